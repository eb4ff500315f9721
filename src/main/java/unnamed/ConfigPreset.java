package unnamed;

/** The platform scroll behaviour a scroll config is built from. */
public enum ConfigPreset {
    DEFAULT
}
