package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

/**
 * The LITS board's taps (SquareLayoutComposable): while enabled, a tap on a square of cellSize px clears the
 * keyboard's selection and hands the square's index to onClick. GUESS: no file gives this body; it follows
 * SwitchPointerHandler's (the pipes board's taps, built the same way by PointerInputContent), with the tap taken as
 * DragDetection takes one (TrailDragInput's form), so that a drag over the board is no tap.
 */
public final class TapInputHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final UnaryCallback onClick;
    public final LitsState board;
    public final float cellSize;
    public final MutableValue selection;

    public TapInputHandler(boolean enabled, UnaryCallback onClick, LitsState board, float cellSize, MutableValue selection) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.board = board;
        this.cellSize = cellSize;
        this.selection = selection;
    }

    @Override
    public Object invoke(PointerScope scope, Continuation continuation) {
        // A press lifted before it moves past the touch slop is the tap; a press that moves on is the drag handler's.
        kotlin.jvm.functions.Function1<Object, Object> onTap = at -> {
            long down = ((Number) at).longValue();
            // The board's two pointer nodes each see the gesture: one lifted beyond the slop from its press was a
            // drag (the drag handler's move), not a tap.
            PointerEvent event = scope.getCurrentEvent();
            if (!event.getChanges().isEmpty()) {
                long up = event.getChanges().get(0).getPositionPacked();
                float dx = Float.intBitsToFloat((int) (up >> 32)) - Float.intBitsToFloat((int) (down >> 32));
                float dy = Float.intBitsToFloat((int) up) - Float.intBitsToFloat((int) down);
                if (Math.sqrt(dx * dx + dy * dy) > scope.getTouchSlop()) {
                    return kotlin.Unit.INSTANCE;
                }
            }
            int square = DragInputHandler.squareAt(this.board, this.cellSize, down);
            if (this.enabled && square >= 0) {
                this.selection.setValue(null);
                this.onClick.i(square);
            }
            return kotlin.Unit.INSTANCE;
        };
        return DragDetection.detectDrag(scope, onTap, null, null, null, null, continuation);
    }
}
