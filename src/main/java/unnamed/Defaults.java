package unnamed;

public abstract class Defaults {
    /**
     * Default preset, fixed once at class load to Preset.STANDARD.
     */
    public static final Preset DEFAULT = Preset.STANDARD;

    static {
        int level = BaseTokens.level;
    }
}
