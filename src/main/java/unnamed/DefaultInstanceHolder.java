/*
 * Builds one shared StyleDelegate at class load around a PuzzleTutorial.
 */
package unnamed;

public abstract class DefaultInstanceHolder {

    public static final StyleDelegate DEFAULT_INSTANCE;

    static {
        PuzzleTutorial tutorial = new PuzzleTutorial((byte) 19);
        DEFAULT_INSTANCE = new StyleDelegate(tutorial, (byte) 0);
    }
}
