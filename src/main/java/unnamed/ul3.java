/*
 * Sets light status bar icons on a window through the decor view's system UI flags; a light
 * navigation bar request does nothing here.
 */
package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Insets controller below API 26: only the status bar icons can be made dark.
 */
public class ul3 extends r33 {
    public final Window a;

    public ul3(Window window) {
        this.a = window;
    }

    @Override
    public void k(boolean lightNavigationBar) {
    }

    @Override
    public void l(boolean lightStatusBar) {
        if (lightStatusBar) {
            this.a.clearFlags(67108864);
            this.a.addFlags(Integer.MIN_VALUE);
        }
        // Runs for both true and false, so false clears the bit again; the window flags above
        // change only when turning it on.
        m(8192, lightStatusBar);
    }

    public final void m(int flag, boolean on) {
        View decorView = this.a.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // Sets or clears only the given bit, leaving the other visibility flags as they were.
        decorView.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}
