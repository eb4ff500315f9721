package unnamed;

import java.util.List;

/** Tally line targets: a line's total is the sum of the digits the answer keeps ('1' in keep). */
public final class TallyTargets {
    private TallyTargets() {
    }

    /** The target of line (rows 0..size-1, then columns), as GridLines numbers them. */
    public static int lineTarget(TallyState state, int line) {
        List cells = GridLines.lineCells(state.size, state.size, line);
        int sum = 0;
        for (Object cell : cells) {
            int position = ((Number) cell).intValue();
            if (state.keep.charAt(position) == '1') {
                sum += state.digitAt(position);
            }
        }
        return sum;
    }
}
