/*
 * Holds two shared default values, each built once when the class is first loaded.
 */
package unnamed;

public abstract class DefaultStyles2 {

    public static final WrappedValueFactory defaultLayout = new WrappedValueFactory(new PuzzleLevels((byte) 28), (byte) 1);

    public static final ArityLambda defaultSpacing = new ArityLambda((byte) 3);
}
