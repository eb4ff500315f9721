/*
 * Base for window bar stylers: subclasses implement applyBarStyle, and onAttachWindow does nothing
 * by default.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public abstract class SystemBarsStyler {
    public abstract void applyBarStyle(SearchState primaryStyle, SearchState secondaryStyle, Window window, View view, boolean primaryFlag, boolean secondaryFlag);

    public void onAttachWindow(Window window) {
    }
}
