package unnamed;

import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Collects bytes and encodes them as URL-safe Base64 without line wrapping.
 */
final class Base64Builder {
  private ByteArrayOutputStream buffer = new ByteArrayOutputStream(4096);
  /**
   * NO_WRAP keeps the output on one line; URL_SAFE uses '-' and '_' instead of '+' and '/'.
   */
  private Base64OutputStream encoder =
      new Base64OutputStream(buffer, Base64.NO_WRAP | Base64.URL_SAFE);

  public Base64Builder() {
  }

  /**
   * Writes bytes to stream
   */
  public final void write(byte[] data) throws IOException {
    encoder.write(data);
  }

  /**
   * Encodes bytes in base64 and returns as a string.
   * Returns an empty string on failure.
   */
  @Override
  public final String toString() {
    try {
      // Closing the encoder flushes the last partial group and padding, so it must happen before
      // the buffer is read.
      encoder.close();
    } catch (IOException e) {
      Log2.error("HashManager: Unable to convert to Base64.", e);
    }
    String output = "";
    try {
      buffer.close();
      output = buffer.toString();
    } catch (IOException e) {
      Log2.error("HashManager: Unable to convert to Base64.", e);
    } finally {
      // Single use: with the fields cleared, a later write or toString fails.
      buffer = null;
      encoder = null;
    }
    return output;
  }
}
