package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public class ActionModeHandler {
    /** Closed when the action mode ends (the toolbar's onActionModeDestroy). */
    public Releasable session;
    /** The bounds (a Rect2) the floating toolbar is placed beside. */
    public java.util.function.Supplier contentRectProvider;
    /** The entries the toolbar shows (TextContextMenuItem), in order; null or empty: none. */
    public java.util.List items;

    /**
     * Puts the entries into the toolbar's menu (item id and order = position, title = label), replacing what it held;
     * true, the menu was set (GUESS: nothing builds a handler, the entries it shows stand nowhere, hence the list).
     */
    public boolean populateMenu(Menu p0){
        p0.clear();
        java.util.List entries = this.items;
        if (entries != null) {
            for (int i = 0; i < entries.size(); i++) {
                Object entry = entries.get(i);
                String title = entry instanceof TextContextMenuItem ? ((TextContextMenuItem) entry).label : String.valueOf(entry);
                p0.add(0, i, i, title).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            }
        }
        return true;
    }
}
