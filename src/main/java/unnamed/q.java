package unnamed;

import android.view.ViewParent;

/**
 * A view holding a composition that it can dispose (AbstractComposeView): ViewAttachListener kind 1 disposes it
 * when the view leaves its window outside a pooling container. getParent is the view's own.
 */
public interface q {
    ViewParent getParent();

    /** Disposes the view's composition. */
    void f();
}
