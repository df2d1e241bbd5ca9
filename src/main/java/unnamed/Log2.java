package unnamed;

import android.util.Log;

/** Logs the fingerprint classes' messages under one tag. */
@Internal
final class Log2 {
  private static final String TAG = "Fingerprint";

  private Log2() {
  }

  static void error(String message, Throwable t) {
    Log.e(TAG, message, t);
  }

  static void warn(String message) {
    Log.w(TAG, message);
  }
}
