package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The classic sudoku's 27 regions as the locked-candidates search reads them (SolverHintsCoroutine): boxes 0-8, rows
 * 9-17, columns 18-26, each a RegionDescriptor over the cells of the build's house of that number (Fallbacks.units).
 */
public final class SudokuLayout {
    public static final List<RegionDescriptor> regions;

    static {
        GroupKind[] kinds = GroupKind.values();
        ArrayList<RegionDescriptor> all = new ArrayList<>(27);
        for (int unit = 0; unit < 27; unit++) {
            all.add(new RegionDescriptor(kinds[unit / 9], unit % 9, new ArrayList(Fallbacks.units.get(unit).cells)));
        }
        regions = Collections.unmodifiableList(all);
    }

    private SudokuLayout() {
    }
}
