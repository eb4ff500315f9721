package unnamed;

/**
 * A Who's Who clue: its kind (0 same column, 1 different columns, 2 and 3 the two one-sided
 * relations, 4 either-or) and the values it names; third is the either-or alternative, -1 when
 * unused. left/right are first/second under the names the solver reads.
 */
public final class Clue {
    public final int kind;
    public final int first;
    public final int second;
    public final int third;
    public final int left;
    public final int right;
    /** ClueDescriber's names: index and firstCell = first, secondCell = second. */
    public final int index;
    public final int firstCell;
    public final int secondCell;

    public Clue(int kind, int first, int second, int third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.left = first;
        this.right = second;
        this.index = first;
        this.firstCell = first;
        this.secondCell = second;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Clue)) {
            return false;
        }
        Clue clue = (Clue) other;
        return kind == clue.kind && first == clue.first && second == clue.second && third == clue.third;
    }

    @Override
    public int hashCode() {
        return ((kind * 31 + first) * 31 + second) * 31 + third;
    }

    @Override
    public String toString() {
        return "Clue(kind=" + kind + ", first=" + first + ", second=" + second + ", third=" + third + ")";
    }
}
