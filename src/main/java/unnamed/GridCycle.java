package unnamed;

/** A letter-grid key press: step the selected square on to the next symbol ('.' first, then the grid's symbols). */
public final class GridCycle {
    public static final GridCycle a = new GridCycle();

    private GridCycle() {
    }

    @Override
    public String toString() {
        return "Cycle";
    }
}
