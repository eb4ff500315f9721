package unnamed;

/** The composer's empty marker under the name MiscUtils compares remembered values with. */
public final class SetUtils_Sentinel {
    public static final Sentinel INSTANCE = EmptyMarker.INSTANCE;

    private SetUtils_Sentinel() {
    }
}
