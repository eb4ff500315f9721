package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Swiping a word on the word-search board (PuzzleGridContent): a press on a tile that still has uses starts the
 * selection, each further tile the pointer reaches (a neighbour of the last, diagonally too when the board allows
 * it) is added, going back to the tile before takes the last one off; pointerDown is set while the finger is down
 * and after a tap (the word row's Enter shows while it is set).
 * On lift the selection is submitted (DwindlePuzzle.submitGuess); taps build a word to submit with Enter. GUESS: no file gives the board's pointer
 * handling (PearlsDragInput's form); tiles are hit within 0.45 of a cell from their centre.
 */
public final class DwindleTouchInput implements PointerInputEventHandler {
    public final boolean enabled;
    public final ShapeData tileLayout;
    public final DwindleState state;
    public final StateCell currentState;
    public final StateCell selected;
    public final StateCell pointerDown;
    public final SuspendFunction1 onAction;
    public final StateCell message;
    public final StateCell flashError;

    public DwindleTouchInput(boolean enabled, ShapeData tileLayout, DwindleState state, StateCell currentState,
            StateCell selected, StateCell pointerDown, SuspendFunction1 onAction, StateCell message, StateCell flashError) {
        this.enabled = enabled;
        this.tileLayout = tileLayout;
        this.state = state;
        this.currentState = currentState;
        this.selected = selected;
        this.pointerDown = pointerDown;
        this.onAction = onAction;
        this.message = message;
        this.flashError = flashError;
    }

    @Override
    public Object invoke(PointerScope scope, Continuation continuation) {
        if (!this.enabled) {
            return kotlin.Unit.INSTANCE;
        }
        final float cell = this.tileLayout.width * scope.getDensity();
        final int[] remaining = this.state.letterCounts();
        kotlin.jvm.functions.Function1<Object, Object> onStart = start -> {
            long position = ((Number) start).longValue();
            Integer tile = tileAt(position, cell);
            this.pointerDown.setValue(Boolean.TRUE);
            ArrayList path = new ArrayList();
            if (tile != null && remaining[tile] > 0) {
                path.add(tile);
            }
            this.selected.setValue(path);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> onMove = (change, delta) -> {
            Integer tile = tileAt(((androidx.compose.ui.input.pointer.PointerInputChange) change).getPositionPacked(), cell);
            List current = (List) this.selected.getValue();
            if (tile == null || remaining[tile] <= 0) {
                return kotlin.Unit.INSTANCE;
            }
            if (current.isEmpty()) {
                ArrayList path = new ArrayList();
                path.add(tile);
                this.selected.setValue(path);
                return kotlin.Unit.INSTANCE;
            }
            int last = ((Number) current.get(current.size() - 1)).intValue();
            if (tile == last) {
                return kotlin.Unit.INSTANCE;
            }
            ArrayList path = new ArrayList(current);
            if (path.size() >= 2 && ((Number) path.get(path.size() - 2)).intValue() == tile) {
                path.remove(path.size() - 1);
                this.selected.setValue(path);
            } else if (!path.contains(tile) && touches(last, tile)) {
                path.add(tile);
                this.selected.setValue(path);
            }
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onEnd = () -> {
            this.pointerDown.setValue(Boolean.FALSE);
            DwindlePuzzle.submitGuess(this.onAction, (MutableValue) this.currentState, (MutableValue) this.selected,
                    (MutableValue) this.message, (MutableValue) this.flashError,
                    (List) this.selected.getValue());
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onCancel = () -> {
            this.pointerDown.setValue(Boolean.FALSE);
            this.selected.setValue(EmptyItems.INSTANCE);
            return kotlin.Unit.INSTANCE;
        };
        // "or tap them in turn and press Enter": a tap adds a tile that goes on from the last one, takes the last one
        // off when tapped again, and starts a new word from any other tile (GUESS, as the swipe).
        kotlin.jvm.functions.Function1<Object, Object> onTap = at -> {
            Integer tile = tileAt(((Number) at).longValue(), cell);
            if (tile == null || remaining[tile] <= 0) {
                return kotlin.Unit.INSTANCE;
            }
            ArrayList path = new ArrayList((List) this.selected.getValue());
            int last = path.isEmpty() ? -1 : ((Number) path.get(path.size() - 1)).intValue();
            if (tile == last) {
                path.remove(path.size() - 1);
            } else if (!path.isEmpty() && !path.contains(tile) && touches(last, tile)) {
                path.add(tile);
            } else {
                path.clear();
                path.add(tile);
            }
            this.selected.setValue(path);
            // The word row's Enter (shown while pointerDown is set) stays up for a word built by taps.
            this.pointerDown.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        };
        return DragDetection.detectDrag(scope, onTap, onStart, onEnd, onCancel, onMove, continuation);
    }

    private Integer tileAt(long position, float cell) {
        return DwindlePuzzle.tileAtPoint(Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) position),
                cell, 0.45F, this.state.width, this.state.height);
    }

    private boolean touches(int a, int b) {
        int width = this.state.width;
        int dr = Math.abs(a / width - b / width);
        int dc = Math.abs(a % width - b % width);
        return this.state.diagonal ? Math.max(dr, dc) == 1 : dr + dc == 1;
    }
}
