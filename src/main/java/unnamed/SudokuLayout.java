package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The classic sudoku's 27 regions as the hint searches read them (SolverHintsCoroutine; HintEngine.units,
 * Fallbacks.units): boxes 0-8, rows 9-17, columns 18-26, each a RegionDescriptor over that unit's cells
 * (SudokuUtils.units).
 */
public final class SudokuLayout {
    public static final List<RegionDescriptor> regions;

    static {
        GroupKind[] kinds = GroupKind.values();
        ArrayList<RegionDescriptor> all = new ArrayList<>(27);
        for (int unit = 0; unit < 27; unit++) {
            ArrayList<Integer> cells = new ArrayList<>(9);
            for (int cell : SudokuUtils.units[unit]) {
                cells.add(cell);
            }
            all.add(new RegionDescriptor(kinds[unit / 9], unit % 9, cells));
        }
        regions = Collections.unmodifiableList(all);
    }

    private SudokuLayout() {
    }
}
