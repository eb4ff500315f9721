package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The Kings game as the board and card code sees it (KingsPuzzle implements it): the shared instance, the
 * colours and the 3x3 card pattern, the square relations the solver uses, and the drawing pieces of a square.
 * No default methods, so KingsPuzzle's own initialisation does not run this interface's.
 */
public interface KingsPuzzleType {
    KingsPuzzle instance = KingsPuzzle.INSTANCE;
    /** Frame colour of a ring in the classic theme (the kings' dark highlight) and in the others (white). */
    long accentColor = KingsPuzzle.highlightColor;
    long borderColor = Colors.of(4294967295L);
    /** The card picture: a colour id (into colors) for each square of a 3x3 board, row by row. */
    List pattern = KingsPuzzle.sampleRegions;
    List colors = KingsPuzzle.colors;

    static ArrayList<String> regionNames(int size, List<Integer> regions) {
        return KingsPuzzle.regionNames(size, regions);
    }

    /** The squares a king on cell rules out: its row, its column, its region and the eight squares touching it. */
    static ArrayList neighborsOf(int size, int cell, List regions) {
        ArrayList out = new ArrayList();
        int row = cell / size;
        int col = cell % size;
        Object region = regions.get(cell);
        for (int i = 0; i < size * size; i++) {
            if (i == cell) {
                continue;
            }
            int r = i / size;
            int c = i % size;
            boolean touching = Math.abs(r - row) <= 1 && Math.abs(c - col) <= 1;
            if (r == row || c == col || touching || region.equals(regions.get(i))) {
                out.add(Integer.valueOf(i));
            }
        }
        return out;
    }

    /** The up to eight squares touching cell on a width x height board. */
    static ArrayList neighborsOf(int width, int cell, int height) {
        ArrayList out = new ArrayList();
        int row = cell / width;
        int col = cell % width;
        for (int dr = -1; dr <= 1; dr++) {
            for (int dc = -1; dc <= 1; dc++) {
                int r = row + dr;
                int c = col + dc;
                if ((dr != 0 || dc != 0) && r >= 0 && r < height && c >= 0 && c < width) {
                    out.add(Integer.valueOf(r * width + c));
                }
            }
        }
        return out;
    }

    void renderIcon(Modifier4 modifier, Composer composer, int changed);

    void renderTile(float cellSize, int row, int col, long color, Modifier4 modifier, Modifier4 overlay, Callback content, Composer composer, int changed, int defaults);

    void renderBadge(float cellSize, Composer composer, int changed);

    void renderRing(float cellSize, long color, PackedColor frame, Composer composer, int changed, int defaults);

    void renderCrest(float cellSize, Composer composer, int changed);
}
