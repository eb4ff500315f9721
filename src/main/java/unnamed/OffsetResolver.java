/*
 * Single-method contract that turns a rectangle, two long sizes and a layout direction into a long
 * offset.
 */
package unnamed;

public interface OffsetResolver {
    public long computeOffset(Rect2 rect, long size, LayoutDirection direction, long contentSize);
}
