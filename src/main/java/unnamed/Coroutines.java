package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Coroutine helpers over kotlinx.coroutines: launching the compiled suspend lambdas, the main
 * handler and the delay of a context; and the packed-float helpers files reach under this name.
 * An instance is a context with no element (EmptyContext is the one instance).
 */
public abstract class Coroutines implements CoroutineContext {

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return null;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return context;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return this;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }

    /**
     * launch with its defaults: bit 0 of defaults leaves out the context, bit 1 starts at once. The
     * block gets its receiver as a CoroutineScope2 (and TaskScope), the names the blocks cast to.
     */
    public static final Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, receiverAsScope(block));
    }

    /**
     * Wraps block so that it is invoked with its receiver seen as a CoroutineScope2 (a TaskScope) and
     * its completion under every continuation name (ContinuationAdapter), the types the compiled
     * lambdas cast their arguments to.
     */
    public static final Function2<CoroutineScope, Continuation<? super Unit>, Object> receiverAsScope(Function2 block) {
        return (receiver, continuation) -> block.invoke(CoroutineScope2.of(receiver), ContinuationAdapter.of(continuation));
    }

    /**
     * withContext in compiled form: runs block (receiver seen as a CoroutineScope2) in context and
     * returns its result, or the suspension marker.
     */
    public static final Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, receiverAsScope(block), continuation);
    }

    /**
     * delay in compiled form: returns Unit, or the suspension marker.
     */
    /**
     * awaitPointerEventScope(block) of a pointer input handler: the pointer input node is its own event scope
     * (Interpolator2 answers awaitPointerEvent), so block runs with it as the receiver; a suspension is passed back.
     */
    public static final Object withPointerScope(Object pointerScope, Object block, Object continuation) {
        return ((Function2) block).invoke(pointerScope, continuation);
    }

    /**
     * awaitEachGesture(block) of a pointer input handler: block runs once per gesture, with the pointer node as its
     * scope, for as long as the handler runs. GUESS: from DragGestureHandler's call (one gesture a DragScope).
     */
    public static final Object runWithScope(Object pointerScope, Object block, Object continuation) {
        return androidx.compose.foundation.gestures.TapGesturesKt.awaitEachGesture(
                (androidx.compose.ui.input.pointer.AwaitPointerEventScope) pointerScope, (Function2) block,
                (Continuation) continuation);
    }

    public static final Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    /**
     * The first value of flow, in compiled form.
     */
    public static final Object first(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }

    /**
     * Whether the job of context is active (true when it has none).
     */
    public static final boolean isActive(CoroutineContext context) {
        return JobKt.isActive(context);
    }

    /**
     * A handler on looper whose messages are not held back by sync barriers, as frame work needs.
     */
    public static final Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * The delay the context's dispatcher provides, or the default one.
     */
    public static final Delay delayOf(CoroutineContext context) {
        return DelayKt.getDelay(context);
    }

    /**
     * A width and height in dp packed as one long: width bits high, height bits low.
     */
    public static final long packDpSize(float width, float height) {
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /**
     * Interpolates two packed offsets (x bits high, y bits low) by fraction: 0 gives start, 1 gives
     * stop.
     */
    public static final long lerp(float fraction, long start, long stop) {
        float startX = Float.intBitsToFloat((int) (start >> 32));
        float startY = Float.intBitsToFloat((int) (start & 0xffffffffL));
        float x = startX + (Float.intBitsToFloat((int) (stop >> 32)) - startX) * fraction;
        float y = startY + (Float.intBitsToFloat((int) (stop & 0xffffffffL)) - startY) * fraction;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * True when the 4x4 matrix is the identity (a layer that moves nothing: offsets pass unmapped).
     */
    public static boolean K(float[] matrix) {
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                if (matrix[row * 4 + column] != (row == column ? 1.0f : 0.0f)) {
                    return false;
                }
            }
        }
        return true;
    }
}
