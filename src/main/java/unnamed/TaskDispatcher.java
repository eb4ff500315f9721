/*
 * One listener class for six behaviors chosen by kind, each reading the same three captured
 * values: an int index and two objects whose types depend on the kind. Kinds 0, 1 and 5 return a
 * Boolean check on the input, while kinds 2, 3 and 4 do work and return Unit. The typed
 * constructors fix kinds 1, 4 and 5; the four-argument constructor sets any kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TaskDispatcher implements ChangeListener {
    /**
     * Any value outside 0 to 4 takes the default branch.
     */
    public final byte kind;
    public final Object second;
    public final int index;
    public final Object first;

    public TaskDispatcher(int i, TextEngine textEngine, TextStyle textStyle) {
        this.kind = 4;
        this.index = i;
        this.second = textEngine;
        this.first = textStyle;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean result;
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int i2 = this.index;
        Object obj3 = this.second;
        Object obj2 = this.first;
        switch (b) {
            case 0: {
                RegionGraph regionGraph = (RegionGraph) obj3;
                List list = (List) obj2;
                PuzzleState puzzleState = (PuzzleState) obj;
                puzzleState.getClass();
                Item item = (Item) puzzleState;
                // A "mistake" graph returns true when tailFrom(values, index + 1) differs from
                // tailFrom(list, index + 1). Otherwise tailFrom(values, index) must equal the
                // list, and the value at index must match a region's symbol.
                boolean isMistake = ((String) regionGraph.kind).equals("mistake");
                List list2 = item.values;
                if (!isMistake) {
                    // The size check keeps values.get(index) in range; with no regions the result
                    // is false.
                    if (list2.size() > i2 && IterableUtils.tailFrom(list2, i2).equals(list)) {
                        List regions = regionGraph.regions;
                        if (!regions.isEmpty()) {
                            Iterator it = regions.iterator();
                            // True as soon as one region's symbol equals the value at the index.
                            do {
                                if (!it.hasNext()) {
                                    return Boolean.valueOf(false);
                                }
                            } while (!Symbols.symbolFor(((Number) it.next()).intValue()).equals(list2.get(i2)));
                            return Boolean.valueOf(true);
                        }
                    }
                } else {
                    int i3 = i2 + 1;
                    if (!IterableUtils.tailFrom(list2, i3).equals(IterableUtils.tailFrom(list, i3))) {
                        return Boolean.valueOf(true);
                    }
                }
                return Boolean.valueOf(false);
            }
            case 1: {
                LimitChecker maskResolver = (LimitChecker) obj3;
                BitBoard mask = (BitBoard) obj2;
                int intValue = ((Integer) obj).intValue();
                // The input splits into row and column by 8, e.g. 19 gives (2, 3), before merging
                // into the mask and checking with index - 1.
                BitBoard resolve = mask.merge(intValue / 8, intValue % 8);
                result = maskResolver.canFinish(resolve, i2 - 1);
                break;
            }
            case 2: {
                SlotSearch slotSearch = (SlotSearch) obj3;
                ProbeTable probeTable = (ProbeTable) obj2;
                Visitor visitor = (Visitor) obj;
                // The scan runs only when the search slot equals index, the table matches the
                // search filter, and the visitor is a RowVisitor.
                if (slotSearch.slot == i2 && ObjectUtils.sameSet(probeTable, slotSearch.filter) && (visitor instanceof RowVisitor)) {
                    long[] jArr = probeTable.control;
                    // Each control long packs eight one-byte slot tags; groups 0 through length
                    // are scanned.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i7 = 0;
                        while (true) {
                            long j = jArr[i7];
                            // Skip groups whose slots are all empty or deleted.
                            if ((~j << 7 & j & 0x8080808080808080L) != 0x8080808080808080L) {
                                // The unsigned shift yields 1 only when i7 == length, so the last
                                // group scans 7 slots and the others 8; e.g. 4 control words give
                                // length 2, where groups 0 and 1 scan 8 and group 2 scans 7.
                                int i10 = 8 - (~(i7 - length) >>> 31);
                                for (int i11 = 0; i11 < i10; i11++) {
                                    // A tag below 128, with its high bit clear, marks an occupied
                                    // slot, whose key and id sit at group * 8 + slot.
                                    if ((0xffL & j) < 128L) {
                                        int i12 = (i7 << 3) + i11;
                                        Object obj4 = probeTable.keys[i12];
                                        // Entries whose id equals index are kept; the others go to
                                        // the sink and listener and are then removed.
                                        boolean z5 = probeTable.ids[i12] != i2;
                                        if (z5) {
                                            RowVisitor rowVisitor = (RowVisitor) visitor;
                                            Sink sink = rowVisitor.sink;
                                            Slots.prepare(sink, obj4, slotSearch);
                                            if (obj4 instanceof Token) {
                                                Token token = (Token) obj4;
                                                if (!sink.contains(token)) {
                                                    Slots.record(rowVisitor.target, token);
                                                }
                                                Sink sink2 = slotSearch.listener;
                                                if (sink2 != null) {
                                                    sink2.accept(obj4);
                                                }
                                            }
                                        }
                                        if (z5) {
                                            probeTable.remove(i12);
                                        }
                                    }
                                    // Moves the next slot's tag into the low byte.
                                    j >>= 8;
                                }
                                if (i10 != 8) {
                                    return unit;
                                }
                            }
                            if (i7 == length) {
                                return unit;
                            }
                            i7++;
                        }
                    }
                }
                return unit;
            }
            case 3: {
                Frame frame = (Frame) obj3;
                Bounds bounds = (Bounds) obj2;
                Painter painter = (Painter) obj;
                int size = frame.scroll.range.size();
                if (size < 0) {
                    size = 0;
                }
                // The offset is minus the smaller of the clamped range size and index; e.g. size 5
                // and index 3 give -3.
                int offset = -(size <= i2 ? size : i2);
                boolean reversed = frame.reversed;
                // Reversed frames shift the second coordinate and others the first; e.g. not
                // reversed gives draw(bounds, -3, 0).
                int i13 = reversed ? 0 : offset;
                int i14 = !reversed ? 0 : offset;
                painter.drawing = true;
                Painter.draw(painter, bounds, i13, i14);
                painter.drawing = false;
                return unit;
            }
            case 4: {
                TextEngine textEngine = (TextEngine) obj3;
                TextStyle textStyle = (TextStyle) obj2;
                Canvas2 canvas2 = (Canvas2) obj;
                canvas2.getClass();
                // The canvas size packs width as float bits in the high 32 bits and height in the
                // low 32; each cell is a third of each.
                float intBitsToFloat = Float.intBitsToFloat((int) (canvas2.getSize() >> 32)) / 3.0f;
                for (int i15 = 1; i15 < 10; i15++) {
                    int i16 = i15 - 1;
                    // Bit k of index selects digit k + 1, drawn in column k % 3 and row k / 3;
                    // e.g. index 17 draws 1 and 5.
                    if (((1 << i16) & i2) != 0) {
                        TextLayout layout = TextEngine.layout(textEngine, String.valueOf(i15), textStyle, 1004);
                        long j2 = layout.size;
                        int i17 = i16 / 3;
                        // Centers the text in its cell: with canvas width 90 and text width 10,
                        // digit 5 gets x = (30 - 10) / 2 + 30 = 40.
                        float f = (intBitsToFloat - ((int) (j2 >> 32))) / 2.0f + (i16 % 3) * intBitsToFloat;
                        float intBitsToFloat2 = (Float.intBitsToFloat((int) (canvas2.getSize() & 4294967295L)) / 3.0f) * i17;
                        float intBitsToFloat3 = ((Float.intBitsToFloat((int) (canvas2.getSize() & 4294967295L)) / 3.0f) - ((int) (j2 & 4294967295L))) / 2.0f + intBitsToFloat2;
                        TextDrawer.draw(canvas2, layout, 0L, ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(intBitsToFloat3) & 4294967295L), 250);
                    }
                }
                return unit;
            }
            default: {
                List list3 = (List) obj2;
                ArrayList list5 = (ArrayList) obj3;
                List list4 = (List) obj;
                list4.getClass();
                // Delegates to MastermindUtils.hasMismatch with index, the ArrayList, the input
                // list and the captured list.
                result = MastermindUtils.hasMismatch(i2, list5, list4, list3);
                break;
            }
        }
        return Boolean.valueOf(result);
    }

    /**
     * The caller must pair the kind with matching types for the two objects, because invoke casts
     * them by kind.
     */
    public TaskDispatcher(byte b, int i, Object obj, Object obj2) {
        this.kind = b;
        this.second = obj;
        this.index = i;
        this.first = obj2;
    }

    public TaskDispatcher(int i, ArrayList arrayList, List list) {
        this.kind = 5;
        this.first = list;
        this.second = arrayList;
        this.index = i;
    }

    public TaskDispatcher(LimitChecker maskResolver, BitBoard mask, int i) {
        this.kind = 1;
        this.second = maskResolver;
        this.first = mask;
        this.index = i;
    }
}
