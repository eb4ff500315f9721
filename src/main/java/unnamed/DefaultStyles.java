package unnamed;

public abstract class DefaultStyles {
    /**
     * Shared default text style, taken from s32.h.
     */
    public static final s32 DefaultTextStyle = s32.h;
    /** DefaultTextStyle under the name a text style local's default factory returns (PuzzleTutorial kind 26). */
    public static final s32 DEFAULT = DefaultTextStyle;
}
