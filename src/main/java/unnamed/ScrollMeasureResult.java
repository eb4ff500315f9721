/*
 * Holds the result of measuring a scrolling list: the first visible item, the offset into it, the
 * visible items, the viewport bounds and the paddings. Size, alignment lines and placement are
 * forwarded to a delegate ByteLookup. withScrollOffset tries to apply a small scroll delta without
 * measuring again. It shifts each scrollable visible item's packed offset in place and returns a
 * copy holding the new offset. It returns null when the delta would cross the first item's bounds,
 * when the content's end items are non-scrollable, or when the move would pass the viewport edges.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ScrollMeasureResult implements ByteLookup {
    /** The first visible item (a measured list item: VisibleItem; MeasuredItem here is a placeable). */
    public final VisibleItem layoutInfo;
    /**
     * Offset into layoutInfo's item; withScrollOffset keeps it within [0, sizeWithSpacing).
     */
    public final int scrollOffset;
    public final boolean canScrollForward;
    public final float consumedScroll;
    public final ByteLookup delegate;
    public final float extraScroll;
    public final boolean needsRemeasure;
    public final CoroutineScope2 scope;
    public final DensityScope density;
    public final int childConstraints;
    public final SuspendFunction1 beforeRanges;
    public final SuspendFunction1 afterRanges;
    public final int firstVisibleItemIndex;
    public final List visibleItems;
    public final int viewportStartOffset;
    public final int viewportEndOffset;
    public final int totalItemsCount;
    public final AxisOrientation orientation;
    public final int beforeContentPadding;
    public final int afterContentPadding;

    public ScrollMeasureResult(
            VisibleItem layoutInfo,
            int scrollOffset,
            boolean canScrollForward,
            float consumedScroll,
            ByteLookup delegate,
            float extraScroll,
            boolean needsRemeasure,
            CoroutineScope2 scope,
            DensityScope density,
            int childConstraints,
            SuspendFunction1 beforeRanges,
            SuspendFunction1 afterRanges,
            int firstVisibleItemIndex,
            List visibleItems,
            int viewportStartOffset,
            int viewportEndOffset,
            int totalItemsCount,
            AxisOrientation orientation,
            int beforeContentPadding,
            int afterContentPadding) {
        this.layoutInfo = layoutInfo;
        this.scrollOffset = scrollOffset;
        this.canScrollForward = canScrollForward;
        this.consumedScroll = consumedScroll;
        this.delegate = delegate;
        this.extraScroll = extraScroll;
        this.needsRemeasure = needsRemeasure;
        this.scope = scope;
        this.density = density;
        this.childConstraints = childConstraints;
        this.beforeRanges = beforeRanges;
        this.afterRanges = afterRanges;
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.visibleItems = visibleItems;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.totalItemsCount = totalItemsCount;
        this.orientation = orientation;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
    }

    @Override
    public final Map getAlignmentLines() {
        return delegate.getAlignmentLines();
    }

    @Override
    public final void placeAll() {
        delegate.placeAll();
    }

    @Override
    public final Function2 getPlacementScope() {
        // The delegate's placement scope is cast to Function2, so any other type throws here.
        return (Function2) delegate.getPlacementScope();
    }

    @Override
    public final int getWidth() {
        return delegate.getWidth();
    }

    @Override
    public final SuspendFunction1 getBeforeRanges() {
        return (SuspendFunction1) delegate.getBeforeRanges();
    }

    @Override
    public final SuspendFunction1 getAfterRanges() {
        return (SuspendFunction1) delegate.getAfterRanges();
    }

    @Override
    public final int getHeight() {
        return delegate.getHeight();
    }

    public final ScrollMeasureResult withScrollOffset(int delta, boolean updateBounds) {
        // A pending remeasure, an empty item list or a missing first item each rule out the
        // shortcut.
        if (this.needsRemeasure || visibleItems.isEmpty() || layoutInfo == null) {
            return null;
        }

        int firstItemSize = this.layoutInfo.sizeWithSpacing();
        // The delta is subtracted. With offset 30 and item size 50, delta 10 gives 20, delta 40
        // gives -10 (null), and delta -25 gives 55, which is at least 50 (null).
        int newOffset = this.scrollOffset - delta;
        if (newOffset < 0 || newOffset >= firstItemSize) {
            return null;
        }

        // Non-scrollable items at either end rule out a plain offset shift
        VisibleItem firstItem = (VisibleItem) CollectionUtils.first(this.visibleItems);
        VisibleItem lastItem = (VisibleItem) CollectionUtils.last(this.visibleItems);
        if (firstItem.nonScrollable || lastItem.nonScrollable) {
            return null;
        }

        int contentStart = this.viewportStartOffset;
        int contentEnd = this.viewportEndOffset;
        AxisOrientation orientation = this.orientation;

        // For a negative delta, the smaller of the two end margins must exceed -delta. With the
        // first item at 0 (size 100) and start 0, the margin is 100; with the last item at 900
        // (size 100) and end 960, it is 40. Delta -40 then returns null, and -30 passes.
        if (delta < 0) {
            int leftOverscrolled = StateFactory2.mainAxisOffset(firstItem, orientation)
                    + firstItem.sizeWithSpacing() - contentStart;

            int rightOverscrolled = StateFactory2.mainAxisOffset(lastItem, orientation)
                    + lastItem.sizeWithSpacing() - contentEnd;

            int maxOverscrollLeft = Math.min(leftOverscrolled, rightOverscrolled);
            if (maxOverscrollLeft <= -delta) {
                return null;
            }
        } else {
            // With start 0 and the first item at -30, startRoom is 30; with end 960 and the last
            // item at 900, endRoom is 60. Delta 30 returns null, and 20 passes.
            int startRoom = contentStart - StateFactory2.mainAxisOffset(firstItem, orientation);

            int endRoom = contentEnd - StateFactory2.mainAxisOffset(lastItem, orientation);

            int maxOverscrollRight = Math.min(startRoom, endRoom);
            if (maxOverscrollRight <= delta) {
                return null;
            }
        }

        // Update each visible item with new offset
        int itemCount = this.visibleItems.size();
        // Items are mutated in place, and the returned copy shares this same list, so both results
        // see the shifted offsets.
        for (int i = 0; i < itemCount; i++) {
            VisibleItem item = (VisibleItem) this.visibleItems.get(i);
            if (!item.nonScrollable) {
                long packedOffset = item.offset;
                // x sits in the high 32 bits and y in the low 32 bits. Vertical, (5, 100) with
                // delta 10 becomes (5, 110).
                int dx = (int) (packedOffset >> 32);
                int dy = (int) (packedOffset & 0xFFFFFFFFL);

                // the delta is applied to the main axis: the low 32 bits when vertical, the high
                // 32 bits when horizontal; the other half is kept
                item.offset = orientation == AxisOrientation.Vertical
                        ? (long) dx << 32 | (long) (dy + delta) & 0xFFFFFFFFL
                        : (long) (dx + delta) << 32 | (long) dy & 0xFFFFFFFFL;

                if (updateBounds) {
                    int boundsCount = item.placeables.size();
                    for (int j = 0; j < boundsCount; j++) {
                        // Refreshes the animator once per placeable index j, passing the item's
                        // index.
                        item.animator.refresh(j, item.index);
                    }
                }
            }
        }
        // Forward scrolling stays possible if it already was, or becomes possible when this delta
        // is positive.
        boolean scrollsForward = this.canScrollForward || delta > 0;
        float consumed = delta;
        return new ScrollMeasureResult(this.layoutInfo, newOffset, scrollsForward, consumed, delegate, this.extraScroll,
                this.needsRemeasure, scope, this.density, childConstraints, beforeRanges, afterRanges,
                firstVisibleItemIndex, visibleItems, this.viewportStartOffset, this.viewportEndOffset,
                totalItemsCount, orientation, beforeContentPadding, afterContentPadding);
    }

    public final long packedSize() {
        ByteLookup delegate = this.delegate;
        // Height goes in the high 32 bits and width in the low 32 bits, masked to stop sign
        // extension; width 200 and height 100 pack as (100 << 32) | 200.
        return (long) delegate.getHeight() << 32 | delegate.getWidth() & 0xffffffffL;
    }
}
