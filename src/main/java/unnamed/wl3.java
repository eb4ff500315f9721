/*
 * Switches the light appearance of the navigation bar and status bar through the window's insets
 * controller; k and l each pass their bar's bit to m.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Insets controller from API 30: WindowInsetsController appearance bits.
 */
public class wl3 extends r33 {
    public final Window a;
    public final WindowInsetsController b;

    public wl3(Window window) {
        this.a = window;
        this.b = window.getInsetsController();
    }

    @Override
    public void k(boolean lightNavigationBar) {
        m(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, lightNavigationBar);
    }

    @Override
    public void l(boolean lightStatusBar) {
        m(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, lightStatusBar);
    }

    /**
     * The mask argument limits the write to that one bit, so on sets it and off clears it, leaving
     * other appearance bits unchanged.
     */
    public final void m(int mask, boolean on) {
        if (this.b != null) {
            this.b.setSystemBarsAppearance(on ? mask : 0, mask);
        }
    }
}
