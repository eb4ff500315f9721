package unnamed;

import java.util.Set;

/** Helpers under the dominoes board's names (see BoardGeometry and TextBuilder). */
public final class Util {
    private Util() {
    }

    /** The parts' text run together. */
    public static String concat(Object... parts) {
        return BoardGeometry.concat(parts);
    }

    /** Undoes a scale around a cell: the saved canvas state and draw size. */
    public static void restoreCanvas(CanvasContext context, long previousSize) {
        TextBuilder.restoreCanvas(context, previousSize);
    }

    /** The cell step before cell (one row up for step = width, one column left for 1) is in cells. */
    public static boolean hasBefore(int cell, int step, Set cells) {
        return BoardGeometry.hasNeighborBefore(cell, step, cells);
    }

    /** The cell step after cell is in cells. */
    public static boolean hasAfter(int cell, int step, Set cells) {
        return BoardGeometry.hasNeighborAfter(cell, step, cells);
    }
}
