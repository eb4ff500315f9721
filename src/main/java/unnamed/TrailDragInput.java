package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputChange;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Drawing Trail's path by drag (TrailPuzzle.Content): the press edits the path as the first commit's press does
 * (ActionCallback kind 1: a square on the path cuts it back to there, else the path starts on 1 or takes the square
 * beside its end); each square the finger then reaches beside the end is added, and going back onto the square
 * before the end takes the end off. The path shows in preview while the finger is down; on lift a changed path is
 * one move, handed to the move callback (onEvent holds the latest, so that a recomposition mid-drag keeps the handler). A tap is a tap on the board (TrailPuzzle.tapped). GUESS: no file gives the moves and
 * the lift (PearlsDragInput's form); squares are the largest that fit the layer both ways, from the top left.
 */
public final class TrailDragInput implements PointerInputEventHandler {
    public final SnapState board;
    public final MutableValue preview;
    public final MutableValue onEvent;

    public TrailDragInput(SnapState board, MutableValue preview, MutableValue onEvent) {
        this.board = board;
        this.preview = preview;
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke(PointerScope scope, Continuation continuation) {
        long size = scope.getSize();
        float cell = Math.min((float) (int) (size >> 32) / board.width, (float) (int) size / board.height);
        kotlin.jvm.functions.Function1<Object, Object> onTap = at -> {
            int square = squareAt(((Number) at).longValue(), cell);
            SnapState next = square < 0 ? board : TrailPuzzle.tapped(board, square);
            if (next != board) {
                ComposeTypes.Calls.call1(onEvent.getValue(), next);
            }
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function1<Object, Object> onStart = at -> {
            if (squareAt(((Number) at).longValue(), cell) < 0) {
                return kotlin.Unit.INSTANCE;
            }
            Holder2 result = new Holder2();
            preview.setValue(board);
            Func1 onChange = new Func1() {
                @Override
                public Object invoke(Object next) {
                    preview.setValue(next);
                    return kotlin.Unit.INSTANCE;
                }
            };
            new ActionCallback(new MutableFloat(), cell, new MutableFloat(), result, onChange, preview, (byte) 1)
                    .invoke(new PointOffset(((Number) at).longValue()));
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> onMove = (change, delta) -> {
            SnapState shown = (SnapState) preview.getValue();
            int square = squareAt(((PointerInputChange) change).getPositionPacked(), cell);
            List path = shown == null ? null : shown.path;
            if (path == null || path.isEmpty() || square < 0) {
                return kotlin.Unit.INSTANCE;
            }
            boolean back = path.size() >= 2 && ((Number) path.get(path.size() - 2)).intValue() == square;
            if (back || !path.contains(square)) {
                SnapState next = TrailPuzzle.tapped(shown, square);
                preview.setValue(SnapState.copy(next, next.path, shown.moves, 0));
            }
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onEnd = () -> {
            SnapState shown = (SnapState) preview.getValue();
            preview.setValue(null);
            if (shown != null && !shown.path.equals(board.path)) {
                ComposeTypes.Calls.call1(onEvent.getValue(), SnapState.copy(board, shown.path, board.moves + 1, 0));
            }
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onCancel = () -> {
            preview.setValue(null);
            return kotlin.Unit.INSTANCE;
        };
        return DragDetection.detectDrag(scope, onTap, onStart, onEnd, onCancel, onMove, continuation);
    }

    /** The square under a packed px position, or -1 off the board. */
    private int squareAt(long position, float cell) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        if (cell <= 0.0f || x < 0.0f || y < 0.0f || x >= cell * board.width || y >= cell * board.height) {
            return -1;
        }
        return (int) (y / cell) * board.width + (int) (x / cell);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TrailDragInput && ((TrailDragInput) other).board.equals(board)
                && ((TrailDragInput) other).preview == preview && ((TrailDragInput) other).onEvent == onEvent;
    }

    @Override
    public int hashCode() {
        return board.hashCode();
    }
}
