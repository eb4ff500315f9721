/*
 * Attach-state listener whose behaviour depends on the kind byte, with target cast to a different
 * type for each kind. Kind 0 registers the target ComposeViewWrapper's component callbacks on the
 * application context when the view attaches, and unregisters them when it detaches. Its
 * registered flag stops either step from happening twice. Kind 1 acts only on detach: it calls f()
 * on its q target unless some ancestor is tagged as a pooling container. Any other kind, on
 * detach, removes this listener from the view and then calls a(null) on its target.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import com.joebywan.daybook.R;

import java.util.Iterator;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    private final void runOnAttach(View view) {
    }

    private final void runOnDetach(View view) {
    }

    public final byte kind;
    public final Object target;

    /**
     * target must match kind: a ComposeViewWrapper for 0 and a q for 1, or the casts in the
     * callbacks fail.
     */
    public ViewAttachListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (kind) {
            case 0:
                ComposeViewWrapper it = (ComposeViewWrapper) this.target;
                Context context = view.getContext();
                // Checking registered first pairs each registration with exactly one later
                // unregistration.
                if (!it.registered) {
                    // Both register and unregister go through the application context, so the same
                    // context object is used for each.
                    Context appContext = context.getApplicationContext();
                    appContext.registerComponentCallbacks(it.componentCallbacks);
                    it.registered = true;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        Object target = this.target;
        switch (kind) {
            case 0:
                ComposeViewWrapper it = (ComposeViewWrapper) target;
                Context context = view.getContext();
                if (it.registered) {
                    Context appContext = context.getApplicationContext();
                    appContext.unregisterComponentCallbacks(it.componentCallbacks);
                    it.registered = false;
                }
                return;
            case 1:
                q owner = (q) target;
                // Keep the composition while any ancestor is a pooling container.
                for (Iterator iterator = ip2.c0(owner.getParent(), zg3.l).iterator(); iterator.hasNext();) {
                    ViewParent parent = (ViewParent) iterator.next();
                    if (!(parent instanceof View)) {
                        continue;
                    }
                    Object tag = ((View) parent).getTag(R.id.is_pooling_container_tag);
                    Boolean pooling;
                    // A missing tag or a tag that is not a Boolean counts as false; only a Boolean
                    // true stops the release.
                    if (tag instanceof Boolean) {
                        pooling = (Boolean) tag;
                    } else {
                        pooling = null;
                    }
                    if (pooling != null ? pooling.booleanValue() : false) {
                        return;
                    }
                }
                // Reached only when no ancestor is a pooling container.
                owner.f();
                return;
            default:
                // Removing itself first keeps later detach events from reaching a target that has
                // already been given a(null).
                view.removeOnAttachStateChangeListener(this);
                ((mv2) target).a(null);
                return;
        }
    }
}
