/*
 * Runnable that calls controller.analyzeView with its stored view on whichever thread executes it.
 */
package unnamed;

import android.view.View;

/** Passes a view to PageAnalyzer.analyzeView. */
final class ViewRunner implements Runnable {

  private final PageAnalyzer controller;
  private final View view;

  ViewRunner(PageAnalyzer controller, View view) {
    this.controller = controller;
    this.view = view;
  }

  @Override
  public final void run() {
    controller.analyzeView(view);
  }
}
