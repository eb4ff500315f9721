package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Pieces of the nonogram line hints: which squares a line solve settles and how the texts name them. */
public abstract class NonogramHints {
    /** Hint kinds, most preferred first. */
    public static final List KIND_ORDER = Collections.unmodifiableList(Arrays.asList(
            "full-line", "line-finished", "overlap", "line-logic"));

    /** The board cells of a line whose solved mark is value (1 filled, 2 crossed). */
    public static ArrayList cellsWith(int[] deduced, List lineCells, int value) {
        ArrayList cells = new ArrayList();
        for (int i = 0; i < deduced.length; i++) {
            if (deduced[i] == value) {
                cells.add(lineCells.get(i));
            }
        }
        return cells;
    }

    /** The positions along a line (0-based) whose solved mark is value. */
    public static ArrayList positionsWith(int[] deduced, int size, int value) {
        ArrayList positions = new ArrayList();
        for (int i = 0; i < Math.min(size, deduced.length); i++) {
            if (deduced[i] == value) {
                positions.add(i);
            }
        }
        return positions;
    }

    /** "square 3", "squares 1 and 2", "squares 1, 4 and 5" (1-based). */
    public static String describeCells(List positions) {
        StringBuilder text = new StringBuilder(positions.size() == 1 ? "square " : "squares ");
        for (int i = 0; i < positions.size(); i++) {
            if (i > 0) {
                text.append(i == positions.size() - 1 ? " and " : ", ");
            }
            text.append(((Number) positions.get(i)).intValue() + 1);
        }
        return text.toString();
    }

    /**
     * A hint about one line: squares to fill and to cross, the line's squares in focus and its
     * index (rows after the cells, then columns) as the related line.
     */
    public static PackageFilter lineHint(Set lineCells, int lineIndex, String kind, List fills, List crosses, String title,
            String detail) {
        return new PackageFilter(kind, new ArrayList(fills), new ArrayList(crosses), null, new LinkedHashSet(lineCells),
                Collections.singleton(lineIndex), title, detail, 8);
    }
}
