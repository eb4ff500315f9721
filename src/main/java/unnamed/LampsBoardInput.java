package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

/**
 * Taps on the Lamps board (PuzzleContent), as its rules text says: a tap on a square puts a cross there (a note that
 * no lamp goes there) or takes it off, a tap on a lamp removes it, a double tap or a long press puts a lamp there, and
 * a drag lays crosses on the squares it crosses (lamps kept), shown while it goes as the board at the drag's start
 * (committedOverride) crossed on the squares passed (lineFlash), as LampsPuzzle draws it, and made one move on release
 * (BoardEdits.crossOutAll, as the walkthrough's sweep step builds its board). A press puts the cursor on the square under
 * it. A tap and a long press on an open square are the first commit's ThermoStep (kinds 1 and 0) at the press's
 * position: its moves go through the board's sink (a tap's as the pending transition a second tap takes back).
 * GUESS: no file gives the board's pointer handling (PagerMeasureStep mode 0 names handlers no file holds); the long
 * press counts when the finger lifts; cellSize is in px.
 */
public final class LampsBoardInput implements PointerInputEventHandler {
    public final boolean enabled;
    public final ActionSink sink;
    public final MutableValue cursor;
    public final MutableValue committedOverride;
    public final MutableValue lineFlash;
    public final float cellSize;
    public final int size;

    public LampsBoardInput(boolean enabled, ActionSink sink, MutableValue cursor, MutableValue committedOverride,
            MutableValue lineFlash, float cellSize, int size) {
        this.enabled = enabled;
        this.sink = sink;
        this.cursor = cursor;
        this.committedOverride = committedOverride;
        this.lineFlash = lineFlash;
        this.cellSize = cellSize;
        this.size = size;
    }

    @Override
    public Object invoke(PointerScope scope, Continuation continuation) {
        if (!this.enabled) {
            return kotlin.Unit.INSTANCE;
        }
        int[] pressed = {-1};
        int[] current = {-1};
        boolean[] dragged = {false};
        java.util.Set<Integer> swept = new java.util.LinkedHashSet<>();
        // The press's start: its time and position.
        long[] times = {0L, 0L};
        kotlin.jvm.functions.Function1<Object, Object> onStart = start -> {
            pressed[0] = cellAt(((Number) start).longValue());
            current[0] = pressed[0];
            dragged[0] = false;
            times[0] = android.os.SystemClock.uptimeMillis();
            times[1] = ((Number) start).longValue();
            if (pressed[0] >= 0) {
                this.cursor.setValue(Integer.valueOf(pressed[0]));
            }
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> onMove = (change, delta) -> {
            int cell = cellAt(((androidx.compose.ui.input.pointer.PointerInputChange) change).getPositionPacked());
            if (cell != current[0] && cell >= 0 && pressed[0] >= 0) {
                if (!dragged[0]) {
                    dragged[0] = true;
                    swept.clear();
                    this.committedOverride.setValue(this.sink.getCurrentValue());
                    sweep(swept, pressed[0]);
                }
                sweep(swept, cell);
                this.lineFlash.setValue(new java.util.LinkedHashSet<>(swept));
            }
            current[0] = cell;
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onEnd = () -> {
            int cell = pressed[0];
            if (dragged[0]) {
                java.util.Set<Integer> cells = new java.util.LinkedHashSet<>(swept);
                this.sink.update(new SuspendFunction1() {
                    @Override
                    public Object invoke(Object board) {
                        return BoardEdits.crossOutAll((Cell) board, cells);
                    }
                });
                endSweep();
            }
            if (!dragged[0] && cell >= 0 && cell == current[0] && isOpen(cell)) {
                // A long press toggles a lamp (kind 0); a tap's mark waits 300 ms, so that a second tap on the square
                // takes it back and puts a lamp on the board as it was (kind 1).
                boolean held = android.os.SystemClock.uptimeMillis() - times[0] >= android.view.ViewConfiguration.getLongPressTimeout();
                new ThermoStep(this.cellSize, this.size, this.sink, held ? (byte) 0 : (byte) 1).apply(new FloatPairHolder(times[1]));
            }
            pressed[0] = -1;
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onCancel = () -> {
            if (dragged[0]) {
                endSweep();
            }
            pressed[0] = -1;
            return kotlin.Unit.INSTANCE;
        };
        // The press itself starts: a tap (no slop crossed) acts on its cell.
        return DragDetection.detectPointDrag(scope, onStart, onEnd, onCancel, onMove, continuation);
    }

    /** The player's marks on the board in play ('L' a lamp, 'x' a cross, '.' nothing). */
    private String marks() {
        return ((PuzzleBoard2) this.sink.getCurrentValue()).state;
    }

    /** Whether square index is an open square (walls take no marks). */
    private boolean isOpen(int index) {
        return ((PuzzleBoard2) this.sink.getCurrentValue()).layout.charAt(index) == '.';
    }

    /** Adds a square the drag passes to its sweep, but a lamp's (a wall's mark is never drawn). */
    private void sweep(java.util.Set<Integer> swept, int index) {
        if (marks().charAt(index) != 'L') {
            swept.add(index);
        }
    }

    private void endSweep() {
        this.committedOverride.setValue(null);
        this.lineFlash.setValue(EmptyCells.EMPTY);
    }

    /** The cell index (row * size + column) under a packed px position, or -1 off the board. */
    private int cellAt(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        if (this.cellSize <= 0.0f || x < 0.0f || y < 0.0f) {
            return -1;
        }
        int column = (int) (x / this.cellSize);
        int row = (int) (y / this.cellSize);
        return column < this.size && row < this.size ? row * this.size + column : -1;
    }
}
