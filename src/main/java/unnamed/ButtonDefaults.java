package unnamed;

/** Defaults of the filled button: content padding 24dp by 8dp (12dp by 8dp for text buttons) and its colours. */
public abstract class ButtonDefaults {
    public static final PaddingValues CONTENT_PADDING = new PaddingValuesImpl(24.0F, 8.0F, 24.0F, 8.0F);
    public static final PaddingValues TEXT_CONTENT_PADDING = new PaddingValuesImpl(12.0F, 8.0F, 12.0F, 8.0F);

    /**
     * The filled button colours of scheme, computed once and cached on it: the disabled container
     * at 12% and the disabled content at 38% of their token colours.
     */
    public static ButtonColors defaultColors(ColorScheme scheme) {
        ButtonColors cached = scheme.cachedFilledButtonColors;
        if (cached == null) {
            cached = new ButtonColors(
                    ColorSchemes.colorFor(scheme, FilledButtonTokens.CONTAINER),
                    ColorSchemes.colorFor(scheme, FilledButtonTokens.CONTENT),
                    ColorValue.withAlpha(0.12F, ColorSchemes.colorFor(scheme, FilledButtonTokens.DISABLED_CONTAINER)),
                    ColorValue.withAlpha(0.38F, ColorSchemes.colorFor(scheme, FilledButtonTokens.DISABLED_CONTENT)));
            scheme.cachedFilledButtonColors = cached;
        }
        return cached;
    }
}
