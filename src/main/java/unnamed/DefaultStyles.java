package unnamed;

public abstract class DefaultStyles {
    /**
     * Shared default text style, taken from s32.h.
     */
    public static final s32 DefaultTextStyle = s32.h;
}
