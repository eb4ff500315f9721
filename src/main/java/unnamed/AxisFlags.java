package unnamed;

/**
 * Three independent flags; no combination is rejected.
 */
public final class AxisFlags {

    public final boolean horizontal;
    public final boolean vertical;
    public final boolean reverse;

    public AxisFlags(boolean horizontalVisible, boolean verticalVisible, boolean reverseEnabled) {
        this.horizontal = horizontalVisible;
        this.vertical = verticalVisible;
        this.reverse = reverseEnabled;
    }
}
