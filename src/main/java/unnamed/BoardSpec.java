package unnamed;

import java.util.Objects;

/** Two values kept together (a Kotlin Pair): a cell and a side, a range's ends, a deal's card and set counts. */
public final class BoardSpec {
    public final Object first;
    public final Object second;
    /** The sets deal's names: cards on the table and sets to find. */
    public final Object cards;
    public final Object sets;

    public BoardSpec(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.cards = first;
        this.sets = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoardSpec)) {
            return false;
        }
        BoardSpec spec = (BoardSpec) other;
        return Objects.equals(first, spec.first) && Objects.equals(second, spec.second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
