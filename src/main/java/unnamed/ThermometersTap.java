package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import java.util.ArrayList;

/**
 * Touch on a thermometers board, one move each, handed to onEvent. GUESS: the first commit's board puts its input
 * (GaugeDrawer: BoardUtils.inputModifier, given the mode chosen under the board) over the squares, and its body stands
 * in no file; this follows the walkthrough's steps (PuzzleFactory kind 1) through ThermometersState's own edits.
 * A tap applies the mode to its square (replaceCharAt: Fill fills the thermometer from its bulb up to it, Cross crosses
 * it and everything above; on the top of a fill or the lowest cross it takes them back). A double tap or a long press
 * crosses the square whatever the mode, from the board before the double tap's first tap. A drag crosses every open
 * square it passes, or clears their crosses when it starts on a cross (replaceAllWith). The tap grid has one spare
 * column and row (the counts, as ThermometersDraw lays them out); presses there do nothing.
 */
public final class ThermometersTap implements Modifier4, ComposeTypes.LayerPointer {
    public final ThermometersState state;
    public final Object onEvent;
    public final char mode;
    /** The squares the press has passed, first the pressed one; empty when no press is on the grid. */
    private final ArrayList<Integer> passed = new ArrayList<>();
    private long downAt;
    /** The last single tap (square, time, board before and after): the board remakes this after each move. */
    private static int lastCell = -1;
    private static long lastAt;
    private static ThermometersState lastBefore;
    private static ThermometersState lastAfter;

    public ThermometersTap(ThermometersState state, Object onEvent, char mode) {
        this.state = state;
        this.onEvent = onEvent;
        this.mode = mode;
    }

    @Override
    public boolean onPointer(ComposeTypes.PointerHit hit, int action, float x, float y) {
        int size = state.size;
        float cell = Math.min((float) hit.layer.width, (float) hit.layer.height) / (size + 1);
        int column = (int) Math.floor(x / cell);
        int row = (int) Math.floor(y / cell);
        int square = cell > 0.0f && column >= 0 && row >= 0 && column < size && row < size ? row * size + column : -1;
        if (action == MotionEvent.ACTION_DOWN) {
            passed.clear();
            downAt = SystemClock.uptimeMillis();
        }
        if ((action == MotionEvent.ACTION_DOWN || !passed.isEmpty()) && square >= 0 && !passed.contains(square)) {
            passed.add(square);
        }
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP && passed.isEmpty()) {
            passed.clear();
            return false;
        }
        if (action == MotionEvent.ACTION_UP) {
            lift(passed.get(0));
            passed.clear();
        }
        return !passed.isEmpty() || action == MotionEvent.ACTION_UP;
    }

    private void lift(int square) {
        long now = SystemClock.uptimeMillis();
        boolean again = square == lastCell && now - lastAt <= ViewConfiguration.getDoubleTapTimeout();
        lastCell = -1;
        CharReplacer next;
        if (passed.size() > 1) {
            next = state.replaceMatching(passed, state.marks.charAt(square) == 'x' ? '.' : 'x', 'x');
        } else if (again || now - downAt >= ViewConfiguration.getLongPressTimeout()) {
            next = (again && state.equals(lastAfter) ? lastBefore : state).replaceCharAt(square, 'x');
        } else {
            next = state.replaceCharAt(square, mode);
            lastCell = square;
            lastAt = now;
            lastBefore = state;
            lastAfter = (ThermometersState) next;
        }
        if (next != state) {
            ComposeTypes.Calls.call1(onEvent, next);
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ThermometersTap && ((ThermometersTap) other).state.equals(state)
                && ((ThermometersTap) other).onEvent == onEvent && ((ThermometersTap) other).mode == mode;
    }

    @Override
    public final int hashCode() {
        return (state.hashCode() * 31 + System.identityHashCode(onEvent)) * 31 + mode;
    }
}
