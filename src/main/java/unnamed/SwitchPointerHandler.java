package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

/**
 * The pipes board's taps (PointerInputContent builds kind 3, the only kind any file builds): while enabled, a tap on a
 * tile of cellSize px clears the keyboard's selection and hands the tile's index to onTap (the board's turn of it).
 * GUESS: no file gives this body; the tap form follows MosaicBoardContent's.
 */
public final class SwitchPointerHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final float cellSize;
    public final PipesState layout;
    public final qn0 onTap;
    public final pt1 selection;
    public final byte kind;

    public SwitchPointerHandler(boolean enabled, float cellSize, PipesState layout, qn0 onTap, pt1 selection, byte kind) {
        this.enabled = enabled;
        this.cellSize = cellSize;
        this.layout = layout;
        this.onTap = onTap;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke(PointerScope scope, Continuation continuation) {
        return ClickGestures.detectTaps(scope, () -> {
            PointerEvent event = scope.getCurrentEvent();
            if (this.enabled && this.cellSize > 0.0f && !event.getChanges().isEmpty()) {
                long position = event.getChanges().get(0).getPositionPacked();
                int column = (int) Math.floor(Float.intBitsToFloat((int) (position >> 32)) / this.cellSize);
                int row = (int) Math.floor(Float.intBitsToFloat((int) position) / this.cellSize);
                if (column >= 0 && row >= 0 && column < this.layout.width && row < this.layout.height) {
                    this.selection.setValue(null);
                    this.onTap.i(row * this.layout.width + column);
                }
            }
            return kotlin.Unit.INSTANCE;
        }, continuation);
    }
}
