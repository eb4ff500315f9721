/*
 * Insets view over a platform WindowInsets: each query converts the type mask with
 * Dp2.toPlatformType, asks the wrapped insets, and wraps any Insets result in Spacing.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class ConsumedWindowInsets extends InsetsConsumerApi30 {
    public static final Config CONSUMED_INSETS;

    static {
        // Shared Config wrapping the platform's already-consumed WindowInsets, built once at class
        // load.
        WindowInsets consumed = WindowInsets.CONSUMED;
        WindowInsets wrapped = consumed;
        CONSUMED_INSETS = Config.wrap(wrapped, null);
    }

    public ConsumedWindowInsets(Config result, WindowInsets windowInsets) {
        super(result, windowInsets);
    }

    /**
     * Does nothing on attach; the queries read only the wrapped insets.
     */
    @Override
    public final void attachView(View view) {
    }

    @Override
    public Spacing getInsets(int type) {
        android.graphics.Insets insets = this.insets.getInsets(Dp2.toPlatformType(type));
        android.graphics.Insets overridden = insets;
        return Spacing.of(overridden);
    }

    @Override
    public Spacing getInsetsIgnoringVisibility(int type) {
        // Same conversion as getInsets, but asks for the insets whether or not those bars are
        // currently shown.
        android.graphics.Insets insets = this.insets.getInsetsIgnoringVisibility(Dp2.toPlatformType(type));
        android.graphics.Insets overridden = insets;
        return Spacing.of(overridden);
    }

    @Override
    public boolean isVisible(int type) {
        boolean visible = this.insets.isVisible(Dp2.toPlatformType(type));
        return visible;
    }
}
