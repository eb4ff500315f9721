package unnamed;

/**
 * Three independent flags; no combination is rejected.
 */
public final class AxisFlags {

    public final boolean horizontal;
    public final boolean vertical;
    public final boolean reverse;
    /** The word game's key marks (LexiconGame.markFor): primary, secondary, dimmed = the three flags. */
    public final boolean primary;
    public final boolean secondary;
    public final boolean dimmed;

    public AxisFlags(boolean horizontalVisible, boolean verticalVisible, boolean reverseEnabled) {
        this.horizontal = horizontalVisible;
        this.vertical = verticalVisible;
        this.reverse = reverseEnabled;
        this.primary = horizontalVisible;
        this.secondary = verticalVisible;
        this.dimmed = reverseEnabled;
    }
}
