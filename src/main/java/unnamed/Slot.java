package unnamed;

public class Slot {

    public final Callbacks target;
    public final int count;

    /**
     * The values are stored as given, with no null or range check.
     */
    public Slot(Callbacks context, int layoutResId) {
        target = context;
        count = layoutResId;
    }
}
