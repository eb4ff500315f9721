package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The saveable state of a lazy list (LazyListState with its Saver): saver keeps the first visible
 * item index and its scroll offset, and restores a state at that position.
 */
public class SurfaceOptions extends ListScrollState {
    /** Saver: save gives [index, offset], restore makes the state back from that list. */
    public static final Flags saver = new Flags(
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, state) -> Arrays.asList(
                    ((ListState) state).getFirstVisibleItemIndex(), ((ListState) state).getFirstVisibleItemScrollOffset()),
            (kotlin.jvm.functions.Function1<Object, Object>) saved -> new SurfaceOptions(
                    ((Number) ((List) saved).get(0)).intValue(), ((Number) ((List) saved).get(1)).intValue()),
            (byte) 26);

    public SurfaceOptions(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    public SurfaceOptions() {
        this(0, 0);
    }
}
