/*
 * Bridges a floating ActionMode to an ActionModeHandler: creating and preparing the mode fill the
 * menu through the handler, destroying it closes the handler's session, and the content rectangle
 * is read from the handler's provider and rounded to whole pixels.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallbackAdapter extends ActionMode.Callback2 implements ActionMode.Callback {
    public final ActionModeHandler callback;

    public ActionModeCallbackAdapter(ActionModeHandler callback) {
        this.callback = callback;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // getClass() only forces a null check on the handler; clicks are never consumed here.
        this.callback.getClass();
        return false;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        this.callback.populateMenu(menu);
        // Returning false for an empty menu tells the platform not to start the mode.
        return menu.size() > 0;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        this.callback.session.close();
    }

    @Override
    public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        Rect2 bounds = (Rect2) this.callback.contentRectProvider.get();
        // Math.round rounds halves up, so 10.5 becomes 11 and -0.5 becomes 0.
        int left = Math.round(bounds.left);
        int top = Math.round(bounds.top);
        int right = Math.round(bounds.right);
        int bottom = Math.round(bounds.bottom);
        outRect.set(left, top, right, bottom);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return this.callback.populateMenu(menu);
    }
}
