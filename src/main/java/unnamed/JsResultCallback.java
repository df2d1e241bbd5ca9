package unnamed;

import android.webkit.ValueCallback;

/**
 * A callback tasked with receiving the result of the javascript run by a JsEvaluator and
 * passing it on to PageAnalyzer.analyzePage.
 */
final class JsResultCallback implements ValueCallback<String> {
  private final JsEvaluator evaluator;

  JsResultCallback(JsEvaluator evaluator) {
    this.evaluator = evaluator;
  }

  /**
   * Forwards the javascript result, or an empty string on failure, with the evaluator's callback,
   * view and subframe flag.
   */
  @Override
  public final void onReceiveValue(String value) {
    evaluator.controller.analyzePage(
        evaluator.callback, evaluator.webView, value, evaluator.includeSubframes);
  }
}
