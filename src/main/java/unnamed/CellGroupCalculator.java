/*
 * Holds the data for one of three unrelated uses, chosen by the constructor, and each method casts
 * the untyped fields to its own use's types. The first use is a region-shading grid puzzle:
 * boolean arrays for shaded and excluded cells, and per-region caches of placements that are still
 * possible. The second is a graph of segments joined by edges with integer counts and limits. The
 * third is a scroll target driven by a delta callback and mutable states. In the grid use, new
 * shading never writes an existing array: copyWith$default builds a new instance from copies, so
 * each instance's lazily filled caches stay true to its own arrays. A method used on an instance
 * from another constructor fails its casts with ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class CellGroupCalculator implements ScrollTarget {
    /**
     * Grid use: an array indexed by region that caches getCandidates results, null until first
     * asked. Graph use: for each edge, the list of other edge indices that findCell scans. Scroll
     * use: a mutable boolean state.
     */
    public final Object candidateCache;
    /**
     * Grid use: the PuzzleGrid. Graph use: the list of EdgePair, one per edge. Scroll use: a
     * ValueSwitchMapper built on this instance.
     */
    public final Object graph;
    /**
     * Grid use: the per-region cache of getFilteredCandidates. Graph use: for each segment, the
     * indices of its edges. Scroll use: a mutable boolean state.
     */
    public final Object groupCache;
    /**
     * Grid use: boolean shaded flag per cell. Graph use: int count per edge. Scroll use: a
     * StateMutex.
     */
    public final Object marks;
    /**
     * Grid use: a per-cell list built from the grid and the shading, whose entries isBlocked
     * compares with a placement's value. Graph use: the list of Atom segments, each with a
     * capacity. Scroll use: the delta callback.
     */
    public final Object segments;
    /**
     * Grid use: boolean excluded flag per cell. Graph use: int upper limit per edge. Scroll use:
     * the mutable boolean that isSelected reads.
     */
    public final Object state;
    /** LITS: the shaded squares (marks) under the hints' name. */
    public final Object fixed;

    /**
     * The grid-use constructor keeps both arrays by reference rather than copying them. It sizes
     * the two caches by regionCount, so every region starts out uncomputed.
     */
    public CellGroupCalculator(PuzzleGrid grid, boolean[] marked, boolean[] excluded) {
        this.graph = grid;
        this.marks = marked;
        this.fixed = this.marks;
        this.state = excluded;
        GridMath gridMath = GridMath.INSTANCE;
        this.segments = GridMath.buildSegments(grid.width, grid.height, grid.layout, new PrimitiveArrayList(marked, (byte) 1));
        int regionCount = grid.regionCount;
        this.candidateCache = new List[regionCount];
        this.groupCache = new List[regionCount];
    }

    /**
     * Returns a new calculator on the same grid, with the given cell indices set to true in copies
     * of the shaded and excluded arrays. Cells that are already true stay true, and a repeated
     * index does no harm. Mask bit 1 replaces marked with an empty list and bit 2 does the same
     * for excluded. For example, marks [F,T,F] with marked [2] give [F,T,T]. An index outside the
     * array throws ArrayIndexOutOfBoundsException.
     */
    public static CellGroupCalculator copyWith$default(CellGroupCalculator calculator, List marked, List excluded, int mask) {
        Iterable empty = EmptyList.INSTANCE;
        if ((mask & 1) != 0) {
            marked = (List) empty;
        }
        if ((mask & 2) != 0) {
            excluded = (List) empty;
        }
        // Throws NullPointerException here if marked is null and mask bit 1 did not replace it.
        marked.getClass();
        boolean[] oldMarks = (boolean[]) calculator.marks;
        boolean[] newMarks = Arrays.copyOf(oldMarks, oldMarks.length);
        Iterator it = marked.iterator();
        while (it.hasNext()) {
            newMarks[((Number) it.next()).intValue()] = true;
        }
        boolean[] oldExcluded = (boolean[]) calculator.state;
        boolean[] newExcluded = Arrays.copyOf(oldExcluded, oldExcluded.length);
        Iterator it2 = excluded.iterator();
        while (it2.hasNext()) {
            newExcluded[((Number) it2.next()).intValue()] = true;
        }
        // The new instance rebuilds its segments and starts with empty caches, so nothing computed
        // for the old shading carries over.
        return new CellGroupCalculator((PuzzleGrid) calculator.graph, newMarks, newExcluded);
    }

    @Override
    public float evaluate(float delta) {
        // Scroll use: hands the delta to the callback and returns its numeric result as a float.
        return ((Number) ((ChangeListener) this.segments).invoke(delta)).floatValue();
    }

    @Override
    public boolean isSelected() {
        return (Boolean) ((MutableValue) this.state).getValue();
    }

    @Override
    public Object run(RequestSource source, BiFunction block, BaseContinuation continuation) {
        // Runs the block inside a coroutine scope. The suspension marker is passed through so the
        // caller suspends; any finished result is reported as Unit.
        Object result = ObjectUtils.coroutineScope(new CoroutineBlock(this, source, block, null, (byte) 6), continuation);
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Computes the result once per region and then caches it. It takes the placements from
     * filterCandidates and drops those that isRedundant or isBlocked reject. An empty result is
     * stored as an empty list, not null, so it is never recomputed. The cached list is the same
     * object each caller gets back.
     */
    public List getCandidates(int region) {
        List[] cache = (List[]) this.candidateCache;
        List cached = cache[region];
        if (cached == null) {
            ArrayList filtered = filterCandidates(region);
            ArrayList result = new ArrayList();
            for (Object candidate : filtered) {
                Placement placement = (Placement) candidate;
                if (!isRedundant(placement) && !isBlocked(placement)) {
                    result.add(candidate);
                }
            }
            cache[region] = result;
            return result;
        }
        return cached;
    }

    /** LITS: the region's shapes still possible (getCandidates), the LITS hints' name. */
    public List optionsFor(int region) {
        return getCandidates(region);
    }

    /** LITS: the region's shapes that also leave every nearby region a shape (getFilteredCandidates). */
    public List candidatesFor(int region) {
        return getFilteredCandidates(region);
    }

    /**
     * LITS what-if: the board with the squares of shade shaded (none when null) and those of empty
     * left empty, then the forced shapes followed until nothing changes: a square every option of its
     * region covers is shaded, a square of the region no option covers stays empty. Stops early when
     * a region has no option left (the caller looks for that). Level 1 counts a region's options with
     * getCandidates, higher levels with getFilteredCandidates.
     */
    public static CellGroupCalculator explore(CellGroupCalculator search, List shade, List empty, int level) {
        // A null shade sets mask bit 1, so only the empty cells are applied.
        CellGroupCalculator current = copyWith$default(search, shade, empty, shade == null ? 1 : 0);
        PuzzleGrid grid = (PuzzleGrid) current.graph;
        while (true) {
            ArrayList shaded = new ArrayList();
            ArrayList cleared = new ArrayList();
            for (int region = 0; region < grid.regionCount; region++) {
                List options = level >= 2 ? current.getFilteredCandidates(region) : current.getCandidates(region);
                if (options.isEmpty()) {
                    return current;
                }
                for (Object item : (List) grid.regionCells.get(region)) {
                    int cell = ((Number) item).intValue();
                    if (((boolean[]) current.marks)[cell] || ((boolean[]) current.state)[cell]) {
                        continue;
                    }
                    int covering = 0;
                    for (Object option : options) {
                        if (((Placement) option).cells.contains(cell)) {
                            covering++;
                        }
                    }
                    // For example, with three options, a cell that all three cover is shaded, a
                    // cell that none cover is cleared, and a cell that one or two cover stays
                    // undecided.
                    if (covering == options.size()) {
                        shaded.add(Integer.valueOf(cell));
                    } else if (covering == 0) {
                        cleared.add(Integer.valueOf(cell));
                    }
                }
            }
            if (shaded.isEmpty() && cleared.isEmpty()) {
                return current;
            }
            // Each round sets at least one cell that was still unset, because already decided
            // cells are skipped. The grid is finite, so the loop ends.
            current = copyWith$default(current, shaded, cleared, 0);
        }
    }

    /**
     * Keeps the candidates for which findNeighborCandidates finds no nearby region left without a
     * conflict-free option. It is cached in its own array, apart from getCandidates, and each call
     * on an uncached region also fills getCandidates for the nearby regions.
     */
    public List getFilteredCandidates(int region) {
        List[] cache = (List[]) this.groupCache;
        List cached = cache[region];
        if (cached == null) {
            Iterable candidates = getCandidates(region);
            ArrayList result = new ArrayList();
            for (Object candidate : candidates) {
                if (findNeighborCandidates(region, (Placement) candidate).isEmpty()) {
                    result.add(candidate);
                }
            }
            cache[region] = result;
            return result;
        }
        return cached;
    }

    public int getMaxDelta(int edge, int level) {
        // Graph use: how much the edge's count may still rise. computeLimit never returns less
        // than the count, so the result is at least 0. For example, a count of 1 and a limit of 2
        // give 1.
        return computeLimit(edge, level) - ((int[]) this.marks)[edge];
    }

    /**
     * True when a cell of the placement has a neighbour outside the placement that is already
     * shaded and whose segments entry equals the placement's value.
     */
    public boolean isBlocked(Placement placement) {
        List cells = placement.cells;
        if (!cells.isEmpty()) {
            Iterator it = cells.iterator();
            while (it.hasNext()) {
                int cell = ((Number) it.next()).intValue();
                PuzzleGrid grid = (PuzzleGrid) this.graph;
                GridMath gridMath = GridMath.INSTANCE;
                EdgeList adjacent = GridMath.adjacentCells(cell, grid.width, grid.height);
                // A cell whose neighbour list is empty has nothing to check.
                if (adjacent != null && adjacent.isEmpty()) {
                    continue;
                }
                ListIterator adjacentIt = adjacent.listIterator(0);
                while (((EdgeListIterator) adjacentIt).hasNext()) {
                    int neighbor = ((Number) adjacentIt.next()).intValue();
                    if (!cells.contains(neighbor) && ((boolean[]) this.marks)[neighbor] && ((List) this.segments).get(neighbor) == placement.value) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public boolean hasEnoughCells(int region) {
        // True when the region has at least four shaded cells.
        return getCellsWithin(region).size() >= 4;
    }

    /**
     * Graph use: a depth-first search over segments starting at start. It follows every edge of
     * the current segment whose count is nonzero, and it also follows forcedEdge as if that edge
     * were present. Passing -1 follows only existing edges. For example, with 0-1 at count 1 and
     * 1-2 at count 0, the search from 0 gives [0,1]; forcing 1-2 gives [0,1,2].
     */
    public ArrayList findConnected(int start, int forcedEdge) {
        List list = (List) this.segments;
        boolean[] visited = new boolean[list.size()];
        ArrayStack stack = new ArrayStack();
        visited[start] = true;
        stack.addLast(start);
        while (!stack.isEmpty()) {
            int current = ((Number) stack.removeLast()).intValue();
            Iterator it = ((List) ((ArrayList) this.groupCache).get(current)).iterator();
            while (it.hasNext()) {
                int edge = ((Number) it.next()).intValue();
                if (((int[]) this.marks)[edge] != 0 || edge == forcedEdge) {
                    int otherEnd = getOtherEnd(edge, current);
                    if (!visited[otherEnd]) {
                        visited[otherEnd] = true;
                        stack.addLast(otherEnd);
                    }
                }
            }
        }
        // Scanning the indices in order makes the result sorted in ascending order.
        IndexRange range = RangeUtils.until(0, list.size());
        ArrayList result = new ArrayList();
        Iterator it2 = range.iterator();
        while (true) {
            IndexRangeIterator rangeIt = (IndexRangeIterator) it2;
            if (!rangeIt.hasMore) {
                return result;
            }
            Object next = rangeIt.next();
            if (visited[((Number) next).intValue()]) {
                result.add(next);
            }
        }
    }

    /**
     * Splits all segments into groups connected by nonzero-count edges. Each group appears once,
     * found from its lowest index, because the scan runs upward and skips segments already seen.
     */
    public ArrayList findAllGroups() {
        List list = (List) this.segments;
        boolean[] seen = new boolean[list.size()];
        ArrayList groups = new ArrayList();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (!seen[i]) {
                ArrayList connected = findConnected(i, -1);
                Iterator it = connected.iterator();
                while (it.hasNext()) {
                    seen[((Number) it.next()).intValue()] = true;
                }
                groups.add(connected);
            }
        }
        return groups;
    }

    // 2: equal values in touching cells; 1: a shared group whose cells are all covered by either placement or marked.
    public int getConflictFlags(Placement first, Placement second) {
        PuzzleGrid grid = (PuzzleGrid) this.graph;
        List firstCells = first.cells;
        List secondCells = second.cells;
        int flags;
        // Bit 2 needs equal values and a neighbour of some first cell that lies in second. It is
        // decided before the group check, which may then return at once with bit 1 added, so a
        // result of 3 means both checks hit.
        touching: {
            if (first.value == second.value && !firstCells.isEmpty()) {
                Iterator it = firstCells.iterator();
                while (it.hasNext()) {
                    int cell = ((Number) it.next()).intValue();
                    GridMath gridMath = GridMath.INSTANCE;
                    EdgeList adjacent = GridMath.adjacentCells(cell, grid.width, grid.height);
                    if (adjacent != null && adjacent.isEmpty()) {
                        continue;
                    }
                    ListIterator adjacentIt = adjacent.listIterator(0);
                    while (((EdgeListIterator) adjacentIt).hasNext()) {
                        if (secondCells.contains(((Number) adjacentIt.next()).intValue())) {
                            flags = 2;
                            break touching;
                        }
                    }
                }
            }
            flags = 0;
        }
        if (!firstCells.isEmpty()) {
            Iterator it = firstCells.iterator();
            while (it.hasNext()) {
                EdgeList groups = grid.groupsOf(((Number) it.next()).intValue());
                if (groups != null && groups.isEmpty()) {
                    continue;
                }
                ListIterator groupIt = groups.listIterator(0);
                nextGroup: while (((EdgeListIterator) groupIt).hasNext()) {
                    List groupCells = grid.cellsInGroup(((Number) groupIt.next()).intValue());
                    if (groupCells.isEmpty()) {
                        continue;
                    }
                    Iterator cellIt = groupCells.iterator();
                    while (cellIt.hasNext()) {
                        if (secondCells.contains(((Number) cellIt.next()).intValue())) {
                            if (!groupCells.isEmpty()) {
                                Iterator checkIt = groupCells.iterator();
                                while (checkIt.hasNext()) {
                                    int cell = ((Number) checkIt.next()).intValue();
                                    if (!firstCells.contains(cell) && !secondCells.contains(cell) && !((boolean[]) this.marks)[cell]) {
                                        continue nextGroup;
                                    }
                                }
                            }
                            return flags | 1;
                        }
                    }
                }
            }
        }
        return flags;
    }

    /**
     * Graph use: returns the first edge on this edge's list whose count is positive, or null.
     * computeLimit uses a non-null result to hold an unused edge at 0.
     */
    public Integer findCell(int edge) {
        for (Object other : (Iterable) ((ArrayList) this.candidateCache).get(edge)) {
            if (((int[]) this.marks)[((Number) other).intValue()] > 0) {
                return (Integer) other;
            }
        }
        return null;
    }

    /**
     * Graph use: adds up the counts of every edge that touches the segment.
     */
    public int sumCounts(int segment) {
        int total = 0;
        for (Number number : (Iterable<Number>) ((ArrayList) this.groupCache).get(segment)) {
            total += ((int[]) this.marks)[number.intValue()];
        }
        return total;
    }

    /**
     * True when some group holding a placement cell would end up fully covered by the placement
     * plus cells that are already shaded. A group with no cells also counts. For example, if group
     * {3,4} has cell 4 shaded and the placement covers 3, the placement is redundant.
     */
    public boolean isRedundant(Placement placement) {
        PuzzleGrid grid = (PuzzleGrid) this.graph;
        List cells = placement.cells;
        if (!cells.isEmpty()) {
            Iterator it = cells.iterator();
            while (it.hasNext()) {
                EdgeList groups = grid.groupsOf(((Number) it.next()).intValue());
                if (groups != null && groups.isEmpty()) {
                    continue;
                }
                ListIterator groupIt = groups.listIterator(0);
                nextGroup: while (((EdgeListIterator) groupIt).hasNext()) {
                    List groupCells = grid.cellsInGroup(((Number) groupIt.next()).intValue());
                    if (groupCells.isEmpty()) {
                        return true;
                    }
                    Iterator cellIt = groupCells.iterator();
                    while (cellIt.hasNext()) {
                        int cell = ((Number) cellIt.next()).intValue();
                        if (!cells.contains(cell) && !((boolean[]) this.marks)[cell]) {
                            continue nextGroup;
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Keeps the region's precomputed placements that cover every shaded cell of the region and
     * touch no excluded cell. When the region has no shaded cells, containsAll on the empty list
     * is true, so only exclusion filters.
     */
    public ArrayList filterCandidates(int region) {
        ArrayList cellsWithin = getCellsWithin(region);
        Iterable placements = (Iterable) ((PuzzleGrid) this.graph).regionPlacements.get(region);
        ArrayList result = new ArrayList();
        loop0: for (Object candidate : placements) {
            Placement placement = (Placement) candidate;
            if (placement.cells.containsAll(cellsWithin)) {
                List cells = placement.cells;
                if (!cells.isEmpty()) {
                    Iterator it = cells.iterator();
                    while (it.hasNext()) {
                        if (((boolean[]) this.state)[((Number) it.next()).intValue()]) {
                            continue loop0;
                        }
                    }
                }
                result.add(candidate);
            }
        }
        return result;
    }

    /**
     * Graph use. The base limit is the smallest of the edge limit and the count plus each end's
     * surplus floored at 0. For example, limit 2, count 0 and surpluses 3 and 1 give 1. At level 1
     * and up, an unused edge that findCell links to a used edge gets 0. At level 2 and up, there
     * is one more case: when raising the edge would use up both ends' surplus exactly, the group
     * reached with the edge forced does not span all segments, and no other segment in it has
     * surplus left, the limit drops by one.
     */
    public int computeLimit(int edge, int level) {
        EdgePair pair = (EdgePair) ((List) this.graph).get(edge);
        int limit = Math.min(((int[]) this.state)[edge], Math.min(((int[]) this.marks)[edge] + Math.max(0, getSurplus(pair.first)), ((int[]) this.marks)[edge] + Math.max(0, getSurplus(pair.second))));
        if (level >= 1 && ((int[]) this.marks)[edge] == 0 && findCell(edge) != null) {
            limit = 0;
        }
        if (level >= 2 && limit > ((int[]) this.marks)[edge]) {
            int delta = limit - ((int[]) this.marks)[edge];
            EdgePair pair2 = (EdgePair) ((List) this.graph).get(edge);
            int first = pair2.first;
            int second = pair2.second;
            if (getSurplus(first) == delta && getSurplus(second) == delta) {
                ArrayList connected = findConnected(first, edge);
                if (connected.size() != ((List) this.segments).size()) {
                    if (!connected.isEmpty()) {
                        Iterator it = connected.iterator();
                        while (it.hasNext()) {
                            int segment = ((Number) it.next()).intValue();
                            if (segment != first && segment != second && getSurplus(segment) != 0) {
                                return Math.max(limit, ((int[]) this.marks)[edge]);
                            }
                        }
                    }
                    limit--;
                }
            }
        }
        // Clamping to the current count keeps getMaxDelta from going negative.
        return Math.max(limit, ((int[]) this.marks)[edge]);
    }

    /**
     * Marks every region within the 3x3 block around each placement cell, diagonals included, and
     * then unmarks the placement's own region. It returns the nearby regions, in index order, in
     * which every getCandidates option conflicts with the placement. A region with no options at
     * all is returned too. For example, cell 5 on a grid 4 wide is row 1, column 1, so rows 0 to 2
     * and columns 0 to 2 are checked.
     */
    public ArrayList findNeighborCandidates(int region, Placement placement) {
        PuzzleGrid grid = (PuzzleGrid) this.graph;
        List cells = placement.cells;
        int width = grid.width;
        int regionCount = grid.regionCount;
        boolean[] nearby = new boolean[regionCount];
        Iterator it = cells.iterator();
        while (it.hasNext()) {
            int cell = ((Number) it.next()).intValue();
            int row = cell / width;
            int column = cell % width;
            for (int dr = -1; dr < 2; dr++) {
                for (int dc = -1; dc < 2; dc++) {
                    int r = row + dr;
                    int c = column + dc;
                    if (r >= 0 && r < grid.height && c >= 0 && c < width) {
                        nearby[grid.regionOf[(r * width) + c]] = true;
                    }
                }
            }
        }
        nearby[region] = false;
        IndexRange range = RangeUtils.until(0, regionCount);
        ArrayList nearbyRegions = new ArrayList();
        Iterator it2 = range.iterator();
        while (true) {
            IndexRangeIterator rangeIt = (IndexRangeIterator) it2;
            if (!rangeIt.hasMore) {
                break;
            }
            Object next = rangeIt.next();
            if (nearby[((Number) next).intValue()]) {
                nearbyRegions.add(next);
            }
        }
        ArrayList result = new ArrayList();
        Iterator it3 = nearbyRegions.iterator();
        nextRegion: while (it3.hasNext()) {
            Object next = it3.next();
            List candidates = getCandidates(((Number) next).intValue());
            if (!candidates.isEmpty()) {
                Iterator candidateIt = candidates.iterator();
                while (candidateIt.hasNext()) {
                    if (getConflictFlags(placement, (Placement) candidateIt.next()) == 0) {
                        continue nextRegion;
                    }
                }
            }
            result.add(next);
        }
        return result;
    }

    public int getSurplus(int segment) {
        // Graph use: capacity minus the counts of the segment's edges. It is negative when the
        // segment is over capacity, and computeLimit floors it at 0.
        return ((Atom) ((List) this.segments).get(segment)).capacity - sumCounts(segment);
    }

    /**
     * Graph use: returns the end that differs from from. If from matches neither end, the first
     * end is returned.
     */
    public int getOtherEnd(int edge, int from) {
        List list = (List) this.graph;
        int first = ((EdgePair) list.get(edge)).first;
        EdgePair pair = (EdgePair) list.get(edge);
        return first == from ? pair.second : pair.first;
    }

    /**
     * Grid use: the region's shaded cells, in the region's own cell order.
     */
    public ArrayList getCellsWithin(int region) {
        Iterable regionCells = (Iterable) ((PuzzleGrid) this.graph).regionCells.get(region);
        ArrayList result = new ArrayList();
        Iterator it = regionCells.iterator();
        while (it.hasNext()) {
            int cell = ((Number) it.next()).intValue();
            if (((boolean[]) this.marks)[cell]) {
                result.add(Integer.valueOf(cell));
            }
        }
        return result;
    }

    /**
     * The graph-use constructor keeps all arrays and lists by reference.
     */
    public CellGroupCalculator(List segmentList, List edgeList, int[] edgeCounts, int[] edgeLimits, ArrayList crossingEdges, ArrayList segmentEdges) {
        this.segments = segmentList;
        this.graph = edgeList;
        this.marks = edgeCounts;
        this.fixed = this.marks;
        this.state = edgeLimits;
        this.candidateCache = crossingEdges;
        this.groupCache = segmentEdges;
    }

    /**
     * The scroll-use constructor starts all three boolean states at false.
     */
    public CellGroupCalculator(ChangeListener onDelta) {
        this.segments = onDelta;
        this.graph = new ValueSwitchMapper(this);
        this.marks = new StateMutex();
        this.fixed = this.marks;
        Boolean bool = Boolean.FALSE;
        this.state = StateFactory.mutableStateOf(bool);
        this.candidateCache = StateFactory.mutableStateOf(bool);
        this.groupCache = StateFactory.mutableStateOf(bool);
    }
}
