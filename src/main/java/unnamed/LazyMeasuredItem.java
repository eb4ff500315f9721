/*
 * Holds one measured lazy-layout item: its placeables, its sizes and the position it is given
 * later. The constructor takes the main-axis size from the tallest placeable and packs both sizes
 * into one long. place or setPlacement must run before placeItems, which puts every placeable at
 * the stored offset plus spacing. Right-to-left layouts mirror the horizontal coordinate.
 */
package unnamed;

import java.util.List;

public final class LazyMeasuredItem implements LazyItemInfo {
    public final int afterContentPadding;
    public boolean animationStarted;
    public final int beforeContentPadding;
    public final int crossAxisSize;
    public int currentMainAxis;
    public final int index;
    public final LayoutDirection layoutDirection;
    public int lane;
    public final int mainAxisSize;
    public final androidx.compose.foundation.lazy.layout.b placementAnimator;
    public final List placeables;
    public final Object contentType;
    public final Object key;
    public long offset;
    public final int offsetLimit;
    public final long packedSize;
    public final long spacing;
    public int span;

    public LazyMeasuredItem(int index, Object key, int crossAxisSize, int mainAxisSpacing, LayoutDirection layoutDirection, int leadingInset, int trailingInset, List placeables, long spacing, Object contentType, androidx.compose.foundation.lazy.layout.b placementAnimator, long constraints, int beforeContentPadding, int afterContentPadding) {
        this.index = index;
        this.key = key;
        this.crossAxisSize = crossAxisSize;
        this.layoutDirection = layoutDirection;
        this.placeables = placeables;
        this.spacing = spacing;
        this.contentType = contentType;
        this.placementAnimator = placementAnimator;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        // Integer.MIN_VALUE means the item is not yet positioned; placeItems checks for it and
        // reports an illegal state.
        this.currentMainAxis = Integer.MIN_VALUE;
        int size = placeables.size();
        int maxHeight = 0;
        // The main-axis size is the greatest placeable height, e.g. heights 40, 56 and 48 give 56;
        // with no placeables it stays 0.
        for (int i = 0; i < size; i++) {
            maxHeight = Math.max(maxHeight, ((Placeable) placeables.get(i)).height);
        }
        this.mainAxisSize = maxHeight;
        int withSpacing = mainAxisSpacing + mainAxisSize;
        // Size plus spacing, floored at 0 so that a large negative spacing cannot make the limit
        // negative, e.g. 56 with spacing -10 gives 46, and with spacing -80 gives 0.
        this.offsetLimit = withSpacing >= 0 ? withSpacing : 0;
        // crossAxisSize goes in the high 32 bits and mainAxisSize in the low 32 bits.
        this.packedSize = (mainAxisSize & 4294967295L) | ((long) crossAxisSize << 32);
        this.offset = 0L;
        // Lane and span stay -1 until setPlacement supplies them; place always passes -1 for both.
        this.lane = -1;
        this.span = -1;
    }

    public final void placeItems(PlacementScope scope) {
        if (currentMainAxis == Integer.MIN_VALUE) {
            Checks.reportIllegalState("position() should be called first");
        }
        List list = placeables;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Placeable placeable = (Placeable) list.get(i);
            long offset = this.offset;
            placementAnimator.a(i, key);
            // Every placeable goes to the same offset shifted by spacing, so all placeables of the
            // item share one origin.
            PlacementScope.placeAt(scope, placeable, IntOffsets.add(offset, spacing));
        }
    }

    @Override // unnamed.LazyItemInfo
    public final int getSize() {
        return placeables.size();
    }

    @Override // unnamed.LazyItemInfo
    public final boolean isVertical() {
        return true;
    }

    @Override // unnamed.LazyItemInfo
    public final void markAnimationStarted() {
        animationStarted = true;
    }

    @Override // unnamed.LazyItemInfo
    public final void place(int crossAxisOffset, int mainAxisEnd, int mainAxis) {
        // Forwards with mainAxisStart 0 and with lane and span both -1.
        setPlacement(crossAxisOffset, 0, mainAxisEnd, mainAxis, -1, -1);
    }

    @Override // unnamed.LazyItemInfo
    public final int getOffsetLimit() {
        return offsetLimit;
    }

    @Override // unnamed.LazyItemInfo
    public final long getOffset(int n) {
        // Ignores its argument, because every placeable of the item shares one offset.
        return offset;
    }

    @Override // unnamed.LazyItemInfo
    public final int getIndex() {
        return index;
    }

    @Override // unnamed.LazyItemInfo
    public final Object getKey() {
        return key;
    }

    @Override // unnamed.LazyItemInfo
    public final int getAfterContentPadding() {
        return afterContentPadding;
    }

    @Override // unnamed.LazyItemInfo
    public final Object getContentType(int n) {
        // n must lie in 0 to getSize()-1, or the list lookup throws.
        return ((Placeable) placeables.get(n)).parentData();
    }

    @Override // unnamed.LazyItemInfo
    public final int getBeforeContentPadding() {
        return beforeContentPadding;
    }

    public final void setPlacement(int crossAxisOffset, int mainAxisStart, int mainAxisEnd, int mainAxis, int lane, int span) {
        currentMainAxis = mainAxis;
        // mirror the horizontal position for right-to-left layouts
        long v = layoutDirection == LayoutDirection.Rtl ? mainAxisEnd - mainAxisStart - crossAxisSize : mainAxisStart;
        // v goes in the high 32 bits and crossAxisOffset in the low 32 bits, masked so a negative
        // value cannot overwrite the high half; in RTL with mainAxisEnd 300, mainAxisStart 0 and
        // crossAxisSize 100, v is 200.
        offset = (crossAxisOffset & 4294967295L) | (v << 32);
        this.lane = lane;
        this.span = span;
    }
}
