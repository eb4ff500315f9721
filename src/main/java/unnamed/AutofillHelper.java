/*
 * Passes a view's visibility change for virtual child id n straight to the given AutofillManager.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;

public abstract class AutofillHelper {
    public static void notifyVisibility(View view, AutofillManager autofillManager, int n, boolean visible) {
        autofillManager.notifyViewVisibilityChanged(view, n, visible);
    }
}
