package unnamed;

import android.view.Window;

/**
 * Insets controller from API 35.
 */
public class yl3 extends wl3 {
    public yl3(Window window) {
        super(window);
    }
}
