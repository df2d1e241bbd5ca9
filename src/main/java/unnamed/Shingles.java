package unnamed;

import java.util.PriorityQueue;

import javax.annotation.ParametersAreNonnullByDefault;

/** Computes shingles of a token sequence and keeps the top ones in a queue. */
@Internal
@ParametersAreNonnullByDefault
public final class Shingles {
  /**
   * Hashes stay in [0, MODULO); MODULO and BASE are both below 2^31, so their products fit in a
   * long.
   */
  private static long MODULO = 1073807359;
  private static long BASE = 16785407;
  private static long PHASH_OFFSET = 2147483647;

  /**
   * Calculates x^k mod m
   *
   * @param x base
   * @param k exponent
   * @return The result
   */
  private static long modPow(long x, int k) {
    // Square and multiply: x^5 = x * (x^2)^2, each step reduced mod MODULO.
    long m = MODULO;
    if (k == 0) {
      return 1;
    }
    if (k == 1) {
      return x;
    }
    long y = x * x % m;
    if (k % 2 == 0) {
      return modPow(y, k / 2) % m;
    } else {
      return x * (modPow(y, k / 2) % m) % m;
    }
  }

  /** Computes a polynomial hash of strings[0] to strings[k - 1]. */
  private static long polyHash(String[] strings, int start, int k) {
    long hash = (((long) Tokenizer.hashString(strings[0])) + PHASH_OFFSET)%MODULO;
    // Horner form: t0*B^(k-1) + t1*B^(k-2) + ... + t(k-1), mod MODULO.
    for (int i = 1; i < k; i++) {
      hash = (((((hash * BASE) % MODULO) + (((long) Tokenizer.hashString(strings[i])) + PHASH_OFFSET) % MODULO))) % MODULO;
    }
    return hash;
  }

  private static String shingleText(String[] strings, int start, int k) {
    // Too few tokens gives an empty text instead of an index error.
    if (strings.length < start + k) {
      Log2.warn("Unable to construct shingle");
      return "";
    }
    StringBuilder text = new StringBuilder();
    for (int i = start; i < start+k-1; i++) {
      text.append(strings[i]).append(' ');
    }
    text.append(strings[start+k-1]);
    return text.toString();
  }

  private static void addCandidate(int topK, long hash, String text, int tokenCount,
      PriorityQueue<Shingle> outputSet) {
    Shingle candidate = new Shingle(hash, text, tokenCount);
    if ((outputSet.size() == topK) &&
        (outputSet.peek().tokenCount > candidate.tokenCount || outputSet.peek().hash > candidate.hash)) {
      return;
    }
    // contains uses Shingle.equals, so an equal shingle is not queued twice.
    if (outputSet.contains(candidate)) return;
    outputSet.add(candidate);
    // Polling the head keeps at most topK entries, the largest by HashComparator.
    if (outputSet.size() > topK) outputSet.poll();
  }

  /**
   * Implements a windowing shingle algorithm using a window with fixed size k.
   * If the window size is larger than the text to be fingerprinted, we consider
   * the smaller window that fits into the text.
   * @param strings Tokens of the document
   * @param k A positive integer.
   */
  public static void addShingles(String[] strings, int topK, int k,
      PriorityQueue<Shingle> outputSet) {
    // A line shorter than k gives one shingle over all its tokens.
    if (strings.length < k) {
      k = strings.length;
      long hash = polyHash(strings, 0, k);
      addCandidate(topK, hash, shingleText(strings, 0, k), strings.length, outputSet);
    } else {
      long hash = polyHash(strings, 0, k);
      addCandidate(topK, hash, shingleText(strings, 0, k), k, outputSet);
      // B^(k-1) is the weight of the leaving token in the rolling update.
      long Bkmod = modPow(BASE, k - 1);
      // Windows 1 to length-k; window 0 was added above.
      for (int i = 1; i < (strings.length - k + 1); i++) {
        int leavingTokenHash = Tokenizer.hashString(strings[i-1]);
        int enteringTokenHash = Tokenizer.hashString(strings[i+k-1]);
        // Adding MODULO before subtracting keeps the value non-negative; multiplying by B and
        // adding the new token then gives polyHash of the new window.
        hash = (hash + MODULO - ((((long)leavingTokenHash + PHASH_OFFSET) % MODULO) * Bkmod % MODULO)) % MODULO;
        hash = (hash * BASE) % MODULO;
        hash = (hash + (((long) enteringTokenHash + PHASH_OFFSET) % MODULO)) % MODULO;
        addCandidate(topK, hash, shingleText(strings, i, k), k, outputSet);
      }
    }
  }
}
