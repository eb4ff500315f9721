/*
 * Answers inset queries by converting the type mask with Dp2.toPlatformType and asking the wrapped
 * platform WindowInsets, returning each result as a Spacing.
 */
package unnamed;

import android.view.WindowInsets;

/**
 * Insets read from the platform WindowInsets: system window and stable insets.
 */
public class InsetsBase extends InsetsHelper {
    public InsetsBase(Config config, WindowInsets insets) {
        super(config, insets);
    }

    @Override
    public Spacing getInsets(int type) {
        return Spacing.of(this.platformInsets.getInsets(Dp2.toPlatformType(type)));
    }

    @Override
    public Spacing getInsetsIgnoringVisibility(int type) {
        // The IME bit is cleared because the platform rejects the IME type for a
        // visibility-ignoring query.
        return Spacing.of(this.platformInsets.getInsetsIgnoringVisibility(Dp2.toPlatformType(type) & ~WindowInsets.Type.ime()));
    }

    @Override
    public boolean isVisible(int type) {
        return this.platformInsets.isVisible(Dp2.toPlatformType(type));
    }
}
