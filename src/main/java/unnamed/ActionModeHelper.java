package unnamed;

import android.view.ActionMode;

public class ActionModeHelper {
    public Object view;
    public ActionMode actionMode;
}
