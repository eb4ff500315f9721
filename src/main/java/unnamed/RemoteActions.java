package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;

/**
 * Runs text classification actions (RemoteAction, API 26+) from the text toolbar.
 */
public final class RemoteActions {
    private RemoteActions() {
    }

    /**
     * Sends the action's pending intent; an intent cancelled by its app does nothing.
     */
    public static void perform(RemoteAction action) {
        try {
            action.getActionIntent().send();
        } catch (PendingIntent.CanceledException e) {
            // The app behind the action is gone.
        }
    }
}
