/*
 * Binds a view to an autofill registry and gets the view's AutofillId once, in the constructor,
 * after calling setImportantForAutofill(1) on the view.
 */
package unnamed;

import android.view.autofill.AutofillId;

public final class AutofillViewBinding implements AutofillHandler {
    public final RectOwner view;
    public final AutofillRegistry listener;
    public final AutofillId autofillId;

    public AutofillViewBinding(RectOwner view, AutofillRegistry listener) {
        this.view = view;
        this.listener = listener;
        view.setImportantForAutofill(1);
        AutofillWrapper wrapper = LayoutUtils.createAutofillWrapper(view);
        AutofillId id;
        if (wrapper != null) {
            id = (AutofillId) wrapper.value;
        } else {
            id = null;
        }
        // Reached for both a null wrapper and a wrapper holding null, so a constructed binding
        // never has a null autofillId.
        if (id == null) {
            throw ExceptionFactory.requiredValueMissing("Required value was null.");
        }
        this.autofillId = id;
    }
}
