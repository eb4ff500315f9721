package unnamed;

import java.util.List;

/** The Reach board as its solver reads it: width, height, the numbers and the placed rectangles. */
public final class ReachGrid {
    public final int width;
    public final int height;
    public final List numbers;
    public final List placed;

    public ReachGrid(int width, int height, List numbers, List placed) {
        this.width = width;
        this.height = height;
        this.numbers = numbers;
        this.placed = placed;
    }
}
