package unnamed;

/**
 * A default value marker: INSTANCE is the default text style (DefaultStyles.DEFAULT, a TextStyleSpec) that
 * PuzzleSource's default kind (29, TextComposables.DEFAULT_STYLE) gives; UnitValue and Preset values
 * (Defaults.DEFAULT) pass as one too.
 */
public interface DefaultValue {
    DefaultValue INSTANCE = (DefaultValue) DefaultStyles.DEFAULT;
}
