package unnamed;

/** The empty control-byte group of the scatter maps (see ControlSizes). */
public final class MapDefaults {
    public static final long[] EMPTY_GROUP = ControlSizes.EMPTY_GROUP;
    public static final long[] EMPTY = ControlSizes.EMPTY_GROUP;

    private MapDefaults() {
    }
}
