package unnamed;

/**
 * A default value marker: INSTANCE is the Unit value that a lambda's unlisted kinds return, and
 * Preset values (Defaults.DEFAULT) pass as one too.
 */
public interface DefaultValue {
    DefaultValue INSTANCE = UnitValue.INSTANCE;
}
