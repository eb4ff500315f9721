package unnamed;

import android.view.Window;

/**
 * Passes the dialog window's layout attributes on to {@link WindowAttributes}.
 */

public class DialogWindowSetup extends WindowConfigurator {

    /**
     * Only the window's current layout attributes are passed on.
     */
    @Override
    public void applyWindowAttributes(Window window) {
        WindowAttributes.apply(window.getAttributes());
    }

}
