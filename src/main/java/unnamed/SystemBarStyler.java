/*
 * Colours the status and navigation bars from two styles, then gives an SDK-chosen controller the
 * inverted dark flags.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarStyler extends qe0 {
    @Override
    public void b(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean darkStatusBar, boolean darkNavigationBar) {
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        x13.j(window, false);
        // A dark flag picks the style's b colour, otherwise its a colour.
        window.setStatusBarColor(darkStatusBar ? statusBarStyle.b : statusBarStyle.a);
        window.setNavigationBarColor(darkNavigationBar ? navigationBarStyle.b : navigationBarStyle.a);
        int i = Build.VERSION.SDK_INT;
        // SDK 33 gives wl3, 26 to 29 give vl3, and anything below 26 gives ul3.
        r33 apiThirtyFiveController = i >= 35 ? new yl3(window) : i >= 30 ? new wl3(window) : i >= 26 ? new vl3(window) : new ul3(window);
        // Each call gets the negated flag, so darkStatusBar true passes false to l.
        apiThirtyFiveController.l(!darkStatusBar);
        apiThirtyFiveController.k(!darkNavigationBar);
    }
}
