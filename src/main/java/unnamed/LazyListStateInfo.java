/*
 * Adapts a lazy list state to ItemRangeInfo by reading its current layout info on every call, so
 * each answer reflects the latest layout.
 */
package unnamed;

import java.util.List;

public final class LazyListStateInfo implements ItemRangeInfo {

    public final LazyListStateHolder lazyListState;

    public LazyListStateInfo(LazyListStateHolder lazyListState) {
        this.lazyListState = lazyListState;
    }

    @Override
    public final int getLastVisibleItemIndex() {
        // Capped at the last valid index, which is the item count minus one.
        return Math.min(this.getItemCount() - 1, ((VisibleItem) IterableUtils.last(this.lazyListState.getLayoutInfo().visibleItems)).index);
    }

    @Override
    public final int getViewportLength() {
        // Negative scroll offsets are clamped to 0.
        return Math.max(0, this.lazyListState.positionState.scrollOffset.getIntValue());
    }

    @Override
    public final boolean hasVisibleItems() {
        return !this.lazyListState.getLayoutInfo().visibleItems.isEmpty();
    }

    @Override
    public final int getItemCount() {
        return this.lazyListState.getLayoutInfo().totalItemsCount;
    }

    @Override
    public final int getSpanCount() {
        LazyListStateHolder lazyState = this.lazyListState;

        int result;
        if (!lazyState.getLayoutInfo().visibleItems.isEmpty()) {
            LayoutSnapshot layoutInfo = lazyState.getLayoutInfo();

            // Takes the height from the low 32 bits for a vertical list and the width from the
            // high 32 bits otherwise.
            int correctedAxisSize = (int) (layoutInfo.orientation == LayoutAxis.Vertical ? layoutInfo.viewportSize() & 4294967295L : layoutInfo.viewportSize() >> 32);
            LayoutSnapshot info = lazyState.getLayoutInfo();
            List items = info.visibleItems;

            int sum = 0;
            for (Object element : items) {
                sum += ((VisibleItem) element).size;
            }
            int itemsSizeAverage = sum / items.size();

            int averageItemSize = itemsSizeAverage + info.mainAxisSpacing;
            if (averageItemSize == 0)
                result = 1;
            else {
                // Example: a 1000 pixel axis with items averaging 90 plus spacing of 10 gives 10.
                // A zero average-plus-spacing or a quotient below 1 yields 1, and no visible items
                // yields 0.
                int computedCount = correctedAxisSize / averageItemSize;
                result = computedCount >= 1 ? computedCount : 1;
            }
        } else {
            result = 0;
        }

        return result;
    }
}
