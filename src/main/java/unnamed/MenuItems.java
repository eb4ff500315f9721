package unnamed;

import java.util.ArrayList;

/**
 * The items of a menu being built (TaggedLambda kind 4): the builder callback adds one composable per item to
 * entries, then populate composes them in order, each handed the menu's state, the composer and the change bits.
 * Guess: nothing builds kind 4; the entry shape (a 3-argument composable) is the plainest one its two calls allow.
 */
public final class MenuItems {
    public final ArrayList entries = new ArrayList();

    public void add(Function3 item) {
        entries.add(item);
    }

    public void populate(Object state, Composer composer, int changed) {
        for (int i = 0; i < entries.size(); i++) {
            ((Function3) entries.get(i)).render(state, composer, Integer.valueOf(changed));
        }
    }
}
