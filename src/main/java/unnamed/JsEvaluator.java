/*
 * Reads a WebView's body text with JavaScript and routes the result through JsResultCallback to
 * controller.analyzePage, along with the callback and the subframe flag. The value delivered is
 * the JSON form of an object holding a text field.
 */
package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebView;

/**
 * A JsEvaluator runs javascript on a page to read its text and hands the result to the
 * PageAnalyzer.
 */
final class JsEvaluator implements Runnable {
  final PageAnalyzer controller;
  final PageCallback callback;
  final WebView webView;
  final boolean includeSubframes;
  private ValueCallback<String> resultCallback;

  JsEvaluator(
      PageAnalyzer controller,
      PageCallback callback,
      WebView webView,
      boolean includeSubframes) {
    this.controller = controller;
    this.callback = callback;
    this.webView = webView;
    this.includeSubframes = includeSubframes;
    this.resultCallback = new JsResultCallback(this);
  }

  @Override
  public final void run() {
    // With JavaScript disabled nothing runs and analyzePage is not called for this run.
    if (!webView.getSettings().getJavaScriptEnabled()) {
      return;
    }

    try {
      String js = "(function() { return  {text:document.body.innerText}})();";
      webView.evaluateJavascript(js, resultCallback);
    } catch (Throwable t) {
      // A throw from evaluation still reaches analyzePage, with an empty string as the value.
      resultCallback.onReceiveValue("");
    }
  }
}
