/*
 * Adapts a pointer-input handler into a drag gesture coroutine. When enabled, it reads the pointer
 * area's packed size and the pointer state's item list, and builds a HexLayout from them. It
 * bundles that layout with the shared mutable states, the drag and drop callbacks and the
 * coroutine scope into a DragScope, then runs it in the pointer scope. When disabled, it does
 * nothing and completes at once.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DragGestureHandler implements PointerInputEventHandler {
    /**
     * Checked on each invoke call; false makes the handler finish immediately with Unit and
     * install no gesture.
     */
    public final boolean enabled;
    public final PointerState state;
    /**
     * Handed unchanged to each new DragScope, along with the mutable states and callbacks below,
     * so every gesture run shares the same objects.
     */
    public final int[][] indices;
    public final MutableState startOffset;
    public final MutableState endOffset;
    public final MutableState minSize;
    public final MutableState maxSize;
    public final MutableState velocity;
    public final Callback1 onDrag;
    public final Callback1 onDrop;
    public final CoroutineScopeRef scope;
    public final MutableState slop;

    public DragGestureHandler(
        boolean enabled, PointerState state, int[][] indices, MutableState startOffset,
        MutableState endOffset, MutableState minSize, MutableState maxSize,
        MutableState velocity, Callback1 onDrag,
        Callback1 onDrop, CoroutineScopeRef scope, MutableState slop
    ) {
        this.enabled = enabled;
        this.state = state;
        this.indices = indices;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.velocity = velocity;
        this.onDrag = onDrag;
        this.onDrop = onDrop;
        this.scope = scope;
        this.slop = slop;
    }

    @Override
    public final Object invoke(PointerScope pointerScope, Continuation continuation) {
        if (this.enabled) {
            List list = this.state.items;
            // The packed size holds the width in the high and the height in the low 32 bits.
            float width = (int) (((Interpolator2) pointerScope).packedSize >> 32);
            // Masking keeps the low 32 bits, and the int cast restores their sign before the value
            // is widened to float.
            float height = (int) (((Interpolator2) pointerScope).packedSize & 0xffffffffL);
            // The trailing null is DragScope's last constructor argument.
            Object result = Coroutines.runWithScope(
                pointerScope,
                new DragScope(
                    new HexLayout(list, width, height),
                    this.indices, this.startOffset, this.endOffset, this.minSize, this.maxSize,
                    this.velocity, this.onDrag, this.onDrop, this.scope, this.slop, null
                ), continuation
            );
            // Passing the suspension marker back lets the caller resume through the continuation.
            // Any other result is dropped and Unit is returned.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
