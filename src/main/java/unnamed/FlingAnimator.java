/*
 * Float animator whose behavior depends on kind: kind 0 forwards to the wrapped animator, and any
 * other kind passes the velocity through a decay model and an overscroll helper held in state.
 * itemOffset and lastVisibleIndex instead read state as an IntAction's list layout.
 */
package unnamed;

import java.util.List;

public final class FlingAnimator implements FloatAnimator {
    public final byte kind;
    public final Object state;
    public final Object delegate;

    public FlingAnimator(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.state = obj2;
        this.delegate = obj;
    }

    /**
     * Returns 0 when nothing is visible. An index inside the visible range gets the offset of its
     * entry in visibleItems, or 0 if no entry has that index. Any other index gets an estimate
     * measured from the first visible item.
     */
    public static int itemOffset(FlingAnimator flingAnimator, int i) {
        Object a;
        IntAction intAction = (IntAction) flingAnimator.state;
        ConverterOptions layoutInfo = intAction.layoutInfo();
        int i2 = 0;
        if (!layoutInfo.visibleItems.isEmpty()) {
            int second = intAction.firstVisibleIndex();
            if (i <= flingAnimator.lastVisibleIndex() && second <= i) {
                List items = layoutInfo.visibleItems;
                int size = items.size();
                int i3 = 0;
                while (true) {
                    if (i3 >= size) {
                        a = null;
                        break;
                    }
                    a = items.get(i3);
                    if (((ItemInfo) a).index == i) {
                        break;
                    }
                    i3 += 1;
                }
                ItemInfo lazyListItemInfo = (ItemInfo) a;
                if (lazyListItemInfo != null) {
                    i2 = lazyListItemInfo.offset;
                }
            } else {
                // Example: first visible index 10, item span 50 and first visible offset 20 give
                // (20 - 10) × 50 - 20 = 480 for index 20, and (8 - 10) × 50 - 20 = -120 for index
                // 8.
                i2 = (i - intAction.firstVisibleIndex()) * CoroutineUtilsKt.itemSpan(layoutInfo) - intAction.firstVisibleOffset();
            }
        }
        return i2;
    }

    @Override
    public final float animate(float initialVelocity) {
        switch (this.kind) {
            case 0:
                return ((FloatAnimator) this.delegate).animate(initialVelocity);
            default:
                FlingDecayModel flingDecayModel = (FlingDecayModel) this.delegate;
                // Zero velocity never throws; a nonzero velocity throws LabelBase when the model's
                // flag returns false.
                if (Math.abs(initialVelocity) != 0.0f && !(Boolean) flingDecayModel.flag.invoke()) {
                    throw new LabelBase("The fling animation was cancelled", (byte) 0);
                }
                // The velocity is given its direction and turned into an offset, passed to
                // applyToScroll with 2, then turned back and given its original direction again.
                return flingDecayModel.restoreDirection(flingDecayModel.fromOffset(((OverscrollHelper) this.state).applyToScroll(2, flingDecayModel.toOffset(flingDecayModel.applyDirection(initialVelocity)))));
        }
    }

    public final int lastVisibleIndex() {
        // An empty visible list gives 0, the same result as a last visible index of 0.
        ItemInfo last = (ItemInfo) CollectionUtils.lastOrNull(((IntAction) this.state).layoutInfo().visibleItems);
        if (last != null) {
            return last.index;
        }
        return 0;
    }
}
