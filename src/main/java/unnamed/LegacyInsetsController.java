/*
 * Toggles system-bar appearance in two places: the decor view's visibility flags and the
 * WindowInsetsController. k drives decor flag 16 with appearance bit 16. l drives decor flag 8192
 * with appearance bit 8. Both go through applyFlags.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class LegacyInsetsController extends r33 {
    /**
     * Read once from the window in the constructor.
     */
    public final WindowInsetsController insetsController;
    public final Window window;

    public LegacyInsetsController(Window window) {
        super();
        WindowInsetsController controller = window.getInsetsController();
        this.insetsController = controller;
        this.window = window;
    }

    @Override
    public void k(boolean z) {
        applyFlags(16, 16, z);
    }

    @Override
    public void l(boolean z) {
        applyFlags(8192, 8, z);
    }

    /**
     * With a window, the legacy decor-view flag i is toggled; appearance bit i2 always goes
     * through WindowInsetsController.
     */
    public final void applyFlags(int i, int i2, boolean z) {
        Window window = this.window;
        // Decor flags are touched only when window is non-null; the controller call below runs
        // either way.
        if (window != null) {
            if (z) {
                View decorView = window.getDecorView();
                // Sets bit i and keeps the others. For example, flags 0x4 with i of 16 become
                // 0x14.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | i);
            } else {
                View decorView = window.getDecorView();
                // Clears only bit i. For example, 0x14 with i of 16 becomes 0x4.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~i);
            }
        }
        if (z) {
            insetsController.setSystemBarsAppearance(i2, i2);
        } else {
            // Passing 0 with mask i2 clears just that appearance bit.
            insetsController.setSystemBarsAppearance(0, i2);
        }

    }
}
