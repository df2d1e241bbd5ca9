/*
 * Immutable box built from a left-top corner plus width and height, stored as its four edges with
 * an int of flags that package code reads through the getters.
 */
package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

/** Internal representation of a bounding box. */
@Internal
@ParametersAreNonnullByDefault
public final class BoundingBox {
  private final float left;
  private final float top;
  private final float right;
  private final float bottom;
  private final int flags;

  /** Creates a new bounding box. */
  public BoundingBox(float left, float top, float width, float height, int flags) {
    this.left = left;
    this.top = top;
    // Edges are derived once here, e.g. left 10 and width 5 give right 15; a negative width leaves
    // right below left.
    this.right = left + width;
    this.bottom = top + height;
    this.flags = flags;
  }

  final float getLeft() {
    return left;
  }

  final int getFlags() {
    return flags;
  }

  final float getTop() {
    return top;
  }

  final float getRight() {
    return right;
  }

  final float getBottom() {
    return bottom;
  }
}
