package unnamed;

public abstract class ScrollDefaults {
    public static final ScrollConfig DefaultScrollConfig;

    static {
        // The default config is built once from the DEFAULT preset.
        ConfigPreset preset = ConfigPreset.DEFAULT;
        DefaultScrollConfig = new ScrollConfig(preset);
    }
}
