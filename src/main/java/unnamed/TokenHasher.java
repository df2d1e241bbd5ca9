package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.annotation.ParametersAreNonnullByDefault;

@Internal
@ParametersAreNonnullByDefault
public abstract class TokenHasher {
  private static MessageDigest digest;

  /**
   * Subclasses hold this lock while using the digest too, since a MessageDigest keeps state
   * between calls. Static like the digest, so every instance takes the same lock.
   */
  protected static final Object lock = new Object();

  /**
   * Gets an instance of MD5 Digest and returns it
   *
   * @return MessageDigest if successful instantiation or null
   */
  protected final MessageDigest getDigest() {
    MessageDigest res;
    // The digest is created once and then reused; if MD5 is unavailable, null is returned and
    // callers must handle it.
    synchronized (lock) {
      if (digest != null) {
        res = digest;
      } else {
        for (int i = 0; i < 2; i++) {
          try {
            digest = MessageDigest.getInstance("MD5");
          } catch (NoSuchAlgorithmException e) {
            continue;
          }
        }
        res = digest;
      }
    }
    return res;
  }

  /**
   * This is an abstract method that takes a shingle as input
   * and computes the hash of the token
   */
  abstract byte[] computeHash(String token);
}
