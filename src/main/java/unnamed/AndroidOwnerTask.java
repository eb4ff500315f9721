/*
 * Performs one of several deferred owner jobs, picked by the kind byte. Kind 0 drains the owner's
 * queued Func0 tasks inside a trace section. Kind 1 sends the stored hover-exit event. Kind 2 and
 * every other kind refresh the owner's root.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

public final class AndroidOwnerTask implements Runnable {
    public final byte kind;
    public final RectOwner owner;

    public AndroidOwnerTask(RectOwner androidComposeView, byte kind) {
        this.kind = kind;
        this.owner = androidComposeView;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        RectOwner androidComposeView = this.owner;
        switch (kind) {
            case 0:
                {
                    IntDeque pendingTasks = androidComposeView.pendingTasks;
                    Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                    try {
                        // Takes tasks from the end until the deque is empty. The check runs again
                        // after each task, so a task queued during the drain also runs in this
                        // pass.
                        while (!pendingTasks.isEmpty()) {
                            ((Func0) pendingTasks.removeLast()).invoke();
                        }
                    } finally {
                        // Runs even if a task throws, so every beginSection is matched by an
                        // endSection.
                        Trace.endSection();
                    }
                    return;
                }
            case 1:
                {
                    // The pending flag is cleared before the check, so it is reset whichever
                    // branch follows.
                    androidComposeView.hoverExitPending = false;
                    MotionEvent lastHoverEvent = androidComposeView.lastHoverEvent;
                    // Masked action 10 is MotionEvent.ACTION_HOVER_EXIT. The stored event is sent
                    // only while it is still a hover exit.
                    if (lastHoverEvent.getActionMasked() == 10) {
                        androidComposeView.sendHoverExitEvent(lastHoverEvent);
                    } else {
                        InlineChecks.illegalState("The ACTION_HOVER_EXIT event was not cleared.");
                    }
                    return;
                }
            case 2:
                RectOwner.refreshRoot(androidComposeView.getRoot());
                return;
            // Does the same as kind 2.
            default:
                RectOwner.refreshRoot(androidComposeView.getRoot());
                return;
        }
    }
}
