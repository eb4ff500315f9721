package unnamed;

import android.view.Window;

/**
 * Edge to edge that also adjusts the window's layout attributes after applying the bar styles.
 */
public class WindowConfigurator extends EdgeToEdgeImpl {
    public void applyWindowAttributes(Window window) {
    }

    @Override
    public void configure(Window window) {
        applyWindowAttributes(window);
    }
}
