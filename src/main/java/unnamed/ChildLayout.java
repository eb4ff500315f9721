/*
 * Groups the children of one index, takes its extent from the largest child's main-axis size plus
 * spacing, and places each child at a shared offset. layoutChildren reads one sizes entry per
 * child and the int array in layout.data at each position it reaches.
 */
package unnamed;

import java.util.List;

public final class ChildLayout {
    public final int index;
    public final LazyMeasuredItem[] children;
    public final Flags layout;
    public final List sizes;
    public final int spacing;
    public final int maxSize;
    public final int totalSize;

    public ChildLayout(int index, LazyMeasuredItem[] children, Flags layout, List sizes, int spacing) {
        this.index = index;
        this.children = children;
        this.layout = layout;
        this.sizes = sizes;
        this.spacing = spacing;
        
        LazyMeasuredItem[] items = this.children;
        // Starting at 0 means an empty array or only negative sizes leave maxSize at 0.
        int currentMax = 0;
        
        for (LazyMeasuredItem child : items) {
            int childSize = child.mainAxisSize;
            currentMax = Math.max(currentMax, childSize);
        }
        
        this.maxSize = currentMax;

        int accumulatedSize = this.maxSize + this.spacing;
        // A negative sum is floored at 0: maxSize 40 with spacing -50 gives 0.
        this.totalSize = accumulatedSize >= 0 ? accumulatedSize : 0;
    }

    public final LazyMeasuredItem[] layoutChildren(int offset, int layoutWidth, int layoutHeight) {
        LazyMeasuredItem[] items = this.children;
        int sumSizes = 0;
        int idx = 0;

        for (LazyMeasuredItem item : items) {
            long sizePair = ((ItemSpan) this.sizes.get(sumSizes)).packedValue;
            // The low 32 bits of the packed span say how many positions this child covers, so
            // spans 2 then 1 place the children at positions 0 and 2.
            int val1 = (int) sizePair;
            
            int[] arr = (int[]) this.layout.data;
            int val2 = arr[idx];
            
            item.setPlacement(offset, val2, layoutWidth, layoutHeight, this.index, idx);
            
            idx += val1;
            sumSizes++;
        }
        
        return items;
    }
}
