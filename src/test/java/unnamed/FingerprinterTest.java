/*
 * Tests the Fingerprinter pipeline: tokenizing, Murmur3 token hashes, shingles of up to 6 tokens
 * per line, 4-byte shingle hashes from Md5TokenHasher, keeping the top K, and URL-safe Base64
 * output. Robolectric runs it because android.util.Base64 decodes the fingerprints.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.PriorityQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FingerprinterTest {
  /**
   * Returns a mutable ArrayList because fingerprint takes an ArrayList. PageAnalyzerTest imports
   * this helper too.
   */
  static ArrayList<String> lines(String... lines) {
    return new ArrayList<String>(Arrays.asList(lines));
  }

  /**
   * URL_SAFE is used so that '-' and '_' decode.
   */
  private static byte[] decode(String fingerprint) {
    return Base64.decode(fingerprint, Base64.URL_SAFE);
  }

  @Test
  public void fingerprintIsUrlSafeBase64OfTheText() {
    ArrayList<String> text = lines("The quick brown fox jumps over the lazy dog",
        "Pack my box with five dozen liquor jugs", "How vexingly quick daft zebras jump");
    String fingerprint = new Fingerprinter(10).fingerprint(text);

    // One line, URL-safe alphabet; this text's hashes need '-' or '_' (plain Base64: '+', '/').
    assertTrue(fingerprint, fingerprint.matches("[A-Za-z0-9_-]+=*"));
    // The regex alone would also accept standard Base64 that happens to lack '+' and '/', so this
    // check proves the URL-safe mapping was used.
    assertTrue(fingerprint, fingerprint.contains("-") || fingerprint.contains("_"));
    assertEquals(fingerprint, new Fingerprinter(10).fingerprint(text));
    assertEquals("case is folded", fingerprint, new Fingerprinter(10).fingerprint(
        lines(text.get(0).toUpperCase(), text.get(1), text.get(2))));
    assertNotEquals(fingerprint, new Fingerprinter(10).fingerprint(
        lines("The quick brown fox jumps over the lazy cat", text.get(1), text.get(2))));
    // Empty lines give no tokens and no shingles, so the encoded result is empty.
    assertEquals("", new Fingerprinter(10).fingerprint(lines("", "", "")));
  }

  @Test
  public void tokensAreHashedWithMurmur3OfTheirUtf8Bytes() {
    assertEquals(0x248BFA47, Tokenizer.hashString("hello"));
    // Standard MurmurHash3_x86_32 vectors: whole blocks read at an offset, and a 3-byte tail.
    byte[] pi = "xx\u03c0\u03c0\u03c0\u03c0\u03c0\u03c0\u03c0\u03c0".getBytes(UTF_8);
    // Offset 2 skips "xx". The 16 bytes are eight two-byte π characters, so the hash reads four
    // whole 4-byte blocks and no tail. "abc" below is a tail only.
    assertEquals(0xD58063C1, BytesHash.hash(pi, 2, 16, 0x9747b28c));
    assertEquals(0xC84A62DD, BytesHash.hash("abc".getBytes(UTF_8), 0, 3, 0x9747b28c));
  }

  @Test
  public void tokenizerRules() {
    // A CJK character is a token of its own and ends the token before it.
    assertArrayEquals(new String[] {"ab", "中", "文", "c", "カ"},
        Tokenizer.tokenize("ab中文c カ", false));
    // An apostrophe separates words, unless apostropheWords keeps it in the word.
    assertArrayEquals(new String[] {"don", "t", "go"}, Tokenizer.tokenize("don't go", false));
    // With apostropheWords true, the apostrophe stays inside the word.
    assertArrayEquals(new String[] {"don't", "go"}, Tokenizer.tokenize("don't go", true));
    // Combining marks stay in their token.
    assertArrayEquals(new String[] {"cafe\u0301", "x"}, Tokenizer.tokenize("cafe\u0301 x", false));
  }

  @Test
  public void lineShorterThanTheWindowIsOneShingleOverAllItsTokens() {
    // The window is 6 tokens; a 3-token line gives the one hash of "one two three".
    byte[] hash = new Md5TokenHasher().computeHash("one two three");
    assertEquals(4, hash.length);
    // Capitals and punctuation are dropped, so "One two, three!" yields the same tokens as "one
    // two three". Its only shingle decodes to exactly that hash.
    assertArrayEquals(hash, decode(new Fingerprinter(10).fingerprint(lines("One two, three!"))));
  }

  @Test
  public void everyWindowOfALongLineIsAShingleOfKTokens() {
    PriorityQueue<Shingle> kept = new PriorityQueue<Shingle>(10, new HashComparator(null));
    // Nine tokens with a window of 6 give 9 - 6 + 1 = 4 windows. K is 10, so all four are kept.
    Shingles.addShingles("a b c d e f g h i".split(" "), 10, 6, kept);
    assertEquals(4, kept.size());
    for (Shingle shingle : kept) {
      assertEquals(shingle.text, 6, shingle.tokenCount);
    }
  }

  @Test
  public void hashersOnTwoThreadsGiveTheHashesOfOne() throws Exception {
    final String[] shingles = {"one two three four five six", "a b", "seven eight nine ten eleven"};
    final byte[][] expected = new byte[shingles.length][];
    for (int i = 0; i < shingles.length; i++) {
      expected[i] = new Md5TokenHasher().computeHash(shingles[i]);
    }
    Callable<Boolean> hashing = new Callable<Boolean>() {
      @Override
      public Boolean call() {
        Md5TokenHasher hasher = new Md5TokenHasher();
        // Each thread uses its own hasher many times over. Any state shared between instances
        // would show up as a wrong hash on one thread.
        for (int n = 0; n < 200000; n++) {
          if (!Arrays.equals(expected[n % 3], hasher.computeHash(shingles[n % 3]))) {
            return false;
          }
        }
        return true;
      }
    };
    ExecutorService threads = Executors.newFixedThreadPool(2);
    Future<Boolean> first = threads.submit(hashing);
    Future<Boolean> second = threads.submit(hashing);
    // get waits for both tasks. An exception thrown inside call would surface here as an
    // ExecutionException.
    assertTrue(first.get() && second.get());
    threads.shutdown();
  }

  @Test
  public void fingerprintKeepsAtMostTopKHashes() {
    ArrayList<String> text = new ArrayList<String>();
    for (int i = 0; i < 20; i++) {
      text.add("line " + i + " has more words than the shingle window " + (i * 7));
    }
    // Each hash is 4 bytes; the text has far more than 3 shingles, so exactly 3 are kept.
    assertEquals(4 * 3, decode(new Fingerprinter(3).fingerprint(text)).length);
    // Raising K to 50 keeps more than 3, which shows the limit of 3 came from K.
    assertTrue(decode(new Fingerprinter(50).fingerprint(text)).length > 4 * 3);
  }
}
