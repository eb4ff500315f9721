package unnamed;

import android.view.Menu;

public class ActionModeHandler {
    /** Closed when the action mode ends (the toolbar's onActionModeDestroy). */
    public Releasable session;
    /** The bounds (a Rect2) the floating toolbar is placed beside. */
    public java.util.function.Supplier contentRectProvider;
    public boolean populateMenu(Menu p0){
        throw new UnsupportedOperationException("ActionModeHandler.populateMenu");
    }
}
