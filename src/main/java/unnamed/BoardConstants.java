package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The sudoku board's fixed values: the digits 1 to 9 its digit buttons offer. */
public final class BoardConstants {
    public static final List digits = Collections.unmodifiableList(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9));

    private BoardConstants() {
    }
}
