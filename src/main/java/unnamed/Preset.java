package unnamed;

/** The presets Defaults chooses from; STANDARD is its default. */
public enum Preset implements DefaultValue {
    STANDARD
}
