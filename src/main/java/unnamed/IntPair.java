package unnamed;

/** A pair of ints. */
@Internal
final class IntPair {

  final int start;
  final int end;

  /**
   * The controller argument is not stored; only start and end are kept.
   */
  IntPair(PageAnalyzer controller, int start, int end) {
    this.start = start;
    this.end = end;
  }
}
