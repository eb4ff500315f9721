/*
 * Uses a mode byte to pick one of four two-argument behaviours that share one int index. It can
 * test whether a highlight covers the index, compute the bounding box of every highlighted cell or
 * pair on an index-by-index grid, walk the pairs of a list, or compose an index cell. Modes 0 and
 * 1 return a Rect2 or null; modes 2 and 3 return Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HighlightMapper implements Function2 {
    /**
     * Values 0, 1 and 2 select the first three cases; any other value, including the 3 set by the
     * int constructor, composes the cell.
     */
    public final byte mode;
    public final int index;

    /**
     * Always builds the composing mode.
     */
    public HighlightMapper(int index, int ignored) {
        mode = 3;
        this.index = index;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte mode = this.mode;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        switch (mode) {
            case 0:
                {
                    PackedSize size = (PackedSize) first;
                    BoardHighlight highlight = (BoardHighlight) second;
                    long packed;
                    // Width sits in the high 32 bits of the packed size and height in the low 32.
                    // The rect covers the whole size when index is in strong or soft; otherwise
                    // the result is null.
                    return highlight.strong.contains(Integer.valueOf(index)) || highlight.soft.contains(Integer.valueOf(index))
                            ? new Rect2(0.0F, 0.0F, (int) ((packed = size.packedValue) >> 32), (int) (packed & 0xffffffffL))
                            : result;
                }
            case 1:
                {
                    // Bounding rectangle of all highlighted cells and cell pairs
                    PackedSize size = (PackedSize) first;
                    BoardHighlight highlight = (BoardHighlight) second;
                    // In this mode index is the grid side. Ids below side*side are single cells,
                    // and higher ids name pairs from the topology.
                    Iterable cells = LinkedSetUtil.plus(highlight.strong, (Iterable) highlight.soft);
                    ArrayList rects = new ArrayList<>();
                    for (Number cell : (Iterable<Number>) cells) {
                        int cellId = cell.intValue();
                        // Cell side is the packed width divided by the grid side.
                        float cellSize = (float) (int) (size.packedValue >> 32) / index;
                        // A topology is built once per side and kept in the shared cache.
                        GridTopology[] cache = GridTopology.CACHE;
                        GridTopology topology = cache[index];
                        if (topology == null) {
                            topology = new GridTopology(index);
                            cache[index] = topology;
                        }
                        int cellTotal = index * index;
                        Rect2 rect;
                        compute: {
                            Iterable members;
                            // For example, side 5 with width 100 gives cellSize 20. Cell 7 is at
                            // row 1, column 2, so its rect is (40, 20, 60, 40).
                            if (cellId < cellTotal) {
                                members = ListUtils2.singletonList(cellId);
                            } else {
                                // On a side-5 grid, id 25 is pair 0. Ids at or past the topology's
                                // pairCount produce no rect and are skipped.
                                int pairIndex = cellId - cellTotal;
                                Number pair = pairIndex;
                                if (pairIndex >= topology.pairCount) {
                                    pair = null;
                                }
                                if (pair == null) {
                                    rect = null;
                                    break compute;
                                }
                                Integer[] ends = new Integer[2];
                                int pairValue = pair.intValue();
                                ends[0] = topology.firstCells[pairValue];
                                ends[1] = topology.secondCells[pairValue];
                                members = ListUtils2.listOf(ends);
                            }
                            ArrayList rowsOf = new ArrayList<>(ListUtils2.sizeOrDefault(members, 10));
                            for (Number member : (Iterable<Number>) members) {
                                rowsOf.add(Integer.valueOf(member.intValue() / index));
                            }
                            ArrayList columnsOf = new ArrayList<>(ListUtils2.sizeOrDefault(members, 10));
                            for (Number member : (Iterable<Number>) members) {
                                columnsOf.add(Integer.valueOf(member.intValue() % index));
                            }
                            // The rect runs from the smallest to the largest row and column, with
                            // 1 added for the far edge, so a pair's rect covers both of its cells.
                            rect = new Rect2(((Number) CollectionUtils.min(columnsOf)).floatValue() * cellSize,
                                    ((Number) CollectionUtils.min(rowsOf)).floatValue() * cellSize,
                                    (((Number) CollectionUtils.max(columnsOf)).intValue() + 1) * cellSize,
                                    (((Number) CollectionUtils.max(rowsOf)).intValue() + 1) * cellSize);
                        }
                        if (rect != null) {
                            rects.add(rect);
                        }
                    }
                    // The result is the union of all rects, or null when nothing is highlighted or
                    // no id resolves.
                    Iterator iterator = rects.iterator();
                    if (iterator.hasNext()) {
                        result = iterator.next();
                        while (iterator.hasNext()) {
                            Rect2 next = (Rect2) iterator.next();
                            result = RectUtils.union((Rect2) result, next);
                        }
                    }
                    return (Rect2) result;
                }
            case 2:
                {
                    List list = (List) first;
                    Function2 consumer = (Function2) second;
                    // Calls the consumer once per pair from pairsOf, passing the pair and the
                    // value valueAt reads for its two ends.
                    ArrayList pairs = LayoutHelpers.pairsOf(index, list);
                    int count = pairs.size();
                    int i = 0;
                    while (i < count) {
                        Object item = pairs.get(i);
                        i++;
                        Pair pair = (Pair) item;
                        consumer.invoke(pair, LayoutHelpers.valueAt(index, ((Number) pair.first).intValue(),
                                ((Number) pair.second).intValue(), list));
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    // Composes the cell for this index with a fixed update flag.
                    ItemComposables.indexCell(index, composer, ChangedFlags.update(1));
                    return unit;
                }
        }
    }

    public HighlightMapper(int index, byte mode) {
        this.mode = mode;
        this.index = index;
    }
}
