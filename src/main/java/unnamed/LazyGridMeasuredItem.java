package unnamed;

import java.util.List;

/**
 * One measured item of a lazy grid (LayoutMeasurer.measure gives it, ItemGrid.measureLine lines them up): its index
 * and key, its cross-axis size, the spacing after it, the layout direction, the content paddings before and after,
 * its placeables, its visual offset, its content type, the item animator, the constraints it was measured with, and
 * its lane and span.
 */
public final class LazyGridMeasuredItem {
    public final int index;
    public final Object key;
    public final int crossAxisSize;
    public final int mainAxisSpacing;
    public final g81 layoutDirection;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final List placeables;
    public final long visualOffset;
    public final Object contentType;
    public final ItemAnimator animator;
    public final long constraints;
    public final int lane;
    public final int span;

    public LazyGridMeasuredItem(int index, Object key, int crossAxisSize, int mainAxisSpacing, g81 layoutDirection,
            int beforeContentPadding, int afterContentPadding, List placeables, long visualOffset, Object contentType,
            ItemAnimator animator, long constraints, int lane, int span) {
        this.index = index;
        this.key = key;
        this.crossAxisSize = crossAxisSize;
        this.mainAxisSpacing = mainAxisSpacing;
        this.layoutDirection = layoutDirection;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.placeables = placeables;
        this.visualOffset = visualOffset;
        this.contentType = contentType;
        this.animator = animator;
        this.constraints = constraints;
        this.lane = lane;
        this.span = span;
    }
}
