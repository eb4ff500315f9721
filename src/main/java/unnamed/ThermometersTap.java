package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import java.util.Collections;

/**
 * Touch on a thermometers board (BoardUtils.inputModifier's, over GaugeDrawer's squares), one move each through the
 * board's debouncer (range). GUESS: no file gives its body; this follows the walkthrough's steps (PuzzleFactory kind 1)
 * through ThermometersState's own edits. A tap applies the mode to its square (replaceCharAt: Fill fills the
 * thermometer from its bulb up to it, Cross crosses it and everything above; on the top of a fill or the lowest cross
 * it takes them back), held back as the debouncer's pending change when now is set, so that a second tap on the square
 * soon after (a double tap) reverts it and crosses the square of the board before. A long press crosses the square. A
 * drag crosses every open square it passes, or clears their crosses when it starts on a cross; it shows on the board
 * while it runs (origin, read by GaugeDrawer through BoardUtils.stateAt). The press lives in press, so that a board
 * recomposed under the finger keeps it.
 */
public final class ThermometersTap implements Modifier4, ComposeTypes.LayerPointer {
    public final StateDebouncer range;
    public final char mode;
    public final float cellPx;
    public final MutableState origin;
    public final MutableState press;
    public final boolean now;

    public ThermometersTap(StateDebouncer range, char mode, float cellPx, MutableState origin, MutableState press, boolean now) {
        this.range = range;
        this.mode = mode;
        this.cellPx = cellPx;
        this.origin = origin;
        this.press = press;
        this.now = now;
    }

    @Override
    public boolean onPointer(ComposeTypes.PointerHit hit, int action, float x, float y) {
        ThermometersState board = (ThermometersState) range.current();
        int size = board.size;
        int column = (int) Math.floor(x / cellPx);
        int row = (int) Math.floor(y / cellPx);
        int square = cellPx > 0.0f && column >= 0 && row >= 0 && column < size && row < size ? row * size + column : -1;
        BoardKey pressed = (BoardKey) press.getValue();
        if (action == MotionEvent.ACTION_DOWN) {
            pressed = square < 0 ? null : new BoardKey(Collections.singletonList(square),
                    board.marks.charAt(square) == 'x' ? '.' : 'x', SystemClock.uptimeMillis());
            press.setValue(pressed);
            origin.setValue(null);
            return pressed != null;
        }
        if (pressed == null) {
            return false;
        }
        if (action == MotionEvent.ACTION_CANCEL) {
            press.setValue(null);
            origin.setValue(null);
            return false;
        }
        if (square >= 0 && !pressed.cells.contains(square)) {
            pressed = pressed.plus(square);
            press.setValue(pressed);
            origin.setValue(pressed);
        }
        if (action == MotionEvent.ACTION_UP) {
            press.setValue(null);
            origin.setValue(null);
            lift(pressed);
        }
        return true;
    }

    private void lift(BoardKey pressed) {
        int square = ((Number) pressed.cells.get(0)).intValue();
        if (pressed.cells.size() > 1) {
            range.update(new SuspendFunction1() {
                @Override
                public Object invoke(Object board) {
                    return BoardUtils.stateAt((CharReplacer) board, pressed);
                }
            });
        } else if (SystemClock.uptimeMillis() - pressed.downAt >= ViewConfiguration.getLongPressTimeout()) {
            range.update(new Mark(square, 'x'));
        } else {
            range.startTransition(square, new Mark(square, mode), new Mark(square, 'x'), now);
        }
    }

    /** The board with mark applied at square (replaceCharAt; the same board when nothing changes). */
    static final class Mark implements SuspendFunction1 {
        private final int square;
        private final char mark;

        Mark(int square, char mark) {
            this.square = square;
            this.mark = mark;
        }

        @Override
        public Object invoke(Object board) {
            return ((CharReplacer) board).replaceCharAt(square, mark);
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ThermometersTap && ((ThermometersTap) other).range == range && ((ThermometersTap) other).mode == mode
                && ((ThermometersTap) other).cellPx == cellPx && ((ThermometersTap) other).origin == origin
                && ((ThermometersTap) other).press == press && ((ThermometersTap) other).now == now;
    }

    @Override
    public final int hashCode() {
        return (System.identityHashCode(range) * 31 + mode) * 31 + Float.hashCode(cellPx);
    }
}
