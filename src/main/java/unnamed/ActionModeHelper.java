package unnamed;

import android.view.ActionMode;
import android.view.View;

public class ActionModeHelper {
    /** The view the floating text toolbar starts from (TaskRunnable kind 0). */
    public View view;
    public ActionMode actionMode;
}
