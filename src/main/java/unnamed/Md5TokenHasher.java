/*
 * Packs a shingle's token hashes into a byte array whose layout depends on the token count. It
 * then MD5-hashes that array with the shared digest while holding TokenHasher's lock, and keeps
 * the first 4 bytes.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

/**
 * Returns 4 byte long output on input
 */
@Internal
public final class Md5TokenHasher extends TokenHasher {
  private MessageDigest digester;

  /**
   * Calculates a hash value for a shingle to be used during the fingerprinting
   * process and returns it
   *
   * @param shingle - input shingle
   */
  @Override
  public final byte[] computeHash(String shingle) {

    // Splits on single spaces, matching how Shingles joins tokens.
    String[] shingleChunks = shingle.split(" ");
    byte[] tokenBytes = null;

    // One token gives its full 32-bit hash as 4 little-endian bytes.
    if (shingleChunks.length == 1) {
      int key = Tokenizer.hashString(shingleChunks[0]);
      ByteBuffer buf = ByteBuffer.allocate(4);
      buf.order(ByteOrder.LITTLE_ENDIAN);
      buf.putInt(key);

      tokenBytes = buf.array();
    }

    // Two to four tokens each fold their hash to 16 bits by XOR of the low and high halves, low
    // byte first; e.g. 3 tokens give 6 bytes.
    if (shingleChunks.length < 5 && shingleChunks.length != 1) {
      tokenBytes = new byte[shingleChunks.length << 1];
      for (int i = 0; i < shingleChunks.length; i++) {
        int key = Tokenizer.hashString(shingleChunks[i]);
        int value = (0xFFFF & key) ^ (key >> 16);
        byte[] v = {(byte) value, (byte) (value >> 8)};
        int index = i << 1;
        tokenBytes[index] = v[0];
        tokenBytes[index+1] = v[1];
      }
    } else if (shingleChunks.length > 4) {
      tokenBytes = new byte[shingleChunks.length];
      for (int i = 0; i < shingleChunks.length; i++) {
        int key = Tokenizer.hashString(shingleChunks[i]);
        byte v = (byte) ((key & 0xFF) ^ ((key >> 8) & 0xFF) ^ ((key >> 16) & 0xFF) ^ (key >> 24));
        tokenBytes[i] = v;
      }
    }

    // The shared instance is fetched outside the lock, but it is reset and used only inside it.
    digester = this.getDigest();

    synchronized (lock) {
      if (digester == null) {
        // A missing digest yields an empty array, so nothing is appended for this shingle.
        return new byte[0];
      }
      digester.reset();
      digester.update(tokenBytes);

      byte[] messageDigest = digester.digest();

      byte[] minDigest
          = new byte[messageDigest.length <= 4 ? messageDigest.length : 4];
      System.arraycopy(messageDigest, 0, minDigest, 0, minDigest.length);

      return minDigest;
    }
  }
}
