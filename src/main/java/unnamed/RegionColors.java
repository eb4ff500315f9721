package unnamed;

import java.util.List;

/**
 * Colours of the dominoes board's regions: a colouring of the region map in which touching regions differ, the
 * text colour on a region's fill, and whether the app colours are the dark set.
 */
public final class RegionColors {
    private RegionColors() {
    }

    public static boolean isDark(ThemeColors theme) {
        return theme == ThemeColors.DARK;
    }

    /** Whether the board colours are the dark set (ListKt.isDark): DominoesPuzzle's theme read as the board colours. */
    public static boolean isDark(BoardInfo board) {
        return ListKt.isDark(board);
    }

    /** The colour to write on a region's fill. */
    public static long contentColor(long region) {
        return ListKt.contentColorFor(region);
    }

    /**
     * A colour index (0..colours-1) per region such that regions marked adjacent (adjacency.get(a)[b]) differ,
     * found by backtracking in region order (the first such colouring); when none exists, each region takes
     * the lowest index its earlier neighbours leave free, wrapping round past the last colour.
     */
    public static int[] colorGraph(int colours, List adjacency) {
        int count = adjacency.size();
        int[] result = new int[count];
        java.util.Arrays.fill(result, -1);
        if (assign(0, colours, adjacency, result)) {
            return result;
        }
        for (int region = 0; region < count; region++) {
            boolean[] near = (boolean[]) adjacency.get(region);
            int colour = 0;
            while (colour < count && usedBy(near, result, region, colour)) {
                colour++;
            }
            result[region] = colour % colours;
        }
        return result;
    }

    private static boolean assign(int region, int colours, List adjacency, int[] result) {
        if (region == result.length) {
            return true;
        }
        boolean[] near = (boolean[]) adjacency.get(region);
        for (int colour = 0; colour < colours; colour++) {
            if (!usedBy(near, result, region, colour)) {
                result[region] = colour;
                if (assign(region + 1, colours, adjacency, result)) {
                    return true;
                }
            }
        }
        result[region] = -1;
        return false;
    }

    private static boolean usedBy(boolean[] near, int[] result, int region, int colour) {
        for (int other = 0; other < region; other++) {
            if (near[other] && result[other] == colour) {
                return true;
            }
        }
        return false;
    }
}
