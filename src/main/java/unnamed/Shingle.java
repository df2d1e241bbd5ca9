package unnamed;

/** A run of tokens: its polynomial hash, its text (tokens joined by spaces) and its length. */
@Internal
public final class Shingle {
  final long hash;
  final String text;
  final int tokenCount;

  Shingle(long hash, String text, int tokenCount) {
    this.hash = hash;
    this.text = text;
    this.tokenCount = tokenCount;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Shingle)) {
      return false;
    }
    Shingle other = (Shingle) o;
    return hash == other.hash && tokenCount == other.tokenCount && text.equals(other.text);
  }

  @Override
  public int hashCode() {
    return (31 * Long.hashCode(hash) + text.hashCode()) * 31 + tokenCount;
  }
}
