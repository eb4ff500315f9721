package unnamed;

public abstract class ScrollDefaults {
    public static final ScrollConfig DefaultScrollConfig;
    /** The scroll scope of a logic before any scroll runs: it takes every delta whole. GUESS: Repository.kt's first scrollTarget. */
    public static final ScrollScope noOpScope = pixels -> pixels;

    static {
        // The default config is built once from the DEFAULT preset.
        ConfigPreset preset = ConfigPreset.DEFAULT;
        DefaultScrollConfig = new ScrollConfig(preset);
    }
}
