/*
 * Holds solver state in one of three shapes chosen by the constructor. The six untyped fields are
 * cast by each method to what its shape expects, so a method works only on an instance built by
 * the matching constructor. As a region board, it lists each region's placements that cover the
 * filled cells, avoid excluded cells and fit the regions around them, computing each list once.
 * withMarked derives a new board rather than changing one. As an edge graph, it bounds how far
 * each edge's count may rise from node capacities, and walks in-use edges to find connected node
 * sets and the open edges leaving them. As a Layoutable, it runs scroll actions under a registry
 * lock while a boolean state reports scrolling.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * State for one of three roles, chosen by the constructor: a region board over a grid,
 * an edge graph with per-edge counts and limits, or a {@link Layoutable} backed by a function.
 */
public final class BoardState2 implements Layoutable {

    /**
     * What each field holds depends on the constructor. On the region board: the grid, filled
     * cells, excluded cells, a per-cell value list, and the per-region candidate and filtered
     * caches. On the edge graph: edge endpoint pairs, counts, maximums, the Atom node list,
     * per-edge lists read by firstMarked, and per-node incident edge lists.
     */
    public final Object grid;
    public final Object marks;
    public final Object marked;
    public final Object cache;
    public final Object outElems;
    public final Object inElems;

    /** Region board: {@code marks} are filled cells, {@code marked} are cells no placement may use. */
    public BoardState2(PuzzleGrid grid, boolean[] marks, boolean[] marked) {
        this.grid = grid;
        this.marks = marks;
        this.marked = marked;
        // cache gets one entry per cell, which touchesLinked matches against a placement's value.
        // outElems and inElems start as all-null arrays, so region lists are built on first
        // request.
        this.cache = GridMath.buildSegments(grid.width, grid.height, (List) grid.layout, new PrimitiveArrayList(marks, (byte) 1));
        int regionCount = grid.regionCount;
        this.outElems = new List[regionCount];
        this.inElems = new List[regionCount];
    }

    /**
     * Bit 1 of ref swaps set for the shared empty list, and bit 2 does the same for touching.
     * Example: ref 1 with touching [5] copies marks unchanged and sets only marked[5]. The arrays
     * are copied before writing, so the source board and its cached lists stay as they were.
     */
    public static BoardState2 withMarked(BoardState2 board, List<Integer> set, List<Integer> touching, int ref) {
        Iterable empty = EmptyItems.INSTANCE;
        List<Integer> placed = (ref & 1) != 0 ? (List<Integer>) empty : set;
        List<Integer> touched = (ref & 2) != 0 ? (List<Integer>) empty : touching;
        placed.getClass();
        boolean[] arr = (boolean[]) board.marks;
        boolean[] cloneA = Arrays.copyOf(arr, arr.length);
        for (Object o : placed) {
            cloneA[((Number) o).intValue()] = true;
        }
        boolean[] arr2 = (boolean[]) board.marked;
        boolean[] cloneB = Arrays.copyOf(arr2, arr2.length);
        for (Object o : touched) {
            cloneB[((Number) o).intValue()] = true;
        }
        // The new board rebuilds the per-cell list from the updated marks and starts with empty
        // region caches.
        return new BoardState2((PuzzleGrid) board.grid, cloneA, cloneB);
    }

    @Override
    public final boolean b() {
        return (Boolean) ((BooleanState) this.marked).getValue();
    }

    @Override
    public final Object d(MutatePriority scope, un0 action, ey key) {
        // Runs the action through the HolderRegistry's mutate with runScroll. A suspended result
        // is passed up unchanged; any finished one is replaced by fe3.a.
        Object result = ComposeUtils.defaultRect((kotlin.jvm.functions.Function2) (sc, cont) -> ((HolderRegistry) this.marks).mutate(inner -> runScroll(action, (kotlin.coroutines.Continuation) inner), (kotlin.coroutines.Continuation) cont), key);
        if (result == uy.COROUTINE_SUSPENDED) {
            return result;
        }
        return fe3.a;
    }

    /** Under the lock: the scrolling flag (marked) is on while action runs with the scroll scope (grid). */
    private Object runScroll(un0 action, kotlin.coroutines.Continuation next) {
        BooleanState scrolling = (BooleanState) this.marked;
        scrolling.setValue(Boolean.TRUE);
        kotlin.coroutines.Continuation done = new kotlin.coroutines.Continuation() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return next.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                scrolling.setValue(Boolean.FALSE);
                next.resumeWith(result);
            }
        };
        // The flag is cleared on every way out: when the wrapped continuation resumes after a
        // suspension, when the action throws, or when it returns without suspending. This keeps it
        // from staying on after the action ends.
        Object outcome;
        try {
            outcome = action.f(this.grid, done);
        } catch (Throwable thrown) {
            scrolling.setValue(Boolean.FALSE);
            throw thrown;
        }
        if (outcome != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            scrolling.setValue(Boolean.FALSE);
        }
        return outcome;
    }

    @Override
    public final float e(float width) {
        return ((Number) ((qn0) this.cache).i(width)).floatValue();
    }

    /**
     * Candidates are collectFree's placements minus those that isBlocked or touchesLinked reject.
     * The list is stored in outElems once, so later calls return that same list and a board never
     * recomputes it.
     */
    public final List getCandidates(int gi) {
        List[] cached = (List[]) this.outElems;
        List existing = cached[gi];
        if (existing == null) {
            ArrayList grr = collectFree(gi);
            ArrayList grc = new ArrayList();
            for (Object o : grr) {
                Placement item = (Placement) o;
                if (!isBlocked(item) && !touchesLinked(item)) {
                    grc.add(o);
                }
            }
            cached[gi] = grc;
            return grc;
        }
        return existing;
    }

    /**
     * Keeps candidates for which neighborsOf reports no clashing region, stored in inElems the
     * same way. Calling neighborsOf also fills the candidate caches of the regions around gi.
     */
    public final List getFiltered(int gi) {
        List[] cached = (List[]) this.inElems;
        List cell = cached[gi];
        if (cell == null) {
            List src = getCandidates(gi);
            ArrayList dest = new ArrayList();
            for (Object o : src) {
                if (neighborsOf(gi, (Placement) o).isEmpty()) {
                    dest.add(o);
                }
            }
            cached[gi] = dest;
            return dest;
        }
        return cell;
    }

    /**
     * Room left on edge gi. It is never negative, because computeLimit returns at least the
     * current count.
     */
    public final int delta(int gi, int mode) {
        return computeLimit(gi, mode) - ((int[]) this.marks)[gi];
    }

    /** Whether a cell of the placement touches a filled cell of the same value outside it. */
    public final boolean touchesLinked(Placement holder) {
        // Cells with an empty neighbour list are skipped. A neighbour counts only when it is
        // outside the placement, filled, and its per-cell entry equals the placement's value.
        holder.getClass();
        List within = holder.cells;
        if (!within.isEmpty()) {
            for (Object o : within) {
                int e = ((Number) o).intValue();
                PuzzleGrid grid = (PuzzleGrid) this.grid;
                EdgeList opp = GridMath.adjacentCells(e, grid.width, grid.height);
                if (opp != null && opp.isEmpty()) {
                    continue;
                }
                ListIterator opts = opp.listIterator(0);
                while (opts.hasNext()) {
                    int oe = ((Number) opts.next()).intValue();
                    if (!within.contains(oe) && ((boolean[]) this.marks)[oe]
                            && ((List) this.cache).get(oe) == holder.value) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final boolean hasMinSize(int gi) {
        return markedAt(gi).size() >= 4;
    }

    /** Nodes reachable from {@code start} over edges that are in use or equal to {@code exclude}. */
    public final ArrayList floodFill(int start, int exclude) {
        // Edge graph walk with one flag per node. The result is collected by scanning node
        // indices, so it comes out in index order whatever order the walk took.
        List items = (List) this.cache;
        boolean[] flag = new boolean[items.size()];
        IntDeque queue = new IntDeque();
        flag[start] = true;
        queue.addLast(start);
        while (!queue.isEmpty()) {
            int cur = ((Number) queue.removeLast()).intValue();
            for (Object o : (List) ((ArrayList) this.inElems).get(cur)) {
                int c = ((Number) o).intValue();
                // An edge with a zero count is passed over unless it is exclude; passing -1, as
                // components does, follows only edges in use.
                if (((int[]) this.marks)[c] == 0 && c != exclude) {
                    continue;
                }
                int opp = otherEnd(c, cur);
                if (!flag[opp]) {
                    flag[opp] = true;
                    queue.addLast(opp);
                }
            }
        }
        Iterable range = Ranges.until(0, items.size());
        ArrayList result = new ArrayList();
        for (Object o : range) {
            if (flag[((Number) o).intValue()]) {
                result.add(o);
            }
        }
        return result;
    }

    /**
     * Each node not yet flagged seeds a floodFill, and the nodes it reaches are flagged. Every
     * node therefore lands in exactly one component, and components appear in order of their
     * lowest node.
     */
    public final ArrayList components() {
        List items = (List) this.cache;
        boolean[] flag = new boolean[items.size()];
        ArrayList result = new ArrayList();
        for (int start = 0; start < items.size(); ++start) {
            if (!flag[start]) {
                ArrayList area = floodFill(start, -1);
                for (Object o : area) {
                    flag[((Number) o).intValue()] = true;
                }
                result.add(area);
            }
        }
        return result;
    }

    /** Bit 2: same value and touching; bit 1: joined through a link whose cells are all covered. */
    public final int compareRegions(Placement holder, Placement label) {
        PuzzleGrid grid = (PuzzleGrid) this.grid;
        holder.getClass();
        List ownCells = holder.cells;
        label.getClass();
        List otherCells = label.cells;
        int adjacent;
        shared:
        {
            // Adjacency is tested only when the values match and holder has cells. The inner loop
            // reads neighbours until one is a cell of label; running out moves on to the next
            // cell.
            if (holder.value == label.value && !ownCells.isEmpty()) {
                Iterator candidates = ownCells.iterator();
                cells:
                while (candidates.hasNext()) {
                    EdgeList opp = GridMath.adjacentCells(((Number) candidates.next()).intValue(), grid.width, grid.height);
                    if (opp != null && opp.isEmpty()) {
                        continue;
                    }
                    ListIterator options = opp.listIterator(0);
                    do {
                        if (!options.hasNext()) {
                            continue cells;
                        }
                    } while (!otherCells.contains(((Number) options.next()).intValue()));
                    adjacent = 2;
                    break shared;
                }
            }
            adjacent = 0;
        }
        // A link counts when it holds a cell of each placement and every one of its cells is in
        // holder, in label or filled. The first such link ends the scan. Example: matching values,
        // touching cells and such a link give 2 | 1 = 3.
        if (!ownCells.isEmpty()) {
            Iterator it = ownCells.iterator();
            while (it.hasNext()) {
                EdgeList opp = grid.groupsOf(((Number) it.next()).intValue());
                if (opp != null && opp.isEmpty()) {
                    continue;
                }
                ListIterator options = opp.listIterator(0);
                links:
                while (options.hasNext()) {
                    List items = grid.cellsInGroup(((Number) options.next()).intValue());
                    if (!items.isEmpty()) {
                        Iterator inside = items.iterator();
                        do {
                            if (!inside.hasNext()) {
                                continue links;
                            }
                        } while (!otherCells.contains(((Number) inside.next()).intValue()));
                        if (!items.isEmpty()) {
                            for (Object o : items) {
                                int k = ((Number) o).intValue();
                                if (!ownCells.contains(k) && !otherCells.contains(k) && !((boolean[]) this.marks)[k]) {
                                    continue links;
                                }
                            }
                        }
                        return adjacent | 1;
                    }
                }
            }
        }
        return adjacent;
    }

    public final Integer firstMarked(int gi) {
        Iterable cell = (Iterable) ((ArrayList) this.outElems).get(gi);
        Object res = null;
        for (Object o : cell) {
            int k = ((Number) o).intValue();
            if (((int[]) this.marks)[k] > 0) {
                res = o;
                break;
            }
        }
        return (Integer) res;
    }

    public final int sumFlags(int gi) {
        int flagCount = 0;
        for (Object o : (Iterable) ((ArrayList) this.inElems).get(gi)) {
            int c = ((Number) o).intValue();
            flagCount += ((int[]) this.marks)[c];
        }
        return flagCount;
    }

    /** Edges leaving the given node set that can still take more. */
    public final List openCutEdges(List nodes) {
        // Gathers the incident edges of every node. An edge stays when exactly one end is inside
        // the set and delta at mode 2 is positive. The kept edges are then deduplicated and
        // sorted.
        List edges = (List) this.grid;
        nodes.getClass();
        boolean[] inside = new boolean[((List) this.cache).size()];
        for (Object o : nodes) {
            inside[((Number) o).intValue()] = true;
        }
        ArrayList incident = new ArrayList();
        for (Object o : nodes) {
            int node = ((Number) o).intValue();
            CollectionOps.addAll(incident, (Iterable) ((ArrayList) this.inElems).get(node));
        }
        ArrayList open = new ArrayList();
        int size = incident.size();
        int i = 0;
        while (i < size) {
            Object o = incident.get(i);
            i++;
            int edge = ((Number) o).intValue();
            if (inside[((Pair2) edges.get(edge)).first] != inside[((Pair2) edges.get(edge)).second] && delta(edge, 2) > 0) {
                open.add(o);
            }
        }
        return ListOps.sorted(ListOps.distinct(open));
    }

    /**
     * True when a link group of any placement cell has no cells, or has all its cells inside the
     * placement or already filled. A group with some cell that is outside and unfilled is passed
     * over.
     */
    public final boolean isBlocked(Placement holder) {
        PuzzleGrid grid = (PuzzleGrid) this.grid;
        holder.getClass();
        List within = holder.cells;
        if (!within.isEmpty()) {
            for (Object o : within) {
                EdgeList opp = grid.groupsOf(((Number) o).intValue());
                if (opp != null && opp.isEmpty()) {
                    continue;
                }
                ListIterator opts = opp.listIterator(0);
                options:
                while (opts.hasNext()) {
                    List ends = grid.cellsInGroup(((Number) opts.next()).intValue());
                    if (ends.isEmpty()) {
                        return true;
                    }
                    for (Object e : ends) {
                        int k = ((Number) e).intValue();
                        if (!within.contains(k) && !((boolean[]) this.marks)[k]) {
                            continue options;
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /** Placements of the region that cover all its filled cells and avoid the excluded ones. */
    public final ArrayList collectFree(int gi) {
        // Every filled cell of the region must lie in the placement, and any cell with marked set
        // rejects it. Placements keep the order of regionPlacements.
        ArrayList active = markedAt(gi);
        Iterable all = (Iterable) ((ArrayList) ((PuzzleGrid) this.grid).regionPlacements).get(gi);
        ArrayList result = new ArrayList();
        outer:
        for (Object o : all) {
            Placement rec = (Placement) o;
            if (rec.cells.containsAll(active)) {
                List items = rec.cells;
                if (!items.isEmpty()) {
                    for (Object o2 : items) {
                        int k = ((Number) o2).intValue();
                        if (((boolean[]) this.marked)[k]) {
                            continue outer;
                        }
                    }
                }
                result.add(o);
            }
        }
        return result;
    }

    /** Upper bound for an edge's count; higher modes apply the crossing and isolation rules. */
    public final int computeLimit(int gi, int mode) {
        // The base bound is the least of the edge maximum, count plus first slack, and count plus
        // second slack, with negative slack taken as zero. Example: maximum 2, count 0 and slacks
        // 1 and 3 give min(2, 1, 3) = 1.
        List source = (List) this.grid;
        Pair2 dr = (Pair2) source.get(gi);
        int limit = ((int[]) this.marked)[gi];
        int[] arr = (int[]) this.marks;
        int baseline = arr[gi];
        int firstSlack = slack(dr.first);
        int index = 0;
        int viaFirst = Math.max(0, firstSlack) + baseline;
        int acc1 = arr[gi];
        int h = Math.min(limit, Math.min(viaFirst, Math.max(0, slack(dr.second)) + acc1));
        // From mode 1, an unused edge drops to 0 when any edge listed for it in outElems is in
        // use.
        if (mode >= 1 && arr[gi] == 0 && firstMarked(gi) != null) {
            h = 0;
        }
        if (mode >= 2) {
            int current = arr[gi];
            if (h > current) {
                int val = h - current;
                Pair2 drr = (Pair2) source.get(gi);
                int f = drr.first;
                int changed = drr.second;
                // From mode 2, this applies when raising the edge by val would use up both ends
                // exactly. floodFill is run through used edges plus this one, and the bound drops
                // by one if the walk misses some node and no other node it reached has nonzero
                // slack. Example: count 0, bound 2, both slacks 2, and a walk reaching 3 of 5
                // nodes whose others have zero slack gives 1.
                if (slack(f) == val && slack(changed) == val) {
                    ArrayList area = floodFill(f, gi);
                    if (area.size() != ((List) this.cache).size()) {
                        if (!area.isEmpty()) {
                            int size = area.size();
                            while (index < size) {
                                Object o = area.get(index);
                                index++;
                                int r = ((Number) o).intValue();
                                if (r != f && r != changed && slack(r) != 0) {
                                    return Math.max(h, arr[gi]);
                                }
                            }
                        }
                        h--;
                    }
                }
            }
        }
        return Math.max(h, arr[gi]);
    }

    /** Regions next to the placement, other than its own, that it fits with in no way. */
    public final ArrayList neighborsOf(int gi, Placement holder) {
        // Each placement cell marks the regions of itself and its eight surrounding cells, with
        // row index / width and column index % width. The placement's own region is then cleared,
        // and marked regions are listed in index order.
        holder.getClass();
        PuzzleGrid grid = (PuzzleGrid) this.grid;
        List w = holder.cells;
        int grj = grid.width;
        int m = grid.regionCount;
        boolean[] bracket = new boolean[m];
        for (Object o : w) {
            int i = ((Number) o).intValue();
            int r = i / grj;
            int c = i % grj;
            for (int dr = -1; dr < 2; ++dr) {
                for (int dc = -1; dc < 2; ++dc) {
                    int nr = r + dr;
                    int nc = c + dc;
                    if (nr >= 0 && nr < grid.height &&
                            nc >= 0 && nc < grj) {
                        bracket[grid.regionOfCell[nr * grj + nc]] = true;
                    }
                }
            }
        }
        bracket[gi] = false;
        Iterable regions = Ranges.until(0, m);
        ArrayList provHolder = new ArrayList();
        for (Object pv : regions) {
            int nv = ((Number) pv).intValue();
            if (bracket[nv]) {
                provHolder.add(pv);
            }
        }

        ArrayList result = new ArrayList();
        // A region is kept when none of its candidates gives compareRegions 0, so a region with no
        // candidates is always kept.
        candidates:
        for (Object o : provHolder) {
            int ni = ((Number) o).intValue();
            List cand = getCandidates(ni);
            if (!cand.isEmpty()) {
                for (Object lv : cand) {
                    if (compareRegions(holder, (Placement) lv) == 0) {
                        continue candidates;
                    }
                }
            }
            result.add(o);
        }
        return result;
    }

    public final int slack(int gi) {
        // Node capacity minus the counts of its incident edges; this is negative when those counts
        // exceed the capacity.
        return ((Atom) ((List) this.cache).get(gi)).capacity - sumFlags(gi);
    }

    /**
     * Returns the end of edge gi that is not cell. A cell that is neither end yields the first
     * end.
     */
    public final int otherEnd(int gi, int cell) {
        List source = (List) this.grid;
        return
                ((Pair2) source.get(gi)).first == cell ?
                        ((Pair2) source.get(gi)).second :
                        ((Pair2) source.get(gi)).first;
    }

    public final ArrayList markedAt(int gi) {
        ArrayList result = new ArrayList();
        for (Object o : (Iterable) ((ArrayList) ((PuzzleGrid) this.grid).regionCells).get(gi)) {
            int k = ((Number) o).intValue();
            if (((boolean[]) this.marks)[k]) {
                result.add(o);
            }
        }
        return result;
    }

    /** Edge graph: {@code marks} are the counts per edge, {@code marked} their maximums. */
    public BoardState2(List cache, List grid, int[] marks, int[] marked, ArrayList outElems, ArrayList inElems) {
        // Both lists must be non-null or getClass throws. Arrays and lists are stored as given, so
        // changes the caller makes later are seen here.
        cache.getClass();
        grid.getClass();
        this.cache = cache;
        this.grid = grid;
        this.marks = marks;
        this.marked = marked;
        this.outElems = outElems;
        this.inElems = inElems;
    }

    public BoardState2(qn0 cache) {
        this.cache = cache;
        // In this shape, marks is the lock used by d, marked is the scrolling flag read by b and
        // runScroll, and e's width function comes from cache.
        this.grid = new OwnerBinding(this);
        this.marks = new HolderRegistry();
        Boolean initial = Boolean.FALSE;
        this.marked = StateFactory.mutable(initial);
        this.outElems = StateFactory.mutable(initial);
        this.inElems = StateFactory.mutable(initial);
    }
}
