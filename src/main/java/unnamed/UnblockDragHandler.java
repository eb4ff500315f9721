package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

/**
 * Dragging a car on the Unblock board (BondHintContent variant 1; the board fills the pointer area, 6 x 6 squares):
 * a press on a car arms it (armedDrag = BarValue(car, 0)); the drag slides it along its own axis, the offset (px,
 * handed on in squares as BarDrawer draws it) clamped to the squares it can reach; lifting moves it by the whole squares nearest the offset (one move, handed
 * to onMove as the new board) and disarms; a cancelled drag only disarms. No drags while the board is not
 * interactive. GUESS (drag): no file gives the board's pointer handling; BarValue (index, offset) is the armed-drag
 * value BarDrawer, the painter's twin, reads.
 */
public final class UnblockDragHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final int[] owners;
    public final FrameSequence board;
    public final qn0 onMove;
    public final pt1 armedDrag;

    public UnblockDragHandler(boolean enabled, int[] owners, FrameSequence board, qn0 onMove, pt1 armedDrag) {
        this.enabled = enabled;
        this.owners = owners;
        this.board = board;
        this.onMove = onMove;
        this.armedDrag = armedDrag;
    }

    /** How far (in squares, negative = left or up) car index can slide that way; 0 when it cannot. */
    static int reach(FrameSequence board, int index, int step) {
        int distance = 0;
        while (board.canMove(index, distance + step)) {
            distance += step;
        }
        return distance;
    }

    @Override
    public Object invoke(PointerScope scope, Continuation continuation) {
        if (!this.enabled) {
            return kotlin.Unit.INSTANCE;
        }
        // The pointer area's size is whole pixels (width in the upper 32 bits).
        final float cell = (int) (scope.getSize() >> 32) / (float) FrameSequence.SIZE;
        final int[] car = {-1};
        final float[] offset = {0.0f};
        final int[] limits = {0, 0};
        kotlin.jvm.functions.Function1<Object, Object> onStart = start -> {
            long position = ((Number) start).longValue();
            int column = (int) (Float.intBitsToFloat((int) (position >> 32)) / cell);
            int row = (int) (Float.intBitsToFloat((int) position) / cell);
            car[0] = -1;
            if (cell > 0.0f && row >= 0 && column >= 0 && row < FrameSequence.SIZE && column < FrameSequence.SIZE) {
                int owner = this.owners[row * FrameSequence.SIZE + column];
                if (owner >= 0 && owner < this.board.cars.size()) {
                    car[0] = owner;
                    offset[0] = 0.0f;
                    limits[0] = reach(this.board, owner, -1);
                    limits[1] = reach(this.board, owner, 1);
                    this.armedDrag.setValue(new BarValue(owner, 0.0f));
                }
            }
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> onDrag = (change, delta) -> {
            if (car[0] < 0) {
                return kotlin.Unit.INSTANCE;
            }
            long packed = ((Number) delta).longValue();
            UnblockCar moving = (UnblockCar) this.board.cars.get(car[0]);
            float along = moving.across ? Float.intBitsToFloat((int) (packed >> 32)) : Float.intBitsToFloat((int) packed);
            offset[0] = Math.max(limits[0] * cell, Math.min(limits[1] * cell, offset[0] + along));
            this.armedDrag.setValue(new BarValue(car[0], offset[0] / cell));
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onEnd = () -> {
            if (car[0] >= 0) {
                int distance = Math.round(offset[0] / cell);
                if (distance != 0 && this.board.canMove(car[0], distance)) {
                    this.onMove.invoke(this.board.move(car[0], distance));
                }
            }
            car[0] = -1;
            this.armedDrag.setValue(null);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> onCancel = () -> {
            car[0] = -1;
            this.armedDrag.setValue(null);
            return kotlin.Unit.INSTANCE;
        };
        return DragDetection.detectPointDrag(scope, onStart, onEnd, onCancel, onDrag, continuation);
    }
}
