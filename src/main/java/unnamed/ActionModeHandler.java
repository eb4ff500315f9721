package unnamed;

import android.view.Menu;

public class ActionModeHandler {
    public Object /* used: close()*/ session;
    public Object /* used: get()*/ contentRectProvider;
    public boolean populateMenu(Menu p0){
        throw new UnsupportedOperationException("ActionModeHandler.populateMenu");
    }
}
