/*
 * Callbacks for an activity's start, stop and back press; back press returns a boolean.
 */
package unnamed;

import android.app.Activity;

/** Receives Android activity events. */
public interface ActivityListener {
  void onActivityStarted(Activity activity);
  void onActivityStopped(Activity activity);
  boolean onActivityBackPressed(Activity activity);
}
