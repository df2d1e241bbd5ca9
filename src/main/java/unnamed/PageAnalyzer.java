package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/** Fingerprints the text of a page (a view tree or a WebView) and hands it to a PageCallback. */
@Internal
public final class PageAnalyzer {
  /** 20 hashes of 4 bytes give a 108-character fingerprint, enough to tell pages apart. */
  static final int TOP_K = 20;

  private final PageCallback callback;
  private final Fingerprinter fingerprinter = new Fingerprinter(TOP_K);

  public PageAnalyzer(PageCallback callback) {
    this.callback = callback;
  }

  /** A WebView is read by javascript; any other view by the text of its TextViews. */
  void analyzeView(View view) {
    if (view instanceof WebView) {
      new JsEvaluator(this, callback, (WebView) view, false).run();
      return;
    }
    ArrayList<String> lines = new ArrayList<String>();
    collectText(view, lines);
    callback.onPageAnalyzed(fingerprinter.fingerprint(lines));
  }

  /** Adds the text of each TextView under view, depth first, one line each, skipping empty ones. */
  private static void collectText(View view, ArrayList<String> lines) {
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text != null && text.length() > 0) {
        lines.add(text.toString());
      }
    } else if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collectText(group.getChildAt(i), lines);
      }
    }
  }

  /** Takes JsEvaluator's result, JSON like {"text":"..."}; anything else counts as no text. */
  void analyzePage(PageCallback callback, WebView webView, String value, boolean includeSubframes) {
    String text = "";
    if (value != null) {
      try {
        Object t = new JSONObject(value).opt("text");
        if (t instanceof String) {
          text = (String) t;
        }
      } catch (JSONException e) {
        // "" and "null" are not JSON objects: the page had no readable text.
      }
    }
    ArrayList<String> lines = new ArrayList<String>(Arrays.asList(text.split("\n")));
    callback.onPageAnalyzed(fingerprinter.fingerprint(lines));
  }
}
