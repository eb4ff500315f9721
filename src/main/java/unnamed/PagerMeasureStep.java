/*
 * Composable content that lays out and draws a puzzle board inside box constraints and wires touch
 * input to it. Each run sizes a cell from the constraints, converts that size to pixels, remembers
 * label texts keyed by the pixel size and merges the error sets of the two items. It then emits
 * one layout node whose canvas draws the board through a remembered ActionCallback. Remembered
 * objects are rebuilt only when a key changes or the slot still holds the EMPTY marker. Mode 0
 * attaches the pointer handlers to the node itself; mode 1 adds a clue band and puts the handlers
 * on an inner box.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/**
 * Board content for two layouts, picked by the constructor. Mode 0 expects SetPair items and a Cell;
 * mode 1 expects ErrorSets items and a TentsState. The casts in invoke rely on the constructor that set
 * mode.
 */
public final class PagerMeasureStep implements CellFunction {
    /**
     * Set to 0 by the SetPair constructor and to 1 by the ErrorSets one; invoke treats any value
     * other than 0 as mode 1.
     */
    public final byte mode;

    public final int count;

    public final ScreenDensity layout;

    public final BoardHighlight alignment;

    public final long spacing;

    public final ButtonShape offset;

    public final Object startItem;

    public final Object endItem;

    public final BoardTheme contentPadding;

    /**
     * When true, pageIndex is shown as a highlighted cell. It is also a key of both pointer
     * modifiers and of the remembered handlers.
     */
    public final boolean reverse;

    /**
     * Shared with both pointer handlers and compared by instance, so passing a new debouncer
     * rebuilds both handlers.
     */
    public final StateDebouncer gap;

    public final TextMeasurer range;

    /**
     * Read on every run; its Integer value is passed on as the highlighted cell.
     */
    public final MutableState pageIndex;

    /**
     * leftEdge and rightEdge go only to DragGestureHandler2. They are not remember keys, so the
     * handler keeps the same state objects until another of its keys changes.
     */
    public final MutableState leftEdge;

    public final MutableState rightEdge;

    public final ItemState bounds;

    public final CellAnimations overscroll;

    /**
     * Mode 0 constructor. startItem and endItem must be SetPairs (their halves are iterated), and
     * bounds must be a Cell.
     */
    public PagerMeasureStep(int count, ScreenDensity layout, BoardHighlight alignment, long spacing, ButtonShape offset, SetPair startItem, SetPair endItem, BoardTheme contentPadding, boolean reverse, StateDebouncer gap, TextMeasurer range, MutableState pageIndex, MutableState leftEdge, MutableState rightEdge, Cell bounds, CellAnimations overscroll) {
        this.mode = 0;
        this.count = count;
        this.layout = layout;
        this.alignment = alignment;
        this.spacing = spacing;
        this.offset = offset;
        this.startItem = startItem;
        this.endItem = endItem;
        this.contentPadding = contentPadding;
        this.reverse = reverse;
        this.gap = gap;
        this.range = range;
        this.pageIndex = pageIndex;
        this.leftEdge = leftEdge;
        this.rightEdge = rightEdge;
        this.bounds = bounds;
        this.overscroll = overscroll;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        Unit unit = Unit.INSTANCE;
        ComposeSlots composeSlots = ComposeTypes.nodeFactory;
        Empty2 empty2 = ComposeDefaults.EMPTY;
        switch (this.mode) {
            case 0: {
                SetPair startPair = (SetPair) this.startItem;
                SetPair endPair = (SetPair) this.endItem;
                Cell cell = (Cell) this.bounds;
                BoxConstraintsScope columnScope = (BoxConstraintsScope) scope;
                Composer composer1 = (Composer) composer;
                // Bits 1-2 of flags tell whether scope changed. When both bits are 0 the caller
                // did not know, so scope is compared here and 4 (changed) or 2 (same) is set.
                int i = (Integer) flags;
                if ((i & 0x6) == 0)
                    i |= composer1.changed(columnScope) ? 4 : 2;
                // With scope marked same (bit 1), bit 0x10 set and bit 0 clear, the masked value
                // is 18 and shouldExecute gets false, so it may skip this group. Any other
                // combination runs the body.
                if (composer1.shouldExecute(i & 0x1, (i & 0x13) != 18)) {
                    int j = this.count;
                    // cellSize gives one cell's dp size for a count-by-count grid in the scope; f2
                    // is the same size converted to pixels through layout.
                    float f = ComposeUtils2.cellSize(columnScope, j, j);
                    float f2 = this.layout.dpToPx(f);
                    boolean bool = composer1.changedFloat(f2);
                    Object object2 = composer1.rememberedValue();
                    // Labels are rebuilt only when f2 changes or nothing is stored yet. range and
                    // layout are not keys, so a new measurer on its own keeps the old labels.
                    if (bool || object2 == empty2) {
                        LampsPuzzle lampsPuzzle = LampsPuzzle.INSTANCE;
                        object2 = LampsPuzzle.createNumberLabels(this.range, f2, this.layout);
                        composer1.updateRememberedValue(object2);
                    }
                    List list2 = (List) object2;
                    float f3 = ((Number) this.offset.getValue()).floatValue();
                    // union keeps start items before end items and drops duplicates. The first
                    // halves become one set and the second halves the other, and both go to the
                    // SelectionState.
                    LinkedHashSet set = ListUtils.union((Iterable) startPair.first, (Iterable) endPair.first);
                    LinkedHashSet set2 = ListUtils.union((Iterable) startPair.second, (Iterable) endPair.second);
                    SelectionState listInfo = new SelectionState(this.alignment, this.spacing, f3, set, set2);
                    // The board is j cells square and carries a j-by-j grid; for example, count 7
                    // and a 40 dp cell give 280 dp.
                    Modifier2 size = Clip.withGrid(Size2.size(Fill.INSTANCE, f * j), j, j);
                    Integer value = (Integer) this.pageIndex.getValue();
                    // Without reverse no cell is highlighted, whatever pageIndex holds.
                    Integer highlighted = this.reverse ? value : null;
                    Modifier2 highlight = HighlightModifiers.applyHighlight(size, highlighted, j, j, this.contentPadding.accent);
                    // The drag handler is rebuilt when reverse, the pixel size, the count or the
                    // debouncer changes; the same four keys guard the scale handler below.
                    boolean bool1 = composer1.changedBoolean(this.reverse) | composer1.changedFloat(f2) | composer1.changedInt(j);
                    boolean bool2 = bool1 | composer1.changedInstance(this.gap);
                    Object function23 = composer1.rememberedValue();
                    if (bool2 || function23 == empty2) {
                        function23 = new DragGestureHandler2(this.reverse, this.gap, this.leftEdge, f2, j, this.rightEdge, (byte) 0);
                        composer1.updateRememberedValue(function23);
                    }
                    Modifier2 modifier22 = Pointer.pointerInputWithKey(highlight, Boolean.valueOf(this.reverse), (PointerInputEventHandler) function23);
                    boolean bool3 = composer1.changedBoolean(this.reverse) | composer1.changedFloat(f2) | composer1.changedInt(j) | composer1.changedInstance(this.gap);
                    Object function25 = composer1.rememberedValue();
                    if (bool3 || function25 == empty2) {
                        function25 = new DragScaleHandler(this.reverse, f2, j, this.gap, (byte) 0);
                        composer1.updateRememberedValue(function25);
                    }
                    // The second pointer modifier is keyed on reverse and f2; the first is keyed
                    // on reverse alone.
                    Modifier2 modifier2 = Pointer.pointerInputWithKeys(modifier22, Boolean.valueOf(this.reverse), Float.valueOf(f2), (PointerInputEventHandler) function25);
                    MeasurePolicy2 measurePolicy2 = Icon.measurePolicy(BoardGenerator.topStart, false);
                    // The key hash, the current locals and the materialized modifier are read
                    // before startNode and then written into the node by the setters after it.
                    int k = Long.hashCode(composer1.compoundKeyHash);
                    Measurer2 measurer2 = composer1.currentLocals();
                    Modifier2 modifier21 = Arrangement.materialize(composer1, modifier2);
                    composer1.startNode();
                    // A node is created on first insertion and reused on recomposition. The
                    // setters below then update it, and end(true) closes it.
                    if (composer1.inserting) {
                        composer1.createNode(composeSlots);
                    } else {
                        composer1.reuseNode();
                    }
                    CountOps.set(BoardGenerator.setMeasurePolicy, composer1, measurePolicy2);
                    CountOps.set(BoardGenerator.setLocalMap, composer1, measurer2);
                    CountOps.set(BoardGenerator.setKeyHash, composer1, Integer.valueOf(k));
                    CountOps.update(composer1, BoardGenerator.initNode);
                    CountOps.set(BoardGenerator.setModifier, composer1, modifier21);
                    FillElement fillElement = Size2.fillMaxSize;
                    // The draw callback is keyed on everything it captures: cell, pixel size,
                    // labels, theme, selection state and animations.
                    boolean bool4 = composer1.changedInstance(cell) | composer1.changedFloat(f2) | composer1.changedInstance(list2) | composer1.changed(this.contentPadding) | composer1.changedInstance(listInfo);
                    boolean bool5 = bool4 | composer1.changed(this.overscroll);
                    Object function2 = composer1.rememberedValue();
                    if (bool5 || function2 == empty2) {
                        function2 = new ActionCallback(cell, f2, list2, this.contentPadding, listInfo, this.overscroll, (byte) 0);
                        composer1.updateRememberedValue(function2);
                    }
                    ModifierUtils.canvas(fillElement, (Func1) function2, composer1, 6);
                    composer1.end(true);
                } else {
                    // When the group is skipped, the previous content stays as it was.
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ErrorSets startScore = (ErrorSets) this.startItem;
                ErrorSets endScore = (ErrorSets) this.endItem;
                TentsState countCell = (TentsState) this.bounds;
                BoxConstraintsScope columnScope = (BoxConstraintsScope) scope;
                Composer composer2 = (Composer) composer;
                int m = (Integer) flags;
                if ((m & 0x6) == 0)
                    m |= composer2.changed(columnScope) ? 4 : 2;
                if (composer2.shouldExecute(m & 0x1, (m & 0x13) != 18)) {
                    // The board and one clue band share the space as count+1 cells. With bounded
                    // width the cell is the smaller of the height and the width per cell;
                    // otherwise it follows the height alone. Example: count 8, maxHeight 450 dp
                    // and maxWidth 360 dp give 50 and 40, so the cell is 40 dp.
                    boolean bounded = Constraints.hasBoundedWidth(columnScope.constraints);
                    int i1 = this.count;
                    float f6;
                    if (bounded) {
                        float maxHeight = columnScope.maxHeight();
                        float slots = i1 + 1;
                        Dp3 dp3 = new Dp3(maxHeight / slots);
                        f6 = ((Dp3) BoardGeometry.coerceAtMost(columnScope.maxWidth() / slots, dp3)).value;
                    } else {
                        f6 = columnScope.maxHeight() / (i1 + 1);
                    }
                    float f7 = this.layout.dpToPx(f6);
                    boolean bool4 = composer2.changedFloat(f7) | composer2.changedInt(i1);
                    Object object4 = composer2.rememberedValue();
                    if (bool4 || object4 == empty2) {
                        TentsGame tentsGame = TentsGame.INSTANCE;
                        // In mode 1, range must be a TextMeasurerCache or this cast fails. The
                        // clue texts are keyed on the pixel size and the count.
                        object4 = TentsGame.clueTexts(f7, i1, this.layout, (TextMeasurerCache) this.range);
                        composer2.updateRememberedValue(object4);
                    }
                    List list3 = (List) object4;
                    float f8 = ((Number) this.offset.getValue()).floatValue();
                    // Conflicts, rows and columns from both ErrorSets are merged pairwise, with
                    // start entries first and without duplicates.
                    LinkedHashSet set = ListUtils.union((Iterable) startScore.conflicts, (Iterable) endScore.conflicts);
                    LinkedHashSet set4 = ListUtils.union((Iterable) startScore.rows, (Iterable) endScore.rows);
                    LinkedHashSet set5 = ListUtils.union((Iterable) startScore.columns, (Iterable) endScore.columns);
                    Integer value = (Integer) this.pageIndex.getValue();
                    // Outside the classic theme the highlight goes into the drawn state. In the
                    // classic theme it goes to the inner box instead, so with reverse exactly one
                    // of them shows it.
                    Integer highlighted = (this.reverse && !PreviewFlag.isClassicTheme()) ? value : null;
                    TentsUiState tentsBoardLayout = new TentsUiState(this.alignment, this.spacing, f8, set, set4, set5, highlighted);
                    Fill fill = Fill.INSTANCE;
                    // The outer size covers count+1 cells: 8 cells of 40 dp give 360 dp.
                    Modifier2 sized = Size2.size(fill, (i1 + 1) * f6);
                    boolean bool5 = composer2.changedInt(i1) | composer2.changedFloat(f7);
                    Object function24 = composer2.rememberedValue();
                    if (bool5 || function24 == empty2) {
                        // CurveCombiner is chained onto that size and rebuilt only when the count
                        // or the pixel size changes.
                        function24 = new CurveCombiner(f7, i1);
                        composer2.updateRememberedValue(function24);
                    }
                    Modifier2 modifier24 = RectUtils.chainModifier(Modifier4.wrap(sized), (Function2) function24);
                    MeasurePolicy2 measurePolicy22 = Icon.measurePolicy(BoardGenerator.topStart, false);
                    int i3 = Long.hashCode(composer2.compoundKeyHash);
                    Measurer2 measurer2 = composer2.currentLocals();
                    Modifier2 modifier25 = Arrangement.materialize(composer2, modifier24);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(composeSlots);
                    } else {
                        composer2.reuseNode();
                    }
                    CountOps.set(BoardGenerator.setMeasurePolicy, composer2, measurePolicy22);
                    CountOps.set(BoardGenerator.setLocalMap, composer2, measurer2);
                    CountOps.set(BoardGenerator.setKeyHash, composer2, Integer.valueOf(i3));
                    CountOps.update(composer2, BoardGenerator.initNode);
                    CountOps.set(BoardGenerator.setModifier, composer2, modifier25);
                    FillElement fillElement = Size2.fillMaxSize;
                    boolean bool6 = composer2.changedInstance(countCell) | composer2.changedFloat(f7) | composer2.changedInstance(list3);
                    boolean bool7 = bool6 | composer2.changed(this.contentPadding) | composer2.changedInstance(tentsBoardLayout);
                    boolean bool8 = bool7 | composer2.changed(this.overscroll);
                    Object function28 = composer2.rememberedValue();
                    if (bool8 || function28 == empty2) {
                        // The same callback class as in mode 0, built here with mode byte 2 and
                        // the TentsUiState.
                        function28 = new ActionCallback(countCell, f7, list3, this.contentPadding, tentsBoardLayout, this.overscroll, (byte) 2);
                        composer2.updateRememberedValue(function28);
                    }
                    ModifierUtils.canvas(fillElement, (Func1) function28, composer2, 6);
                    // The inner box is padded by one cell on two sides and is count cells in size.
                    // In the 8-cell, 40 dp example it spans 320 dp inside the 360 dp frame.
                    Modifier2 padded = Size2.size(Arrangement.padding(fill, f6, f6, 0.0F, 0.0F, 12), i1 * f6);
                    Integer value1 = (Integer) this.pageIndex.getValue();
                    Modifier2 highlight = HighlightModifiers.applyHighlight(padded, (this.reverse && PreviewFlag.isClassicTheme()) ? value1 : null, i1, i1, this.contentPadding.accent);
                    boolean bool9 = composer2.changedBoolean(this.reverse) | composer2.changedFloat(f7) | composer2.changedInt(i1);
                    boolean bool10 = bool9 | composer2.changedInstance(this.gap);
                    Object function29 = composer2.rememberedValue();
                    if (bool10 || function29 == empty2) {
                        function29 = new DragGestureHandler2(this.reverse, this.gap, this.leftEdge, f7, i1, this.rightEdge, (byte) 1);
                        composer2.updateRememberedValue(function29);
                    }
                    Modifier2 modifier26 = Pointer.pointerInputWithKey(highlight, Boolean.valueOf(this.reverse), (PointerInputEventHandler) function29);
                    boolean bool11 = composer2.changedBoolean(this.reverse) | composer2.changedFloat(f7) | composer2.changedInt(i1) | composer2.changedInstance(this.gap);
                    Object function210 = composer2.rememberedValue();
                    if (bool11 || function210 == empty2) {
                        function210 = new DragScaleHandler(this.reverse, f7, i1, this.gap, (byte) 1);
                        composer2.updateRememberedValue(function210);
                    }
                    // The pointer handlers sit on this inner box, a child of the node, unlike mode
                    // 0, where they are part of the node's own modifier.
                    Icon.box(Pointer.pointerInputWithKeys(modifier26, Boolean.valueOf(this.reverse), Float.valueOf(f7), (PointerInputEventHandler) function210), composer2, 0);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Mode 1 constructor. Its parameter order differs from the mode 0 constructor; pageIndex,
     * leftEdge and rightEdge share the type MutableState, so swapped arguments still compile but
     * move state between roles.
     */
    public PagerMeasureStep(int count, ScreenDensity layout, BoardHighlight alignment, long spacing, ButtonShape offset, ErrorSets startItem, ErrorSets endItem, TextMeasurer range, MutableState pageIndex, boolean reverse, TentsState bounds, BoardTheme contentPadding, CellAnimations overscroll, StateDebouncer gap, MutableState leftEdge, MutableState rightEdge) {
        this.mode = 1;
        this.count = count;
        this.layout = layout;
        this.alignment = alignment;
        this.spacing = spacing;
        this.offset = offset;
        this.startItem = startItem;
        this.endItem = endItem;
        this.range = range;
        this.pageIndex = pageIndex;
        this.reverse = reverse;
        this.bounds = bounds;
        this.contentPadding = contentPadding;
        this.overscroll = overscroll;
        this.gap = gap;
        this.leftEdge = leftEdge;
        this.rightEdge = rightEdge;
    }
}
