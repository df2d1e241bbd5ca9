package unnamed;

/** Receives the fingerprint of a page's text. */
public interface PageCallback {
  void onPageAnalyzed(String fingerprint);
}
