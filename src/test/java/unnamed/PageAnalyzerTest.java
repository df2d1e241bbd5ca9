/*
 * Tests that PageAnalyzer, driven by ViewRunner, gathers the text of a view tree or a WebView and
 * passes one fingerprint string per page to its callback. The expected values come from a
 * Fingerprinter built with the analyzer's TOP_K, so the tests check which lines are gathered and
 * in what order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.FingerprinterTest.lines;

import android.content.Context;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PageAnalyzerTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final List<String> results = new ArrayList<String>();
  /**
   * Every fingerprint the analyzer reports is appended to results.
   */
  private final PageAnalyzer analyzer = new PageAnalyzer(results::add);
  private final Fingerprinter fingerprinter = new Fingerprinter(PageAnalyzer.TOP_K);

  private TextView text(TextView view, String text) {
    view.setText(text);
    return view;
  }

  @Test
  public void viewTreeTextIsFingerprintedLineByLine() {
    LinearLayout root = new LinearLayout(context);
    FrameLayout nested = new FrameLayout(context);
    root.addView(text(new TextView(context), "Welcome to the lyrical video page"));
    root.addView(new ImageView(context));
    root.addView(nested);
    // The empty TextView and the ImageView add no line. The Button, a TextView subclass, does.
    // Lines follow depth-first child order.
    nested.addView(text(new TextView(context), ""));
    nested.addView(text(new Button(context), "Download this status video now"));
    root.addView(text(new TextView(context), "Share it with friends"));

    new ViewRunner(analyzer, root).run();

    assertEquals(List.of(fingerprinter.fingerprint(lines("Welcome to the lyrical video page",
        "Download this status video now", "Share it with friends"))), results);
  }

  @Test
  public void webViewTextComesFromJavascript() {
    WebView webView = new WebView(context);
    ShadowWebView shadow = shadowOf(webView);

    new ViewRunner(analyzer, webView).run();
    // With JavaScript off, nothing is evaluated and no fingerprint is reported.
    assertNull("JavaScript off: nothing evaluated", shadow.getLastEvaluatedJavascript());
    assertTrue(results.isEmpty());

    webView.getSettings().setJavaScriptEnabled(true);
    new ViewRunner(analyzer, webView).run();
    assertTrue(shadow.getLastEvaluatedJavascript().contains("innerText"));
    // The callback receives the JSON-encoded result. The escaped \n splits the object's text field
    // into two lines.
    shadow.getLastEvaluatedJavascriptCallback()
        .onReceiveValue("{\"text\":\"Welcome to the lyrical video page\\nShare it with friends\"}");
    assertEquals(List.of(fingerprinter.fingerprint(
        lines("Welcome to the lyrical video page", "Share it with friends"))), results);

    // A failed evaluation answers "null": the page has no text.
    shadow.getLastEvaluatedJavascriptCallback().onReceiveValue("null");
    // The "null" answer is reported as a second result, the empty fingerprint.
    assertEquals("", results.get(1));
  }
}
