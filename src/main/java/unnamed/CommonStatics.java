package unnamed;

/**
 * Shared statics: the baseline profile format versions a platform level reads (AssetFileLoader)
 * and the icon button composable.
 */
public final class CommonStatics {
    /** Profile versions "015" (API 31+), "001" (N MR1), "005" (O), "009" (O MR1), "010" (P to R). */
    public static final byte[] profileVersion31 = {'0', '1', '5', 0};
    public static final byte[] profileVersion25 = {'0', '0', '1', 0};
    public static final byte[] profileVersion26 = {'0', '0', '5', 0};
    public static final byte[] profileVersion27 = {'0', '0', '9', 0};
    public static final byte[] profileVersion28 = {'0', '1', '0', 0};

    private CommonStatics() {
    }

    /**
     * IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content) with the
     * Kotlin default bits in defaults (see Buttons.iconButton).
     */
    public static void IconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object shape, Object content, Composer composer, int changed, int defaults) {
        Buttons.iconButton(onClick, modifier, enabled, colors, interactionSource, shape, content, composer, changed, defaults);
    }
}
