package unnamed;

import java.util.ArrayList;

/** Item indices a lazy layout asks to be composed ahead of being scrolled into view. */
public class PrefetchState {
    public final ArrayList<Integer> pending = new ArrayList<>();

    public void schedulePrefetch(int index) {
        if (!pending.contains(index)) {
            pending.add(index);
        }
    }

    public void cancel(int index) {
        pending.remove((Integer) index);
    }
}
