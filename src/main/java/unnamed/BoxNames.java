package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The names of the nine 3x3 boxes of a sudoku grid in reading order (as the sudoku hints name them). */
public final class BoxNames {
    public static final List<String> NAMES = Collections.unmodifiableList(Arrays.asList("top-left", "top-middle", "top-right",
            "middle-left", "centre", "middle-right", "bottom-left", "bottom-middle", "bottom-right"));

    private BoxNames() {
    }
}
