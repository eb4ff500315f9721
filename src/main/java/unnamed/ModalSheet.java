package unnamed;

import android.app.Dialog;

/**
 * A modal sheet shown in its own window: the window and the job running its content. Disposing it
 * (CleanupTask kind 1) dismisses the window and cancels the job.
 */
public final class ModalSheet {
    public final Dialog window;
    public final Cancellable job;

    public ModalSheet(Dialog window, Cancellable job) {
        this.window = window;
        this.job = job;
    }

    /** Takes the sheet's window off the screen; a sheet already gone stays gone. */
    public final void dismiss() {
        if (this.window.isShowing()) {
            this.window.dismiss();
        }
    }
}
