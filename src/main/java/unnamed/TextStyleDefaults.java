/*
 * Holds a WrappedValueFactory built over PuzzleLevels, separate from the one in TextComposables.
 */
package unnamed;

public abstract class TextStyleDefaults {

    public static final WrappedValueFactory DEFAULT_STYLE = new WrappedValueFactory(new PuzzleLevels((byte) 24), (byte) 0);
}
