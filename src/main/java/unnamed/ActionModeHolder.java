/*
 * Pairs an owner object with an action mode, both unset until assigned.
 */
package unnamed;

import android.view.ActionMode;

public class ActionModeHolder {
    public Object owner;
    public ActionMode actionMode;
}
