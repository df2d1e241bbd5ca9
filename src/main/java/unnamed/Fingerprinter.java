/*
 * Lowercases the document lines, joins them with newlines and tokenizes each line on its own.
 * Shingles.addShingles then feeds scored shingle candidates into a priority queue, which
 * HashComparator orders and which is capped at topK entries. Each kept shingle's text is hashed by
 * Md5TokenHasher into at most 4 bytes. The hashes are appended to a Base64Builder, whose toString
 * yields the fingerprint.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.PriorityQueue;

/** Computes a Base64 fingerprint of text from the hashes of its top shingles. */
@Internal
public final class Fingerprinter {
  private final TokenHasher hasher;
  private final int topK;
  private final int shingleSize;
  private final int seed;

  /**
   * Shingles are fixed at six tokens; only the count kept varies.
   */
  public Fingerprinter(int topK) {
    this.hasher = new Md5TokenHasher();
    this.topK = topK;
    this.shingleSize = 6;
    this.seed = 0;
  }

  private final String fingerprintText(String lowerText) {
    String[] lines = lowerText.split("\n");
    // Reached when the text is only newlines, e.g. two empty lines give "\n\n", which split
    // reduces to nothing because trailing empty strings are dropped.
    if (lines.length == 0) {
      return "";
    }
    Base64Builder hashStream = new Base64Builder();
    // PriorityQueue rejects a capacity below 1, so topK must be at least 1.
    PriorityQueue<Shingle> topKSubset = new PriorityQueue<Shingle>(topK, new HashComparator(this));
    for (int i = 0; i < lines.length; i++) {
      String[] lineComponents = Tokenizer.tokenize(lines[i], false);
      if (lineComponents.length == 0) {
        continue;
      }
      // Shingles are built within one line, never spanning a line break.
      Shingles.addShingles(lineComponents, this.topK, this.shingleSize, topKSubset);
    }
    Iterator<Shingle> itr = topKSubset.iterator();
    while (itr.hasNext()) {
      Shingle shingle = itr.next();
      byte[] fragment = hasher.computeHash(shingle.text);
      try {
        hashStream.write(fragment);
      } catch (IOException e) {
        Log2.error("Error while writing hash to byteStream", e);
        // Stops at the first failed write; whatever was encoded before it is still returned.
        break;
      }
    }
    return hashStream.toString();
  }

  public final String fingerprint(ArrayList<String> docLines) {
    StringBuilder lowerText = new StringBuilder();
    for (String line : docLines) {
      // A fixed locale keeps lowercasing the same whatever the device locale is.
      lowerText.append(line.toLowerCase(Locale.US));
      lowerText.append('\n');
    }
    return fingerprintText(lowerText.toString());
  }
}
