package unnamed;

import android.view.ActionMode;
import android.view.View;

/**
 * The view-bound text context-menu toolbar provider that FlowUtils2.PanelContent remembers per
 * view and provides as Snapshots.LOCAL ("LocalViewEffect"). coordinates gives the layout
 * coordinates of the panel's content (null before its first placement); the floating toolbar
 * it shows is anchored there.
 */
public final class ViewEffect {
    public final View view;
    public final Object callbackInjector;
    public final Producer coordinates;
    /** The floating toolbar on screen, or null. */
    public ActionMode actionMode;

    public ViewEffect(View view, Object callbackInjector, Producer coordinates) {
        this.view = view;
        this.callbackInjector = callbackInjector;
        this.coordinates = coordinates;
    }

    /** Closes the toolbar when the provider leaves the composition or its view changes. */
    public void dispose() {
        ActionMode mode = actionMode;
        actionMode = null;
        if (mode != null) {
            mode.finish();
        }
    }
}
