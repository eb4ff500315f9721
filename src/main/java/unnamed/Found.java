package unnamed;

import java.util.Objects;

/**
 * The only answer a search found. The files read the answer as cells, positions, word or solution
 * (a list of cells or digits, or a filled grid string).
 */
public final class Found implements MatchResult {
    public final Object value;
    public final Object cells;
    public final Object positions;
    public final Object word;
    public final Object solution;

    public Found(Object value) {
        this.value = value;
        this.cells = value;
        this.positions = value;
        this.word = value;
        this.solution = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Found && Objects.equals(this.value, ((Found) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "Found(" + this.value + ")";
    }
}
