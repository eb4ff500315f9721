package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

/**
 * Taps and long presses on a board's squares (PagerMeasureStep; kind 0 Lamps, kind 1 Tents), while the board is
 * enabled: a tap is the first commit's ThermoStep kind 1 (Lamps) or 3 (Tents) at the press's position, a long press
 * ThermoStep kind 0 or 2; their moves go through the board's sink.
 * GUESS: no file gives this body; inferred from its arguments (those of ThermoStep) and from ThermoStep's kinds.
 */
public final class DragScaleHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final float cellSize;
    public final int gridSize;
    public final StateDebouncer sink;
    public final byte kind;

    public DragScaleHandler(boolean enabled, float cellSize, int gridSize, StateDebouncer sink, byte kind) {
        this.enabled = enabled;
        this.cellSize = cellSize;
        this.gridSize = gridSize;
        this.sink = sink;
        this.kind = kind;
    }

    @Override
    public Object invoke(PointerHandlerScope scope, Continuation continuation) {
        if (!this.enabled) {
            return kotlin.Unit.INSTANCE;
        }
        ActionSink sink = (ActionSink) this.sink;
        byte longPress = this.kind == 0 ? (byte) 0 : (byte) 2;
        ThermoStep onLongPress = new ThermoStep(this.cellSize, this.gridSize, sink, longPress);
        ThermoStep onTap = new ThermoStep(this.cellSize, this.gridSize, sink, (byte) (longPress + 1));
        return DragDetection.detectTapGestures(scope,
                (kotlin.jvm.functions.Function1<Object, Object>) at -> onLongPress.apply(new FloatPairHolder(((Number) at).longValue())),
                (kotlin.jvm.functions.Function1<Object, Object>) at -> onTap.apply(new FloatPairHolder(((Number) at).longValue())),
                continuation);
    }
}
