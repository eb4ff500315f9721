package unnamed;

import java.util.List;

/**
 * The Who's Who puzzle as the solver sees it (ClueText): width people (and items a group), height
 * groups, and the clues.
 */
public final class SolverGrid {
    public final int width;
    public final int height;
    public final List clues;

    public SolverGrid(int width, int height, List clues) {
        this.width = width;
        this.height = height;
        this.clues = clues;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SolverGrid)) {
            return false;
        }
        SolverGrid that = (SolverGrid) other;
        return width == that.width && height == that.height && clues.equals(that.clues);
    }

    @Override
    public int hashCode() {
        return (width * 31 + height) * 31 + clues.hashCode();
    }

    @Override
    public String toString() {
        return "SolverGrid(width=" + width + ", height=" + height + ", clues=" + clues + ")";
    }
}
