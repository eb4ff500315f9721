/*
 * Builds platform WindowInsets through a WindowInsets.Builder, seeded from the config's existing
 * insets when present and otherwise starting empty. Each overridden apply method writes one inset
 * type into that builder. createProvider then builds the insets and wraps them in a new Config. It
 * then copies the per-flag insets and rects held by CornerRectHelper into the new provider and
 * clears that provider's insets provider.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilder extends CornerRectHelper {
    public final WindowInsets.Builder builder;

    public InsetsBuilder(Config config) {
        super(config);
        WindowInsets windowInsets = config.windowInsets();
        this.builder = windowInsets != null ? InsetsHelper.fromWindowInsets(windowInsets) : InsetsHelper.newBuilder();
    }

    @Override
    public Config createProvider() {
        // applyCombinedInsets runs before build() because anything written to the builder
        // afterwards would not reach the built WindowInsets.
        applyCombinedInsets();
        Config wrap = Config.wrap(this.builder.build(), null);

        Spacing[] prev = insetsByFlag;
        ProviderHolder substitute = wrap.provider;

        // The wrapped provider takes the helper's inset and rect tables, so per-flag lookups on
        // the returned Config see the same values as this builder.
        substitute.setInsetsByFlag(prev);
        substitute.setInsetsProvider(null);
        substitute.setRectsByFlag(rectsByFlag);
        substitute.setFallbackRects(fallbackRects);

        return wrap;
    }

    /**
     * The no-argument path runs the superclass's no-argument constructor and starts from an empty
     * builder.
     */
    public InsetsBuilder() {
        this.builder = InsetsHelper.newBuilder(); // Use helper for new builder
    }

    @Override
    public void applyInsetsAt32(Spacing insets) {
        this.builder.setMandatorySystemGestureInsets(insets.toInsets());
    }

    @Override
    public void applyStartInsets(Spacing insets) {
        this.builder.setStableInsets(insets.toInsets());
    }

    @Override
    public void applyInsetsAt16(Spacing insets) {
        this.builder.setSystemGestureInsets(insets.toInsets());
    }

    @Override
    public void applyEndInsets(Spacing insets) {
        this.builder.setSystemWindowInsets(insets.toInsets());
    }

    @Override
    public void applyInsetsAt64(Spacing insets) {
        this.builder.setTappableElementInsets(insets.toInsets());
    }
}
