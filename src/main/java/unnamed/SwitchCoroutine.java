/*
 * A single Lambda1 type that carries six captured objects and a kind byte; invoke casts the slots
 * and its argument to whatever types that kind needs. Kind 0 registers list rows, and kind 1
 * places measured children in a box. Kind 2 handles a tap on a domino grid, and kind 3 turns a
 * finished drag into a domino move. Kind 4 plays a chime and drives a damped wave per frame. Kind
 * 5 launches a FlagReporter job or runs a ComposedHandler, and every other kind applies a tutorial
 * board change. Slots mean different things per kind, so each constructor call must put every
 * object where that kind's case reads it.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class SwitchCoroutine implements Lambda1 {
    public final byte kind;
    public final Object first;
    public final Object third;
    public final Object second;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Builds kind 4 directly. playSound goes into second and progress into third, the slots case 4
     * reads them from.
     */
    public SwitchCoroutine(LongBox startTime, FloatBox progress, Lambda1 playSound, ShapeSet effects, FloatCell offset, MutableValue praise) {
        kind = 4;
        this.first = startTime;
        this.third = progress;
        this.second = playSound;
        this.fourth = effects;
        this.fifth = offset;
        this.sixth = praise;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    List items = (List) first;
                    Lambda1 onSelect = (Lambda1) second;
                    Palette palette = (Palette) third;
                    Lambda2 header = (Lambda2) fourth;
                    Lambda2 footer = (Lambda2) fifth;
                    Set selected = (Set) sixth;
                    ActionQueue queue = (ActionQueue) obj;
                    queue.getClass();
                    StateCapture capture = new StateCapture((byte) 20);
                    int size = items.size();
                    // Row keys come from a ListLambda over the items and a StateCapture, and
                    // content types come from an IndexedItemFunction. items.size() rows are
                    // registered, all sharing one row content that holds the callbacks, palette,
                    // header, footer and selection set.
                    ListLambda keys = new ListLambda(capture, items, (byte) 3);
                    IndexedItemFunction contentTypes = new IndexedItemFunction(items, (byte) 0);
                    ItemRowContent rowContent = new ItemRowContent(items, onSelect, palette, header, footer, selected);
                    queue.items(size, keys, contentTypes, new ComposableBody(802480018, true, rowContent));
                    return unit;
                }
            case 1:
                {
                    BoxLayout[] placeables = (BoxLayout[]) second;
                    List measurables = (List) first;
                    Density2 density = (Density2) third;
                    Counter boxWidth = (Counter) fourth;
                    Counter boxHeight = (Counter) fifth;
                    Holder2 alignment = (Holder2) sixth;
                    PlacementScope placementScope = (PlacementScope) obj;
                    // Walks placeables and measurables in step by index, so measurables must have
                    // at least as many entries as placeables. Each child is placed using the
                    // current layout direction, the box size and the alignment, read fresh from
                    // their holders.
                    int length = placeables.length;
                    int index = 0;
                    int measurableIndex = 0;
                    while (index < length) {
                        BoxLayout placeable = placeables[index];
                        // getClass() here only throws when an array entry is null.
                        placeable.getClass();
                        BoxLayouts.placeChild(placementScope, placeable, (Measurable) measurables.get(measurableIndex), density.getLayoutDirection(), boxWidth.value, boxHeight.value, alignment.value);
                        index++;
                        measurableIndex++;
                    }
                    return unit;
                }
            case 2:
                {
                    ValueHolder gameHolder = (ValueHolder) first;
                    ValueHolder dragHolder = (ValueHolder) second;
                    ValueHolder previewHolder = (ValueHolder) third;
                    MutableValue cellState = (MutableValue) fourth;
                    MutableValue history = (MutableValue) fifth;
                    ReadableValue hitTesterState = (MutableValue) sixth;
                    Offset tap = (Offset) obj;
                    // A pending lift is committed before the tap is resolved, so the tap acts on
                    // the grid as it stands after that commit.
                    DominoesPuzzle.commitPendingLift(dragHolder, previewHolder, gameHolder, cellState, history);
                    GridLayout hitTester = (GridLayout) hitTesterState.getValue();
                    long position = tap.packed;
                    // The tap's packed position is mapped to a cell using the grid's column count.
                    // A negative result means no cell was hit, and no move is applied.
                    int cell = hitTester.cellIndex(((GridState) gameHolder.value).columns, position);
                    if (cell >= 0) {
                        DominoesPuzzle.applyMove(cellState, gameHolder, history, GridMoves.tapMove((GridState) gameHolder.value, (PieceSelection) cellState.getValue(), cell));
                    }
                    return unit;
                }
            case 3:
                {
                    ValueHolder gameHolder = (ValueHolder) first;
                    Counter dragIndex = (Counter) second;
                    MutableValue dragStart = (MutableValue) third;
                    MutableValue dragCurrent = (MutableValue) fourth;
                    MutableValue cellState = (MutableValue) fifth;
                    MutableValue history = (MutableValue) sixth;
                    ((PointerChange) obj).getClass();
                    DominoesPuzzle puzzle = DominoesPuzzle.INSTANCE;
                    // The drag start is read and both drag values are cleared before anything
                    // else, so the drag ends whether or not a move results.
                    Pair drag = (Pair) dragStart.getValue();
                    dragStart.setValue(null);
                    dragCurrent.setValue(null);
                    if (drag != null) {
                        GridState grid = (GridState) gameHolder.value;
                        PieceSelection state = (PieceSelection) cellState.getValue();
                        int from = ((Number) drag.first).intValue();
                        int to = ((Number) drag.second).intValue();
                        grid.getClass();
                        state.getClass();
                        PieceSelection normalized = state.normalize(grid);
                        Integer selected = normalized.selected;
                        int columns = grid.columns;
                        // Cell indices run from 0 to rows × columns - 1; with 3 rows of 4 columns
                        // the size is 12, so both ends must lie in 0..11.
                        int size = grid.rows * columns;
                        DominoMove move;
                        resolve: {
                            // If either end is out of range, the ends are not adjacent, or either
                            // cell is closed, the move keeps the normalized selection and carries
                            // no grid change.
                            if (from >= 0 && from < size && to >= 0 && to < size
                                    && DominoPuzzleKt.areAdjacent(columns, from, to)) {
                                if (grid.isCellOpen(from) && grid.isCellOpen(to)) {
                                    int anchor;
                                    // The anchor is the selected cell, or the first open cell when
                                    // nothing is selected. If no cell is open, the move carries no
                                    // grid change.
                                    if (selected != null) {
                                        anchor = selected;
                                    } else {
                                        Integer firstOpen = GridMoves.firstOpenCell(grid);
                                        if (firstOpen == null) {
                                            move = new DominoMove(normalized, null);
                                            break resolve;
                                        }
                                        anchor = firstOpen;
                                    }
                                    // Because anchor equals selected whenever selected is set,
                                    // forward is 1 exactly when the selection is anchored and
                                    // selected is non-null. With from 5 and to 6, forward places
                                    // Placement2(5, 6); otherwise it places Placement2(6, 5).
                                    int forward = !normalized.anchored || selected == null || selected.intValue() != anchor ? 0 : 1;
                                    PieceSelection cleared = new PieceSelection(null, false, 7);
                                    GridState updated = DominoPuzzleKt.withEdgeAt(grid, anchor,
                                            forward != 0 ? new Placement2(from, to) : new Placement2(to, from));
                                    GridState changed = null;
                                    // A new grid is reported only when withEdgeAt returns a
                                    // different instance. When it returns the same instance, the
                                    // move carries no grid, but the selection is still cleared.
                                    if (updated != grid) {
                                        changed = updated;
                                    }
                                    move = new DominoMove(cleared, changed);
                                } else {
                                    move = new DominoMove(normalized, null);
                                }
                            } else {
                                move = new DominoMove(normalized, null);
                            }
                        }
                        DominoesPuzzle.applyMove(cellState, gameHolder, history, move);
                    }
                    // Reset on every drag end, even when there was no drag start.
                    dragIndex.value = -1;
                    return unit;
                }
            case 4:
                {
                    LongBox startTime = (LongBox) first;
                    FloatBox progress = (FloatBox) third;
                    Lambda1 playSound = (Lambda1) second;
                    ShapeSet effects = (ShapeSet) fourth;
                    FloatCell offset = (FloatCell) fifth;
                    ReadableValue praiseState = (MutableValue) sixth;
                    long frameTime = (Long) obj;
                    // A negative startTime marks the first frame. The start is set 16000000 before
                    // frameTime, so the first elapsed is 16000000 / 2.2E8 ≈ 0.073 rather than 0.
                    // The chime and the effects callback fire only on this frame.
                    if (startTime.element < 0L) {
                        startTime.element = frameTime - 16000000L;
                        ChimeSounds chimes = ChimeSounds.INSTANCE;
                        ChimeConstants chimeConfig = ChimeConstants.INSTANCE;
                        Praise praise = (Praise) praiseState.getValue();
                        ChimeCue melody;
                        // allTiers (a perfect run) takes precedence over full (a big win).
                        if (praise.allTiers) {
                            melody = ChimeCue.ALL_TIERS;
                        } else if (praise.full) {
                            melody = ChimeCue.BIG_WIN;
                        } else {
                            melody = ChimeCue.WIN;
                        }
                        RandomGenerator random = RandomDefaults.DEFAULT;
                        byte melodyId = melody.range;
                        // The chosen cue's range is the bound for the random value passed to
                        // startOffset along with the cue.
                        playSound.invoke(ChimeSounds.startOffset(melody, RandomDefaults.DEFAULT.nextInt(melodyId)));
                        effects.callback.invoke();
                    }
                    // elapsed reaches 1 after 2.2E8 frame-time units. It is not clamped, so
                    // progress can go above 1.
                    float elapsed = (frameTime - startTime.element) / 2.2E08F;
                    progress.value = elapsed;
                    CompositionKey easing = EasingLocals.current;
                    float wave = 0.0F;
                    // Outside the open interval (0, 1), wave stays 0.
                    if (!(elapsed <= 0.0F) && !(elapsed >= 1.0F)) {
                        // At the first-frame elapsed of about 0.073, the rise gives sin(0.073 /
                        // 0.18 × π / 2) ≈ 0.59. Both pieces give 1 at 0.18, so the curve is
                        // continuous there.
                        if (elapsed < 0.18F) {
                            // Quick rise over the first 18% of the animation
                            wave = (float) Math.sin(elapsed / 0.18F * 3.1415927F / 2.0F);
                        } else {
                            // Damped oscillation for the rest
                            float decay = (elapsed - 0.18F) / 0.82F;
                            // Example: elapsed 0.59 gives decay 0.5, cosine cos(π) = -1 and
                            // remaining 0.5, so wave = -0.25. The squared remaining factor brings
                            // wave back to 0 at elapsed 1.
                            float cosine = (float) Math.cos(6.2831855F * decay);
                            float remaining = 1.0F - decay;
                            wave = cosine * remaining * remaining;
                        }
                    }
                    ChimeConstants config = ChimeConstants.INSTANCE;
                    offset.set(wave);
                    return unit;
                }
            case 5:
                {
                    Lambda1 runAction = (Lambda1) second;
                    CoroutineScope2 scope = (CoroutineScope2) first;
                    SettingsRepository settings = (SettingsRepository) third;
                    un0 callback = (un0) fourth;
                    MutableValue flagState = (MutableValue) fifth;
                    MutableValue pending = (MutableValue) sixth;
                    // false launches a FlagReporter job on scope with the callback, settings and
                    // flag state. true hands runAction a ComposedHandler that also carries the
                    // pending value.
                    if (!(Boolean) obj) {
                        FlowUtils2.launchJob(scope, null, new FlagReporter(null, callback, settings, flagState, false), 3);
                    } else {
                        runAction.invoke(new ComposedHandler(pending, scope, settings, callback, flagState, (byte) 6));
                    }
                    return unit;
                }
            default:
                {
                    TutorialStep step = (TutorialStep) first;
                    Lambda1 classify = (Lambda1) second;
                    CompletionStatus status = (CompletionStatus) third;
                    Lambda0 onDone = (Lambda0) fourth;
                    MutableValue boardState = (MutableValue) fifth;
                    MutableValue statusState = (MutableValue) sixth;
                    BoardState board = (BoardState) obj;
                    board.getClass();
                    // For a cancelable step, every board is stored and the status is left alone.
                    // Otherwise nothing happens unless classify is non-null and the status
                    // captured at construction is not DONE.
                    if (step.cancelable) {
                        boardState.setValue(board);
                    } else if (classify != null) {
                        CompletionStatus done = CompletionStatus.DONE;
                        if (status != done) {
                            // Ordinal 0 sets RETRY and does not store the board. Ordinal 1 stores
                            // the board and sets WAITING. Ordinal 2 stores it, sets DONE and calls
                            // onDone. Any other ordinal reaches noWhenBranch and returns null.
                            int ordinal = ((Progress) classify.invoke(board)).ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        Errors.noWhenBranch();
                                        return null;
                                    }
                                    boardState.setValue(board);
                                    statusState.setValue(done);
                                    onDone.invoke();
                                } else {
                                    boardState.setValue(board);
                                    statusState.setValue(CompletionStatus.WAITING);
                                }
                            } else {
                                statusState.setValue(CompletionStatus.RETRY);
                            }
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * General form: kind and the six slots are taken in field order.
     */
    public SwitchCoroutine(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    // Same as above, with the first two arguments taken in swapped order.
    public SwitchCoroutine(Object second, Object first, Object third, Object fourth, Object fifth, Object sixth, byte kind, boolean swapped) {
        // swapped only selects this overload and is not stored.
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
