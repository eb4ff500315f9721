package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The Snap (Trail) rules object; SnapState reads the instance as `a` when it checks a path, and its steps with neighbours. */
public final class SnapRules {
    public static final SnapRules a = new SnapRules();

    private SnapRules() {
    }

    /** The squares beside cell (up, down, left, right) on a width x height board: where a path may step. */
    public static List neighbours(int cell, int width, int height) {
        ArrayList out = new ArrayList(4);
        int row = cell / width;
        int col = cell % width;
        if (row > 0) {
            out.add(Integer.valueOf(cell - width));
        }
        if (row < height - 1) {
            out.add(Integer.valueOf(cell + width));
        }
        if (col > 0) {
            out.add(Integer.valueOf(cell - 1));
        }
        if (col < width - 1) {
            out.add(Integer.valueOf(cell + 1));
        }
        return out;
    }
}
