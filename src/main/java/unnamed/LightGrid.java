package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A thermometers board for the Light hint techniques: size and the thermometers (cell lists, bulb first). */
public final class LightGrid {
    public final int size;
    public final List tubes;

    public LightGrid(int size, List tubes) {
        this.size = size;
        this.tubes = tubes;
    }

    /** The squares of thermometer t, bulb first. */
    public int[] tube(int t) {
        List tube = (List) tubes.get(t);
        int[] cells = new int[tube.size()];
        for (int k = 0; k < cells.length; k++) {
            cells[k] = ((Number) tube.get(k)).intValue();
        }
        return cells;
    }

    /** The squares of line (rows 0..size-1, then columns). */
    public List<Integer> line(int line) {
        List<Integer> cells = new ArrayList<>(size);
        for (int k = 0; k < size; k++) {
            cells.add(line < size ? line * size + k : k * size + (line - size));
        }
        return cells;
    }

    public boolean inLine(int cell, int line) {
        return line < size ? cell / size == line : cell % size == line - size;
    }
}
