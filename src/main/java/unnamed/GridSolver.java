/*
 * Solves, rates and generates square link puzzles in which every cell keeps a bitmask of its links
 * to the cell above, right, below and left, and a grid counts as solved once it is filled and
 * every clue colour is connected. findMove tries deduction tiers in order: single forced links,
 * then links proven by one-step trials against checkState, then two-way trials followed for a few
 * forced steps. rate and search apply its moves until none is left. generate grows and merges
 * random chains into clue letters and a hex solution, keeping the puzzle only when rate places it
 * in the difficulty's level range and search finds exactly that solution. Link arrays are shared
 * by mutation: setLink writes both ends of a link, and trial work is done on copies.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no instance state: every method works only on the arrays, grids and GridState objects
 * passed in.
 */
public final class GridSolver {
    public static final GridSolver INSTANCE = new GridSolver();
    /**
     * Three ready-made boards of widths 6, 8 and 10, each pairing a clue layout in the form
     * generate writes with a solution in the form toHex writes, and passing the same trailing
     * null, 24 and 0 that generate passes.
     */
    public static final List PRESETS = CollectionUtils.listOf(new PuzzleSpec[]{
            new PuzzleSpec(6, "a..........a.....b..c...de.ed.c..b..",
            "2aaaac6aaac156ac545545551151152a92a9", null, 24, 0),
            new PuzzleSpec(8, ".........a....a......b....c.......d.e......c.f.....d.eb.g.fg....",
            "6aaaaaac52aaaa8556aac2c5552c3c555545455555515155553838151382aaa9", null, 24, 0),
            new PuzzleSpec(10,
            ".........a.......b.........cd....ef...g..............he.i.......f.j.......j.....d...h...g.b.ic..a...",
            "6aaaaaaac456aaaaa855556aaac41555542c55455553c555555554151555555529455555552a9555155386a9152912a92aa9",
            null, 24, 0)});

    /**
     * Adds every link the move names onto links in place; bits are only ORed in, so links already
     * present stay set, and setLink ignores a pair that is not orthogonally adjacent.
     */
    public static void applyPairs(int size, int[] links, Move move) {
        for (Pair pair : (List<Pair>) move.pairs) {
            setLink(size, links, ((Number) pair.first).intValue(), ((Number) pair.second).intValue(), true);
        }
    }

    /**
     * Returns the first contradiction found, or null when none is seen, in a fixed order: an
     * invalid state (kind 0); a colour whose tips cannot reach each other (kind 4, at that
     * colour's start cell); a clue-free component no colour can reach (kind 5); then per cell, too
     * few candidate neighbours for the links it still needs (kind 1 for a non-empty cell, 2 for an
     * empty one), or an empty cell whose only two candidates canJoin rejects (kind 3). A null
     * analysis is computed here.
     */
    public static Conflict checkState(GridState state, Analysis analysis) {
        Grid grid = state.grid;
        if (state.invalid) {
            return new Conflict(0, -1, -1);
        }
        if (analysis == null) {
            analysis = computeMasks(state);
        }
        int brokenColor = analysis.brokenColor;
        if (brokenColor >= 0) {
            return new Conflict(4, grid.starts[brokenColor], brokenColor);
        }
        int strandedCell = analysis.strandedCell;
        if (strandedCell >= 0) {
            return new Conflict(5, strandedCell, -1);
        }
        // The masks limit candidates to neighbours whose component can still share a colour with
        // this one; see computeMasks.
        int[] masks = (int[]) analysis.masks;
        int cellCount = grid.cellCount;
        for (int cell = 0; cell < cellCount; cell++) {
            int missing = state.missingLinks(cell);
            if (missing > 0) {
                int[] neighbors = state.candidates(cell, masks);
                // Example: a cell still missing 2 links with a single candidate left cannot be
                // completed, so it yields a conflict at that cell.
                if (neighbors.length < missing) {
                    return new Conflict(!state.isEmptyCell(cell) ? 1 : 2, cell, state.colors[cell]);
                }
                // Two candidates would force both links, so if those two sides cannot be joined
                // through this cell, the cell cannot be filled at all.
                if (state.isEmptyCell(cell) && neighbors.length == 2
                        && !canJoin(state, cell, neighbors[0], neighbors[1], masks)) {
                    return new Conflict(3, cell, -1);
                }
            }
        }
        return null;
    }

    /**
     * Removes every link of cell. When the cell carries a colour, it also tears down any
     * colourless fragment left hanging at its former neighbours. The GridState is built before any
     * link is cleared, so hasColor reflects the cell as it was. Directions and neighbour cells are
     * gathered first, so clearing links does not change what is iterated.
     */
    public static void unlinkCell(Grid grid, int[] links, int cell) {
        GridState state = new GridState(grid, links);
        int size = grid.size;
        boolean hasColor = state.colors[cell] >= 0;
        IntStepRange directions = RangeUtils.until(0, 4);
        ArrayList linkedDirections = new ArrayList<>();
        Iterator iterator = directions.iterator();
        while (((IntStepIterator) iterator).hasMore) {
            Object direction = ((IntStepIterator) iterator).next();
            if ((links[cell] & 1 << ((Number) direction).intValue()) != 0) {
                linkedDirections.add(direction);
            }
        }
        ArrayList linkedCells = new ArrayList<>(CollectionUtils.sizeOrDefault(linkedDirections, 10));
        for (Object direction : linkedDirections) {
            linkedCells.add(Integer.valueOf(neighbor(size, cell, ((Number) direction).intValue())));
        }
        for (Object linked : linkedCells) {
            setLink(size, links, cell, ((Number) linked).intValue(), false);
        }
        // A path cut off from its colour loses its remaining links too.
        if (hasColor) {
            // unlinkDetachedPath builds its own state from the now-changed links, so each former
            // neighbour is judged as it stands after the cut.
            for (Object linked : linkedCells) {
                unlinkDetachedPath(grid, links, ((Number) linked).intValue());
            }
        }
    }

    /**
     * Finds links proven by trying each candidate neighbour once. Pass 0 looks at open path ends
     * that need one link, and pass 1 at empty cells that need two. A cell is deducible when
     * exactly as many candidates survive checkState as it needs. For example, an open end with
     * three candidates, two of which lead to a conflict, gets a move linking it to the third. With
     * all null the first move is returned; otherwise every move is appended to all and null is
     * returned.
     */
    public static Move collectPairMoves(GridState state, Analysis analysis, ArrayList all) {
        int[] legality = (int[]) analysis.masks;
        Grid grid = state.grid;
        for (int pass = 0; pass < 2; pass++) {
            int cellCount = grid.cellCount;
            for (int cell = 0; cell < cellCount; cell++) {
                int targetDegree;
                if (pass == 0) {
                    targetDegree = state.isOpenEnd(cell) ? 1 : 0;
                } else {
                    targetDegree = state.isEmptyCell(cell) ? 2 : 0;
                }
                if (targetDegree == 0) {
                    continue;
                }
                int[] neighbors = state.candidates(cell, legality);
                // Trials only help when there are more candidates than links needed; otherwise the
                // cell is skipped.
                if (neighbors.length <= targetDegree) {
                    continue;
                }
                ArrayList results = new ArrayList<>(neighbors.length);
                for (int neighbor : neighbors) {
                    int[] links = state.links;
                    // Each trial works on a copy, so state.links and later trials are untouched;
                    // results keeps one Conflict or null per candidate, in the order of neighbors.
                    int[] trial = Arrays.copyOf(links, links.length);
                    setLink(state.size, trial, cell, neighbor, true);
                    results.add(checkState(new GridState(grid, trial), null));
                }
                ArrayList allowed = new ArrayList<>();
                int index = 0;
                for (int neighbor : neighbors) {
                    if (results.get(index) == null) {
                        allowed.add(Integer.valueOf(neighbor));
                    }
                    index++;
                }
                // Only an exact match forces the links: with more survivors a choice remains, and
                // with fewer the cell is left alone.
                if (allowed.size() != targetDegree) {
                    continue;
                }
                // Two links that pass their trials separately can still be wrong together, so the
                // pair is also checked as one join through the cell.
                if (targetDegree == 2 && !canJoin(state, cell, ((Number) allowed.get(0)).intValue(),
                        ((Number) allowed.get(1)).intValue(), legality)) {
                    continue;
                }
                // Entries are written in path order: for two links, first neighbour to cell, then
                // cell to second neighbour.
                List entries;
                if (targetDegree == 1) {
                    entries = CollectionUtils.listOfOne(new Pair(Integer.valueOf(cell), allowed.get(0)));
                } else {
                    Pair[] pairs = new Pair[2];
                    pairs[0] = new Pair(allowed.get(0), Integer.valueOf(cell));
                    pairs[1] = new Pair(Integer.valueOf(cell), allowed.get(1));
                    entries = CollectionUtils.listOf(pairs);
                }
                // Dropped neighbours come from the unmasked candidates, so they include those the
                // masks excluded before any trial as well as those a trial ruled out.
                int[] allNeighbors = state.candidates(cell, null);
                ArrayList droppedNeighbors = new ArrayList<>();
                for (int neighbor : allNeighbors) {
                    if (!allowed.contains(neighbor)) {
                        droppedNeighbors.add(Integer.valueOf(neighbor));
                    }
                }
                int variant = targetDegree == 1 ? 0 : 1;
                ArrayList reasons = new ArrayList<>(CollectionUtils.sizeOrDefault(droppedNeighbors, 10));
                // A dropped neighbour is matched to its trial result by its position in neighbors;
                // one the masks already excluded had no trial, and getOrNull does that lookup.
                for (Object dropped : droppedNeighbors) {
                    reasons.add((Conflict) IterableUtils.getOrNull(
                            IntArrayUtils.indexOf(((Number) dropped).intValue(), neighbors), results));
                }
                // The 2 matches the findMove tier (level 2) that allows pair moves, and variant
                // tells an open end (0) from an empty cell (1).
                Move move = new Move(2, variant, cell, entries, droppedNeighbors, reasons, 448);
                if (all == null) {
                    return move;
                }
                all.add(move);
            }
        }
        return null;
    }

    /**
     * Solves from an empty board using only deductions up to maxLevel and returns the highest move
     * level used. It returns null when the deductions stall, the state turns invalid, or the
     * filled board is not a solution. Example: moves of levels 1, 2, 1 that finish the grid give
     * 2, while a grid finished by level-1 moves alone gives 1, the starting value of max.
     */
    public static Integer rate(Grid grid, int maxLevel) {
        // A fresh int array starts all zero, which here means no cell has any link bit set.
        int[] links = new int[grid.cellCount];
        byte max = 1;
        while (true) {
            GridState state = new GridState(grid, links);
            if (state.invalid) {
                return null;
            }
            if (state.isFilled()) {
                if (isSolved(grid, links)) {
                    return (int) max;
                }
                return null;
            }
            // findMove builds a new GridState from links on every round, so the links applyPairs
            // just added are seen on the next one.
            Move move = findMove(grid, links, maxLevel);
            if (move == null) {
                break;
            }
            byte level = move.level;
            if (level > max) {
                max = level;
            }
            applyPairs(grid.size, links, move);
        }
        return null;
    }

    /**
     * Returns the direction 0 to 3 whose neighbour is target, or -1 when target is not
     * orthogonally adjacent, including when target equals cell.
     */
    public static int indexOfDirection(int size, int cell, int target) {
        for (int direction = 0; direction < 4; direction++) {
            if (neighbor(size, cell, direction) == target) {
                return direction;
            }
        }
        return -1;
    }

    /**
     * Counts orthogonal neighbours whose links entry is negative. generate marks a cell not yet
     * claimed by any chain with -1, so there the result is the number of free cells beside cell,
     * from 0 to 4.
     */
    public static final int countOpenNeighbors(int size, int cell, int[] links) {
        int count = 0;
        IntStepRange directions = RangeUtils.until(0, 4);
        if (directions instanceof Collection && ((Collection) directions).isEmpty()) {
            return 0;
        }
        Iterator iterator = directions.iterator();
        while (((IntStepIterator) iterator).hasMore) {
            int next = neighbor(size, cell, ((IntStepIterator) iterator).nextInt());
            if (next >= 0 && links[next] < 0 && ++count < 0) {
                CollectionUtils.throwCountOverflow();
                throw null;
            }
        }
        return count;
    }

    /**
     * In generate's bookkeeping, owners maps each cell to the root key of its chain and rootChains
     * holds each chain in path order, so a cell is an endpoint when it is the first or last entry
     * of its own chain. owners[cell] must name a non-empty chain; in a one-cell chain the only
     * cell is an endpoint.
     */
    public static final boolean isEndpoint(List[] rootChains, int[] owners, int cell) {
        List path = rootChains[owners[cell]];
        return ((Number) IterableUtils.first(path)).intValue() == cell
                || ((Number) IterableUtils.last(path)).intValue() == cell;
    }

    /**
     * Clears every link of every cell sharing cell's component head, but only when cell has no
     * colour and still has at least one link; a coloured cell or an unlinked one leaves links as
     * it is. The state is built from links as they are now, so a caller that has just cut a link
     * sees the fragment after the cut.
     */
    public static void unlinkDetachedPath(Grid grid, int[] links, int cell) {
        GridState state = new GridState(grid, links);
        if (state.colors[cell] < 0 && state.degrees[cell] != 0) {
            int[] heads = state.heads;
            int head = heads[cell];
            int size = grid.size;
            int cellCount = grid.cellCount;
            for (int other = 0; other < cellCount; other++) {
                if (heads[other] == head) {
                    for (int direction = 0; direction < 4; direction++) {
                        int next = neighbor(size, other, direction);
                        if (next >= 0 && (links[other] & 1 << direction) != 0) {
                            // setLink also clears the matching bit on next, so both sides of each
                            // link are removed.
                            setLink(size, links, other, next, false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Breadth-first search from start, marking in outSeen each cell a path of the given colour
     * could still reach. It moves across existing links, or across a link not yet made between two
     * cells that both still need links, when the neighbour's head allows that colour in
     * singleLegal. outSeen is cleared first, so a negative start leaves it all false. queue needs
     * one slot per cell, since each cell is enqueued at most once.
     */
    public static void floodComponent(GridState state, int color, int start, boolean[] outSeen, int[] queue,
            int[] singleLegal) {
        Arrays.fill(outSeen, 0, outSeen.length, false);
        if (start < 0) {
            return;
        }
        outSeen[start] = true;
        queue[0] = start;
        int size = state.size;
        int colorBit = 1 << color;
        int tail = 1;
        int index = 0;
        while (index < tail) {
            int cell = queue[index++];
            for (int direction = 0; direction < 4; direction++) {
                int next = neighbor(size, cell, direction);
                if (next < 0 || outSeen[next]) {
                    continue;
                }
                boolean linked = (state.links[cell] & 1 << direction) != 0;
                // Example: for colour 2, colorBit is 4, so a step to an unlinked neighbour is
                // allowed only if its head's singleLegal mask has bit 4 set.
                boolean throughEndpoint = !linked && state.missingLinks(cell) > 0 && state.missingLinks(next) > 0
                        && (singleLegal[state.heads[next]] & colorBit) != 0;
                if (linked || throughEndpoint) {
                    outSeen[next] = true;
                    queue[tail++] = next;
                }
            }
        }
    }

    /**
     * Tries up to 2000 seeds (seed, seed + 1 and so on) and returns the first puzzle that passes
     * every check, or null if none does. Each try builds chains in two phases and turns them into
     * letters and a solution. It accepts the result only when its rating lies in the difficulty's
     * level range and search finds a single solution equal to the built one. links, parent and
     * isRoot are rebuilt for every try.
     */
    public static PuzzleSpec generate(long seed, Difficulty difficulty) {
        for (int offset = 0; offset < 2000; offset++) {
            // Each difficulty picks a Config holding the level range, the board width and the
            // path-count bounds read below; any other ordinal goes to
            // ThrowHelper.noWhenBranchMatched.
            int ordinal = difficulty.ordinal();
            Config config;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ThrowHelper.noWhenBranchMatched();
                        return null;
                    }
                    config = new Config(new ClosedIntRange(2, 3, 1), 10, 9, 12);
                } else {
                    config = new Config(new ClosedIntRange(2, 2, 1), 8, 7, 9);
                }
            } else {
                config = new Config(new ClosedIntRange(1, 1, 1), 6, 5, 7);
            }
            SeededRandom random = new SeededRandom(seed + offset);
            byte n = config.size;
            int total = n * n;
            // In this method links has its own meaning: the root key of the chain owning each
            // cell, with -1 for a free cell. parent maps a root key to its chain in path order,
            // and isRoot marks keys that still name a live chain.
            int[] links = new int[total];
            for (int cell = 0; cell < total; cell++) {
                links[cell] = -1;
            }
            List[] parent = new List[total];
            for (int cell = 0; cell < total; cell++) {
                parent[cell] = new ArrayList<>();
            }
            boolean[] isRoot = new boolean[total];
            byte minPaths = config.minPaths;
            PuzzleSpec result = null;
            byte maxPaths = config.maxPaths;
            // target is the path count Phase B aims for, drawn from the configured bounds, while
            // straightCount tracks how many chains currently exist.
            int target = random.between(minPaths, maxPaths);
            int straightCount = 0;

            // Phase A: grow chains from the most constrained free cells until the grid is covered.
            while (true) {
                // Seeds are the free cells with the fewest free neighbours, so a cell about to be
                // walled in starts a chain before it is isolated; fewest starts at 5, above any
                // real count of 0 to 4.
                ArrayList seeds = new ArrayList<>();
                int fewest = 5;
                for (int cell = 0; cell < total; cell++) {
                    if (links[cell] < 0) {
                        int open = countOpenNeighbors(n, cell, links);
                        if (open < fewest) {
                            seeds.clear();
                            fewest = open;
                        }
                        if (open == fewest) {
                            seeds.add(Integer.valueOf(cell));
                        }
                    }
                }
                // Every free cell joins seeds at some count, so an empty list means every cell is
                // owned by a chain.
                if (seeds.isEmpty()) {
                    break;
                }
                int root = ((Number) seeds.get(random.nextBelow(seeds.size()))).intValue();
                List chain = parent[root];
                chain.add(root);
                // The root cell's own index becomes the chain's key and is stored in links for
                // each cell the chain takes.
                links[root] = root;
                isRoot[root] = true;
                straightCount++;
                // Example: on a board of width 6 the target length comes from between(4, 12); the
                // chain may stop sooner when its tail has no usable free neighbour.
                int desiredLength = random.between(n / 2 + 1, n << 1);
                while (chain.size() < desiredLength) {
                    int tail = ((Number) IterableUtils.last(chain)).intValue();
                    ArrayList next = new ArrayList<>();
                    int fewestTail = 5;
                    for (int direction = 0; direction < 4; direction++) {
                        int adjacent = neighbor(n, tail, direction);
                        if (adjacent >= 0 && links[adjacent] < 0) {
                            // A free neighbour of the tail is skipped if any of its own neighbours
                            // other than the tail already belongs to this chain, so the chain
                            // never runs beside itself.
                            IntStepRange sides = RangeUtils.until(0, 4);
                            trailCheck: {
                                if (!(sides instanceof Collection) || !((Collection) sides).isEmpty()) {
                                    Iterator iterator = sides.iterator();
                                    int trailNeighbor;
                                    do {
                                        if (!((IntStepIterator) iterator).hasMore) {
                                            break trailCheck;
                                        }
                                        trailNeighbor = neighbor(n, adjacent, ((IntStepIterator) iterator).nextInt());
                                    } while (trailNeighbor < 0 || trailNeighbor == tail || links[trailNeighbor] != root);
                                    // The candidate would touch its own chain.
                                    continue;
                                }
                            }
                            // Among the usable cells, those with the fewest free neighbours are
                            // preferred, with a random pick among ties.
                            int open = countOpenNeighbors(n, adjacent, links);
                            if (open < fewestTail) {
                                next.clear();
                                fewestTail = open;
                            }
                            if (open == fewestTail) {
                                next.add(Integer.valueOf(adjacent));
                            }
                        }
                    }
                    if (next.isEmpty()) {
                        break;
                    }
                    int cell = ((Number) next.get(random.nextBelow(next.size()))).intValue();
                    chain.add(cell);
                    links[cell] = root;
                }
            }

            // Phase B: join chains and reroute short ones until the path count is in range.
            int attempt = 0;
            merging: while (true) {
                int nextAttempt = attempt + 1;
                // The loop is capped at four times the cell count, for example 144 rounds on a 6
                // by 6 board.
                if (attempt >= total << 2) {
                    break;
                }
                // Once the count is at or below target, the phase ends unless some live chain is
                // shorter than 3 cells, since short chains still need joining or rerouting.
                if (straightCount <= target) {
                    IntStepRange roots = RangeUtils.until(0, total);
                    if (roots instanceof Collection && ((Collection) roots).isEmpty()) {
                        break;
                    }
                    Iterator iterator = roots.iterator();
                    int root;
                    do {
                        if (!((IntStepIterator) iterator).hasMore) {
                            break merging;
                        }
                        root = ((IntStepIterator) iterator).nextInt();
                    } while (!isRoot[root] || parent[root].size() >= 3);
                }
                // Candidate joins pair two adjacent endpoints of different chains; root2 >= root1
                // lists each unordered pair once.
                ArrayList straightJoins = new ArrayList<>();
                int bestEnd1 = Integer.MAX_VALUE;
                // Pass 0 accepts only joins where the two chains touch nowhere but at the joining
                // pair, so the merged path never runs beside itself. Pass 1 runs only when pass 0
                // found nothing and the count is still above target, and it drops that check.
                for (int pass = 0; pass < 2 && (pass != 1 || straightJoins.isEmpty() && straightCount > target); pass++) {
                    for (int root1 = 0; root1 < total; root1++) {
                        if (isEndpoint(parent, links, root1)) {
                            directions: for (int direction = 0; direction < 4; direction++) {
                                int root2 = neighbor(n, root1, direction);
                                if (root2 >= 0 && root2 >= root1
                                        && (links[root2] != links[root1] && isEndpoint(parent, links, root2))) {
                                    if (pass == 0) {
                                        int other = links[root2];
                                        for (Iterator cells = parent[links[root1]].iterator(); cells.hasNext();) {
                                            Number number = (Number) cells.next();
                                            int endpoint = number.intValue();
                                            for (int traversal = 0; traversal < 4; traversal++) {
                                                int neighbor1 = neighbor(n, endpoint, traversal);
                                                if (neighbor1 >= 0 && links[neighbor1] == other
                                                        && (endpoint != root1 || neighbor1 != root2)) {
                                                    continue directions;
                                                }
                                            }
                                        }
                                    }
                                    // end1 is the length of the shorter of the two chains, and
                                    // bestEnd1 keeps its smallest value over all joins.
                                    int end1 = Math.min(parent[links[root1]].size(), parent[links[root2]].size());
                                    if (end1 < bestEnd1) {
                                        bestEnd1 = end1;
                                    }
                                    // Each join is packed into one long: the shorter length from
                                    // bit 40, root1 from bit 20, and root2 in the low 20 bits. For
                                    // example, lengths 2 and 5 with cells 7 and 8 give (2 << 40) |
                                    // (7 << 20) | 8. Cell indices must stay below 2^20 so the
                                    // fields do not overlap.
                                    straightJoins.add(Long.valueOf((long) end1 << 40 | (long) root1 << 20 | root2));
                                }
                            }
                        }
                    }
                }
                turned: {
                    // Rerouting is tried when no join exists, or when the count is already on
                    // target and every join involves only chains of 3 or more cells.
                    if (straightJoins.isEmpty() || straightCount <= target && bestEnd1 >= 3) {
                        IntStepRange roots = RangeUtils.until(0, total);
                        ArrayList shortRoots = new ArrayList<>();
                        Iterator iterator = roots.iterator();
                        while (((IntStepIterator) iterator).hasMore) {
                            Object root = ((IntStepIterator) iterator).next();
                            int rootCell = ((Number) root).intValue();
                            // Short roots are live chains of one or two cells.
                            if (isRoot[rootCell] && !parent[rootCell].isEmpty() && parent[rootCell].size() < 3) {
                                shortRoots.add(root);
                            }
                        }
                        if (!shortRoots.isEmpty()) {
                            for (Object shortRoot : shortRoots) {
                                int root = ((Number) shortRoot).intValue();
                                List rootPath = parent[root];
                                for (Number endpoint : (List<Number>) CollectionUtils.listOf(new Integer[]{
                                        (Integer) IterableUtils.first(rootPath), (Integer) IterableUtils.last(rootPath)})) {
                                    int point = endpoint.intValue();
                                    for (int direction = 0; direction < 4; direction++) {
                                        int turnTo = neighbor(n, point, direction);
                                        // turnTo must belong to another chain and sit inside it
                                        // rather than at an end; the short chain will be spliced
                                        // onto the part of that chain leading up to turnTo.
                                        if (turnTo >= 0 && links[turnTo] != root && !isEndpoint(parent, links, turnTo)) {
                                            int otherRoot = links[turnTo];
                                            List otherPath = parent[otherRoot];
                                            int turnIndex = otherPath.indexOf(turnTo);
                                            splits: for (Boolean keepHead : (List<Boolean>) CollectionUtils.listOf(
                                                    new Boolean[]{Boolean.TRUE, Boolean.FALSE})) {
                                                ArrayList stayed;
                                                ArrayList moved;
                                                // keepHead true moves the part from the start
                                                // through turnTo; false moves the part from turnTo
                                                // to the end, reversed so turnTo is last. Example:
                                                // for other path [3, 4, 5, 6] and turnTo 5 at index
                                                // 2, true moves [3, 4, 5] and leaves [6], while
                                                // false moves [6, 5] and leaves [3, 4].
                                                if (keepHead) {
                                                    int cut = turnIndex + 1;
                                                    moved = IterableUtils.toMutableList(otherPath.subList(0, cut));
                                                    stayed = IterableUtils.toMutableList(otherPath.subList(cut, otherPath.size()));
                                                } else {
                                                    List reversedTail = IterableUtils.reversed(
                                                            otherPath.subList(turnIndex, otherPath.size()));
                                                    moved = new ArrayList<>(reversedTail);
                                                    stayed = IterableUtils.toMutableList(otherPath.subList(0, turnIndex));
                                                }
                                                // The short chain is appended starting at point,
                                                // which is adjacent to turnTo, so the new path stays
                                                // connected; it is reversed first when point is its
                                                // last cell.
                                                ArrayList newPath = IterableUtils.plus(moved,
                                                        ((Number) IterableUtils.first(rootPath)).intValue() == point
                                                        ? rootPath : IterableUtils.reversed(rootPath));
                                                // positions maps each cell of the new path to its
                                                // index for the test below.
                                                HashMap positions = new HashMap<>();
                                                int position = 0;
                                                for (Object pathCell : newPath) {
                                                    int nextPosition = position + 1;
                                                    if (position < 0) {
                                                        CollectionUtils.throwIndexOverflow();
                                                        throw null;
                                                    }
                                                    positions.put(((Number) pathCell).intValue(), position);
                                                    position = nextPosition;
                                                }
                                                // Reject a rerouted path that touches itself.
                                                IntStepRange indices = CollectionUtils.indices(newPath);
                                                if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                                                    Iterator indexIterator = indices.iterator();
                                                    while (((IntStepIterator) indexIterator).hasMore) {
                                                        int newIndex = ((IntStepIterator) indexIterator).nextInt();
                                                        IntStepRange sides = RangeUtils.until(0, 4);
                                                        if (!(sides instanceof Collection) || !((Collection) sides).isEmpty()) {
                                                            Iterator sideIterator = sides.iterator();
                                                            while (((IntStepIterator) sideIterator).hasMore) {
                                                                int side = ((IntStepIterator) sideIterator).nextInt();
                                                                int adjacent = neighbor(n,
                                                                        ((Number) newPath.get(newIndex)).intValue(), side);
                                                                Integer adjacentPosition = (Integer) positions.get(adjacent);
                                                                // Example: on a width-6 board the path [3, 4, 10, 9]
                                                                // puts vertical neighbours 3 and 9 at positions 0
                                                                // and 3, which are not consecutive, so this split is
                                                                // abandoned for the next one.
                                                                if (adjacent >= 0 && adjacentPosition != null
                                                                        && (adjacentPosition.intValue() != newIndex - 1
                                                                        && adjacentPosition.intValue() != newIndex + 1)) {
                                                                    continue splits;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // The longer path keeps otherRoot's key and the
                                                // remainder takes over the short chain's key, so the
                                                // chain count and straightCount stay the same.
                                                // Because turnTo is not an endpoint, stayed always
                                                // has at least one cell.
                                                parent[otherRoot] = new ArrayList<>(newPath);
                                                for (Object otherCell : newPath) {
                                                    links[((Number) otherCell).intValue()] = otherRoot;
                                                }
                                                parent[root] = stayed;
                                                for (Object trailCell : stayed) {
                                                    links[((Number) trailCell).intValue()] = root;
                                                }
                                                break turned;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when no short chain could be rerouted, which ends Phase B.
                        break;
                    }
                    // When short chains can be joined, the choice is narrowed to joins involving
                    // the shortest available chain.
                    if (bestEnd1 < 3) {
                        ArrayList bestJoins = new ArrayList<>();
                        for (Object join : straightJoins) {
                            if ((int) (((Number) join).longValue() >> 40) == bestEnd1) {
                                bestJoins.add(join);
                            }
                        }
                        straightJoins = bestJoins;
                    }
                    // Unpacking mirrors the packing above; the mask 0xfffff keeps the low 20 bits.
                    long mergeRoot2 = ((Number) straightJoins.get(random.nextBelow(straightJoins.size()))).longValue();
                    int root1 = (int) (mergeRoot2 >> 20 & 0xfffffL);
                    int root2 = (int) (mergeRoot2 & 0xfffffL);
                    int firstOwner = links[root1];
                    int secondOwner = links[root2];
                    List firstPath = parent[firstOwner];
                    List secondPath = parent[secondOwner];
                    // The first chain is turned to end at root1 and the second to start at root2,
                    // so appending joins them across the adjacent pair in path order.
                    if (((Number) IterableUtils.last(firstPath)).intValue() != root1) {
                        Collections.reverse(firstPath);
                    }
                    if (((Number) IterableUtils.first(secondPath)).intValue() != root2) {
                        Collections.reverse(secondPath);
                    }
                    firstPath.addAll(secondPath);
                    Iterator iterator = secondPath.iterator();
                    while (iterator.hasNext()) {
                        links[((Number) iterator.next()).intValue()] = firstOwner;
                    }
                    // The second key is retired and its list emptied so later scans ignore it; the
                    // join leaves one path fewer.
                    isRoot[secondOwner] = false;
                    parent[secondOwner] = new ArrayList<>();
                    straightCount--;
                }
                attempt = nextAttempt;
            }

            PuzzleSpec spec;
            built: {
                // A path count outside the configured bounds discards this try.
                if (straightCount <= maxPaths && straightCount >= minPaths) {
                    IntStepRange cells = RangeUtils.until(0, total);
                    ArrayList roots = new ArrayList<>();
                    Iterator iterator = cells.iterator();
                    while (((IntStepIterator) iterator).hasNext) {
                        Object root = ((IntStepIterator) iterator).next();
                        int rootCell = ((Number) root).intValue();
                        if (isRoot[rootCell] && !parent[rootCell].isEmpty()) {
                            roots.add(root);
                        }
                    }
                    ArrayList paths = new ArrayList<>(CollectionUtils.sizeOrDefault(roots, 10));
                    for (Object root : roots) {
                        paths.add(parent[((Number) root).intValue()]);
                    }
                    longEnough: {
                        // Any live chain under 3 cells also discards the try.
                        if (!paths.isEmpty()) {
                            int count = paths.size();
                            int index = 0;
                            Object path;
                            do {
                                if (index >= count) {
                                    break longEnough;
                                }
                                path = paths.get(index);
                                index++;
                            } while (((List) path).size() >= 3);
                            spec = null;
                            break built;
                        }
                    }
                    Iterable clueSpecs = IterableUtils.sortedWith(paths, new SelectorComparator((byte) 16));
                    char[] letters = new char[total];
                    for (int cell = 0; cell < total; cell++) {
                        letters[cell] = '.';
                    }
                    int[] solution = new int[total];
                    int letterIndex = 0;
                    for (Object pathObject : clueSpecs) {
                        int nextIndex = letterIndex + 1;
                        if (letterIndex < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        List path = (List) pathObject;
                        // Paths get letters from 'a' upward in the sorted order. Only the two ends
                        // of each path are written, and every other cell stays '.'.
                        char letter = (char) (letterIndex + 97);
                        letters[((Number) IterableUtils.first(path)).intValue()] = letter;
                        letters[((Number) IterableUtils.last(path)).intValue()] = letter;
                        int pathSize = path.size();
                        // Linking each consecutive pair of the path writes the solution's link
                        // masks, both ends at once.
                        for (int j = 1; j < pathSize; j++) {
                            setLink(n, solution, ((Number) path.get(j - 1)).intValue(), ((Number) path.get(j)).intValue(),
                                    true);
                        }
                        letterIndex = nextIndex;
                    }
                    spec = new PuzzleSpec(n, new String(letters), toHex(solution), null, 24, 0);
                } else {
                    spec = null;
                }
            }
            // Keep the puzzle only if its rating fits and it has exactly the generated solution.
            if (spec != null) {
                int specSize = spec.size;
                // The clue string is parsed back into a Grid, so the checks run on the clues
                // alone.
                Grid grid = GridParser.parse(spec.clues, specSize);
                IntStepRange levels = (ClosedIntRange) config.levels;
                int maxLevel = levels.last;
                // rate is capped at the range's top level, so a puzzle needing harder moves yields
                // null and is dropped.
                Integer level = rate(grid, maxLevel);
                if (level != null) {
                    int rated = level;
                    int minLevel = levels.first;
                    if (rated <= maxLevel && minLevel <= rated) {
                        Counter counter = new Counter();
                        Holder holder = new Holder();
                        // search stops counting at two, so solutions is 0, 1 or 2 here, mapped to
                        // NoMatch, Match or Ambiguous.
                        search(counter, grid, holder, new int[grid.cellCount]);
                        int solutions = counter.count;
                        Object outcome;
                        if (solutions != 0) {
                            if (solutions != 1) {
                                outcome = Ambiguous.INSTANCE;
                            } else {
                                int[] unique = (int[]) holder.value;
                                outcome = new Match(unique);
                            }
                        } else {
                            outcome = NoMatch.INSTANCE;
                        }
                        // The unique solution must also equal the built one when both are written
                        // with toHex.
                        if (outcome instanceof Match && toHex((int[]) ((Match) outcome).solution).equals(spec.solution)) {
                            result = spec;
                        }
                    }
                }
            }
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    /**
     * True when from has a link toward to; false when the two cells are not orthogonal neighbours.
     */
    public static boolean hasDirection(int size, int[] links, int from, int to) {
        int direction = indexOfDirection(size, from, to);
        return direction >= 0 && (links[from] & 1 << direction) != 0;
    }

    /**
     * A solution needs an array sized to the grid, a valid and filled state, and every colour from
     * 0 to colorCount - 1 connected; with no colours, a valid filled board counts as solved.
     */
    public static boolean isSolved(Grid grid, int[] links) {
        if (links.length == grid.cellCount) {
            GridState state = new GridState(grid, links);
            if (!state.invalid && state.isFilled()) {
                IntStepRange colors = RangeUtils.until(0, grid.colorCount);
                if (!(colors instanceof Collection) || !((Collection) colors).isEmpty()) {
                    Iterator iterator = colors.iterator();
                    do {
                        if (!((IntStepIterator) iterator).hasMore) {
                            return true;
                        }
                    } while (state.isColorConnected(((IntStepIterator) iterator).nextInt()));
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Level-1 deductions on unmasked candidates: an open end with one candidate is linked to it,
     * and an empty cell with exactly two joinable candidates is linked to both. With all null the
     * first move found is returned; otherwise all moves are appended and null is returned.
     */
    public static Move findSingleMoves(GridState state, ArrayList all) {
        Grid grid = state.grid;
        int cellCount = grid.cellCount;
        for (int cell = 0; cell < cellCount; cell++) {
            if (!state.isOpenEnd(cell)) {
                continue;
            }
            int[] neighbors = state.candidates(cell, null);
            if (neighbors.length == 1) {
                List entries = CollectionUtils.listOfOne(new Pair(Integer.valueOf(cell), Integer.valueOf(neighbors[0])));
                Move move = new Move(1, 0, cell, entries, null, null, 496);
                if (all == null) {
                    return move;
                }
                all.add(move);
            }
        }
        int cellCount2 = grid.cellCount;
        for (int cell = 0; cell < cellCount2; cell++) {
            if (!state.isEmptyCell(cell)) {
                continue;
            }
            int[] neighbors2 = state.candidates(cell, null);
            if (neighbors2.length == 2 && canJoin(state, cell, neighbors2[0], neighbors2[1], null)) {
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair(Integer.valueOf(neighbors2[0]), Integer.valueOf(cell));
                pairs[1] = new Pair(Integer.valueOf(cell), Integer.valueOf(neighbors2[1]));
                List entries = CollectionUtils.listOf(pairs);
                Move move = new Move(1, 1, cell, entries, null, null, 496);
                if (all == null) {
                    return move;
                }
                all.add(move);
            }
        }
        return null;
    }

    /**
     * Writes one hex digit per cell from its low four bits, one bit per direction; for example, a
     * cell linked right and down has mask 2 | 4 = 6 and becomes '6'. Higher bits are dropped.
     */
    public static String toHex(int[] links) {
        StringBuilder builder = new StringBuilder(links.length);
        for (int value : links) {
            builder.append("0123456789abcdef".charAt(value & 0xf));
        }
        return builder.toString();
    }

    /**
     * Reverses toHex one character per cell; a character not found among the digits is read as 0,
     * a cell with no links.
     */
    public static int[] fromHex(String string) {
        int length = string.length();
        int[] values = new int[length];
        for (int i = 0; i < length; i++) {
            int value = TextSearch.indexOf("0123456789abcdef", string.charAt(i), 0, 6);
            if (value < 0) {
                value = 0;
            }
            values[i] = value;
        }
        return values;
    }

    /** toHex / fromHex / setLink / indexOfDirection under the Links board's names. */
    public static String encodeEdges(int[] links) {
        return toHex(links);
    }

    public static int[] decodeEdges(String string) {
        return fromHex(string);
    }

    public static void setEdge(int n, int[] links, int from, int to, boolean connect) {
        setLink(n, links, from, to, connect);
    }

    public static int directionTo(int size, int cell, int target) {
        return indexOfDirection(size, cell, target);
    }

    // Directions: 0 up, 1 right, 2 down, 3 left; -1 when off the grid.
    public static int neighbor(int n, int cell, int direction) {
        // Example: with width 6, cell 7 is row 1, column 1, and directions 0, 1, 2, 3 give 1, 8,
        // 13 and 6. Any direction other than 0, 1 or 2 is treated as left.
        int row = cell / n;
        int column = cell % n;
        if (direction != 0) {
            if (direction != 1) {
                if (direction != 2) {
                    if (column > 0) {
                        return cell - 1;
                    }
                } else if (row < n - 1) {
                    return cell + n;
                }
            } else if (column < n - 1) {
                return cell + 1;
            }
        } else if (row > 0) {
            return cell - n;
        }
        return -1;
    }

    /**
     * Returns a move from the first tier that finds one, among those level allows: singles always,
     * pair trials from level 2, loop trials from level 3. It returns null when the state is
     * invalid or nothing applies. The trial tiers run only when computeMasks reports no broken
     * colour and no stranded cell, since either already makes the state contradictory.
     */
    public static Move findMove(Grid grid, int[] links, int level) {
        GridState state = new GridState(grid, links);
        if (!state.invalid) {
            Move single = findSingleMoves(state, null);
            if (single != null) {
                return single;
            }
            if (level >= 2) {
                Analysis params = computeMasks(state);
                if (params.brokenColor < 0 && params.strandedCell < 0) {
                    Move pairMove = collectPairMoves(state, params, null);
                    if (pairMove != null) {
                        return pairMove;
                    }
                    if (level >= 3) {
                        return findLoopMoves(state, params, null);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Walks a run of degree-2 cells starting at current, never stepping back to previous, and
     * returns whether any visited cell holds a clue together with the count of visited cells. The
     * walk ends at the first cell whose degree is not 2, or after cellCount cells, which ends it
     * on a closed loop. Example: a degree-2 current linked to previous and to a clue cell of
     * degree 1 gives (true, 2). A degree-2 cell whose only link leads to previous goes to
     * ThrowHelper.noSuchElement.
     */
    public static final Pair followChain(int previous, Grid grid, GridState state, int n, int[] links, int current) {
        int[] clues = grid.clues;
        boolean foundAnchor = clues[current] >= 0;
        int depth = 1;
        walk: while (state.degrees[current] == 2 && depth <= grid.cellCount) {
            IntStepRange directions = RangeUtils.until(0, 4);
            ArrayList nextCells = new ArrayList<>(CollectionUtils.sizeOrDefault(directions, 10));
            Iterator iterator = directions.iterator();
            while (((IntStepIterator) iterator).hasMore) {
                nextCells.add(Integer.valueOf(neighbor(n, current, ((IntStepIterator) iterator).nextInt())));
            }
            for (Object nextCell : nextCells) {
                int candidate = ((Number) nextCell).intValue();
                if (candidate >= 0 && candidate != previous
                        && (links[current] & 1 << indexOfDirection(n, current, candidate)) != 0) {
                    depth++;
                    if (clues[candidate] >= 0) {
                        foundAnchor = true;
                    }
                    previous = current;
                    current = candidate;
                    continue walk;
                }
            }
            ThrowHelper.noSuchElement("Collection contains no element matching the predicate.");
            return null;
        }
        return new Pair(Boolean.valueOf(foundAnchor), Integer.valueOf(depth));
    }

    /**
     * Works out, for each component head, which colours could still reach it. singleLegal allows a
     * head its own clue colour, or every colour when it has none; with 3 colours an uncoloured
     * head gets 7. pairFixed starts with each coloured head's own bit and gives an uncoloured head
     * a colour's bit when one of its cells is reached from both tips of that colour. The result
     * holds pairFixed as masks, the first broken colour and the first stranded head.
     */
    public static Analysis computeMasks(GridState state) {
        int[] clues = state.colors;
        int[] heads = state.heads;
        Grid grid = state.grid;
        int total = grid.cellCount;
        int letterCount = grid.colorCount;
        int[] singleLegal = new int[total];
        for (int cell = 0; cell < total; cell++) {
            int mask;
            if (heads[cell] != cell) {
                mask = 0;
            } else {
                int clue = clues[cell];
                mask = clue >= 0 ? 1 << clue : (1 << letterCount) - 1;
            }
            singleLegal[cell] = mask;
        }
        int[] pairFixed = new int[total];
        for (int cell = 0; cell < total; cell++) {
            pairFixed[cell] = heads[cell] == cell && clues[cell] >= 0 ? 1 << clues[cell] : 0;
        }
        boolean[] seenFromA = new boolean[total];
        boolean[] seenFromB = new boolean[total];
        int[] queue = new int[total];
        int componentStart = -1;
        int impassableClue = -1;
        for (int letter = 0; letter < letterCount; letter++) {
            // A connected colour needs no more room, so it adds nothing to any mask.
            if (state.isColorConnected(letter)) {
                continue;
            }
            int headA = state.tipOf(grid.starts[letter]);
            int headB = state.tipOf(grid.ends[letter]);
            floodComponent(state, letter, headA, seenFromA, queue, singleLegal);
            floodComponent(state, letter, headB, seenFromB, queue, singleLegal);
            // Reaching headB from headA settles whether the colour is broken, and a missing tip
            // also counts as broken; only the first broken colour is kept.
            if ((headA < 0 || headB < 0 || !seenFromA[headB]) && impassableClue < 0) {
                impassableClue = letter;
            }
            for (int cell = 0; cell < total; cell++) {
                // A cell reached from both tips can lie on a route for this colour, so its whole
                // component may carry it.
                if (seenFromA[cell] && seenFromB[cell] && clues[cell] < 0) {
                    pairFixed[heads[cell]] |= 1 << letter;
                }
            }
        }
        // Only the first uncoloured head with no colour bit is reported; -1 means every uncoloured
        // component can still take some colour.
        for (int cell = 0; cell < total; cell++) {
            if (heads[cell] == cell && clues[cell] < 0 && pairFixed[cell] == 0) {
                componentStart = cell;
                break;
            }
        }
        Analysis analysis = new Analysis();
        analysis.masks = pairFixed;
        analysis.brokenColor = impassableClue;
        analysis.strandedCell = componentStart;
        return analysis;
    }

    /**
     * Sets or clears the bit on both cells so the two masks always agree. For example, with width
     * 6, from 7 to 8 is direction 1, so links[7] gains 2 and links[8] gains the opposite bit, 8.
     * Cells that are not orthogonal neighbours leave links unchanged.
     */
    public static void setLink(int n, int[] links, int from, int to, boolean connect) {
        int direction = indexOfDirection(n, from, to);
        if (direction < 0) {
            return;
        }
        int opposite = (direction + 2) % 4;
        if (connect) {
            links[from] |= 1 << direction;
            links[to] |= 1 << opposite;
            return;
        }
        links[from] &= ~(1 << direction);
        links[to] &= ~(1 << opposite);
    }

    // Counts solutions up to two, keeping the first one found.
    public static final void search(Counter counter, Grid grid, Holder holder, int[] links) {
        int size = grid.size;
        if (counter.count >= 2) {
            return;
        }
        // Forced moves are applied to links in place before branching; each recursive call gets
        // its own copy, so the caller's array is not changed by deeper branches.
        while (true) {
            Move move = findMove(grid, links, 3);
            if (move == null) {
                break;
            }
            applyPairs(size, links, move);
        }
        GridState state = new GridState(grid, links);
        if (state.invalid) {
            return;
        }
        if (state.isFilled()) {
            if (isSolved(grid, links)) {
                counter.count++;
                // Only the first solution is copied into holder; later ones only raise the count.
                if (holder.value == null) {
                    holder.value = Arrays.copyOf(links, links.length);
                }
            }
            return;
        }
        Analysis params = computeMasks(state);
        if (checkState(state, params) != null) {
            return;
        }
        int cellCount = grid.cellCount;
        // Branching happens at the open end with the fewest masked candidates, the earliest cell
        // winning ties, which keeps the search tree narrow.
        int branchCell = -1;
        int[] fewest = null;
        for (int cell = 0; cell < cellCount; cell++) {
            if (state.isOpenEnd(cell)) {
                int[] options = state.candidates(cell, (int[]) params.masks);
                if (fewest == null || options.length < fewest.length) {
                    branchCell = cell;
                    fewest = options;
                }
            }
        }
        // With no open end left on an unfilled board, this branch counts nothing.
        if (branchCell >= 0 && fewest != null) {
            for (int next : fewest) {
                int[] build = Arrays.copyOf(links, links.length);
                setLink(size, build, branchCell, next, true);
                search(counter, grid, holder, build);
                // Stops as soon as a second solution shows the puzzle is not unique.
                if (counter.count >= 2) {
                    return;
                }
            }
        }
    }

    /**
     * Decides whether cell may link to both first and second. Cells in the same component are
     * never joined, since that would link the component to itself, and two clue colours that
     * differ cannot meet. With masks given, the heads of first, second and cell must share at
     * least one possible colour. Example: masks 3, 6 and 2 share bit 2, so the join is allowed,
     * while 1, 2 and 4 share none.
     */
    public static boolean canJoin(GridState state, int cell, int first, int second, int[] masks) {
        int[] heads = state.heads;
        int headA = heads[first];
        int headB = heads[second];
        if (headA != headB) {
            int[] clues = state.colors;
            int clueA = clues[first];
            if (clueA >= 0) {
                int clueB = clues[second];
                if (clueB >= 0 && clueA != clueB) {
                    return false;
                }
            }
            if (masks == null || (masks[headA] & masks[headB] & masks[heads[cell]]) != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Level-3 deduction by contradiction. For an open end with exactly two masked candidates, it
     * links the end to one of them on a copy and runs up to three rounds of level-1 moves, calling
     * checkState before each. If a conflict appears, the other candidate is forced. The move
     * records the assumed neighbour, the cells reached by the forced links and the conflict. With
     * all null the first move is returned; otherwise moves are collected and null is returned.
     */
    public static Move findLoopMoves(GridState state, Analysis analysis, ArrayList all) {
        int total = state.size;
        Grid grid = state.grid;
        int cellCount = grid.cellCount;
        for (int cell = 0; cell < cellCount; cell++) {
            if (!state.isOpenEnd(cell)) {
                continue;
            }
            int[] neighbors = state.candidates(cell, (int[]) analysis.masks);
            if (neighbors.length != 2) {
                continue;
            }
            for (int index = 0; index < 2; index++) {
                int next = neighbors[index];
                int[] current = state.links;
                int[] links = Arrays.copyOf(current, current.length);
                setLink(total, links, cell, next, true);
                // Follow simple forced moves for a few steps and look for a contradiction.
                ArrayList forced = new ArrayList<>();
                Conflict conflict = null;
                // Example: step 0 checks the assumed link alone, steps 0 to 2 may each apply one
                // level-1 move, and step 3 only checks. A filled trial or a stall ends the trial
                // without a conflict.
                for (int step = 0; step < 4; step++) {
                    GridState trial = new GridState(grid, links);
                    Conflict found = checkState(trial, null);
                    if (found != null) {
                        conflict = found;
                        break;
                    }
                    if (step == 3 || trial.isFilled()) {
                        break;
                    }
                    Move move = findMove(grid, links, 1);
                    if (move == null) {
                        break;
                    }
                    // forced records the target cell of each applied link, in order, for the move
                    // to report.
                    for (Pair pair : (List<Pair>) move.pairs) {
                        int from = ((Number) pair.first).intValue();
                        int to = ((Number) pair.second).intValue();
                        setLink(total, links, from, to, true);
                        forced.add(Integer.valueOf(to));
                    }
                }
                if (conflict != null) {
                    // The assumed side failed, so the other of the two candidates is the only way
                    // left.
                    int backup = neighbors[1 - index];
                    int[] allNeighbors = state.candidates(cell, null);
                    ArrayList dropped = new ArrayList<>();
                    for (int neighbor : allNeighbors) {
                        if (neighbor != backup) {
                            dropped.add(Integer.valueOf(neighbor));
                        }
                    }
                    List entries = CollectionUtils.listOfOne(new Pair(Integer.valueOf(cell), Integer.valueOf(backup)));
                    ArrayList reasons = new ArrayList<>(CollectionUtils.sizeOrDefault(dropped, 10));
                    // Dropped neighbours here carry no reason of their own, so reasons is filled
                    // with nulls to match their count.
                    for (int i = 0, count = dropped.size(); i < count; i++) {
                        reasons.add(null);
                    }
                    Move move = new Move(3, 0, cell, entries, dropped, reasons, neighbors[index], forced, conflict);
                    if (all == null) {
                        return move;
                    }
                    all.add(move);
                    // Once one side yields a move, the other side is not tried, since that cell's
                    // link is settled.
                    break;
                }
            }
        }
        return null;
    }

    /** The tally puzzle's hint kinds, in order of preference. */
    public static final List HINTS = HintSolver.reasons;

    /** The tally hint one line gives (size * 2 lines: rows, then columns), or null. */
    public static Hint3 lineHint(int size, int[] values, ArrayList targets, int[] codes, int line) {
        return HintSolver.tryHintForCircle(size, values, targets, codes, line);
    }

    /** The what-if hint a failed tally trial gives. */
    public static Hint3 moveHint(int size, int[] values, ArrayList targets, Branch assumption) {
        return HintSolver.buildWhatIfHint(size, values, targets, assumption);
    }

    /** Tents (TentsState's check): the up to eight squares around cell, corners included. */
    public static ArrayList neighborsOf(int size, int cell) {
        // Example: on a size-5 board, corner cell 0 gives 1, 5 and 6, and centre cell 12 gives 6,
        // 7, 8, 11, 13, 16, 17 and 18, listed row by row.
        int row = cell / size;
        int column = cell % size;
        ArrayList around = new ArrayList(8);
        for (int dr = -1; dr <= 1; dr++) {
            for (int dc = -1; dc <= 1; dc++) {
                int r = row + dr;
                int c = column + dc;
                if ((dr != 0 || dc != 0) && r >= 0 && r < size && c >= 0 && c < size) {
                    around.add(Integer.valueOf(r * size + c));
                }
            }
        }
        return around;
    }

    /** Tents: the tents (tents holds a Boolean per square) touching another tent, even at a corner. */
    public static ArrayList getAdjacentSelected(int size, List tents) {
        // Each tent cell is added at most once, however many tents touch it, because the inner
        // loop breaks at the first touching tent; tents must hold an entry for every square of the
        // size by size board.
        ArrayList touching = new ArrayList();
        for (int cell = 0; cell < tents.size(); cell++) {
            if (!(Boolean) tents.get(cell)) {
                continue;
            }
            for (Object other : neighborsOf(size, cell)) {
                if ((Boolean) tents.get(((Number) other).intValue())) {
                    touching.add(Integer.valueOf(cell));
                    break;
                }
            }
        }
        return touching;
    }

    /** Tents: every tent pairs with a tree of its own beside it (up, down, left or right), one tent per tree. */
    public static boolean isValidSolution(int size, List trees, List tents) {
        // Checks by bipartite matching. The tent and tree counts must be equal, and then each tent
        // in turn must find a tree through pairTent, which may shift earlier tents to other trees.
        // treeOwner maps a tree cell to the index of the tent holding it, or -1 when free.
        ArrayList<Integer> tentCells = new ArrayList<>();
        int treeCount = 0;
        for (int cell = 0; cell < tents.size(); cell++) {
            if ((Boolean) tents.get(cell)) {
                tentCells.add(cell);
            }
            if ((Boolean) trees.get(cell)) {
                treeCount++;
            }
        }
        if (tentCells.size() != treeCount) {
            return false;
        }
        int[] treeOwner = new int[tents.size()];
        Arrays.fill(treeOwner, -1);
        for (int t = 0; t < tentCells.size(); t++) {
            // A fresh seen array for each tent lets its search reach trees that an earlier tent's
            // search had marked.
            if (!pairTent(size, t, tentCells, trees, treeOwner, new boolean[tents.size()])) {
                return false;
            }
        }
        return true;
    }

    /** One augmenting-path step of the tent-tree pairing. */
    private static boolean pairTent(int size, int tent, List<Integer> tentCells, List trees, int[] treeOwner, boolean[] seen) {
        // Tries the trees beside the tent in the order above, below, left, right. A free tree is
        // taken at once. A held tree is taken only if its current tent can move to another tree
        // through the same search, and seen stops any tree from being tried twice in one search.
        // Example: if tent 0 holds tree X and tent 1 has only X beside it, tent 1 gets X only if
        // tent 0 finds another tree.
        int cell = tentCells.get(tent);
        int row = cell / size;
        int column = cell % size;
        int[] beside = {row > 0 ? cell - size : -1, row < size - 1 ? cell + size : -1, column > 0 ? cell - 1 : -1, column < size - 1 ? cell + 1 : -1};
        for (int tree : beside) {
            if (tree < 0 || seen[tree] || !(Boolean) trees.get(tree)) {
                continue;
            }
            seen[tree] = true;
            if (treeOwner[tree] < 0 || pairTent(size, treeOwner[tree], tentCells, trees, treeOwner, seen)) {
                treeOwner[tree] = tent;
                return true;
            }
        }
        return false;
    }
}
