package unnamed;

import java.util.List;

/** A filled Hexwords grid (one letter a cell) and the cell routes of the words laid to fill it. */
public final class FillResult {
    public final String grid;
    public final List words;

    public FillResult(String grid, List words) {
        this.grid = grid;
        this.words = words;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FillResult)) {
            return false;
        }
        FillResult result = (FillResult) other;
        return grid.equals(result.grid) && words.equals(result.words);
    }

    @Override
    public int hashCode() {
        return grid.hashCode() * 31 + words.hashCode();
    }

    @Override
    public String toString() {
        return "FillResult(grid=" + grid + ", words=" + words + ")";
    }
}
