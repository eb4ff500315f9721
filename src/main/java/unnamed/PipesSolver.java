package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The Pipes solver and generator over plain arrays. A tile is a 4-bit mask of openings (1 up, 2 right, 4 down,
 * 8 left, as PipesRules); its ways are the distinct masks its quarter turns give, held as a 16-bit set (bit m for
 * mask m). The deductions are the four rules the hints name: border, set-neighbour, whichever-way, no-loop.
 */
public final class PipesSolver {
    public static final String[] RULES = {"border", "set-neighbour", "whichever-way", "no-loop", "fallback"};
    public static final int BORDER = 0;
    public static final int SET_NEIGHBOUR = 1;
    public static final int WHICHEVER_WAY = 2;
    public static final int NO_LOOP = 3;
    public static final int FALLBACK = 4;

    private static final int[] DX = {0, 1, 0, -1};
    private static final int[] DY = {-1, 0, 1, 0};
    /** Search budget (tried ways) for a board the rules leave open. */
    private static final int SEARCH_LIMIT = 200000;

    private PipesSolver() {
    }

    /** The tile turned a quarter clockwise. */
    public static int rotated(int mask) {
        return ((mask << 1) | (mask >>> 3)) & 15;
    }

    /** The ways a tile can face: bit m set when mask m is one of its turns. */
    public static int waysOf(int mask) {
        int ways = 0;
        int m = mask;
        for (int k = 0; k < 4; k++) {
            ways |= 1 << m;
            m = rotated(m);
        }
        return ways;
    }

    public static int neighbour(int width, int height, int cell, int dir) {
        int x = cell % width + DX[dir];
        int y = cell / width + DY[dir];
        return x < 0 || y < 0 || x >= width || y >= height ? -1 : y * width + x;
    }

    /** 1 when every way left opens side dir, 0 when none does, -1 when they differ. */
    static int side(int ways, int dir) {
        boolean open = false;
        boolean shut = false;
        for (int m = 0; m < 16; m++) {
            if ((ways & (1 << m)) != 0) {
                if ((m & (1 << dir)) != 0) {
                    open = true;
                } else {
                    shut = true;
                }
            }
        }
        return open && shut ? -1 : open ? 1 : 0;
    }

    static int keepSide(int ways, int dir, boolean open) {
        int kept = 0;
        for (int m = 0; m < 16; m++) {
            if ((ways & (1 << m)) != 0 && ((m & (1 << dir)) != 0) == open) {
                kept |= 1 << m;
            }
        }
        return kept;
    }

    static boolean single(int ways) {
        return ways != 0 && (ways & (ways - 1)) == 0;
    }

    /**
     * Narrows cell c to ways; a tile left one way is recorded in steps as {cell, mask, rule, reason cell}.
     * False when no way is left.
     */
    private static boolean narrow(int[] ways, int c, int kept, int rule, int reason, List steps) {
        if (kept == ways[c]) {
            return true;
        }
        boolean was = single(ways[c]);
        ways[c] = kept;
        if (kept == 0) {
            return false;
        }
        if (!was && single(kept) && steps != null) {
            steps.add(new int[]{c, Integer.numberOfTrailingZeros(kept), rule, reason});
        }
        return true;
    }

    private static int find(int[] parent, int a) {
        while (parent[a] != a) {
            parent[a] = parent[parent[a]];
            a = parent[a];
        }
        return a;
    }

    /**
     * Applies the rules until none narrows a tile, easiest rule first (each pass starts again from set-neighbour
     * once anything changed). Tiles set along the way go to steps in the order they were set. False when the
     * board has no answer.
     */
    public static boolean deduce(int width, int height, int[] ways, List steps) {
        int size = width * height;
        for (int c = 0; c < size; c++) {
            for (int dir = 0; dir < 4; dir++) {
                if (neighbour(width, height, c, dir) < 0 && !narrow(ways, c, keepSide(ways[c], dir, false), BORDER, -1, steps)) {
                    return false;
                }
            }
        }
        while (true) {
            boolean changed = false;
            for (int c = 0; c < size; c++) {
                for (int dir = 0; dir < 4 && !single(ways[c]); dir++) {
                    int n = neighbour(width, height, c, dir);
                    if (n >= 0 && single(ways[n])) {
                        int kept = keepSide(ways[c], dir, side(ways[n], (dir + 2) % 4) == 1);
                        if (kept != ways[c]) {
                            changed = true;
                            if (!narrow(ways, c, kept, SET_NEIGHBOUR, n, steps)) {
                                return false;
                            }
                        }
                    }
                }
            }
            if (changed) {
                continue;
            }
            for (int c = 0; c < size && !changed; c++) {
                for (int dir = 0; dir < 4 && !single(ways[c]); dir++) {
                    int n = neighbour(width, height, c, dir);
                    if (n < 0 || single(ways[n])) {
                        continue;
                    }
                    int s = side(ways[n], (dir + 2) % 4);
                    if (s >= 0) {
                        int kept = keepSide(ways[c], dir, s == 1);
                        if (kept != ways[c]) {
                            changed = true;
                            if (!narrow(ways, c, kept, WHICHEVER_WAY, n, steps)) {
                                return false;
                            }
                        }
                    }
                }
            }
            if (changed) {
                continue;
            }
            // Tiles joined through sides that are open whichever way: a further join between two of them closes a loop.
            int[] parent = new int[size];
            for (int c = 0; c < size; c++) {
                parent[c] = c;
            }
            for (int c = 0; c < size; c++) {
                for (int dir = 1; dir <= 2; dir++) {
                    int n = neighbour(width, height, c, dir);
                    if (n >= 0 && side(ways[c], dir) == 1 && side(ways[n], (dir + 2) % 4) == 1) {
                        int a = find(parent, c);
                        int b = find(parent, n);
                        if (a == b) {
                            return false;
                        }
                        parent[a] = b;
                    }
                }
            }
            for (int c = 0; c < size && !changed; c++) {
                for (int dir = 0; dir < 4; dir++) {
                    int n = neighbour(width, height, c, dir);
                    if (n < 0 || find(parent, c) != find(parent, n)) {
                        continue;
                    }
                    if (side(ways[c], dir) == 1 && side(ways[n], (dir + 2) % 4) == 1) {
                        continue;
                    }
                    int kept = keepSide(ways[c], dir, false);
                    if (kept != ways[c]) {
                        changed = true;
                        if (!narrow(ways, c, kept, NO_LOOP, n, steps)) {
                            return false;
                        }
                    }
                }
            }
            if (!changed) {
                return true;
            }
        }
    }

    public static int[] waysOfAll(int[] masks) {
        int[] ways = new int[masks.length];
        for (int c = 0; c < masks.length; c++) {
            ways[c] = waysOf(masks[c]);
        }
        return ways;
    }

    static boolean allSet(int[] ways) {
        for (int w : ways) {
            if (!single(w)) {
                return false;
            }
        }
        return true;
    }

    /** Every opening meets one, none points off the board, and the pipes make one network with no loop. */
    public static boolean isSolution(int width, int height, int[] masks) {
        int size = width * height;
        int joins = 0;
        for (int c = 0; c < size; c++) {
            for (int dir = 0; dir < 4; dir++) {
                if ((masks[c] & (1 << dir)) == 0) {
                    continue;
                }
                int n = neighbour(width, height, c, dir);
                if (n < 0 || (masks[n] & (1 << ((dir + 2) % 4))) == 0) {
                    return false;
                }
                joins++;
            }
        }
        if (joins / 2 != size - 1) {
            return false;
        }
        boolean[] seen = new boolean[size];
        int[] queue = new int[size];
        int head = 0;
        int tail = 0;
        queue[tail++] = 0;
        seen[0] = true;
        while (head < tail) {
            int c = queue[head++];
            for (int dir = 0; dir < 4; dir++) {
                int n = neighbour(width, height, c, dir);
                if ((masks[c] & (1 << dir)) != 0 && n >= 0 && !seen[n]) {
                    seen[n] = true;
                    queue[tail++] = n;
                }
            }
        }
        return tail == size;
    }

    /** An answer for the board's tiles (rules first, then a budgeted search), or null. */
    public static int[] solve(int width, int height, int[] masks) {
        int[] ways = waysOfAll(masks);
        int[] budget = {SEARCH_LIMIT};
        int[] found = search(width, height, ways, budget);
        return found;
    }

    /** An answer within the given ways per tile (bit m: the tile may face mask m), or null; ways is left as it was. */
    public static int[] solveWays(int width, int height, int[] ways) {
        int[] budget = {SEARCH_LIMIT};
        return search(width, height, ways.clone(), budget);
    }

    private static int[] search(int width, int height, int[] ways, int[] budget) {
        if (!deduce(width, height, ways, null)) {
            return null;
        }
        int pick = -1;
        int fewest = 17;
        for (int c = 0; c < ways.length; c++) {
            int count = Integer.bitCount(ways[c]);
            if (count > 1 && count < fewest) {
                fewest = count;
                pick = c;
            }
        }
        if (pick < 0) {
            int[] masks = new int[ways.length];
            for (int c = 0; c < ways.length; c++) {
                masks[c] = Integer.numberOfTrailingZeros(ways[c]);
            }
            return isSolution(width, height, masks) ? masks : null;
        }
        for (int m = 0; m < 16; m++) {
            if ((ways[pick] & (1 << m)) == 0) {
                continue;
            }
            if (--budget[0] < 0) {
                return null;
            }
            int[] copy = ways.clone();
            copy[pick] = 1 << m;
            int[] found = search(width, height, copy, budget);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The next hint for a board: {cell, mask, rule, reason cell} for the first tile the rules set (in the order
     * they set it) that faces another way now; when the rules stop short, the first tile that differs from an
     * answer found by search, with rule FALLBACK. Null when every tile already faces the way found.
     */
    public static int[] nextHint(int width, int height, int[] cells) {
        int[] ways = waysOfAll(cells);
        ArrayList steps = new ArrayList();
        boolean consistent = deduce(width, height, ways, steps);
        for (Object item : steps) {
            int[] step = (int[]) item;
            if (cells[step[0]] != step[1]) {
                return step;
            }
        }
        if (consistent && allSet(ways)) {
            return null;
        }
        int[] answer = solve(width, height, cells);
        if (answer == null) {
            return null;
        }
        for (int c = 0; c < cells.length; c++) {
            if (cells[c] != answer[c]) {
                return new int[]{c, answer[c], FALLBACK, -1};
            }
        }
        return null;
    }

    /**
     * A random network over the grid: a tree grown from the source by random joins (a tile gets at most three
     * openings). Null when the growth got stuck before reaching every tile.
     */
    static int[] randomTree(int width, int height, int source, Random random) {
        int size = width * height;
        int[] masks = new int[size];
        boolean[] inTree = new boolean[size];
        ArrayList frontier = new ArrayList();
        inTree[source] = true;
        int count = 1;
        for (int dir = 0; dir < 4; dir++) {
            if (neighbour(width, height, source, dir) >= 0) {
                frontier.add(new int[]{source, dir});
            }
        }
        while (count < size && !frontier.isEmpty()) {
            int[] edge = (int[]) frontier.remove(random.nextInt(frontier.size()));
            int from = edge[0];
            int dir = edge[1];
            int to = neighbour(width, height, from, dir);
            if (inTree[to] || Integer.bitCount(masks[from]) >= 3) {
                continue;
            }
            masks[from] |= 1 << dir;
            masks[to] |= 1 << ((dir + 2) % 4);
            inTree[to] = true;
            count++;
            for (int d = 0; d < 4; d++) {
                int n = neighbour(width, height, to, d);
                if (n >= 0 && !inTree[n]) {
                    frontier.add(new int[]{to, d});
                }
            }
        }
        return count == size ? masks : null;
    }

    /**
     * A new board: {answer, start}. Networks are grown until the four rules alone set every tile (so the answer
     * is the only one and a hint always has a reason); after 300 tries the last full network is kept. The start
     * turns each tile a random number of quarters, and is never already solved.
     */
    public static int[][] generate(int width, int height, int source, long seed) {
        Random random = new Random(seed);
        int[] answer = null;
        for (int attempt = 0; attempt < 300; attempt++) {
            int[] tree = randomTree(width, height, source, random);
            if (tree == null) {
                continue;
            }
            answer = tree;
            int[] ways = waysOfAll(tree);
            if (deduce(width, height, ways, null) && allSet(ways)) {
                break;
            }
        }
        if (answer == null) {
            answer = new int[width * height];
        }
        int[] start = answer.clone();
        do {
            for (int c = 0; c < start.length; c++) {
                int turns = random.nextInt(4);
                for (int k = 0; k < turns; k++) {
                    start[c] = rotated(start[c]);
                }
            }
        } while (isSolution(width, height, start) && width * height > 1);
        return new int[][]{answer, start};
    }
}
