/*
 * Implements the Kings puzzle: it generates boards with one king per row, column and coloured
 * region, explains the next move as a hint, and draws the board and its marks with Compose.
 * generate places kings row by row with backtracking and grows one region from each king,
 * accepting a square's region only while countSolutions still finds exactly one answer; if every
 * attempt fails, it grows regions at random instead. hint first looks for a wrong king or a wrong
 * cross, then tries deductions in a fixed order from simple to broad, and ends by revealing an
 * answer square. board keeps its per-puzzle UI state in remembered holders keyed on the solution,
 * so a new puzzle resets them. optimizeRegionOrder and scoreRegions pick palette colours, and both
 * board and hint use that order, so region colours and region names agree.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/**
 * Stateless apart from its static tables, so one shared INSTANCE serves every caller; the fields
 * below are the fixed texts, palette, tutorial board and hue distances that the methods read.
 */
public final class KingsPuzzle implements Stage, KingsPuzzleType {

    public static final KingsPuzzle INSTANCE = new KingsPuzzle();

    @Override public String getId() { return "kings"; }
    @Override public String getTitle() { return "Kings"; }
    @Override public String getTagline() { return "One crown per row, column and colour"; }
    @Override public long getColor() { return 4288376784L; }

    public static final List rules = ListUtils.listOf(new String[]{
        "Place exactly one king in every row, every column and every coloured region.",
        "No two kings may touch, not even diagonally.",
        "Tap a square to pencil it out, and tap it again to rub the mark away.",
        "Double-tap a square to crown a king there, or to take the crown back.",
        "Drag across a run of squares to mark them all in one sweep.",
        "Squares a king already rules out are crossed off for you."
    });

    @Override public List getRules() { return rules; }

    public static final List controlsHelp = ListUtils.singletonList(
        "Arrows move, Space pencils a square out, K or Enter crowns it, Backspace empties it."
    );

    @Override public List getControls() { return controlsHelp; }

    // Region colours as packed ARGB values; colorNames uses the same indices.
    public static final List colors = ListUtils.listOf(new Long[]{
        4293893773L,  // 0  salmon
        4291325189L,  // 1  orange
        4292723026L,  // 2  yellow
        4283472728L,  // 3  green
        4286832833L,  // 4  mint
        4282293421L,  // 5  teal
        4288857855L,  // 6  blue
        4287198683L,  // 7  purple
        4291780234L   // 8  pink
    });

    public static final List colorNames = ListUtils.listOf(new String[]{
        "salmon",
        "orange",
        "yellow",
        "green",
        "mint",
        "teal",
        "blue",
        "purple",
        "pink"
    });

    public static final long highlightColor = Colors.of(4279312412L);

    // Picks a palette entry for each region so that neighbouring regions get hues far apart.
    public static int[] optimizeRegionOrder(int size, List<Integer> region) {
        // Every palette index below paletteSize is an index into both colors and the distances
        // table, so the swap search can only rank palettes up to this size.
        int paletteSize = colors.size();

        // With more regions than hues there is no way to give each region its own colour, so
        // indices wrap: for size 10 and 9 hues the result is 0..8 followed by 0.
        if (size > paletteSize) {
            int[] identity = new int[size];
            for (int i = 0; i < size; i++) identity[i] = i % paletteSize;
            return identity;
        }

        // adjacent[a][b] records whether regions a and b share an edge anywhere on the board;
        // region ids must lie in 0..size-1 for these indices to work.
        boolean[][] adjacent = new boolean[size][];
        for (int r = 0; r < size; r++) {
            adjacent[r] = new boolean[size];
        }

        int totalCells = size * size;
        // Each square is checked only against its right and lower neighbour, which still covers
        // every shared edge once, and both directions of the matrix are set.
        for (int i = 0; i < totalCells; i++) {
            // right neighbour
            if ((i % size) + 1 < size && region.get(i).intValue() != region.get(i + 1).intValue()) {
                adjacent[region.get(i)][region.get(i + 1)] = true;
                adjacent[region.get(i + 1)][region.get(i)] = true;
            }
            // bottom neighbour
            if ((i / size) + 1 < size && region.get(i).intValue() != region.get(i + size).intValue()) {
                adjacent[region.get(i)][region.get(i + size)] = true;
                adjacent[region.get(i + size)][region.get(i)] = true;
            }
        }

        // Only pairs with idx1 < idx2 are added, so each touching pair of regions appears once in
        // the edge list that scoreRegions walks.
        EdgeList edges = ListUtils.newEdgeList();
        for (int idx1 = 0; idx1 < size; idx1++) {
            for (int idx2 = idx1 + 1; idx2 < size; idx2++) {
                if (adjacent[idx1][idx2]) {
                    edges.add(new PairKey(idx1, idx2));
                }
            }
        }

        edges = ListUtils.unmodifiable(edges);

        // current maps region index to palette index; it starts as the identity over the whole
        // palette, so regions can also trade with hues that no region uses yet.
        int[] current = new int[paletteSize];
        for (int i = 0; i < paletteSize; i++) {
            current[i] = i;
        }

        // Hill climbing: a swap is kept only when it strictly raises the score, otherwise it is
        // undone straight away, so bestScore always matches current.
        long bestScore = scoreRegions(edges, current);
        // Keep swapping palette entries until no swap raises the score.
        boolean hasImprovement = true;
        while (hasImprovement) {
            hasImprovement = false;
            // i1 runs only over real regions while i2 runs over the whole palette, so a region can
            // take an unused hue from beyond the first size slots.
            for (int i1 = 0; i1 < size; i1++) {
                for (int i2 = i1 + 1; i2 < paletteSize; i2++){
                    int temp = current[i2];
                    current[i2] = current[i1];
                    current[i1] = temp;

                    long newScore = scoreRegions(edges, current);
                    if (newScore > bestScore) {
                        bestScore = newScore;
                        hasImprovement = true;
                    } else {
                        int temp2 = current[i2];
                        current[i2] = current[i1];
                        current[i1] = temp2;
                    }
                }
            }
        }

        // Only the first size entries are returned, one palette index per region id.
        return Arrays.copyOf(current, size);
        
    }

    /**
     * Turns the optimised palette order into colour words, so hint text such as "the second king
     * in teal" names the colour the board actually shows; the modulo keeps the lookup inside
     * colorNames.
     */
    public static ArrayList<String> regionNames(int size, List<Integer> region) {
        int[] order = optimizeRegionOrder(size, region);
        ArrayList<String> names = new ArrayList<>(order.length);
        for (int idx : order) {
            names.add((String) colorNames.get(idx % colorNames.size()));
        }
        return names;
    }

    // The smallest distance between neighbouring hues counts first, the total breaks ties.
    public static final long scoreRegions(EdgeList edges, int[] currentState) {
        // base sums every edge's hue distance and start keeps the smallest one; start stays at
        // Integer.MAX_VALUE when there are no edges, so every ordering then scores the same.
        int base = 0;
        int start = Integer.MAX_VALUE;

        ListIterator iterator = edges.listIterator(0);
        while (iterator.hasNext()) {
            PairKey pair = (PairKey) iterator.next();
            int region1 = ((Number) pair.fst).intValue();
            int region2 = ((Number) pair.snd).intValue();

            // Looks up the distance between the palette entries now given to the two regions of
            // this edge.
            int distance = ((int[]) distances.get(currentState[region1]))[currentState[region2]];
            start = Math.min(start, distance);
            base += distance;
        }

        // Weighting the minimum by a million lets it dominate the sum: edges with distances 12 and
        // 19 give 12 * 1000000 + 31 = 12000031, which beats any ordering whose closest pair is 11
        // while the sum stays below a million.
        return start * 1000000L + base;
    }

    /**
     * Collects the region ids already given to the orthogonal neighbours of square i, skipping
     * squares still at -1; generation uses this set as the regions that square i could join.
     */
    public static HashSet<Integer> kingNeighbours(int i, int size, ArrayList<Integer> cells) {
        ArrayList<Integer> neighbours = neighbours(i, size);
        HashSet<Integer> out = new HashSet<>();
        for (int n : neighbours) {
            if (cells.get(n) != -1) { out.add(cells.get(n)); }
        }
        return out;
    }

    /**
     * Captured once when the class is first loaded.
     */
    public static final long startTime = Clock.elapsedNanos();

    /**
     * The tutorial list is built by TutorialFactory only when getTutorial first asks for it, and
     * LazyValue keeps it after that.
     */
    public static final LazyValue lazyRules = new LazyValue(new TutorialFactory((byte) 8));

    /**
     * A fixed 5 by 5 board read row by row, with regions 0 to 4, used by buildBoard.
     */
    public static final List regionIds = ListUtils.listOf(new Integer[]{
        0, 0, 1, 2, 2,
        3, 3, 1, 2, 2,
        3, 3, 3, 2, 2,
        3, 3, 4, 2, 2,
        3, 4, 4, 4, 4
    });

    /**
     * The answer to regionIds: squares 0, 7, 14, 16 and 23 sit in rows 0 to 4 at columns 0, 2, 4,
     * 1 and 3, one in each region 0 to 4, and neighbouring rows differ by at least two columns, so
     * no two kings touch.
     */
    public static final Set solution = SetUtils.setOf(new Integer[]{
        0,
        7,
        14,
        16,
        23
    });

    /**
     * Nine entries, a 3 by 3 grid read row by row, paired index for index with sampleMarks below.
     */
    public static final List sampleRegions = ListUtils.listOf(new Integer[]{7, 7, 1, 7, 4, 1, 4, 4, 1});

    /**
     * The same 3 by 3 grid's marks: a king at the centre square 4 and crosses at squares 2 and 6.
     */
    public static final List sampleMarks = ListUtils.listOf(new SquareKind[]{
        SquareKind.EMPTY, SquareKind.EMPTY, SquareKind.BLOCKED,
        SquareKind.EMPTY, SquareKind.KING, SquareKind.EMPTY,
        SquareKind.BLOCKED, SquareKind.EMPTY, SquareKind.EMPTY
    });

    @Override public List getTutorial() { return (List) lazyRules.getValue(); }

    /**
     * Builds the 5 by 5 sample board with the given kings and crosses; a square found in both sets
     * becomes a king, because the king test comes first.
     */
    public static KingsState buildBoard(Set kings, Set blocked) {
        ArrayList marks = new ArrayList<>(25);
        for (int i = 0; i < 25; i++) {
            marks.add(kings.contains(Integer.valueOf(i)) ? SquareKind.KING
                    : blocked.contains(Integer.valueOf(i)) ? SquareKind.BLOCKED : SquareKind.EMPTY);
        }
        // The board always uses the fixed regionIds and solution, so only the marks vary between
        // calls.
        return new KingsState(5, regionIds, marks, KingsPuzzle.solution, 0);
    }

    /**
     * Bit 1 of i swaps kings for NoSquares and bit 2 swaps blocked, so i = 3 gives a board with no
     * marks at all.
     */
    public static KingsState buildBoardDefaulted(Set kings, Set blocked, int i) {
        if ((i & 1) != 0) {
            kings = NoSquares.INSTANCE;
        }
        if ((i & 2) != 0) {
            blocked = NoSquares.INSTANCE;
        }
        return buildBoard(kings, blocked);
    }

    // The low 32 bits of the offset give the row coordinate, the high 32 bits the column.
    public static final int cellAt(float cellSize, KingsState state, long offset) {
        // The float is read from the offset's raw bits and divided by the cell size: with cellSize
        // 40, a low part of 85 gives row 2 and a high part of 130 gives column 3, so square 2 * 5
        // + 3 = 13 on a size 5 board.
        int row = (int) (Float.intBitsToFloat((int) (0xffffffffL & offset)) / cellSize);
        int size = state.size;
        // Both coordinates are clamped into 0..size-1, so a touch past the edge maps to the
        // nearest border square instead of an index off the board.
        return RangeUtils.coerceIn(row, 0, size - 1) * size
                + RangeUtils.coerceIn((int) (Float.intBitsToFloat((int) (offset >> 32)) / cellSize), 0, size - 1);
    }

    /** cellAt under the name the tap and mark handlers (StateStep, SquareMarkUpdater) call. */
    public static final int cellIndexAt(float cellSize, KingsState state, long offset) {
        return cellAt(cellSize, state, offset);
    }

    /**
     * Returns four slots in the order up, down, left, right, with null in a slot that would fall
     * off the grid; for square 0 on a size 5 board that is [null, 5, null, 1].
     */
    public static ArrayList<Integer> neighbours(int i, int size) {
        int row = i / size;
        int col = i % size;
        return ListUtils.arrayListOf(new Integer[]{
            row > 0 ? Integer.valueOf(i - size) : null,
            row < size - 1 ? Integer.valueOf(i + size) : null,
            col > 0 ? Integer.valueOf(i - 1) : null,
            col < size - 1 ? Integer.valueOf(i + 1) : null
        });
    }

    /**
     * Returns the column of the king in each row, index for index, or null when backtrack finds no
     * layout; for size 2 or 3 there is none, because every ordering of the columns puts two
     * neighbouring rows one column apart.
     */
    public static List placeKings(ShuffledRandom rng, int size) {
        ArrayList columns = new ArrayList<>(size);
        // backtrack writes with columns.set, which needs an existing slot for each row index, so
        // this list must hold size entries before the search starts.
        for (int i = 0; i < size; i = StringFormat.addAndAdvance(-1, columns, i, 1)) {}

        // The list is handed out unmodifiable only after a full layout is found; on failure
        // backtrack has already reset every slot it used to -1.
        return backtrack(size, rng, new boolean[size], columns, 0)
            ? IterableUtils.toUnmodifiableList(columns)
            : null;
    }

    public static final boolean backtrack(int size, ShuffledRandom rng, boolean[] usedColumns, ArrayList columns, int rowIndex) {
        // Reaching row size means every row has a king, and columns holds the whole layout.
        if (rowIndex == size) {
            return true;
        } else {
            // A fresh shuffle for each row makes the layout depend on the ShuffledRandom's seed,
            // which is how generate gets different boards for different seeds.
            ArrayList order = rng.shuffle(IterableUtils.toUnmodifiableList(RangeUtils.until(0, size)));
            for (int i = 0; i < order.size(); i++) {
                int col = ((Number) order.get(i)).intValue();
                // Only the previous row is checked for touching, because kings two or more rows
                // apart can never be neighbours; rowIndex 0 has no previous row.
                if (!usedColumns[col] && (rowIndex <= 0 || Math.abs(((Number) columns.get(rowIndex - 1)).intValue() - col) > 1)) {
                    columns.set(rowIndex, col);
                    usedColumns[col] = true;
                    // The first complete layout wins and the search stops there, leaving columns
                    // and usedColumns as they were set.
                    if (backtrack(size, rng, usedColumns, columns, rowIndex + 1)) {
                        return true;
                    }

                    // Undo this row's choice so the next column in the shuffled order starts from
                    // the same state.
                    usedColumns[col] = false;
                    columns.set(rowIndex, -1);
                }

            }

            return false;
        }
    }


    @Override
    public PuzzleState generate(long seed, Difficulty difficulty) {
        int gridSize;
        // Difficulty maps to board size by ordinal: 0 gives 7, 1 gives 8, 2 gives 9; any other
        // ordinal goes to Assertions.failUnknownDifficulty and returns null.
        switch (difficulty.ordinal()) {
            case 0:
                gridSize = 7;
                break;
            case 1:
                gridSize = 8;
                break;
            case 2:
                gridSize = 9;
                break;
            default:
                Assertions.failUnknownDifficulty();
                return null;
        }

        // Up to 40 attempts, each seeded with seed + attempt, so the same seed and difficulty
        // always walk through the same boards.
        for (int attempt = 0; attempt < 40; ++attempt) {
            ShuffledRandom rng = new ShuffledRandom(attempt + seed);
            Iterable columns = placeKings(rng, gridSize);
            if (columns != null) {
                // cells holds the region id of each square, with -1 for squares not yet given a
                // region; countSolutions treats -1 squares as unable to hold a king.
                int totalCells = gridSize * gridSize;
                ArrayList<Integer> cells = new ArrayList<>(totalCells);
                for (int i = 0; i < totalCells; i++) {
                    cells.add(-1);
                }

                int row = 0;
                for (Object col : columns) {
                    int index = row++;
                    if (index < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    // The king of row r founds region r, so region ids run 0..gridSize-1 and the
                    // planted layout is always one valid answer to the board as it grows.
                    cells.set(index * gridSize + ((Number) col).intValue(), index);
                }

                // Every region starts with one square, its king; the counts feed
                // RegionCountComparator when the options for a square are ordered.
                int[] regionCounts = new int[gridSize];
                for (int idx = 0; idx < gridSize; idx++) {
                    regionCounts[idx] = 1;
                }

                // The kings' squares are already assigned, so only the other gridSize * (gridSize
                // - 1) squares remain.
                int remaining = totalCells - gridSize;
                HashMap<Integer, Set<Integer>> rejected = new HashMap<>();
                // Each empty square next to a region offers to join one of its neighbouring regions.
                // The square with the fewest options goes first; an option set that kept no unique
                // solution is remembered so the square is not offered again with the same choices.
                // The number of steps is capped.
                int steps = 0;
                // The cap is eight steps per square, 392 for a 7 by 7 board; a step that only
                // records a rejection still counts, so this bounds the loop even when little
                // progress is made.
                while (remaining > 0 && steps++ < totalCells * 8) {
                    ArrayList<PairKey> candidateList = new ArrayList<>();
                    Iterator squareIterator = RangeUtils.until(0, totalCells).iterator();
                    while (squareIterator.hasNext()) {
                        int i = ((Number) squareIterator.next()).intValue();
                        PairKey options = null;
                        if (cells.get(i) == -1) {
                            // A square becomes a candidate only once some orthogonal neighbour has
                            // a region.
                            HashSet<Integer> neighbors = kingNeighbours(i, gridSize, cells);
                            if (!neighbors.isEmpty()) {
                                Set<Integer> previouslyTried = rejected.get(i);

                                // A square whose every current neighbour region was already tried
                                // and rejected is skipped; a new neighbouring region lets it
                                // return with a larger option set.
                                if (previouslyTried == null || !previouslyTried.containsAll(neighbors)) {
                                    options = new PairKey(i, neighbors);
                                }
                            }
                        }
                        if (options != null) {
                            candidateList.add(options);
                        }
                    }
                    // No square can be offered a new choice, so this attempt cannot finish and
                    // cells is cleared to mark it as failed.
                    if (candidateList.isEmpty()) {
                        cells = null;
                        break;
                    }
                    // Shuffle, then keep the earliest square with the fewest options, so ties go at random.
                    Iterator best = rng.shuffle(candidateList).iterator();
                    if (!best.hasNext()) {
                        Assertions.failNoCandidate();
                        return null;
                    }
                    PairKey candidate = (PairKey) best.next();
                    while (best.hasNext()) {
                        PairKey next = (PairKey) best.next();

                        // The strict comparison keeps the earlier square on a tie, and the shuffle
                        // above made that order random.
                        if (((Set) candidate.snd).size() > ((Set) next.snd).size()) {
                            candidate = next;
                        }
                    }

                    int index = ((Number) candidate.fst).intValue();
                    Set<Integer> options = (Set<Integer>) candidate.snd;
                    // The options are shuffled first and then sorted with RegionCountComparator
                    // over regionCounts, so the sizes of the regions decide the order in which
                    // they are tried.
                    Iterator optionIterator = IterableUtils.sortedWith(rng.shuffle(IterableUtils.toMutableList(options)),
                            new RegionCountComparator(regionCounts, (byte) 0)).iterator();
                    int validOption;
                    while (true) {
                        if (!optionIterator.hasNext()) {
                            validOption = -1;
                            break;
                        }
                        validOption = ((Number) optionIterator.next()).intValue();
                        // The option is written into cells before counting, because countSolutions
                        // reads the board in place.
                        cells.set(index, validOption);
                        boolean[] usedColumns = new boolean[gridSize];
                        boolean[] usedRegions = new boolean[gridSize];
                        SolutionCounter counter = new SolutionCounter();
                        // prevCol is -99 because row 0 never compares with it; the counter stops
                        // at two, which is enough to tell a unique board from an ambiguous one.
                        countSolutions(counter, gridSize, usedColumns, cells, usedRegions, 0, -99);
                        // The planted kings always give one answer, so a count of 1 means this
                        // assignment still leaves that answer as the only one.
                        if (counter.count == 1) {
                            break;
                        }
                        // The square goes back to -1 before the next option, so a rejected option
                        // leaves no trace on the board.
                        cells.set(index, -1);
                    }
                    if (validOption == -1) {
                        // Every option broke uniqueness, so the set is stored and the square waits
                        // until a new neighbouring region gives it a wider set.
                        rejected.put(index, options);
                    } else {
                        ++regionCounts[validOption];
                        --remaining;
                    }
                }

                // Leaving the loop through the step cap with squares still unassigned also makes
                // the attempt fail.
                if (remaining != 0) {
                    cells = null;
                }

                if (cells != null) {
                    ArrayList marks = new ArrayList<>(totalCells);
                    for (int idx = 0; idx < totalCells; idx++) {
                        marks.add(SquareKind.EMPTY);
                    }
                    // Rebuilds the king squares from the column list: row r's king is at r *
                    // gridSize + column.
                    ArrayList<Integer> kingIndices = new ArrayList<>(SizeUtils.capacityFor(columns, 10));
                    int colIndex = 0;
                    for (Object col : columns) {
                        int idx = colIndex++;
                        if (idx < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        kingIndices.add(idx * gridSize + ((Number) col).intValue());
                    }

                    Set solutionSet = IterableUtils.toSet(kingIndices);
                    // A new board starts with no marks, and its solution is the planted layout,
                    // which the uniqueness checks kept as the only answer.
                    return new KingsState(gridSize, cells, marks, solutionSet, 0);
                }
            }
        }

        // No unique board was found: grow regions at random around the kings instead.
        switch (difficulty.ordinal()) {
            case 0:
                gridSize = 7;
                break;
            case 1:
                gridSize = 8;
                break;
            case 2:
                gridSize = 9;
                break;
            default:
                Assertions.failUnknownDifficulty();
                return null;
        }

        // The fallback uses the plain seed, which is the same seed the first attempt above started
        // from.
        Iterable columns = placeKings(new ShuffledRandom(seed), gridSize);
        if (columns == null) {
            // Even columns first, then odd ones, so kings in neighbouring rows never touch.
            int half = (gridSize + 1) / 2;
            IndexRange range = RangeUtils.until(0, gridSize);
            ArrayList columnsTemp = new ArrayList(SizeUtils.capacityFor(range, 10));
            Iterator it = range.iterator();
            while (it.hasNext()) {
                int idx = ((Number) it.next()).intValue();
                columnsTemp.add(Integer.valueOf(idx < half ? idx * 2 : (idx - half) * 2 + 1));
            }
            columns = columnsTemp;
        }

        // The fallback keeps no uniqueness check: each region grows at random from its king, so
        // the board may have more than one answer.
        ShuffledRandom rng = new ShuffledRandom(seed);
        int totalCells = gridSize * gridSize;
        ArrayList<Integer> cells = new ArrayList<>(totalCells);
        for (int idx = 0; idx < totalCells; idx++) {
            cells.add(-1);
        }
        int index = 0;
        for (Object col : columns) {
            int next = index++;
            if (next < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            cells.set(next * gridSize + ((Number) col).intValue(), next);
        }

        ArrayList queue = new ArrayList();
        ArrayList filled = new ArrayList();
        // Gathers the king squares, the only assigned squares at this point, to start the flood.
        Iterator filledIterator = RangeUtils.until(0, totalCells).iterator();
        while (filledIterator.hasNext()) {
            Object element = filledIterator.next();
            if (cells.get(((Number) element).intValue()) != -1) {
                filled.add(element);
            }
        }

        for (int i = 0; i < filled.size(); i++) {
            addEmptyNeighbours(gridSize, cells, queue, ((Number) filled.get(i)).intValue());
        }

        // A random entry is taken each time, so regions grow in an uneven order rather than evenly
        // in rings.
        while (!queue.isEmpty()) {
            int square = ((Number) queue.remove(rng.nextInt(queue.size()))).intValue();
            // The queue may hold a square more than once, or one already filled from another
            // entry; such entries are simply dropped.
            if (cells.get(square) == -1) {
                List neighborCandidates = IterableUtils.toMutableList(kingNeighbours(square, gridSize, cells));
                // A queued square always came from an assigned neighbour, so this branch only
                // requeues it to be drawn again later.
                if (neighborCandidates.isEmpty()) {
                    queue.add(Integer.valueOf(square));
                    continue;
                }
                // The square joins one of its neighbouring regions at random and then queues its
                // own empty neighbours, so every region stays connected.
                cells.set(square, (Integer) neighborCandidates.get(rng.nextInt(neighborCandidates.size())));
                addEmptyNeighbours(gridSize, cells, queue, square);
            }
        }

        ArrayList marks = new ArrayList<>(totalCells);
        for (int idx = 0; idx < totalCells; idx++) {
            marks.add(SquareKind.EMPTY);
        }
        ArrayList<Integer> kingIndices = new ArrayList<>(SizeUtils.capacityFor(columns, 10));
        int row = 0;
        Iterator rowIterator = columns.iterator();
        while (rowIterator.hasNext()) {
            Object col = rowIterator.next();
            int current = row++;
            if (current < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }

            kingIndices.add(current * gridSize + ((Number) col).intValue());
        }

        Set solutionSet = IterableUtils.toSet(kingIndices);
        return new KingsState(gridSize, cells, marks, solutionSet, 0);
    }

    /**
     * Queues each orthogonal neighbour of index that still has no region; duplicates are allowed,
     * and the flood loop skips squares already filled.
     */
    public static final void addEmptyNeighbours(int size, ArrayList cells, ArrayList queue, int index) {
        ArrayList neighbours = neighbours(index, size);
        for (int i = 0; i < neighbours.size(); i++) {
            int neighbor = ((Number) neighbours.get(i)).intValue();
            if (((Number) cells.get(neighbor)).intValue() == -1) {
                queue.add(Integer.valueOf(neighbor));
            }
        }
    }

    // Counts placements of one king per row, column and region, stopping once two are found.
    public static final void countSolutions(SolutionCounter counter, int size, boolean[] usedColumns, ArrayList regions, boolean[] usedRegions, int row, int prevCol) {
        // The caller passes a fresh counter, and every branch returns as soon as two solutions are
        // known, so the search never does more work than uniqueness needs.
        int count = counter.count;
        if (count < 2) {
            // One king in every row means a complete placement: the columns and regions were
            // checked on the way down.
            if (row == size) {
                counter.count = count + 1;
                return;
            }

            for (int col = 0; col < size; ++col) {
                // A column must be unused and at least two away from the previous row's king; rows
                // further apart cannot touch.
                if (!usedColumns[col] && (row <= 0 || Math.abs(prevCol - col) > 1)) {
                    int region = ((Number) regions.get(row * size + col)).intValue();
                    // Squares still at -1 can't hold a king, so during generation only the
                    // region-assigned part of the board counts.
                    if (region >= 0 && !usedRegions[region]) {
                        usedColumns[col] = true;
                        usedRegions[region] = true;
                        countSolutions(counter, size, usedColumns, regions, usedRegions, row + 1, col);
                        // Both flags are cleared after the recursive call so sibling columns see
                        // the same used sets; usedColumns and usedRegions must start all false.
                        usedColumns[col] = false;
                        usedRegions[region] = false;
                        if (counter.count >= 2) {
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public HintResult hint(PuzzleState provided) {
        // Calling getClass throws NullPointerException on a null state before anything else runs.
        provided.getClass();
        KingsState state = (KingsState) provided;
        int size = state.size;
        int maxDepth = HintFinder.DEPTH_LIMIT;
        List regionIndex = state.region;
        Set solution = state.solution;
        List marks = state.marks;

        HintStep step;
        // A hint is built only when state.isValid() returns false; otherwise step stays null and
        // the method returns null.
        if (!state.isValid()) {
            ArrayList kings = new ArrayList();
            Iterator markIterator = ListUtils.indices(marks).iterator();
            while (markIterator.hasNext()) {
                Object element = markIterator.next();
                if (marks.get(((Number) element).intValue()) == SquareKind.KING) {
                    kings.add(element);
                }
            }

            // placed holds the kings that are right, and solutionSquares the crosses that are
            // right; together they describe the part of the player's work that can be trusted.
            ArrayList placed = new ArrayList();
            Iterator kingIterator = kings.iterator();
            while (kingIterator.hasNext()) {
                Object element = kingIterator.next();
                if (solution.contains(((Number) element).intValue())) {
                    placed.add(element);
                }
            }

            // Crosses that are right: blocked squares that hold no king of the answer.
            boolean[] solutionSquares = new boolean[size * size];
            for (int square = 0; square < solutionSquares.length; ++square) {
                solutionSquares[square] = marks.get(square) == SquareKind.BLOCKED && !solution.contains(square);
            }

            // Only the first wrong king in scan order is explained; the others wait for later
            // hints.
            Object temp = null;
            Iterator iterator = kings.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (!solution.contains(((Number) element).intValue())) {
                    temp = element;
                    break;
                }
            }
            Integer tempFirst = (Integer) temp;
            NoSquares none = NoSquares.INSTANCE;
            if (tempFirst != null) {
                int first = tempFirst.intValue();
                List kingCell = ListUtils.singletonList(first);
                Set set = RectUtils.cellSet(first);
                int row = first / size;
                int col = first % size;

                step = null;
                Iterator scanIterator = kings.iterator();
                // The reasons are checked in a fixed order, row, column, region, touching, so the
                // first other king that breaks any rule gives the message.
                while (scanIterator.hasNext()) {
                    int kingIdx = ((Number) scanIterator.next()).intValue();
                    if (kingIdx == first) {
                        continue;
                    }
                    int otherRow = kingIdx / size;
                    String reason;
                    if (otherRow == row) {
                        reason = "shares a row with another king";
                    } else {
                        int otherCol = kingIdx % size;
                        if (otherCol == col) {
                            reason = "shares a column with another king";
                        } else if (((Number) regionIndex.get(kingIdx)).intValue() == ((Number) regionIndex.get(first)).intValue()) {
                            // The region is named by colour through regionNames, which uses the
                            // same palette order that board gets from optimizeRegionOrder, so the
                            // word matches the colour on screen.
                            reason = "is the second king in " + regionNames(size, regionIndex).get(((Number) regionIndex.get(first)).intValue());
                        } else if (Math.abs(otherRow - row) <= 1 && Math.abs(otherCol - col) <= 1) {
                            reason = "touches another king";
                        } else {
                            reason = null;
                        }
                    }

                    if (reason == null) {
                        continue;
                    }
                    String bodyText = StringFormat.concatText("This king ", reason, ". Double-tap it to take it back.");
                    step = new HintStep("mistake", null, null, kingCell, set, RectUtils.cellSet(kingIdx), "Check this king.", bodyText, 6, (byte) 0);
                    break;
                }

                // The wrong king breaks no rule with another king, so HintFinder.findPlacement
                // tries to show that the correct kings plus this one leave some region with no
                // room.
                if (step == null) {
                    ArrayList withKing = IterableUtils.plus(placed, first);
                    Placement placement = HintFinder.findPlacement(new HintGraph(size, regionIndex, withKing, solutionSquares));
                    if (placement != null) {
                        String label = placement.region.label;
                        Set blocked = placement.blockedSquares();
                        // An empty remaining list means the king alone leaves the region with no
                        // room; otherwise the blockers it forces are listed.
                        String explanation = placement.remaining.isEmpty()
                                ? StringFormat.concatText("This king leaves ", label,
                                " with no room for a king. Double-tap it to take it back.")
                                : StringFormat.join("With this king, ", placement.describeBlockers(), ", and that leaves ", label,
                                " with no room. Double-tap it to take it back.");
                        step = new HintStep("mistake", null, null, kingCell, set, blocked, "Check this king.", explanation, 6, (byte) 0);
                    } else {
                        step = new HintStep("mistake", null, null, kingCell, set, none, "Check this king.",
                                "This king isn't part of the answer. Double-tap it to take it back, and look again.", 6,
                                (byte) 0);
                    }
                }
            } else {
                // No wrong king exists, so the first cross placed on an answer square is looked
                // for instead.
                Object crossTemp = null;
                Iterator crossIterator = ListUtils.indices(marks).iterator();
                while (crossIterator.hasNext()) {
                    Object element = crossIterator.next();
                    int square = ((Number) element).intValue();
                    if (marks.get(square) == SquareKind.BLOCKED && solution.contains(square)) {
                        crossTemp = element;
                        break;
                    }
                }

                Integer second = (Integer) crossTemp;
                if (second != null) {
                    int cross = second.intValue();
                    HintGraph initialGraph = new HintGraph(size, regionIndex, placed, solutionSquares);
                    ListIterator graphIterator = ((EdgeList) initialGraph.pendingRegions).listIterator(0);
                    Region forced = null;
                    while (graphIterator.hasNext()) {
                        Region candidate = (Region) graphIterator.next();
                        // If some unfinished region's only open square is the wrongly crossed
                        // square, the cross is explained through that region; otherwise a generic
                        // message is used.
                        if (!initialGraph.isSatisfied(candidate) && initialGraph.openSquares(candidate).equals(ListUtils.singletonList(cross))) {
                            forced = candidate;
                            break;
                        }
                    }

                    List place = ListUtils.singletonList(cross);
                    Set focus = RectUtils.cellSet(cross);
                    ArrayList affected;
                    Set result;
                    if (forced != null && (affected = forced.cells) != null) {
                        result = IterableUtils.toSet(affected);
                    } else {
                        result = null;
                    }
                    // related falls back to NoSquares when no region explains the cross, so the
                    // highlight always gets a set.
                    Set related = result == null ? none : result;
                    String explanation = forced != null
                            ? StringFormat.concatText("This is the only square ", forced.label,
                            " has left, so it can't be crossed out. Tap it to clear the cross.")
                            : "This cross doesn't belong. Tap it to clear it.";
                    step = new HintStep("mistake", null, null, place, focus, related, "Check this cross.", explanation, 6, (byte) 0);
                } else {
                    step = null;
                }
            }

            // No mistake was found, so a deduction is looked for on the board as it stands, with
            // every king and every cross taken at face value.
            if (step == null) {
                ArrayList kingsNow = new ArrayList();
                Iterator kingScan = ListUtils.indices(marks).iterator();
                while (kingScan.hasNext()) {
                    Object element = kingScan.next();
                    if (marks.get(((Number) element).intValue()) == SquareKind.KING) {
                        kingsNow.add(element);
                    }
                }

                boolean[] blockedSquares = new boolean[size * size];
                for (int square = 0; square < blockedSquares.length; ++square) {
                    blockedSquares[square] = marks.get(square) == SquareKind.BLOCKED;
                }

                HintGraph initialGraph = new HintGraph(size, regionIndex, kingsNow, blockedSquares);
                EdgeList groups = (EdgeList) initialGraph.pendingRegions;

                // A group with a single open square left gets its king there.
                step = null;
                ListIterator groupIterator = groups.listIterator(0);
                while (groupIterator.hasNext()) {
                    Region region = (Region) groupIterator.next();
                    if (initialGraph.isSatisfied(region)) {
                        continue;
                    }
                    ArrayList open = initialGraph.openSquares(region);
                    // Only a region with exactly one open square left qualifies; the first one in
                    // pendingRegions order wins.
                    if (open.size() != 1) {
                        continue;
                    }
                    String label1 = region.label;
                    Set regionSet = IterableUtils.toSet(region.cells);
                    Set regionSet2 = IterableUtils.toSet(region.cells);
                    String title = StringFormat.concatText("Look at ", label1, ".");
                    String fourth = HintFinder.describe(label1)
                            .concat(" has only one square left that could hold a king, so its king goes there.");
                    step = new HintStep("last-square", open, null, null, regionSet, regionSet2, title, fourth, 12, (byte) 0);
                    break;
                }

                if (step == null) {
                    // Next tries HintFinder.findForced at depth 1 before the broader searches
                    // below.
                    step = HintFinder.findForced(initialGraph, 1);
                    if (step == null) {
                        // Squares outside a group whose king would rule out every open square of that group.
                        ListIterator regionIterator = groups.listIterator(0);
                        int fewest = Integer.MAX_VALUE;
                        PairKey commit = null;
                        while (regionIterator.hasNext()) {
                            Region rg = (Region) regionIterator.next();
                            if (!initialGraph.isSatisfied(rg)) {
                                ArrayList opens = initialGraph.openSquares(rg);
                                // Only a region with fewer open squares than the best so far is
                                // examined, so commit ends on the region with the fewest open
                                // squares that has such squares; a tie keeps the earlier region.
                                if (opens.size() < fewest) {
                                    ArrayList foundIndices = new ArrayList();
                                    Iterator cellIterator = ListUtils.indices(regionIndex).iterator();
                                    while (cellIterator.hasNext()) {
                                        Object element = cellIterator.next();
                                        int group = ((Number) element).intValue();
                                        // A square qualifies if it is open, lies outside the
                                        // region, and HintFinder.affectedBy for it covers all of
                                        // the region's open squares, so a king there would leave
                                        // the region empty.
                                        if (initialGraph.isOpen(group) && (!rg.cells.contains(group)
                                                && HintFinder.affectedBy(initialGraph.size, group, regionIndex).containsAll(opens))) {
                                            foundIndices.add(element);
                                        }
                                    }
                                    if (!foundIndices.isEmpty()) {
                                        commit = new PairKey(rg, foundIndices);
                                        // fewest is lowered only when a region actually yielded
                                        // squares, so a region with fewer open squares but no such
                                        // squares does not stop a later region from winning.
                                        fewest = opens.size();
                                    }
                                }
                            }
                        }

                        if (commit == null) {
                            step = null;
                        } else {
                            Region commitRegion = (Region) commit.fst;
                            List squares = (List) commit.snd;
                            ArrayList list2 = initialGraph.openSquares(commitRegion);
                            String label3 = commitRegion.label;
                            // The wording changes with the count: one square gives "a king here"
                            // and "it", more give "glowing square" and "them".
                            String word = squares.size() == 1 ? "a king here" : "a king on any glowing square";
                            Set commitRegionSet = IterableUtils.toSet(commitRegion.cells);
                            Set commitToSquares = IterableUtils.toSet(list2);
                            String g = StringFormat.concatText("Look at ", label3, ".");
                            String h = StringFormat.buildSentence(HintFinder.describe(word), " would rule out every open square of ", label3,
                                    ", leaving it nowhere for a king. Cross ", squares.size() == 1 ? "it" : "them")
                                    .append(" out.").toString();
                            step = new HintStep("would-empty", null, squares, null, commitRegionSet, commitToSquares, g, h, 10, (byte) 0);
                        }

                        if (step == null) {
                            // Deeper findForced searches come only after the cheaper patterns
                            // failed, trying depths from 2 upward taken from RangeUtils.until(2,
                            // size) and stopping at the first that gives a step.
                            Iterator depths = RangeUtils.until(2, size).iterator();
                            while (depths.hasNext()) {
                                step = HintFinder.findForced(initialGraph, ((Number) depths.next()).intValue());
                                if (step != null) {
                                    break;
                                }
                            }

                            if (step == null) {
                                // What if a king stood on an open square: pick the one that empties a group soonest.
                                int cellCount = regionIndex.size();
                                PairKey best = null;
                                for (int cell = 0; cell < cellCount; cell++) {
                                    if (initialGraph.isOpen(cell)) {
                                        // Each open square is tried as a king on a copy of the
                                        // kings list, while the graph's blocked squares, regions
                                        // and rules are passed on as they are.
                                        ArrayList copy = IterableUtils.plus((ArrayList) initialGraph.kings, cell);
                                        boolean[] blockedCopy = (boolean[]) initialGraph.blocked;
                                        List regionsCopy = (List) initialGraph.regions;
                                        int sizeCopy = initialGraph.size;
                                        List rulesCopy = initialGraph.rules;
                                        Placement placed1 = HintFinder.findPlacement(new HintGraph(sizeCopy, rulesCopy, copy, blockedCopy, regionsCopy));
                                        // The smallest remaining list wins, so the square whose
                                        // king leaves a region with no room after the fewest
                                        // forced kings gives the shortest explanation; a tie keeps
                                        // the earlier square.
                                        if (placed1 != null && (best == null || placed1.remaining.size() < ((Placement) best.snd).remaining.size())) {
                                            best = new PairKey(cell, placed1);
                                        }
                                    }
                                }

                                if (best == null) {
                                    step = null;
                                } else {
                                    int cell = ((Number) best.fst).intValue();
                                    Placement placement = (Placement) best.snd;
                                    List remaining = placement.remaining;
                                    String rname = placement.region.label;
                                    // With nothing remaining the region is emptied by the king
                                    // itself; otherwise the sentence names the blockers and uses
                                    // singular or plural wording for the forced kings.
                                    String reason = remaining.isEmpty() ? rname + " would have nowhere left"
                                            : StringFormat.buildSentence(placement.describeBlockers(), ", and the king",
                                            placement.remaining.size() == 1 ? " that forces" : "s those force", " would leave ", rname)
                                            .append(" with nowhere to go").toString();
                                    List commitCells = ListUtils.singletonList(cell);
                                    Set commitSquare = RectUtils.cellSet(cell);
                                    Set outcomeSquares = placement.blockedSquares();
                                    String tail = StringFormat.concatText("If a king went here, ", reason, ". So it can be crossed out.");
                                    step = new HintStep("what-if", null, commitCells, null, commitSquare, outcomeSquares,
                                            "What if a king went on the glowing square?", tail, 10, (byte) 0);
                                }
                            }
                        }
                    }
                }

                if (step == null) {
                    // Last resort: show an answer square in the group with the fewest open squares.
                    ArrayList forcedCells = new ArrayList();
                    Iterator forcedIterator = ListUtils.indices(marks).iterator();
                    while (forcedIterator.hasNext()) {
                        Object element = forcedIterator.next();
                        if (marks.get(((Number) element).intValue()) == SquareKind.KING) {
                            forcedCells.add(element);
                        }
                    }
                    boolean[] blocked = new boolean[size * size];
                    for (int square = 0; square < blocked.length; ++square) {
                        blocked[square] = marks.get(square) == SquareKind.BLOCKED;
                    }

                    HintGraph initialGraph2 = new HintGraph(size, regionIndex, forcedCells, blocked);
                    EdgeList groups2 = (EdgeList) initialGraph2.pendingRegions;
                    // missing holds the answer squares that don't hold a king yet; the answer
                    // square chosen is the one whose region has the fewest open squares.
                    Iterable answerSquares = IterableUtils.toMutableList(solution);
                    ArrayList missing = new ArrayList();
                    for (Object element : answerSquares) {
                        if (marks.get(((Number) element).intValue()) != SquareKind.KING) {
                            missing.add(element);
                        }
                    }

                    Iterator missingIterator = missing.iterator();
                    RegionKind kind = RegionKind.REGION;
                    Object least;
                    if (!missingIterator.hasNext()) {
                        least = null;
                    } else {
                        least = missingIterator.next();
                        if (missingIterator.hasNext()) {
                            int leastCell = ((Number) least).intValue();
                            ListIterator leastGroups = groups2.listIterator(0);
                            Region leastRegion;
                            // Finds the REGION-kind group whose index is this square's region id;
                            // if none exists Assertions.failNoMatch runs and the method returns
                            // null.
                            do {
                                if (!leastGroups.hasNext()) {
                                    Assertions.failNoMatch("Collection contains no element matching the predicate.");
                                    return null;
                                }
                                leastRegion = (Region) leastGroups.next();
                            } while (leastRegion.kind != kind || leastRegion.index != ((Number) regionIndex.get(leastCell)).intValue());
                            int leastCount = initialGraph2.openSquares(leastRegion).size();
                            do {
                                Object next = missingIterator.next();
                                int nextCell = ((Number) next).intValue();
                                ListIterator nextGroups = groups2.listIterator(0);
                                Region nextRegion;
                                do {
                                    if (!nextGroups.hasNext()) {
                                        Assertions.failNoMatch("Collection contains no element matching the predicate.");
                                        return null;
                                    }
                                    nextRegion = (Region) nextGroups.next();
                                } while (nextRegion.kind != kind || nextRegion.index != ((Number) regionIndex.get(nextCell)).intValue());
                                int nextCount = initialGraph2.openSquares(nextRegion).size();
                                // Strict greater-than keeps the earlier square on a tie, with the
                                // order coming from the solution set.
                                if (leastCount > nextCount) {
                                    least = next;
                                    leastCount = nextCount;
                                }
                            } while (missingIterator.hasNext());
                        }
                    }

                    Integer commitTo = (Integer) least;
                    // With every answer square already crowned there is nothing to reveal, and
                    // step stays null.
                    if (commitTo != null) {
                        int commitCell = commitTo.intValue();
                        ListIterator commitGroups = groups2.listIterator(0);
                        Region commitRegion;
                        do {
                            if (!commitGroups.hasNext()) {
                                Assertions.failNoMatch("Collection contains no element matching the predicate.");
                                return null;
                            }
                            commitRegion = (Region) commitGroups.next();
                        } while (commitRegion.kind != kind || commitRegion.index != ((Number) regionIndex.get(commitCell)).intValue());
                        List commitCells = ListUtils.singletonList(commitTo);
                        Set commitSquares2 = IterableUtils.toSet(commitRegion.cells);
                        String e = StringFormat.concatText("This one takes a longer chain. Look at ", commitRegion.label, ".");
                        // The fallback puts the answer square in the crown cells, unlike every
                        // other step type, so the hint itself supplies a king.
                        step = new HintStep("fallback", commitCells, null, null, commitSquares2, none, e,
                                "This one needs a longer chain than a hint can walk through, so here's a square that holds a king.",
                                12, (byte) 0);
                    } else {
                        step = null;
                    }
                }
            }
        } else {
            step = null;
        }

        if (step == null) {
            return null;
        } else {
            String type = step.type;
            String title = step.title;
            String body = step.body;
            Set focus = step.focus;
            Set related = step.related;
            // The cells the hint acts on are the union of its crown, cross and check cells; place
            // is true only for mistake hints.
            Set commitSet = IterableUtils.toSet(IterableUtils.union(IterableUtils.union(step.crownCells, step.crossCells), step.checkCells));
            boolean place = type.equals("mistake");
            boolean after = type.equals("fallback");
            return new HintResult(type, title, body, focus, related, commitSet, place, new Mapper2(step, (byte) 3), new SwitchPredicate(step, marks, (byte) 1));
        }
    }

    @Override
    public void icon(Modifier modifier, Composer composer, int changed) {
        // The null check on modifier runs before the restart group opens.
        modifier.getClass();
        composer.startRestartGroup(-2094752027);
        int changed1;
        // Compose change bits: when the caller did not already say whether modifier changed, it is
        // compared here, 4 for changed and 2 for unchanged.
        if ((changed & 6) == 0) {
            changed1 = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            changed1 = changed;
        }
        // Drawing is skipped only when Compose reports that nothing changed and skipping is
        // allowed.
        if (composer.shouldExecute(changed1 & 1, (changed1 & 3) != 2)) {
            UiHelpers.AlignedBox(modifier, Alignments.CENTER, Colors.previewContent, composer, changed1 & 0xe | 0xc30, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope is told how to rerun this call with the same arguments when it recomposes.
            scope.block = new ParamsFunction((byte) 7, changed, this, modifier);
        }
    }

    @Override
    public void board(PuzzleState provided, ObjectChangeListener onUpdate, boolean enabled, Composer composer, int changed) {
        provided.getClass();
        onUpdate.getClass();
        composer.startRestartGroup(-918913620);
        // Each of the four parameters contributes two change bits, at 1, 16, 128 and 1024 for the
        // unchanged case; 1170 is all four reporting unchanged, which lets the body be skipped.
        int changed1 = changed | (composer.changed(provided) ? 4 : 2) | (composer.changedInstance(onUpdate) ? 32 : 16) | (composer.changedBoolean(enabled) ? 256 : 128) | (composer.changed(this) ? 2048 : 1024);
        if (composer.shouldExecute(changed1 & 1, (changed1 & 1171) != 1170)) {
            KingsState state = (KingsState) provided;
            List rules = state.region;
            Set solution = state.solution;
            AppColors palette = (AppColors) composer.consume(ThemeLocals.colors);
            EmptyMarker empty = ComposerDefaults.EMPTY;

            // Each remembered state is reset when the puzzle's solution changes.
            boolean changedHint = composer.changed(solution);
            Object hint$delegate = composer.rememberedValue();
            // Keying each remembered holder on the solution resets the hint, selection, conflict
            // time, last hint index, paint mark, explanation and drag whenever a new puzzle
            // arrives.
            if (changedHint || hint$delegate == empty) {
                hint$delegate = TextDrawer.createState(null);
                composer.updateRememberedValue(hint$delegate);
            }
            MutableValue hint$delegate2 = (MutableValue) hint$delegate;

            boolean changedSelected = composer.changed(solution);
            Object selected$delegate = composer.rememberedValue();
            if (changedSelected || selected$delegate == empty) {
                selected$delegate = new IntStateHolder(-1);
                composer.updateRememberedValue(selected$delegate);
            }
            IntStateHolder selected$delegate2 = (IntStateHolder) selected$delegate;

            boolean changedTimestamp = composer.changed(solution);
            Object conflictTimestamp$delegate = composer.rememberedValue();
            if (changedTimestamp || conflictTimestamp$delegate == empty) {
                conflictTimestamp$delegate = new MutableLongState(0L);
                composer.updateRememberedValue(conflictTimestamp$delegate);
            }
            MutableLongState conflictTimestamp$delegate2 = (MutableLongState) conflictTimestamp$delegate;

            boolean changedHintIndex = composer.changed(solution);
            Object lastHintIndex$delegate = composer.rememberedValue();
            if (changedHintIndex || lastHintIndex$delegate == empty) {
                lastHintIndex$delegate = TextDrawer.createState(null);
                composer.updateRememberedValue(lastHintIndex$delegate);
            }
            MutableValue lastHintIndex$delegate2 = (MutableValue) lastHintIndex$delegate;

            boolean changedPaintMark = composer.changed(solution);
            Object paintMark$delegate = composer.rememberedValue();
            if (changedPaintMark || paintMark$delegate == empty) {
                paintMark$delegate = TextDrawer.createState(null);
                composer.updateRememberedValue(paintMark$delegate);
            }
            MutableValue paintMark$delegate2 = (MutableValue) paintMark$delegate;

            boolean changedWhy = composer.changed(solution);
            Object why$delegate = composer.rememberedValue();
            if (changedWhy || why$delegate == empty) {
                why$delegate = TextDrawer.createState(NoSquares.INSTANCE);
                composer.updateRememberedValue(why$delegate);
            }
            MutableValue why$delegate2 = (MutableValue) why$delegate;

            SquareKind paintMark = (SquareKind) paintMark$delegate2.getValue();
            PendingMove currentHint = (PendingMove) hint$delegate2.getValue();
            // A stored hint applies only to the board it was made for; after any move, state is a
            // new object and the hint is ignored.
            if (currentHint == null || currentHint.source != state) {
                currentHint = null;
            }
            boolean changedDrag = composer.changed(solution);
            Object drag$delegate = composer.rememberedValue();
            if (changedDrag || drag$delegate == empty) {
                drag$delegate = TextDrawer.createState(null);
                composer.updateRememberedValue(drag$delegate);
            }
            MutableValue drag$delegate2 = (MutableValue) drag$delegate;

            // A drag under way shows the board it paints (HintLayoutLambda).
            KingsState painted = (KingsState) drag$delegate2.getValue();
            // The board shown is the drag preview if a drag is under way, else the hint's shown
            // board, else the real state.
            KingsState visible = painted != null ? painted : currentHint != null ? currentHint.shown : state;

            List region = visible.region;
            List marks = visible.marks;
            ArrayList kings = new ArrayList();
            Iterator markIndices = ListUtils.indices(marks).iterator();
            while (markIndices.hasNext()) {
                Object element = markIndices.next();
                if (marks.get(((Number) element).intValue()) == SquareKind.KING) {
                    kings.add(element);
                }
            }

            // Kings that share a row, column or region with another king, or touch it.
            LinkedHashSet conflicts = new LinkedHashSet<>();
            Iterator a_iter = kings.iterator();
            while (a_iter.hasNext()) {
                int a = ((Number) a_iter.next()).intValue();
                Iterator b_iter = kings.iterator();
                while (b_iter.hasNext()) {
                    int b = ((Number) b_iter.next()).intValue();
                    if (a >= b) continue;
                    int row_a = a / visible.size;
                    int col_a = a % visible.size;
                    int row_b = b / visible.size;
                    int col_b = b % visible.size;
                    boolean touching = (Math.abs(row_a - row_b) <= 1) && (Math.abs(col_a - col_b) <= 1);
                    if (row_a == row_b || col_a == col_b
                            || ((Number) region.get(a)).intValue() == ((Number) region.get(b)).intValue()
                            || touching) {
                        conflicts.add(a);
                        conflicts.add(b);
                    }
                }
            }

            Set solution2 = visible.getSolution();
            // The walkthrough's or exam's highlight, else the play screen's hint (Highlights.current).
            BoardHighlight selection = Highlights.current(composer);
            // The highlight colour applies when the selection is not a mistake.
            long tint = selection.isMistake ? palette.accent : highlightColor;
            AlphaSource alpha$delegate;
            // Without a focus the highlight stays at full alpha; with one it pulses between 0.45
            // and 1.0 over 700 ms, reversing each time.
            if (selection.focus.isEmpty()) {
                composer.startReplaceableGroup(768764986);
                Object alpha$delegate2 = composer.rememberedValue();
                if (alpha$delegate2 == empty) {
                    alpha$delegate2 = new ConstantAlpha(1.0F);
                    composer.updateRememberedValue(alpha$delegate2);
                }
                alpha$delegate = (ConstantAlpha) alpha$delegate2;
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(768837526);
                InfiniteTransitionState transition = AnimationUtils.rememberInfiniteTransition("hint", composer, 0);
                RepeatableSpec animationSpec = ObjectsUtil.infiniteRepeatable(ObjectsUtil.tween(700, null, 6), RepeatDirection.Reverse, 4);
                alpha$delegate = AnimationUtils.animateFloat(transition, 0.45F, 1.0F, animationSpec, "hint-pulse", composer, 29112, 0);
                composer.endReplaceableGroup(false);
            }

            // The palette order is recomputed only when the region list changes, which keeps
            // colours steady while the player marks squares.
            boolean changed2 = composer.changed(rules);
            Object region2 = composer.rememberedValue();
            if (changed2 || region2 == empty) {
                region2 = optimizeRegionOrder(state.size, rules);
                composer.updateRememberedValue(region2);
            }
            int[] remapping = (int[]) region2;

            int onUpdateBits = changed1 & 0x70;
            // onUpdateBits == 32 is the Compose flag saying onUpdate is known to have changed, so
            // the commit action is rebuilt with the new callback.
            boolean changeAny = composer.changedInstance(currentHint) | composer.changed(hint$delegate2) | onUpdateBits == 32;
            Object fill = composer.rememberedValue();
            if (changeAny || fill == empty) {
                fill = new PendingMarkCommit(currentHint, onUpdate, hint$delegate2, selected$delegate2, null);
                composer.updateRememberedValue(fill);
            }

            // Connects the current hint to the commit action built above, keyed on state.
            EffectUtils.bindHint(currentHint, state, (SuspendBlock) fill, composer);

            // StateStep's last tap (square and time) outlives the board change that its commit of another square's
            // mark makes, so the tap after it can still be a double tap.
            boolean changedTapIndex = composer.changed(solution);
            Object lastTapIndex$delegate = composer.rememberedValue();
            if (changedTapIndex || lastTapIndex$delegate == empty) {
                lastTapIndex$delegate = new IntBox(-1);
                composer.updateRememberedValue(lastTapIndex$delegate);
            }
            boolean changedTapTime = composer.changed(solution);
            Object lastTapTime$delegate = composer.rememberedValue();
            if (changedTapTime || lastTapTime$delegate == empty) {
                lastTapTime$delegate = new LongHolder(0L);
                composer.updateRememberedValue(lastTapTime$delegate);
            }

            Modifier ourModifier = androidx.compose.foundation.layout.d.c(ModifierConstants.EMPTY, 1.0F);
            // The gesture handler is rebuilt when the drag holder, the state, the hint, the
            // selection or the update callback changes, so taps always act on the current board.
            boolean changedGesture = composer.changed(drag$delegate2) | (changed1 & 0xe) == 4 | composer.changed(hint$delegate2)
                    | composer.changed(selected$delegate2) | onUpdateBits == 32;
            Object ms1 = composer.rememberedValue();
            if (changedGesture || ms1 == empty) {
                ms1 = new HintLayoutLambda(state, onUpdate, drag$delegate2, hint$delegate2, selected$delegate2,
                        (IntBox) lastTapIndex$delegate, (LongHolder) lastTapTime$delegate);
                composer.updateRememberedValue(ms1);
            }

            // HintBody gets every holder and derived value, so the drawn board, its conflicts,
            // hint pulse and palette come from one place.
            HintBody theStuff = new HintBody(state, palette, enabled, drag$delegate2, hint$delegate2, selected$delegate2, conflictTimestamp$delegate2, onUpdate, lastHintIndex$delegate2, paintMark$delegate2, why$delegate2, paintMark, visible, selection, remapping, tint, alpha$delegate, conflicts, solution2);
            // The board is clickable only when enabled is true, with the remembered gesture
            // handler and a padding of 14.
            Modifier ms2 = androidx.compose.foundation.layout.a.h(ObjectsUtil.clickable(ourModifier, enabled, (GestureHandler) ms1, composer, changed1 >> 3 & 0x70 | 6, 2), 14.0F);
            UiHelpers.AlignedBox(ms2, Alignments.CENTER, ListUtils.composableLambda(-1231798654, theStuff, composer), composer, 3120, 4);

        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On recomposition the same board call is rerun with the arguments kept here.
            scope.block = new ContentUpdate(this, provided, onUpdate, enabled, changed, (byte) 3);
        }
    }

    public final void plainMark(float cellSize, Composer composer, int changed) {
        composer.startRestartGroup(31633426);
        // cellSize is the only parameter compared, 4 for changed and 2 for unchanged.
        int changed1 = (composer.changedFloat(cellSize) ? 4 : 2) | changed;
        if (composer.shouldExecute(changed1 & 1, (changed1 & 3) != 2)) {
            // The plain mark is inset by 28% of the cell on each side.
            Modifier modifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.d.c, 0.28F * cellSize);
            Object painter = composer.rememberedValue();
            // The painter holds no inputs, so it is created once and reused for every
            // recomposition.
            if (painter == ComposerDefaults.EMPTY) {
                painter = new PlainMarkPainter((byte) 1);
                composer.updateRememberedValue(painter);
            }
            ListUtils.canvas(modifier, (ObjectChangeListener) painter, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PlainMarkUpdate(this, cellSize, changed);
        }
    }

    public final void tintedMark(float cellSize, long color, ColorOverride override, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-917256519);
        int changed1 = (composer.changedFloat(cellSize) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            changed1 |= composer.changedLong(color) ? 32 : 16;
        }
        // Bit 4 of defaults means no override was passed.
        int overrideDefault = defaults & 4;
        ColorOverride override2;
        if (overrideDefault != 0) {
            changed1 |= 0x180;
            override2 = override;
        } else if ((changed & 0x180) == 0) {
            override2 = override;
            changed1 |= composer.changed(override) ? 256 : 128;
        } else {
            override2 = override;
        }
        if (composer.shouldExecute(changed1 & 1, (changed1 & 0x93) != 146)) {
            if (overrideDefault != 0) {
                override2 = null;
            }
            // The tinted mark uses half the plain mark's inset, 14% of the cell.
            Modifier modifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.d.c, 0.14F * cellSize);
            // The painter is rebuilt when color or override is known to have changed, because it
            // captures both.
            boolean invalid = (changed1 & 0x70) == 32 | (changed1 & 0x380) == 256;
            Object painter = composer.rememberedValue();
            if (invalid || painter == ComposerDefaults.EMPTY) {
                painter = new TintedMarkPainter(override2, color, (byte) 1);
                composer.updateRememberedValue(painter);
            }
            ListUtils.canvas(modifier, (ObjectChangeListener) painter, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The recompose block keeps override2, which is null when the default was used.
            scope.block = new TintedMarkUpdate(this, cellSize, color, override2, changed, defaults);
        }
    }

    /** The card icon: icon's BoxWithConstraints holding the card picture (Colors.previewContent, ComposeLambda4 kind 15). */
    @Override
    public void renderIcon(Modifier4 modifier, Composer composer, int changed) {
        // Same picture as icon, but drawn directly without a restart group of its own.
        UiHelpers.AlignedBox(modifier, Alignments.CENTER, Colors.previewContent, composer, changed & 0xe | 0xc30, 4);
    }

    /**
     * One square of the card picture: a cellSize square of color with a thin edge at column col and row row of the
     * picture's box (whatever the box's alignment), content centred on it. Bits 16 and 32 of defaults leave modifier
     * and overlay out.
     */
    @Override
    public void renderTile(float cellSize, int row, int col, long color, Modifier4 modifier, Modifier4 overlay, Callback content, Composer composer, int changed, int defaults) {
        // Bit 16 of defaults or a null modifier starts from the empty modifier.
        Object m = (defaults & 16) != 0 || modifier == null ? ModifierConstants.EMPTY : modifier;
        // The tile is placed by offset from the top-left of a box that fills its parent: column
        // col at cellSize * col across and row row at cellSize * row down.
        m = ModifierOps.offset(ModifierOps.wrapContent(ModifierOps.fillMaxSize(m, 1.0f), AlignmentValue.TopStart), cellSize * col, cellSize * row);
        // KingsDraw kind 4 paints the tile's colour behind its content together with the edge
        // colour given here.
        m = ModifierOps.drawBehind(ModifierOps.size(m, cellSize), new KingsDraw((byte) 4, color, Colors.of(0x33000000L)));
        // Bit 32 of defaults or a null overlay leaves the overlay out.
        if ((defaults & 32) == 0 && overlay != null) {
            m = ModifierOps.then(m, overlay);
        }
        Draw.box(m, Alignments.CENTER, content, composer, 0, 0);
    }

    /** The dot of a ruled-out square. */
    @Override
    public void renderBadge(float cellSize, Composer composer, int changed) {
        // KingsDraw kind 1 paints the dot in the given colour, filling a cellSize square.
        Draw.canvas(ModifierOps.size(ModifierConstants.EMPTY, cellSize), new KingsDraw((byte) 1, Colors.of(0x8A000000L), 0L), composer, changed);
    }

    /** A ring round the square (a king that breaks a rule, or a hinted square) over a frame of frame's colour. */
    @Override
    public void renderRing(float cellSize, long color, PackedColor frame, Composer composer, int changed, int defaults) {
        // A null frame falls back to accentColor.
        long frameColor = frame == null ? accentColor : frame.value;
        Draw.canvas(ModifierOps.size(ModifierConstants.EMPTY, cellSize), new KingsDraw((byte) 2, color, frameColor), composer, changed);
    }

    /** A king's crown. */
    @Override
    public void renderCrest(float cellSize, Composer composer, int changed) {
        // The crown colour depends on the theme: accentColor under the classic theme, otherwise
        // borderColor.
        long crown = ThemeSelector.isClassicTheme() ? accentColor : borderColor;
        Draw.canvas(ModifierOps.size(ModifierConstants.EMPTY, cellSize), new KingsDraw((byte) 3, crown, 0L), composer, changed);
    }

    // Distance between each pair of palette hues, indexed like colors.
    public static final List distances = ListUtils.listOf(new int[][]{
        {0, 19, 12, 12, 12, 24, 33, 37, 19},
        {19, 0, 17, 11, 30, 39, 49, 50, 24},
        {12, 17, 0, 16, 20, 40, 47, 59, 29},
        {12, 11, 16, 0, 22, 29, 42, 44, 14},
        {12, 30, 20, 22, 0, 25, 24, 35, 18},
        {24, 39, 40, 29, 25, 0, 16, 11, 11},
        {33, 49, 47, 42, 24, 16, 0, 19, 27},
        {37, 50, 59, 44, 35, 11, 19, 0, 17},
        {19, 24, 29, 14, 18, 11, 27, 17, 0}
    });

}
