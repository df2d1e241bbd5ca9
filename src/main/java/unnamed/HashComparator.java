/*
 * Orders shingles by ascending token count, then by hash, so the queue head is the weakest entry
 * and the first evicted.
 */
package unnamed;

import java.util.Comparator;

/** Used in Fingerprinter's PriorityQueue to compare Shingles. */
final class HashComparator implements Comparator<Shingle> {
  HashComparator(Fingerprinter fingerprinter) {
  }

  @Override
  public final int compare(Shingle left, Shingle right) {
    int tokenComp = left.tokenCount - right.tokenCount;
    if (tokenComp != 0) {
      return tokenComp;
    }
    return (int) (left.hash - right.hash);
  }
}
