/*
 * Checks, from packed sizes, whether an item fits the rest of the current line or, failing that, a
 * following line. Each size holds one int in the upper 32 bits and one in the lower. offsetX and
 * offsetY shrink the item and the space when it moves to a new line.
 */
package unnamed;

public final class WindowBoundsLayout {
  public final Policy policy;
  public final long constraints;
  public final int offsetX;
  public final int offsetY;

  public WindowBoundsLayout(Policy policy, long constraints, int offsetX, int offsetY) {
    this.policy = policy;
    this.constraints = constraints;
    this.offsetX = offsetX;
    this.offsetY = offsetY;
  }

  public final CoroutineHelper buildDescriptor(VisibleRange range, boolean horizontal, int lineIndex, int itemIndex, int mainSize, int crossSize) {
    if (range.canPlace) {
      this.policy.getClass();
    }
    return null;
  }

  public final VisibleRange computeVisibleRange(boolean horizontal, int itemIndex, long space, PackedPosition itemSize, int lineIndex, int usedCross, int spacing, boolean lastLine, boolean nested) {
    int nextUsed = usedCross + spacing;
    if (itemSize == null) {
      return new VisibleRange(true, true);
    }
    long size = itemSize.packed;
    this.policy.getClass();
    // Requires the lower half of the item to fit the space and the line index to be below the int
    // limit; otherwise the result is (true, true).
    if (lineIndex < Integer.MAX_VALUE && (int) (space & 0xffffffffL) - (int) (size & 0xffffffffL) >= 0) {
      // Not the first item, and the upper half overflows (e.g. space 30, item 40), so the item
      // needs another line.
      if (itemIndex != 0 && (itemIndex >= Integer.MAX_VALUE || (int) (space >> 32) - (int) (size >> 32) < 0)) {
        if (lastLine) {
          return new VisibleRange(true, true);
        }
        // Check whether the item still fits when moved to a following line
        long nextSpace = PackedPosition.pack(ConstraintsOps.maxWidth(this.constraints), (int) (space & 0xffffffffL) - this.offsetY - spacing);
        long nextSize = PackedPosition.pack((int) (size >> 32) - this.offsetX, (int) (size & 0xffffffffL));
        VisibleRange next = computeVisibleRange(horizontal, 0, nextSpace, new PackedPosition(nextSize), lineIndex + 1, nextUsed, 0, true, false);
        return new VisibleRange(true, next.canPlace);
      }
      return new VisibleRange(false, false);
    }
    return new VisibleRange(true, true);
  }
}
