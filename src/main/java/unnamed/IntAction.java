package unnamed;

import java.util.ArrayList;

/**
 * A lazy list's state (LazyListState) under this name: the scroll position of ListScrollState, the
 * layout info of the last measure pass (observed, so readers follow the list as it scrolls) and the
 * list's pinned items. first()/second() are the saved form: first visible index and its offset.
 */
public class IntAction extends ListScrollState {
    private final MutableValue layoutInfoState = new MutableValue(ConverterOptions.EMPTY);
    /** Items kept composed while pinned (LazyLayoutPinnedItemList). */
    public final ArrayList renderer = new ArrayList();

    public IntAction(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    public final ConverterOptions layoutInfo() {
        return (ConverterOptions) layoutInfoState.getValue();
    }

    /** Called by the list's measure pass with what it laid out. */
    public final void applyLayoutInfo(ConverterOptions info) {
        layoutInfoState.setValue(info);
    }

    public final int firstVisibleIndex() {
        return getFirstVisibleItemIndex();
    }

    public final int firstVisibleOffset() {
        return getFirstVisibleItemScrollOffset();
    }

    public final int first() {
        return getFirstVisibleItemIndex();
    }

    public final int second() {
        return getFirstVisibleItemScrollOffset();
    }
}
