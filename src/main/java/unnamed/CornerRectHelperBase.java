package unnamed;

import android.view.WindowInsets;

/**
 * Builds insets below API 29, where the platform has no insets builder: the system window insets
 * are replaced on a copy of the platform insets; stable insets are kept on the result's reader.
 */
public class CornerRectHelperBase extends CornerRectHelper {
    public WindowInsets platformInsets;
    public Spacing stableInsets;

    public CornerRectHelperBase(Config config) {
        super(config);
        this.platformInsets = config.toWindowInsets();
    }

    @Override
    public Config createProvider() {
        applyCombinedInsets();
        Config result = Config.wrap(platformInsets, null);
        if (stableInsets != null) {
            result.impl.setStableInsets(stableInsets);
        }
        return result;
    }

    @Override
    public void applyStartInsets(Spacing insets) {
        this.stableInsets = insets;
    }

    @Override
    public void applyEndInsets(Spacing insets) {
        if (platformInsets != null) {
            platformInsets = platformInsets.replaceSystemWindowInsets(insets.start, insets.top, insets.end, insets.bottom);
        }
    }
}
