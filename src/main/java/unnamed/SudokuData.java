package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Sudoku tutorial's ids of the controls under the board, numbered after the 81 squares (0-80): digit keys 1-9
 * are 82-90 (81 + digit), the pencil is 91.
 */
public final class SudokuData {
    public static final int PENCIL = 91;
    public static final List items;

    static {
        ArrayList ids = new ArrayList(10);
        for (int digit = 1; digit <= 9; digit++) {
            ids.add(digitKey(digit));
        }
        ids.add(PENCIL);
        items = Collections.unmodifiableList(ids);
    }

    private SudokuData() {
    }

    public static int digitKey(int digit) {
        return 81 + digit;
    }
}
