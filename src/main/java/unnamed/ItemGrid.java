/*
 * Serves two roles, depending on the constructor. In the puzzle role, the lists give per-cell
 * sizes and placed blocks, from which it builds a row-major occupancy grid, the sized cells not
 * yet covered (pending) and a lazy per-cell cache of candidate rectangles. In the layout role, it
 * holds GridSpans, a measurer and a line source, which sizeOfSpan and measureLine use to measure
 * one line of items. The Object fields hold different types in each role, so each method works
 * only on an instance built by the constructor whose types it casts to.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ItemGrid {
    public final int columns;
    public final int rows;
    public final Object sizes;
    public final Object occupied;
    public final Object pending;
    public final Object cache;
    
    public ItemGrid(final int columns, final int rows, final List sizes, final List list) {
        super();
        sizes.getClass();
        list.getClass();
        this.columns = columns;
        this.rows = rows;
        this.sizes = sizes;
        // Cells are row-major: index = row * columns + col, which is how enumerateRects decodes n
        // with / and %.
        final boolean[] occupied = new boolean[columns * rows];
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            final ListIterator listIterator = ((Block)iterator.next()).indicesIn(this.columns).listIterator(0);
            while (true) {
                final ListCursor rt = (ListCursor)listIterator;
                if (!rt.hasNext()) {
                    break;
                }
                final int n3 = ((Number)rt.next()).intValue();
                occupied[n3] = true;
            }
        }
        this.occupied = occupied;
        // Keeps the indices whose size entry is non-null. Indices with a null size never become
        // pending.
        final IntProgression indices = ListUtils2.indices((List)this.sizes);
        final ArrayList list2 = new ArrayList<Object>();
        for (final Object next : indices) {
            if (((List)this.sizes).get(((Number)next).intValue()) != null) {
                list2.add(next);
            }
        }
        // Example: with columns 3, sizes [2, null, 4, …] and one block covering cell 2, list2 is
        // [0, 2] and pending is [0].
        final ArrayList list3 = new ArrayList<Object>();
        final int size = list2.size();
        for (int i = 0; i < size; i++) {
            final Object next2 = list2.get(i);
            if (!((boolean[])this.occupied)[((Number)next2).intValue()]) {
                list3.add(next2);
            }
        }
        this.pending = list3;
        // One slot per cell, filled on first use by getCandidates.
        this.cache = new List[this.columns * this.rows];
    }
    
    /**
     * Width of a span of n2 cells starting at cell n. A single cell reads widths directly, and a
     * longer span takes the last cell's start plus its width minus the first start. Example:
     * starts [0, 10, 25], widths [10, 15, 5], n 0, n2 3 gives 25 + 5 − 0 = 30. A negative result
     * becomes 0, and the width goes to Coercions.clampSize as both of its first two arguments,
     * with 0 and Integer.MAX_VALUE.
     */
    public final long sizeOfSpan(final int n, final int n2) {
        final GridSpans gridSpans = (GridSpans)this.sizes;
        final int[] widths = gridSpans.widths;
        int n3;
        if (n2 == 1) {
            n3 = widths[n];
        }
        else {
            final int n4 = n2 + n - 1;
            final int[] starts = gridSpans.starts;
            n3 = starts[n4] + widths[n4] - starts[n];
        }
        if (n3 < 0) {
            n3 = 0;
        }
        if (n3 < 0) {
            Preconditions.require("width must be >= 0");
        }
        return Coercions.clampSize(n3, n3, 0, Integer.MAX_VALUE);
    }
    
    /**
     * True when no cell of the block is occupied, and an empty index list counts as free. The scan
     * stops at the first occupied cell.
     */
    public final boolean isRangeFree(final Block block) {
        final CandidateList indicesIn = block.indicesIn(this.columns);
        if (indicesIn != null && indicesIn.isEmpty()) {
            return true;
        }
        final ListIterator listIterator = indicesIn.listIterator(0);
        int index;
        do {
            final ListCursor rt = (ListCursor)listIterator;
            if (!rt.hasNext()) {
                return true;
            }
            index = ((Number)rt.next()).intValue();
        } while (!((boolean[])this.occupied)[index]);
        return false;
    }
    
    /**
     * Finds line n in the source to get its first item index and its spans. Each item is then
     * measured with the width of its own span, and the column offset advances by that span's size;
     * for example, spans 1 and 2 give offsets 0 and 1. The last argument is 0 when the line is
     * empty or when start plus the item count equals columns, and rows otherwise.
     */
    public final GridLine measureLine(final int n) {
        final SearchResult find = ((LayoutSource)this.cache).find(n);
        final int start = find.start;
        final List list = (List)find.items;
        final int size = list.size();
        int n3 = 0;
        int rowsOrZero;
        if (size != 0 && start + size != this.columns) {
            rowsOrZero = this.rows;
        }
        else {
            rowsOrZero = 0;
        }
        final LazyGridMeasuredItem[] array = new LazyGridMeasuredItem[size];
        int n4 = 0;
        for (; n3 < size; ++n3) {
            final int n5 = (int)((Span)list.get(n3)).size;
            final long sizeOfSpan = this.sizeOfSpan(n4, n5);
            final LazyGridMeasuredItem measure = ((LayoutMeasurer)this.pending).measure(start + n3, sizeOfSpan, n4, n5, rowsOrZero);
            n4 += n5;
            array[n3] = measure;
        }
        return new GridLine(n, array, (GridSpans)this.occupied, list, rowsOrZero);
    }
    
    public final boolean isInBounds(final Block block) {
        block.getClass();
        // End coordinates are inclusive, so a 2-by-2 block at 0,0 has ends 1,1 and fits only when
        // rows and columns are both at least 2.
        return block.startRow >= 0 && block.startCol >= 0 && block.endRow < this.rows && block.endCol < this.columns;
    }
    
    /**
     * Each cell's list is computed once and cached, so later calls return the same list object.
     */
    public final List getCandidates(final int n) {
        final List[] cache = (List[])this.cache;
        final List f = cache[n];
        if (f == null) {
            final List enumerateRects = this.enumerateRects(n);
            final ArrayList list = new ArrayList<Object>();
            for (final Object next : enumerateRects) {
                final Block block = (Block)next;
                if (this.isInBounds(block)) {
                    final CandidateList indicesIn = block.indicesIn(this.columns);
                    int n2 = 0;
                    if (indicesIn == null || !indicesIn.isEmpty()) {
                        final ListIterator listIterator = indicesIn.listIterator(0);
                        while (true) {
                            final ListCursor rt = (ListCursor)listIterator;
                            if (!rt.hasNext()) {
                                break;
                            }
                            if (((List)this.sizes).get(((Number)rt.next()).intValue()) == null) {
                                continue;
                            }
                            // Counts the sized cells inside the block. If the counter goes
                            // negative on overflow, throwCountOverflow is called.
                            if (++n2 >= 0) {
                                continue;
                            }
                            ListUtils2.throwCountOverflow();
                            throw null;
                        }
                    }
                    // Every enumerated rectangle contains cell n, whose size is non-null, so the
                    // count includes n itself. A second sized cell inside the block, or any
                    // occupied cell, rejects it.
                    if (n2 != 1 || !this.isRangeFree(block)) {
                        continue;
                    }
                    list.add(next);
                }
            }
            cache[n] = list;
            return list;
        }
        return f;
    }
    
    /**
     * Lists every j-by-(size/j) rectangle, for each divisor j of cell n's size, that contains n.
     * Example: columns 4, n 5 (row 1, col 1) and size 2. j = 1 gives 1×2 blocks spanning cols 0–1
     * and 1–2 in row 1. j = 2 gives 2×1 blocks spanning rows 0–1 and 1–2 in col 1. Blocks may
     * extend off the grid; getCandidates filters them with isInBounds.
     */
    public final List enumerateRects(final int n) {
        final Integer value = (Integer)((List)this.sizes).get(n);
        if (value != null) {
            final int i = value;
            final int columns = this.columns;
            final int n2 = n / columns;
            final int n3 = n % columns;
            final CandidateList list = ListUtils2.createCandidateList();
            for (int j = 1; j <= i; ++j) {
                if (i % j == 0) {
                    final int n4 = i / j;
                    for (int k = n2 - j + 1; k <= n2; ++k) {
                        for (int l = n3 - n4 + 1; l <= n3; ++l) {
                            list.add(new Block(k, l, k + j - 1, l + n4 - 1));
                        }
                    }
                }
            }
            return ListUtils2.freeze(list);
        }
        // A cell without a size gets no rectangles, so its candidate list is empty.
        return EmptyList.EMPTY;
    }
    
    /**
     * Layout role: the spans serve as both occupied and sizes, the measurer as pending and the
     * source as cache.
     */
    public ItemGrid(final GridSpans spans, final int columns, final int rows, final LayoutMeasurer measurer, final LayoutSource source) {
        super();
        this.occupied = spans;
        this.sizes = spans;
        this.columns = columns;
        this.rows = rows;
        this.pending = measurer;
        this.cache = source;
    }
}
