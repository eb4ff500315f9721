package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The LITS rules over a board of width x height: region[i] is the region of square i, shaded[i]
 * whether it is shaded. Solved when every region holds one tetromino (four connected shaded
 * squares), all shaded squares connect, no 2x2 block is all shaded and no two tetrominoes of one
 * letter touch edge to edge.
 */
public final class IndexTable {
    public static final IndexTable INSTANCE = new IndexTable();

    private IndexTable() {
    }

    public boolean isSolved(int width, int height, List region, List shaded) {
        int count = width * height;
        if (region.size() < count || shaded.size() < count) {
            return false;
        }
        boolean[] on = new boolean[count];
        int total = 0;
        for (int i = 0; i < count; i++) {
            on[i] = ((Boolean) shaded.get(i)).booleanValue();
            if (on[i]) {
                total++;
            }
        }
        Map<Integer, List<Integer>> byRegion = new HashMap<>();
        for (int i = 0; i < count; i++) {
            int id = ((Number) region.get(i)).intValue();
            List<Integer> cells = byRegion.get(id);
            if (cells == null) {
                cells = new ArrayList<>();
                byRegion.put(id, cells);
            }
            if (on[i]) {
                cells.add(i);
            }
        }
        Tetromino[] letter = new Tetromino[count];
        for (List<Integer> cells : byRegion.values()) {
            if (cells.size() != 4 || connectedCount(width, height, on, cells.get(0), cells) != 4) {
                return false;
            }
            Tetromino shape = shapeOf(width, cells);
            for (int cell : cells) {
                letter[cell] = shape;
            }
        }
        // No 2x2 block all shaded.
        for (int y = 0; y + 1 < height; y++) {
            for (int x = 0; x + 1 < width; x++) {
                int i = y * width + x;
                if (on[i] && on[i + 1] && on[i + width] && on[i + width + 1]) {
                    return false;
                }
            }
        }
        // Tetrominoes of one letter in different regions may not touch.
        for (int i = 0; i < count; i++) {
            if (!on[i]) {
                continue;
            }
            int x = i % width;
            int[] next = {x + 1 < width ? i + 1 : -1, i + width < count ? i + width : -1};
            for (int j : next) {
                if (j >= 0 && on[j] && !region.get(i).equals(region.get(j)) && letter[i] == letter[j]) {
                    return false;
                }
            }
        }
        // All shaded squares form one group.
        if (total == 0) {
            return byRegion.isEmpty();
        }
        int first = 0;
        while (!on[first]) {
            first++;
        }
        return connectedCount(width, height, on, first, null) == total;
    }

    /** How many shaded squares connect to start, staying within within when it is given. */
    private static int connectedCount(int width, int height, boolean[] on, int start, List<Integer> within) {
        int count = width * height;
        boolean[] seen = new boolean[count];
        ArrayList<Integer> stack = new ArrayList<>();
        stack.add(start);
        seen[start] = true;
        int reached = 0;
        while (!stack.isEmpty()) {
            int cell = stack.remove(stack.size() - 1);
            reached++;
            int x = cell % width;
            int[] around = {x > 0 ? cell - 1 : -1, x + 1 < width ? cell + 1 : -1, cell - width, cell + width};
            for (int next : around) {
                if (next >= 0 && next < count && !seen[next] && on[next] && (within == null || within.contains(next))) {
                    seen[next] = true;
                    stack.add(next);
                }
            }
        }
        return reached;
    }

    /** The letter of four connected squares: I, O, T, L (with J) or S (with Z). */
    public static Tetromino shapeOf(int width, List<Integer> cells) {
        int minX = Integer.MAX_VALUE, maxX = Integer.MIN_VALUE, minY = Integer.MAX_VALUE, maxY = Integer.MIN_VALUE;
        for (int cell : cells) {
            minX = Math.min(minX, cell % width);
            maxX = Math.max(maxX, cell % width);
            minY = Math.min(minY, cell / width);
            maxY = Math.max(maxY, cell / width);
        }
        int w = maxX - minX + 1;
        int h = maxY - minY + 1;
        if (w == 4 || h == 4) {
            return Tetromino.I;
        }
        if (w == 2 && h == 2) {
            return Tetromino.O;
        }
        int maxDegree = 0;
        int longestLine = 0;
        for (int cell : cells) {
            int degree = 0;
            int sameRow = 0;
            int sameColumn = 0;
            for (int other : cells) {
                int dx = Math.abs(other % width - cell % width);
                int dy = Math.abs(other / width - cell / width);
                if (dx + dy == 1) {
                    degree++;
                }
                if (dy == 0) {
                    sameRow++;
                }
                if (dx == 0) {
                    sameColumn++;
                }
            }
            maxDegree = Math.max(maxDegree, degree);
            longestLine = Math.max(longestLine, Math.max(sameRow, sameColumn));
        }
        if (maxDegree == 3) {
            return Tetromino.T;
        }
        return longestLine == 3 ? Tetromino.L : Tetromino.S;
    }
}
