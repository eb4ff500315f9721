package unnamed;

import android.view.WindowInsets;

/**
 * Window insets for composables, by the name TrainingScreensKt uses.
 */
public final class WindowInsetsSource {
    private WindowInsetsSource() {
    }

    /**
     * The area content is safe to draw in: system bars, the keyboard and the display cutout.
     */
    public static PaddingValues safeDrawing(Composer composer) {
        return WindowInsetsUtils.rememberInsets(composer, WindowInsets.Type.systemBars() | WindowInsets.Type.ime() | WindowInsets.Type.displayCutout());
    }
}
