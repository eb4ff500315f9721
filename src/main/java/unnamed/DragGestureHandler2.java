/*
 * Pointer-input handler that starts one of three grid drag detectors, chosen by the kind byte; the
 * six-argument constructor always sets kind 2. Kinds 0 and 1 call DragDetection.detectDrag with a
 * drag-start handler, a reset action, a puzzle action and a per-change selection toggle. All of
 * these share the StateDebouncer target, drag state, target state, cell size and grid size. Any
 * other kind calls detectPointDrag and passes two holders that carry points from its start
 * callback to its move callback. When enabled is false no detector starts and Unit is returned.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

public final class DragGestureHandler2 implements PointerInputEventHandler {
    /**
     * Chooses the branch in invoke: 0 and 1 use detectDrag with their own callback variants, and
     * any other value uses detectPointDrag.
     */
    public final byte kind;
    public final boolean enabled;
    public final float cellSize;
    public final int gridSize;
    public final MutableStateHolder dragState;
    public final MutableStateHolder targetState;
    /**
     * Holds the StateDebouncer for kinds 0 and 1 and the MutableStateHolder for the default kind.
     */
    public final Object target;

    public DragGestureHandler2(boolean enabled, float cellSize, int gridSize, MutableStateHolder dragState,
            MutableStateHolder targetState, MutableStateHolder target) {
        kind = 2;
        this.enabled = enabled;
        this.cellSize = cellSize;
        this.gridSize = gridSize;
        this.dragState = dragState;
        this.targetState = targetState;
        this.target = target;
    }

    @Override
    public final Object invoke(PointerHandlerScope scope, Continuation continuation) {
        byte kind = this.kind;
        Object suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        Object target = this.target;
        boolean enabled = this.enabled;
        Object result = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                if (enabled) {
                    StateDebouncer sink = (StateDebouncer) target;
                    MutableStateHolder dragState = this.dragState;
                    float cellSize = this.cellSize;
                    int gridSize = this.gridSize;
                    MutableStateHolder targetState = this.targetState;
                    // The move lambda ignores the delta and builds a new SelectionToggle for each
                    // change. It invokes the toggle with a frame made from the change's packed
                    // position, a zero second field and true.
                    Object outcome = DragDetection.detectDrag(scope,
                            new DragStartHandler(sink, dragState, cellSize, gridSize, targetState, (byte) 0),
                            new StateResetAction(sink, (MutableValue) dragState, (MutableValue) targetState, (byte) 1),
                            new PuzzleAction((MutableState) dragState, (MutableState) targetState, (byte) 5),
                            (kotlin.jvm.functions.Function2<Object, Object, Object>) (change, delta) -> new SelectionToggle(cellSize, gridSize,
                                    (MutableState) targetState, (byte) 0).invoke(new Frame(((PointerInputChange) change).getPositionPacked(), 0L, true), null),
                            continuation);
                    if (outcome == suspended) {
                        result = outcome;
                    }
                }
                return result;
            }
            case 1: {
                if (enabled) {
                    StateDebouncer sink = (StateDebouncer) target;
                    MutableStateHolder dragState = this.dragState;
                    float cellSize = this.cellSize;
                    int gridSize = this.gridSize;
                    MutableStateHolder targetState = this.targetState;
                    // Same wiring as kind 0, but each callback gets a different variant byte (1,
                    // 2, 9 and toggle 1), so the two kinds differ only in how those callbacks
                    // behave.
                    Object outcome = DragDetection.detectDrag(scope,
                            new DragStartHandler(sink, dragState, cellSize, gridSize, targetState, (byte) 1),
                            new StateResetAction(sink, (MutableValue) dragState, (MutableValue) targetState, (byte) 2),
                            new PuzzleAction((MutableState) dragState, (MutableState) targetState, (byte) 9),
                            (kotlin.jvm.functions.Function2<Object, Object, Object>) (change, delta) -> new SelectionToggle(cellSize, gridSize,
                                    (MutableState) targetState, (byte) 1).invoke(new Frame(((PointerInputChange) change).getPositionPacked(), 0L, true), null),
                            continuation);
                    if (outcome == suspended) {
                        result = outcome;
                    }
                }
                return result;
            }
            default: {
                if (enabled) {
                    // New holders on each invocation carry the drag's first and latest points;
                    // PointDragStart and PointDragMove receive the same two holders.
                    ObjectHolder startPoint = new ObjectHolder();
                    ObjectHolder lastPoint = new ObjectHolder();
                    float cellSize = this.cellSize;
                    int gridSize = this.gridSize;
                    MutableStateHolder dragState = this.dragState;
                    PointDragStart start = new PointDragStart(cellSize, gridSize, dragState, startPoint, lastPoint);
                    // Kinds 0 and 1 need a StateDebouncer target and the default needs a
                    // MutableStateHolder; a mismatch fails the cast.
                    MutableStateHolder targetHolder = (MutableStateHolder) target;
                    Object outcome = DragDetection.detectPointDrag(scope, start,
                            new ThreeArgCallback(dragState, this.targetState, targetHolder, (byte) 20),
                            new StateCallback(dragState, (byte) 19),
                            new PointDragMove(cellSize, gridSize, dragState, startPoint, lastPoint), continuation);
                    if (outcome == suspended) {
                        result = outcome;
                    }
                }
                return result;
            }
        }
    }

    /**
     * Takes the kind from the caller and stores the StateDebouncer as the target, the type that
     * the kind 0 and 1 branches cast it to.
     */
    public DragGestureHandler2(boolean enabled, StateDebouncer sink, MutableStateHolder dragState, float cellSize,
            int gridSize, MutableStateHolder targetState, byte kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = sink;
        this.dragState = dragState;
        this.cellSize = cellSize;
        this.gridSize = gridSize;
        this.targetState = targetState;
    }
}
