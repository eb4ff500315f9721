package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Window helpers: j sets whether the decor view fits the system windows. Under the same name the files take e(), the
 * icon of the "Show the whole board" button (ComposeLambda4 kind 26).
 */
public abstract class x13 {
    public static final void j(Window window, boolean fits) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(fits);
            return;
        }
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(fits ? flags & ~1792 : flags | 1792);
    }

    /** The icon of the board's zoom-out button ("Show the whole board"): the zoom reset icon (GameIcons.restartIcon). */
    public static final VectorIcon e() {
        return GameIcons.restartIcon();
    }
}
