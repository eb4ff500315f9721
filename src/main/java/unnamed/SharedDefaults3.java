/*
 * Builds, once at class load, a shared default config that wraps a mode-0 PuzzleFactory.
 */
package unnamed;

public abstract class SharedDefaults3 {

    public static final WrappedValueFactory defaultConfig;

    static {
        PuzzleFactory factory = new PuzzleFactory((byte) 0);
        defaultConfig = new WrappedValueFactory(factory, (byte) 0);
    }
}
