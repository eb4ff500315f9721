package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Draws the activity edge to edge: system bars transparent over the content, and their icons
 * light or dark to suit the bar styles.
 */
public abstract class EdgeToEdgeBase {
    public abstract void apply(SearchState statusBarStyle, SearchState navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark);

    /**
     * Window setup after apply; versions that lay out into the display cutout override it.
     */
    public void configure(Window window) {
    }
}
