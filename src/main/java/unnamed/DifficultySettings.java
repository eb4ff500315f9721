package unnamed;

/**
 * The crossword of one difficulty: its grid size and the share of open cells (percent, above
 * minPercent and at most maxPercent) its clue count must have.
 */
public final class DifficultySettings {
    public final int gridSize;
    public final int minPercent;
    public final int maxPercent;

    public DifficultySettings(int gridSize, int minPercent, int maxPercent) {
        this.gridSize = gridSize;
        this.minPercent = minPercent;
        this.maxPercent = maxPercent;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DifficultySettings)) {
            return false;
        }
        DifficultySettings other = (DifficultySettings) obj;
        return gridSize == other.gridSize && minPercent == other.minPercent && maxPercent == other.maxPercent;
    }

    @Override
    public int hashCode() {
        return (gridSize * 31 + minPercent) * 31 + maxPercent;
    }

    @Override
    public String toString() {
        return "DifficultySettings(gridSize=" + gridSize + ", minPercent=" + minPercent + ", maxPercent=" + maxPercent + ")";
    }
}
