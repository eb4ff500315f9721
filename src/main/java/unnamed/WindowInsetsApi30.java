/*
 * Answers inset queries from a platform WindowInsets. Each type mask is translated with
 * WindowInsetsTypes.toPlatform, and platform insets are returned as Spacing. Attaching a root view
 * does nothing.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsApi30 extends WindowInsetsBase {
    /**
     * Shared Config wrapping the platform's consumed insets, with null as the second argument.
     */
    public static final Config CONSUMED = Config.wrap(WindowInsets.CONSUMED, null);

    public WindowInsetsApi30(Config config, WindowInsets windowInsets) {
        super(config, windowInsets);
    }

    @Override
    public Spacing getInsets(int typeMask) {
        return Spacing.of(this.insets.getInsets(WindowInsetsTypes.toPlatform(typeMask)));
    }

    @Override
    public Spacing getInsetsIgnoringVisibility(int typeMask) {
        return Spacing.of(this.insets.getInsetsIgnoringVisibility(WindowInsetsTypes.toPlatform(typeMask)));
    }

    @Override
    public void attachRootView(View view) {}

    @Override
    public boolean isVisible(int type) {
        return this.insets.isVisible(WindowInsetsTypes.toPlatform(type));
    }
}
