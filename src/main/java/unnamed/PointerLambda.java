package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;

/**
 * The tap handling of a board (kind 1: Shikaku, "Tap a rectangle to remove it"): while enabled, a tap
 * on a cell (cellSize px squares) covered by a placed rectangle gives onTap the board without it
 * (one more move).
 */
public final class PointerLambda implements PointerInputEventHandler {
    public final boolean enabled;
    public final GridConfig grid;
    public final float cellSize;
    public final qn0 onTap;
    public final byte kind;

    public PointerLambda(boolean enabled, GridConfig grid, float cellSize, qn0 onTap, byte kind) {
        this.enabled = enabled;
        this.grid = grid;
        this.cellSize = cellSize;
        this.onTap = onTap;
        this.kind = kind;
    }

    @Override
    public Object invoke(PointerScope scope, Continuation continuation) {
        // A board that takes no moves (Home's card picture) takes no taps either: the card's click gets them.
        if (!this.enabled) {
            return kotlin.Unit.INSTANCE;
        }
        return ClickGestures.detectTaps(scope, () -> {
            PointerEvent event = scope.getCurrentEvent();
            if (!event.getChanges().isEmpty()) {
                tapAt(event.getChanges().get(0).getPositionPacked());
            }
            return kotlin.Unit.INSTANCE;
        }, continuation);
    }

    /** Removes the placed rectangle under the packed position (px), if any. */
    void tapAt(long position) {
        if (this.cellSize <= 0.0f) {
            return;
        }
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        int col = (int) Math.floor(x / this.cellSize);
        int row = (int) Math.floor(y / this.cellSize);
        GridConfig board = this.grid;
        if (row < 0 || col < 0 || row >= board.height || col >= board.width) {
            return;
        }
        Block block = board.blockAt(row, col);
        if (block == null) {
            return;
        }
        ArrayList rest = new ArrayList(board.blocks);
        rest.remove(block);
        this.onTap.invoke(new GridConfig(board.width, board.height, board.moves + 1, board.clues, rest, board.solution));
    }
}
