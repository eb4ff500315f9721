package unnamed;

public abstract class Defaults {
    /**
     * Default preset, fixed once at class load to Preset.STANDARD.
     */
    public static final Preset DEFAULT = Preset.STANDARD;

    /** The single instance (a Kotlin object). */
    public static final Defaults INSTANCE = new Defaults() { };

    static {
        int level = BaseTokens.level;
    }
}
