package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;

/** The platform autofill manager of a host view: tells it which virtual children (semantics ids) show. */
public final class PlatformAutofill {
    public final AutofillManager manager;

    public PlatformAutofill(AutofillManager manager) {
        this.manager = manager;
    }

    public void notifyVisibility(OwnerView owner, int semanticsId, boolean visible) {
        if (owner instanceof View) {
            manager.notifyViewVisibilityChanged((View) owner, semanticsId, visible);
        }
    }
}
