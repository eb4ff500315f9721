package unnamed;

public abstract class DefaultStyles {
    /**
     * Shared default text style (s32.h in the other naming: TextStyle.Default).
     */
    public static final TextStyle DefaultTextStyle = TextStyle.Default;
    /** DefaultTextStyle under the name a text style local's default factory returns (PuzzleTutorial kind 26). */
    public static final TextStyle DEFAULT = DefaultTextStyle;
}
