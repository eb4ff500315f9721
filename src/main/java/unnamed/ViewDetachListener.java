/*
 * When the view detaches from its window, removes itself from attachedView and releases the held
 * CompositionRef; attach events do nothing.
 */
package unnamed;

import android.view.View;

public final class ViewDetachListener implements View.OnAttachStateChangeListener {
    public final CompositionRef detachCallback;
    public final View attachedView;

    public ViewDetachListener(View view, CompositionRef compositionRef) {
        this.attachedView = view;
        this.detachCallback = compositionRef;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        // Removing the listener first means a later reattach and detach will not release the
        // reference again.
        this.attachedView.removeOnAttachStateChangeListener(this);
        this.detachCallback.release();
    }
}
