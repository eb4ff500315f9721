package unnamed;

import java.util.ArrayList;

/** The listeners registered on a scrollable state, in registration order. */
public final class ListenerList extends ArrayList {
    public ListenerList() {
    }
}
