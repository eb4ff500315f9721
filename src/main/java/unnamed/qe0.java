package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Edge to edge for one API range: b applies the bar styles, a adjusts the window afterwards.
 */
public abstract class qe0 {
    public abstract void b(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean darkStatusBar, boolean darkNavigationBar);

    public void a(Window window) {
    }
}
