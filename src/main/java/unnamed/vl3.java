package unnamed;

import android.view.Window;

/**
 * Insets controller for API 26 to 29: system UI flags for both bars.
 */
public class vl3 extends ul3 {
    public vl3(Window window) {
        super(window);
    }

    @Override
    public void k(boolean lightNavigationBar) {
        if (lightNavigationBar) {
            this.a.clearFlags(134217728);
            this.a.addFlags(Integer.MIN_VALUE);
        }
        m(16, lightNavigationBar);
    }
}
