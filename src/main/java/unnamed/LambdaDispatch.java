/*
 * Packs seven one-argument callbacks into one class. kind picks the case in invoke, which casts
 * the untyped source, context and cache slots to what that case needs. The int buttonsHeight
 * changes role from case to case: row width, nesting level, group size, highlight value,
 * cross-axis height or row count. Kinds 0 and 5 place measured children, kind 1 records a state
 * read, and kinds 2 and 6 are puzzle checks returning a boolean. Kinds 3 and 4 build a
 * BoardHighlight from a progress count, and any other kind applies strike to a Grid3 board.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class LambdaDispatch implements ActionFunction {
    public final byte kind;
    public final Object source;
    public final Object context;
    public final Object cache;
    public final int buttonsHeight;

    /**
     * Constructor for kind 1: nestedLevel goes into buttonsHeight and is subtracted from
     * nesting.element when a read is recorded.
     */
    public LambdaDispatch(DerivedStateCalc calculation, kotlin.jvm.internal.Ref.IntRef nesting, ObserverMap dependencies, int nestedLevel) {
        kind = 1;
        this.source = calculation;
        this.context = nesting;
        this.cache = dependencies;
        this.buttonsHeight = nestedLevel;
    }

    @Override
    public final Object invoke(Object p1) {
        byte kind = this.kind;
        LayoutDirection ltr = LayoutDirection.Ltr;
        Unit unit = Unit.INSTANCE;
        // Check cases return matched (true) on success; cases that break leave the switch and
        // reach the reset to false at the end.
        boolean matched = true;
        switch (kind) {
            case 0: {
                ArrayList rows = (ArrayList) source;
                MeasureScope scope = (MeasureScope) cache;
                ArrayList rowOffsets = (ArrayList) context;
                PlacementScope placement = (PlacementScope) p1;
                int rowCount = rows.size();
                for (int row = 0; row < rowCount; row++) {
                    List items = (List) rows.get(row);
                    int itemCount = items.size();
                    int[] sizes = new int[itemCount];
                    for (int item = 0; item < itemCount; item++) {
                        // every item but the last is followed by an 8dp gap
                        sizes[item] = ((Placeable) items.get(item)).e + (item < items.size() - 1 ? scope.X(8.0F) : 0);
                    }
                    int[] positions = new int[itemCount];
                    if (scope.getLayoutDirection() == ltr) {
                        // In left-to-right layouts, Arrangements.L spreads the sizes across
                        // buttonsHeight, the width given to the kind-0 constructor; otherwise
                        // Arrangements.K fills positions.
                        Arrangements.L(buttonsHeight, sizes, positions, false);
                    } else {
                        Arrangements.K(sizes, positions, true);
                    }
                    int placeCount = items.size();
                    for (int item = 0; item < placeCount; item++) {
                        // Row i's vertical offset comes from rowOffsets.get(i), so rowOffsets
                        // needs at least one entry per row.
                        PlacementScope.i(placement, (Placeable) items.get(item), positions[item], ((Number) rowOffsets.get(row)).intValue());
                    }
                }
                return unit;
            }
            case 1: {
                DerivedStateCalc calculation = (DerivedStateCalc) source;
                kotlin.jvm.internal.Ref.IntRef nesting = (kotlin.jvm.internal.Ref.IntRef) context;
                ObserverMap dependencies = (ObserverMap) cache;
                Unit result = null;
                // A calculation that reads itself is reported through Logger.c, and the case
                // returns null instead of Unit.
                if (p1 != calculation) {
                    if (p1 instanceof StateWrite) {
                        int level = nesting.element - buttonsHeight;
                        int slot = dependencies.d(p1);
                        // Stores the smaller of the current level and any level already held for
                        // p1 (MAX_VALUE when d finds no slot). With nesting.element 5 and
                        // buttonsHeight 2, the level is 3, so a stored 1 stays 1.
                        dependencies.g(Math.min(level, slot >= 0 ? dependencies.c[slot] : Integer.MAX_VALUE), p1);
                    }
                    result = unit;
                } else {
                    Logger.c("A derived state calculation cannot read itself");
                }
                return result;
            }
            case 2: {
                List groups = (List) source;
                LinkedHashSet links = (LinkedHashSet) context;
                PuzzleSubstate09 substate = (PuzzleSubstate09) cache;
                List allLinks = substate.links;
                // p1 indexes a group of cell positions, and values collects the substate value at
                // each of them.
                int[] cells = (int[]) groups.get((Integer) p1);
                ArrayList values = new ArrayList<>(cells.length);
                for (int cell : cells) {
                    values.add(Integer.valueOf(((Number) substate.values.get(cell)).intValue()));
                }
                // the group must hold exactly 1..n and no link may join two of its cells
                if (CollectionUtils.W0(values).equals(CollectionUtils.W0(new IntRange2(1, buttonsHeight, 1)))) {
                    // An empty links set passes at once; otherwise the loop stops at the first
                    // link with both ends inside cells and breaks to false, or returns true when
                    // no link does.
                    if (!links.isEmpty()) {
                        Iterator iterator = links.iterator();
                        int linkIndex;
                        do {
                            if (!iterator.hasNext()) {
                                return matched;
                            }
                            linkIndex = ((Number) iterator.next()).intValue();
                        } while (!ArrayUtils.x0(((CellLink) allLinks.get(linkIndex)).first, cells) || !ArrayUtils.x0(((CellLink) allLinks.get(linkIndex)).second, cells));
                        break;
                    }
                    return matched;
                }
                break;
            }
            case 3: {
                BoundsHolder bounds = (BoundsHolder) source;
                int[] cells = ((GlyphSpec) context).cells;
                String letters = (String) cache;
                ItemState startState = (ItemState) p1;
                startState.getClass();
                // A negative progress highlights buttonsHeight itself.
                int progress = bounds.progressOf(startState);
                BoardHighlight highlight;
                if (progress < 0) {
                    Object defaults = BoardHighlight.DEFAULT;
                    Set highlighted = GridFactory.singletonSet(buttonsHeight);
                    Set area = ArrayUtils.W0(cells);
                    highlight = new BoardHighlight(highlighted, area, false, 4);
                } else {
                    Object defaults = BoardHighlight.DEFAULT;
                    LetterCodeTable table = LetterCodes.table;
                    // progress past the end uses the last letter: progress 7 with three letters
                    // reads index 2. letters must not be empty, since charAt(-1) throws.
                    Set highlighted = GridFactory.singletonSet(Character.toLowerCase(letters.charAt(Math.min(progress, letters.length() - 1))) + 1903);
                    Set area = ArrayUtils.W0(cells);
                    highlight = new BoardHighlight(highlighted, area, false, 4);
                }
                return highlight;
            }
            case 4: {
                BoundsHolder bounds = (BoundsHolder) source;
                GlyphSpec slot2 = (GlyphSpec) context;
                Set excluded = (Set) cache;
                ItemState startState = (ItemState) p1;
                startState.getClass();
                int counter = bounds.progressOf(startState);
                int[] cells = slot2.cells;
                // filtered keeps the cells that are not excluded, in their original order.
                ArrayList filtered = new ArrayList<>();
                for (int index : cells) {
                    if (!excluded.contains(index)) {
                        filtered.add(Integer.valueOf(index));
                    }
                }
                BoardHighlight highlight;
                if (counter < 1) {
                    Object defaults = BoardHighlight.DEFAULT;
                    Set highlighted = GridFactory.singletonSet(buttonsHeight);
                    Set area = ArrayUtils.W0(cells);
                    highlight = new BoardHighlight(highlighted, area, false, 4);
                } else {
                    Object defaults = BoardHighlight.DEFAULT;
                    LetterCodeTable table = LetterCodes.table;
                    // Counter 1 reads filtered[0], and larger counters are capped at the last
                    // entry; filtered must not be empty here, and each cell number must be within
                    // the string's length.
                    Set highlighted = GridFactory.singletonSet("#taptaxiisleeke#"
                            .charAt(((Number) filtered.get(Math.min(counter - 1, filtered.size() - 1))).intValue()) + 1903);
                    Set area = ArrayUtils.W0(cells);
                    highlight = new BoardHighlight(highlighted, area, false, 4);
                }
                return highlight;
            }
            case 5: {
                Placeable[] placeables = (Placeable[]) source;
                RowColumnMeasurePolicy policy = (RowColumnMeasurePolicy) context;
                int[] positions = (int[]) cache;
                PlacementScope placement = (PlacementScope) p1;
                int length = placeables.length;
                int index = 0;
                int position = 0;
                // index and position advance together, so positions needs at least one entry per
                // placeable.
                while (index < length) {
                    Placeable placeable = placeables[index];
                    int next = position + 1;
                    placeable.getClass();
                    Object parentData = placeable.k();
                    RowColumnParentData data;
                    if (parentData instanceof RowColumnParentData) {
                        data = (RowColumnParentData) parentData;
                    } else {
                        data = null;
                    }
                    Object alignment;
                    if (data != null) {
                        alignment = data.c;
                    } else {
                        alignment = null;
                    }
                    int offset;
                    if (alignment != null) {
                        int height = placeable.f;
                        // The alignment receives the free cross-axis space: with buttonsHeight 100
                        // and a child 40 high, it gets 60.
                        offset = ((Number) new CrossAxisAlignment(alignment).invoke(buttonsHeight - height, ltr)).intValue();
                    } else {
                        // Without the child's own alignment, the policy's crossAlignment is used,
                        // and without that the offset is 0.
                        offset = policy.crossAlignment == null ? 0 : ((Number) new CrossAxisAlignment(policy.crossAlignment).invoke(buttonsHeight - placeable.f, ltr)).intValue();
                    }
                    PlacementScope.i(placement, placeable, positions[position], offset);
                    index++;
                    position = next;
                }
                return unit;
            }
            case 6: {
                List groups = (List) source;
                TentsState cell = (TentsState) context;
                Set blocked = (LinkedHashSet) cache;
                int line = (Integer) p1;
                int[] cells = (int[]) groups.get(line);
                int marked = 0;
                for (int index : cells) {
                    if (((Number) cell.marks.get(index)).intValue() == 1) {
                        marked++;
                    }
                }
                // lines below the count are rows, the rest are columns
                List counts;
                if (line < buttonsHeight) {
                    counts = cell.rowCounts;
                } else {
                    counts = cell.columnCounts;
                    line -= buttonsHeight;
                }
                // When the count matches, the line passes only if none of its cells is in blocked;
                // a wrong count breaks to false.
                if (marked == ((Number) counts.get(line)).intValue()) {
                    for (int index : cells) {
                        if (blocked.contains(index)) {
                            return false;
                        }
                    }
                    return matched;
                }
                break;
            }
            default: {
                Grid3 cell = (Grid3) source;
                ActionFunction onNext = (ActionFunction) context;
                MutableState state = (MutableState) cache;
                // Strikes clue p1 (or brings it back), tells onNext, and then stores the board with the
                // selection kept as a BoundedItem (WhosWhoPuzzle.handleTap's form). GUESS: the clue tap.
                Grid3 next = cell.strike((Integer) p1);
                onNext.invoke(next);
                state.setValue(new BoundedItem(next, buttonsHeight, 0));
                return unit;
            }
        }
        matched = false;
        return matched;
    }

    /**
     * Same fields as the next constructor; the two differ only in where buttonsHeight comes in the
     * parameter list.
     */
    public LambdaDispatch(Object source, int buttonsHeight, Object context, Object cache, byte kind) {
        this.kind = kind;
        this.source = source;
        this.buttonsHeight = buttonsHeight;
        this.context = context;
        this.cache = cache;
    }

    public LambdaDispatch(Object source, Object context, int buttonsHeight, Object cache, byte kind) {
        this.kind = kind;
        this.source = source;
        this.context = context;
        this.buttonsHeight = buttonsHeight;
        this.cache = cache;
    }

    /**
     * Constructor for kind 0: the width becomes buttonsHeight, and rowOffsets goes into context.
     */
    public LambdaDispatch(ArrayList rows, MeasureScope scope, int width, ArrayList rowOffsets) {
        kind = 0;
        this.source = rows;
        this.cache = scope;
        this.buttonsHeight = width;
        this.context = rowOffsets;
    }
}
