package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The dominoes board's rules and generator. A board (GridState, dominoes form) is width x height cells (row-major),
 * regions[cell] = its region or -1, one RegionRule per region (SUM n: the pips add up to n; LESS n / MORE n: the
 * total is below / above n; EQUAL: every square shows the same; DIFFERENT: no two match), the dominoes of the tray
 * (CellPair2: pips of the first and second half) and where each lies (Placement2: the first half's square, then
 * the second's; null in the tray).
 */
public final class DominoPuzzleKt {
    /** Every domino of a double-six set, (a, b) with a <= b. */
    public static final ArrayList allPairs;

    static {
        ArrayList pairs = new ArrayList(28);
        for (int a = 0; a <= 6; a++) {
            for (int b = a; b <= 6; b++) {
                pairs.add(new CellPair2(a, b));
            }
        }
        allPairs = pairs;
    }

    private DominoPuzzleKt() {
    }

    // ---- board reading

    /** The pip on each square from the laid dominoes, -1 where none lies. */
    public static int[] pipsByCell(GridState grid) {
        int[] pips = new int[grid.width * grid.height];
        java.util.Arrays.fill(pips, -1);
        for (int piece = 0; piece < grid.placed.size(); piece++) {
            Placement2 at = (Placement2) grid.placed.get(piece);
            if (at == null) {
                continue;
            }
            CellPair2 domino = (CellPair2) grid.dominoes.get(piece);
            pips[at.first] = domino.first;
            pips[at.second] = domino.second;
        }
        return pips;
    }

    /** A region's pips so far (in the region's square order) and how many of its squares have none yet. */
    public static Pair regionPips(int[] cells, int[] pipsByCell) {
        ArrayList values = new ArrayList(cells.length);
        int missing = 0;
        for (int cell : cells) {
            if (pipsByCell[cell] < 0) {
                missing++;
            } else {
                values.add(Integer.valueOf(pipsByCell[cell]));
            }
        }
        return new Pair(values, Integer.valueOf(missing));
    }

    /** Whether a full region's pips keep its rule. */
    public static boolean isSatisfied(RegionRule rule, List values) {
        int sum = 0;
        for (Object value : values) {
            sum += ((Number) value).intValue();
        }
        switch (rule.kind) {
            case SUM:
                return sum == rule.n;
            case LESS:
                return sum < rule.n;
            case MORE:
                return sum > rule.n;
            case EQUAL:
                return new java.util.HashSet(values).size() <= 1;
            default:
                return new java.util.HashSet(values).size() == values.size();
        }
    }

    /**
     * Whether a region with these pips so far (sum over filled squares) and missing squares still to fill (0 to 6
     * pips each) can still keep its rule. EQUAL and DIFFERENT depend on the pips themselves: isSatisfied judges
     * those; here they fail only when DIFFERENT has more squares than pip values.
     */
    public static boolean canStillSatisfy(RegionRule rule, int sum, int filled, int missing) {
        switch (rule.kind) {
            case SUM:
                return sum <= rule.n && sum + 6 * missing >= rule.n;
            case LESS:
                return sum < rule.n;
            case MORE:
                return sum + 6 * missing > rule.n;
            case EQUAL:
                return true;
            default:
                return filled + missing <= 7;
        }
    }

    /** Whether two squares of a board columns wide share a side. */
    public static boolean areAdjacent(int columns, int from, int to) {
        int diff = Math.abs(from - to);
        return diff == columns || diff == 1 && from / columns == to / columns;
    }

    /** The active squares beside a square (up, right, down, left), none for an inactive square. */
    public static int[] freeNeighbors(int rows, int columns, int cell, List active) {
        if (!isActive(active, cell)) {
            return new int[0];
        }
        int row = cell / columns;
        int col = cell % columns;
        int[] around = {row > 0 ? cell - columns : -1, col < columns - 1 ? cell + 1 : -1,
                row < rows - 1 ? cell + columns : -1, col > 0 ? cell - 1 : -1};
        int[] found = new int[4];
        int count = 0;
        for (int next : around) {
            if (next >= 0 && isActive(active, next)) {
                found[count++] = next;
            }
        }
        return java.util.Arrays.copyOf(found, count);
    }

    /** The laid domino covering a square, or -1. */
    public static int findEdgeIndex(GridState grid, int cell) {
        for (int piece = 0; piece < grid.placed.size(); piece++) {
            Placement2 at = (Placement2) grid.placed.get(piece);
            if (at != null && (at.first == cell || at.second == cell)) {
                return piece;
            }
        }
        return -1;
    }

    /**
     * The board with domino piece laid at (first half, second half) as a move; the same board when the squares are
     * not two active neighbours or another domino covers one of them.
     */
    public static GridState withEdgeAt(GridState grid, int piece, Placement2 at) {
        int size = grid.width * grid.height;
        if (piece < 0 || piece >= grid.dominoes.size() || at.first < 0 || at.first >= size || at.second < 0
                || at.second >= size || !areAdjacent(grid.width, at.first, at.second)
                || !isActive(grid.active, at.first) || !isActive(grid.active, at.second)) {
            return grid;
        }
        int onFirst = findEdgeIndex(grid, at.first);
        int onSecond = findEdgeIndex(grid, at.second);
        if (onFirst >= 0 && onFirst != piece || onSecond >= 0 && onSecond != piece) {
            return grid;
        }
        if (at.equals(grid.placed.get(piece))) {
            return grid;
        }
        ArrayList placed = new ArrayList(grid.placed);
        placed.set(piece, at);
        return new GridState(grid.width, grid.height, grid.active, grid.regions, grid.rules, grid.dominoes,
                Collections.unmodifiableList(placed), grid.solution, grid.moves + 1);
    }

    private static boolean isActive(List active, int cell) {
        return active == null || cell < active.size() && Boolean.TRUE.equals(active.get(cell));
    }

    // ---- generator

    /**
     * A board for the seed: a random tiling of the grid with distinct dominoes, regions grown over it and a rule per
     * region read off the answer, tightened where a second way to lay the tray differs until the answer is the only
     * one. Null when the seed's attempts all fail. Sizes: STANDARD 4x3 (6 dominoes), HARD 4x4 (8), EXPERT 5x4 (10).
     */
    public static GridState generate(long seed, Difficulty difficulty) {
        int width;
        int height;
        switch (difficulty) {
            case STANDARD:
                width = 4;
                height = 3;
                break;
            case HARD:
                width = 4;
                height = 4;
                break;
            default:
                width = 5;
                height = 4;
                break;
        }
        Random random = new Random(seed);
        for (int attempt = 0; attempt < 60; attempt++) {
            GridState board = attempt(width, height, difficulty, random);
            if (board != null) {
                return board;
            }
        }
        return null;
    }

    private static GridState attempt(int width, int height, Difficulty difficulty, Random random) {
        int size = width * height;
        int[] partner = new int[size];
        java.util.Arrays.fill(partner, -1);
        if (!tile(width, height, partner, random)) {
            return null;
        }
        // Distinct dominoes in a random order, each laid on one tile of the tiling, either way round.
        ArrayList set = new ArrayList(allPairs);
        Collections.shuffle(set, random);
        int[] pips = new int[size];
        ArrayList dominoes = new ArrayList();
        ArrayList solution = new ArrayList();
        for (int cell = 0; cell < size; cell++) {
            if (partner[cell] < cell) {
                continue;
            }
            CellPair2 pair = (CellPair2) set.get(dominoes.size());
            boolean flip = random.nextBoolean();
            CellPair2 domino = flip ? new CellPair2(pair.second, pair.first) : pair;
            dominoes.add(domino);
            solution.add(new Placement2(cell, partner[cell]));
            pips[cell] = domino.first;
            pips[partner[cell]] = domino.second;
        }
        // The tray in a random order.
        ArrayList order = new ArrayList();
        for (int piece = 0; piece < dominoes.size(); piece++) {
            order.add(Integer.valueOf(piece));
        }
        Collections.shuffle(order, random);
        ArrayList trayDominoes = new ArrayList();
        ArrayList traySolution = new ArrayList();
        for (Object item : order) {
            int piece = ((Number) item).intValue();
            trayDominoes.add(dominoes.get(piece));
            traySolution.add(solution.get(piece));
        }
        int[] regions = growRegions(width, height, random, difficulty);
        int regionCount = 0;
        for (int region : regions) {
            regionCount = Math.max(regionCount, region + 1);
        }
        ArrayList rules = new ArrayList();
        for (int region = 0; region < regionCount; region++) {
            rules.add(ruleFor(region, regions, pips, random, difficulty));
        }
        // Tighten rules until the answer is the only one: where a second way differs from the answer, that square's
        // region gets its exact total, or the square becomes a region of its own with its pip as the total.
        int[] answer = new int[size];
        for (int cell = 0; cell < size; cell++) {
            answer[cell] = pips[cell] * 64 + partner[cell];
        }
        for (int round = 0; round < 3 * size; round++) {
            int[][] found = new int[2][];
            int ways = findSolutions(width, height, regions, rules, trayDominoes, found);
            if (ways == 1) {
                ArrayList active = new ArrayList(Collections.nCopies(size, Boolean.TRUE));
                ArrayList regionList = new ArrayList(size);
                for (int region : regions) {
                    regionList.add(Integer.valueOf(region));
                }
                ArrayList placed = new ArrayList(Collections.nCopies(trayDominoes.size(), null));
                return new GridState(width, height, Collections.unmodifiableList(active),
                        Collections.unmodifiableList(regionList), Collections.unmodifiableList(rules),
                        Collections.unmodifiableList(trayDominoes), Collections.unmodifiableList(placed),
                        Collections.unmodifiableList(traySolution), 0);
            }
            if (ways == 0) {
                return null;
            }
            // The other way (or, past the search budget, a square picked at random) shows where to tighten.
            int[] other = found[0] != null && !java.util.Arrays.equals(found[0], answer) ? found[0] : found[1];
            int cell = -1;
            if (other != null) {
                for (int index = 0; index < size; index++) {
                    if (other[index] != answer[index]) {
                        cell = index;
                        break;
                    }
                }
            }
            if (cell < 0) {
                cell = random.nextInt(size);
            }
            int region = regions[cell];
            if (region >= 0 && ((RegionRule) rules.get(region)).kind != Relation.SUM) {
                rules.set(region, new RegionRule(Relation.SUM, regionSum(region, regions, pips)));
                continue;
            }
            regions[cell] = rules.size();
            rules.add(new RegionRule(Relation.SUM, pips[cell]));
            if (region >= 0) {
                boolean left = false;
                for (int index = 0; index < size; index++) {
                    left |= regions[index] == region;
                }
                if (left) {
                    rules.set(region, new RegionRule(Relation.SUM, regionSum(region, regions, pips)));
                } else {
                    // The emptied region keeps its number with no squares; renumber to keep regions dense.
                    rules.remove(region);
                    for (int index = 0; index < size; index++) {
                        if (regions[index] > region) {
                            regions[index]--;
                        }
                    }
                }
            }
        }
        return null;
    }

    /** A random domino tiling (partner[cell] = the other square of its domino); false when stuck. */
    private static boolean tile(int width, int height, int[] partner, Random random) {
        int size = width * height;
        int cell = 0;
        while (cell < size && partner[cell] >= 0) {
            cell++;
        }
        if (cell == size) {
            return true;
        }
        int[] options = {cell % width < width - 1 ? cell + 1 : -1, cell + width < size ? cell + width : -1};
        if (random.nextBoolean()) {
            int swap = options[0];
            options[0] = options[1];
            options[1] = swap;
        }
        for (int next : options) {
            if (next < 0 || partner[next] >= 0) {
                continue;
            }
            partner[cell] = next;
            partner[next] = cell;
            if (tile(width, height, partner, random)) {
                return true;
            }
            partner[cell] = -1;
            partner[next] = -1;
        }
        return false;
    }

    /** Regions of 1 to 4 squares grown at random; about one square in eight is left outside every region. */
    private static int[] growRegions(int width, int height, Random random, Difficulty difficulty) {
        int size = width * height;
        int[] regions = new int[size];
        java.util.Arrays.fill(regions, -2);
        ArrayList cells = new ArrayList();
        for (int cell = 0; cell < size; cell++) {
            cells.add(Integer.valueOf(cell));
        }
        Collections.shuffle(cells, random);
        int next = 0;
        int maxSize = difficulty == Difficulty.STANDARD ? 3 : 4;
        for (Object item : cells) {
            int start = ((Number) item).intValue();
            if (regions[start] != -2) {
                continue;
            }
            if (random.nextInt(8) == 0) {
                regions[start] = -1;
                continue;
            }
            int target = 1 + random.nextInt(maxSize);
            ArrayList members = new ArrayList();
            members.add(Integer.valueOf(start));
            regions[start] = next;
            while (members.size() < target) {
                ArrayList frontier = new ArrayList();
                for (Object member : members) {
                    int cell = ((Number) member).intValue();
                    for (int around : freeNeighbors(height, width, cell, null)) {
                        if (regions[around] == -2 && !frontier.contains(around)) {
                            frontier.add(Integer.valueOf(around));
                        }
                    }
                }
                if (frontier.isEmpty()) {
                    break;
                }
                int chosen = ((Number) frontier.get(random.nextInt(frontier.size()))).intValue();
                regions[chosen] = next;
                members.add(Integer.valueOf(chosen));
            }
            next++;
        }
        return regions;
    }

    private static int regionSum(int region, int[] regions, int[] pips) {
        int sum = 0;
        for (int cell = 0; cell < regions.length; cell++) {
            if (regions[cell] == region) {
                sum += pips[cell];
            }
        }
        return sum;
    }

    /** A rule the answer keeps: EQUAL or DIFFERENT where they hold (often), else the total or a bound on it. */
    private static RegionRule ruleFor(int region, int[] regions, int[] pips, Random random, Difficulty difficulty) {
        ArrayList values = new ArrayList();
        for (int cell = 0; cell < regions.length; cell++) {
            if (regions[cell] == region) {
                values.add(Integer.valueOf(pips[cell]));
            }
        }
        int sum = regionSum(region, regions, pips);
        int distinct = new java.util.HashSet(values).size();
        if (values.size() >= 2 && distinct == 1 && random.nextInt(4) != 0) {
            return new RegionRule(Relation.EQUAL);
        }
        if (values.size() >= 3 && distinct == values.size() && random.nextInt(3) == 0) {
            return new RegionRule(Relation.DIFFERENT);
        }
        int bounds = difficulty == Difficulty.STANDARD ? 5 : difficulty == Difficulty.HARD ? 3 : 2;
        if (random.nextInt(bounds) == 0) {
            int max = 6 * values.size();
            if (random.nextBoolean() && sum < max) {
                return new RegionRule(Relation.LESS, sum + 1 + random.nextInt(Math.min(2, max - sum)));
            }
            if (sum > 0) {
                return new RegionRule(Relation.MORE, sum - 1 - random.nextInt(Math.min(2, sum)));
            }
        }
        return new RegionRule(Relation.SUM, sum);
    }

    /** The most squares the uniqueness search tries before it counts a board as ambiguous. */
    private static final int SEARCH_BUDGET = 400_000;

    /**
     * How many ways (0, 1 or 2 meaning two or more) the tray can be laid so every rule holds; the first two go to
     * found as pip * 64 + partner square per square. Past the search budget the answer is 2 with found empty.
     */
    static int findSolutions(int width, int height, int[] regions, List rules, List dominoes, int[][] found) {
        int size = width * height;
        int[] pips = new int[size];
        int[] partner = new int[size];
        java.util.Arrays.fill(pips, -1);
        int[] count = {0, 0};
        solve(width, size, regions, rules, dominoes, new boolean[dominoes.size()], pips, partner, found, count);
        return count[1] > SEARCH_BUDGET ? 2 : count[0];
    }

    private static void solve(int width, int size, int[] regions, List rules, List dominoes, boolean[] used, int[] pips,
            int[] partner, int[][] found, int[] count) {
        if (++count[1] > SEARCH_BUDGET) {
            return;
        }
        int cell = 0;
        while (cell < size && pips[cell] >= 0) {
            cell++;
        }
        if (cell == size) {
            if (count[0] < 2) {
                int[] way = new int[size];
                for (int index = 0; index < size; index++) {
                    way[index] = pips[index] * 64 + partner[index];
                }
                found[count[0]] = way;
            }
            count[0]++;
            return;
        }
        int[] options = {cell % width < width - 1 ? cell + 1 : -1, cell + width < size ? cell + width : -1};
        for (int next : options) {
            if (next < 0 || pips[next] >= 0) {
                continue;
            }
            for (int piece = 0; piece < dominoes.size() && count[0] < 2 && count[1] <= SEARCH_BUDGET; piece++) {
                if (used[piece]) {
                    continue;
                }
                CellPair2 domino = (CellPair2) dominoes.get(piece);
                for (int turn = 0; turn < (domino.first == domino.second ? 1 : 2) && count[0] < 2; turn++) {
                    pips[cell] = turn == 0 ? domino.first : domino.second;
                    pips[next] = turn == 0 ? domino.second : domino.first;
                    partner[cell] = next;
                    partner[next] = cell;
                    used[piece] = true;
                    if (keeps(regions, rules, pips, regions[cell]) && keeps(regions, rules, pips, regions[next])) {
                        solve(width, size, regions, rules, dominoes, used, pips, partner, found, count);
                    }
                    used[piece] = false;
                    pips[cell] = -1;
                    pips[next] = -1;
                }
            }
        }
    }

    /** Whether a region can still keep its rule with the pips laid so far. */
    private static boolean keeps(int[] regions, List rules, int[] pips, int region) {
        if (region < 0) {
            return true;
        }
        RegionRule rule = (RegionRule) rules.get(region);
        int sum = 0;
        int filled = 0;
        int missing = 0;
        int seen = 0;
        boolean repeat = false;
        int first = -1;
        boolean differ = false;
        for (int cell = 0; cell < regions.length; cell++) {
            if (regions[cell] != region) {
                continue;
            }
            int pip = pips[cell];
            if (pip < 0) {
                missing++;
                continue;
            }
            filled++;
            sum += pip;
            if ((seen >> pip & 1) != 0) {
                repeat = true;
            }
            seen |= 1 << pip;
            if (first < 0) {
                first = pip;
            } else if (pip != first) {
                differ = true;
            }
        }
        switch (rule.kind) {
            case EQUAL:
                return !differ;
            case DIFFERENT:
                return !repeat && filled + missing <= 7;
            default:
                return canStillSatisfy(rule, sum, filled, missing) && (missing > 0 || isFull(rule, sum));
        }
    }

    private static boolean isFull(RegionRule rule, int sum) {
        switch (rule.kind) {
            case SUM:
                return sum == rule.n;
            case LESS:
                return sum < rule.n;
            default:
                return sum > rule.n;
        }
    }
}
