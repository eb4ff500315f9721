package unnamed;

/** The selections of a layout by selectable id (SingleSelectionLayout puts its one selection in). */
public class SelectionResult {
    private final java.util.HashMap<Long, Object> selections = new java.util.HashMap<>();

    /** Sets the selection of selectable p0 to p1. */
    public void i(long p0, Pair2 p1){
        this.selections.put(Long.valueOf(p0), p1);
    }

    /** The selection of selectable id, or null. */
    public Object get(long id) {
        return this.selections.get(Long.valueOf(id));
    }

    public int size() {
        return this.selections.size();
    }
}
