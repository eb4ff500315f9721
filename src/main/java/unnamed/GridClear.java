package unnamed;

/** A letter-grid key press: delete, emptying the selected square ('.'). */
public final class GridClear {
    public static final GridClear a = new GridClear();

    private GridClear() {
    }

    @Override
    public String toString() {
        return "Clear";
    }
}
