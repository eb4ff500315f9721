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

    /** A page slot (RunnableTask kind 14): its index in the list, its item and the id it is shown under. GUESS */
    public int index;
    public Object item;
    public Integer id;

    public Slot(int index, Object item, Integer id) {
        target = null;
        count = 0;
        this.index = index;
        this.item = item;
        this.id = id;
    }
}
