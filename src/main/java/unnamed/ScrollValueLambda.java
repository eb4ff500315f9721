package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The scroll values and the scroll-to-index action of a lazy layout's semantics (ScrollSemanticsNode), by kind.
 * Kind 0: the scroll offset; kind 1: its maximum (the two providers of the axis range). Kind 2 (scroll to index):
 * jumps to the item, which must be one of the layout's; reports the action handled.
 */
public final class ScrollValueLambda implements fn0, Function1 {
    public final ScrollSemanticsNode node;
    public final byte kind;

    public ScrollValueLambda(ScrollSemanticsNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        SemanticsLayoutInfo state = this.node.layoutInfo;
        return this.kind == 0 ? state.getScrollOffset() : state.getMaxScrollOffset();
    }

    @Override
    public final Object invoke(Object index) {
        int target = ((Number) index).intValue();
        int count = this.node.scrollState.getItemCount();
        if (target < 0 || target >= count) {
            throw new IllegalArgumentException("Can't scroll to index " + target + ", it is out of bounds [0, " + count + ")");
        }
        this.node.layoutInfo.scrollToItem(target);
        return Boolean.TRUE;
    }
}
