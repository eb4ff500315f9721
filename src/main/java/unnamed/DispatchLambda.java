/*
 * Implements three functional interfaces, and the behaviour of each depends on the kind byte that
 * the constructors fix. The two-argument invoke handles composable bodies and a drag handler. Kind
 * 0 routes a training destination to one of four screens, kind 1 turns pointer positions into
 * moves between adjacent grid cells, kind 2 renders a game board, and kind 3 and above forward
 * their captured arguments to a screen. The no-argument invoke builds initial values: a tutorial
 * list for kind 23, otherwise a fresh mutable flag. The one-argument invoke checks a Kings board
 * against expected marks. The six generic fields change meaning per kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DispatchLambda implements Func2, HintCallback, Function1 {

    /**
     * The typed constructors set 0, 1 or 2; the other constructors take the kind from the caller.
     * In the two-argument invoke, 3 means the screen list and any value above 3 means the exam
     * screen.
     */
    public final byte kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object source;
    public final Object target;
    public final Object callback;

    /**
     * Sets up kind 2: host renders spec. The source state and the two slots are handed to the
     * remembered PlayScreenPushLambda (the board's move push).
     */
    public DispatchLambda(ShapeSet callback, MutableState source, CoroutineScopeRef secondary, CoroutineScopeRef tertiary, ItemState target, GameType primary) {
        kind = 2;
        this.primary = primary;
        this.target = target;
        this.source = source;
        this.callback = callback;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        EmptyMarker empty = Empty.VALUE;
        boolean none = false;
        UnitValue unit = UnitValue.INSTANCE;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object callback = this.callback;
        Object target = this.target;
        Object source = this.source;
        Object primary = this.primary;
        switch (kind) {
            case 0:
                {
                    TrainingState route = (TrainingState) primary;
                    MutableValue sourceState = (MutableValue) source;
                    MutableValue targetState = (MutableValue) target;
                    CoroutineScope2 controller = (CoroutineScope2) secondary;
                    TrainingPrefs progress = (TrainingPrefs) tertiary;
                    ValueSource completedState = (MutableValue) callback;
                    ComposeScope composer = (ComposeScope) first;
                    int changed = (Integer) second;
                    // The low bits of the changed flags let shouldExecute decide whether this body
                    // may be skipped. When it returns false, the else branch skips to the group
                    // end and nothing is rebuilt.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        PuzzleRegistry registry = GraphUtils2.registry;
                        TrainingState destination = route;
                        String techniqueId = destination.techniqueId;
                        String mode = destination.mode;
                        PuzzleBoard technique = GraphUtils2.puzzleById(techniqueId);
                        // The exit callback is rebuilt only when either state or the route
                        // instance changed, or when nothing is remembered yet. Otherwise the
                        // remembered instance is reused, so recomposition keeps the same lambda.
                        boolean invalid = composer.changed(sourceState) | composer.changed(targetState) | composer.changedInstance(route);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new RouteCallback(route, targetState, sourceState, (byte) 5);
                            composer.updateRememberedValue(remembered);
                        }
                        // All four screens below share this one exit callback.
                        Func0 onExit = (Func0) remembered;
                        // Screen choice: no technique shows the overview. A technique with no mode
                        // shows its summary. Mode "exam" shows the final board screen, and any
                        // other mode shows the technique exam screen.
                        if (technique == null) {
                            // No technique for this route: show the overview screen
                            composer.startGroup(1479120353);
                            Set completed = (Set) completedState.getValue();
                            boolean invalidSelect = composer.changed(sourceState);
                            Object rememberedSelect = composer.rememberedValue();
                            if (invalidSelect || rememberedSelect == empty) {
                                rememberedSelect = new StateCallback(sourceState, (byte) 7);
                                composer.updateRememberedValue(rememberedSelect);
                            }
                            TrainingScreensKt.TrainingScreen(completed, (Func1) rememberedSelect, onExit, composer, 0);
                            composer.endGroup(false);
                        } else if (mode == null) {
                            // Each branch opens a group with its own key and closes it, so
                            // switching branches keeps their composition state apart.
                            composer.startGroup(-1391771733);
                            Set completed = (Set) completedState.getValue();
                            boolean invalidSelect = composer.changed(sourceState) | composer.changedInstance(technique) | composer.changedInstance(route);
                            Object rememberedSelect = composer.rememberedValue();
                            if (invalidSelect || rememberedSelect == empty) {
                                rememberedSelect = new TechniqueCallback(technique, route, sourceState, (byte) 4);
                                composer.updateRememberedValue(rememberedSelect);
                            }
                            TrainingScreensKt.TechniqueSummary(technique, completed, (Func1) rememberedSelect, onExit, composer, 8);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1391559228);
                            // This select callback depends only on the controller, the prefs and
                            // the technique, not on the route states.
                            boolean invalidSelect = composer.changedInstance(controller) | composer.changedInstance(progress) | composer.changedInstance(technique);
                            Object rememberedSelect = composer.rememberedValue();
                            if (invalidSelect || rememberedSelect == empty) {
                                rememberedSelect = new TechniqueCallback(controller, progress, technique, (byte) 5);
                                composer.updateRememberedValue(rememberedSelect);
                            }
                            Func1 onSelect = (Func1) rememberedSelect;
                            // mode is known to be non-null here, so equals on it is safe.
                            if (mode.equals("exam")) {
                                composer.startGroup(1479136368);
                                TrainingScreensKt.FinalBoardScreen(technique, (Set) completedState.getValue(), onSelect, onExit, composer, 8);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(1479138820);
                                // The last label reads "Continue" for a resumable destination;
                                // otherwise it is built as "Back to " plus the technique's display
                                // name plus " training".
                                TrainingScreensKt.TechniqueExamScreen(technique, destination.mode, (Set) completedState.getValue(), onSelect, onExit,
                                        destination.resumable ? "Continue" : StringUtils.concat("Back to ", technique.definition.displayName(), " training"), composer, 8);
                                composer.endGroup(false);
                            }
                            // Closes the outer mode group only after whichever inner group was
                            // opened has been closed.
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Fields for kind 1: the dragging flag, a holder of the GridLayout, the
                    // current cell index (-1 when none), the pointer position state, the grid
                    // metrics state, and the state that receives a from/to move pair or null.
                    MutableBool dragging = (MutableBool) primary;
                    ValueHolder layoutHolder = (ValueHolder) secondary;
                    MutableInt currentIndex = (MutableInt) tertiary;
                    MutableValue positionState = (MutableValue) source;
                    ValueSource metricsState = (MutableValue) target;
                    MutableValue moveState = (MutableValue) callback;
                    PointerInput change = (PointerInput) first;
                    PointOffset offset = (PointOffset) second;
                    long position = change.position;
                    boolean isDragging = dragging.value;
                    PairValue move = null;
                    int nextIndex = -1;
                    // While dragging, the pointer position is stored and the cell under it is
                    // tracked. A move is recorded only when the pointer enters a different
                    // selectable cell that is adjacent to the previous one.
                    if (isDragging) {
                        change.consume();
                        PointOffset offsetValue = new PointOffset(position);
                        DragGestures gestures = DragGestures.INSTANCE;
                        positionState.setValue(offsetValue);
                        GridLayout layout = (GridLayout) layoutHolder.value;
                        int hitIndex = ((GridMetrics) metricsState.getValue()).indexAt(layout.columns, position);
                        int current = currentIndex.value;
                        if (hitIndex != current) {
                            if (current >= 0 && hitIndex >= 0 && layout.isSelectable(hitIndex)) {
                                ArrayList offsets = GridAdjacency.OFFSETS;
                                if (GridAdjacency.areAdjacent(layout.columns, currentIndex.value, hitIndex)) {
                                    Integer from = currentIndex.value;
                                    Integer to = hitIndex;
                                    move = new PairValue(from, to);
                                }
                            }
                            // The move state is written on every cell change, so moving to a
                            // non-adjacent or unselectable cell clears any earlier move to null.
                            moveState.setValue(move);
                            // nextIndex is still -1 here, so a pointer over no cell or over an
                            // unselectable cell leaves no current cell.
                            currentIndex.value = hitIndex >= 0 && layout.isSelectable(hitIndex) ? hitIndex : nextIndex;
                        }
                    } else if (currentIndex.value >= 0) {
                        change.consume();
                        GridLayout layout = (GridLayout) layoutHolder.value;
                        DragGestures gestures = DragGestures.INSTANCE;
                        GridMetrics metrics = (GridMetrics) metricsState.getValue();
                        int current = currentIndex.value;
                        int columns = layout.columns;
                        // Cells are row-major. With 5 columns, index 7 is column 7 % 5 = 2 and row
                        // 7 / 5 = 1.
                        long center = metrics.cellAt(current % columns, current / columns).center();
                        float dx = Float.intBitsToFloat((int) (position >> 32)) - Float.intBitsToFloat((int) (center >> 32));
                        float dy = Float.intBitsToFloat((int) (position & 0xffffffffL))
                                - Float.intBitsToFloat((int) (center & 0xffffffffL));
                        // Only step to a neighbour once the pointer has left half a cell
                        if (!(Math.max(Math.abs(dx), Math.abs(dy)) < ((GridMetrics) metricsState.getValue()).cellSize * 0.5F)) {
                            // The larger of dx and dy picks the axis. Horizontal steps stay inside
                            // the row: with 4 columns and index 3, dx > 0 gives no step. Vertical
                            // steps are range-checked by the bounds test below.
                            if (Math.abs(dx) >= Math.abs(dy)) {
                                int index;
                                if (dx > 0.0F && (index = currentIndex.value) % columns < columns - 1) {
                                    nextIndex = index + 1;
                                } else if (dx < 0.0F) {
                                    int leftIndex = currentIndex.value;
                                    if (leftIndex % columns > 0) {
                                        nextIndex = leftIndex - 1;
                                    }
                                }
                            } else {
                                int index = currentIndex.value;
                                if (dy > 0.0F) {
                                    nextIndex = index + columns;
                                } else {
                                    nextIndex = index - columns;
                                }
                            }
                        }
                        // nextIndex stays -1 when no step applies, so the move state is set to
                        // null.
                        if (nextIndex >= 0 && nextIndex < layout.cells.size() && layout.isSelectable(nextIndex)) {
                            Integer from = currentIndex.value;
                            Integer to = nextIndex;
                            move = new PairValue(from, to);
                        }
                        moveState.setValue(move);
                    }
                    return unit;
                }
            case 2:
                {
                    GameType host = (GameType) primary;
                    ItemState spec = (ItemState) target;
                    MutableState valueState = (MutableState) source;
                    ShapeSet scope = (ShapeSet) callback;
                    CoroutineScopeRef firstSlot = (CoroutineScopeRef) secondary;
                    CoroutineScopeRef secondSlot = (CoroutineScopeRef) tertiary;
                    ComposeScope composer = (ComposeScope) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : none)) {
                        // Only the value state, the host and the scope trigger a rebuild. The two
                        // slots are captured by the action but are not part of this check.
                        boolean invalid = composer.changed(valueState) | composer.changedInstance(host) | composer.changedInstance(scope);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            PlayScreenPushLambda action = new PlayScreenPushLambda(host, scope, valueState, firstSlot, secondSlot, (byte) 0);
                            composer.updateRememberedValue(action);
                            remembered = action;
                        }
                        // The third argument is true while spec is not solved (input stays on), as the final
                        // board's screen passes it.
                        host.render(spec, (qn0) (FunctionRef) remembered, !spec.isReady(), (mo0) composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    ScreenHost host = (ScreenHost) primary;
                    List items = (List) source;
                    List otherItems = (List) target;
                    ItemSelection selection = (ItemSelection) callback;
                    Modifier3 modifier = (Modifier3) secondary;
                    Func1 onSelect = (Func1) tertiary;
                    ComposeScope composer = (ComposeScope) first;
                    // Passes the captured arguments straight through to the screen list.
                    InfoComponents.ScreenList(host, items, otherItems, selection, modifier, onSelect, composer, CommonUtils.updateChangedFlags(1));
                    return unit;
                }
            // Handles every kind above 3.
            default:
                {
                    PuzzleBoard technique = (PuzzleBoard) primary;
                    String mode = (String) source;
                    Set completed = (Set) target;
                    Func1 onSelect = (Func1) callback;
                    Func0 onExit = (Func0) secondary;
                    String label = (String) tertiary;
                    ComposeScope composer = (ComposeScope) first;
                    TrainingScreensKt.TechniqueExamScreen(technique, mode, completed, onSelect, onExit, label, composer, CommonUtils.updateChangedFlags(9));
                    return unit;
                }
        }
    }

    /**
     * Builds kind 1, the drag handler. The parameters fill the fields in the order listed for that
     * branch.
     */
    public DispatchLambda(MutableBool primary, ValueHolder secondary, MutableInt tertiary, MutableValue source, MutableValue target, MutableValue callback) {
        kind = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.source = source;
        this.target = target;
        this.callback = callback;
    }

    /**
     * Builds kind 0. source and target are the states the exit callback captures, and callback
     * holds the set of completed items.
     */
    public DispatchLambda(TrainingState primary, MutableState source, MutableState target, CoroutineScope2 secondary, TrainingPrefs tertiary, MutableState callback) {
        kind = 0;
        this.primary = primary;
        this.source = source;
        this.target = target;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.callback = callback;
    }

    public DispatchLambda(Object primary, Object source, Collection target, Object callback, Object secondary, Object tertiary, int flags, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.source = source;
        this.target = target;
        this.callback = callback;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Kinds 16 to 22: the initial values of GameContent's saveable flags (all false; 20, the hint index, none).
     * Kind 23: DominoesPuzzle's how-to-play pages (getTags). GUESS: no file shows them; the one free-play page the
     * other tutorials close with, on SAMPLE_BOARD (one domino left to lay), as SharedLambda 3 and 9.
     */
    public DispatchLambda(byte kind) {
        // Every captured field is left null; only the kind matters to the no-argument invoke.
        this(null, null, null, null, null, null, 0, kind);
    }

    @Override
    public final Object invoke() {
        // Kind 23 returns a one-element list of tutorial steps. Every other kind returns a newly
        // created mutable state on each call.
        if (this.kind == 23) {
            return Collections.singletonList(new TutorialStep(DominoesPuzzle.SAMPLE_BOARD,
                    "Your turn: lay the last domino. Stuck? Hint shows you why.", null, null, null,
                    "Solved. That's all there is to it.", 28));
        }
        // Kind 20 starts at null and every other kind starts at false.
        return StateFactory.mutableStateOf(this.kind == 20 ? null : Boolean.FALSE);
    }

    /**
     * Kind 10: a Kings walkthrough step's check. primary maps squares to the marks the step asks for;
     * source is the step's start board, whose marks every other square must keep.
     */
    public DispatchLambda(Object primary, Object source, byte kind) {
        // Only primary and source are captured; the other fields stay null.
        this(primary, source, null, null, null, null, 0, kind);
    }

    @Override
    public final Object invoke(Object state) {
        List marks = ((KingsState) state).marks;
        Map expected = (Map) this.primary;
        List startMarks = ((KingsState) this.source).marks;
        // The loop runs over the current marks and reads the start marks at the same index, so the
        // start board must have at least as many cells.
        for (int cell = 0; cell < marks.size(); cell++) {
            Object want = expected.containsKey(cell) ? expected.get(cell) : startMarks.get(cell);
            // Marks are compared by reference, so a cell matches only when it holds the very same
            // object that is expected.
            if (marks.get(cell) != want) {
                // The first mismatch decides the result. An empty marks list passes.
                return false;
            }
        }
        return true;
    }
}
