package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * The Tents tutorial board as a TentsState: the fixed 5 x 5 board of TentsGame.createBoard (trees 2, 8, 15, 18;
 * solution tents 1, 3, 10, 17; row counts 2 0 1 1 0, column counts 1 1 1 1 0), with tents (mark 1) and grass
 * (mark 2) on the given squares.
 */
public final class TentsFactory {
    public static final TentsFactory INSTANCE = new TentsFactory();
    static final List TREE_CELLS = Arrays.asList(2, 8, 15, 18);
    static final List SOLUTION_CELLS = Arrays.asList(1, 3, 10, 17);

    private TentsFactory() {
    }

    public static TentsState create(Set tents, Set grass) {
        ArrayList trees = new ArrayList(25);
        ArrayList solution = new ArrayList(25);
        ArrayList marks = new ArrayList(25);
        for (int cell = 0; cell < 25; cell++) {
            trees.add(TREE_CELLS.contains(cell));
            solution.add(SOLUTION_CELLS.contains(cell));
            marks.add(tents.contains(cell) ? 1 : grass.contains(cell) ? 2 : 0);
        }
        return new TentsState(5, trees, Arrays.asList(2, 0, 1, 1, 0), Arrays.asList(1, 1, 1, 1, 0), solution, (List) marks, 0);
    }
}
