package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The semantics callbacks of a lazy layout (ScrollSemanticsNode), by kind. Kind 0 (index for key): the index of the
 * item with the given key, -1 when none has it. Kind 1 (scroll by x, y): scrolls by the amount along the node's axis
 * (y when vertical, x otherwise) and reports the action handled.
 */
public final class ScrollLambda implements Function1, Function2 {
    public final ScrollSemanticsNode node;
    public final byte kind;

    public ScrollLambda(ScrollSemanticsNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object key) {
        ScrollableState items = this.node.scrollState;
        int count = items.getItemCount();
        for (int index = 0; index < count; index++) {
            if (ListUtils2.areEqual(items.getKey(index), key)) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final Object invoke(Object x, Object y) {
        float delta = this.node.orientation == Orientation.Vertical ? ((Number) y).floatValue() : ((Number) x).floatValue();
        this.node.layoutInfo.animateScrollBy(delta);
        return Boolean.TRUE;
    }
}
