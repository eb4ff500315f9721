/*
 * A continuation frame for PuzzleUtils.animateSwipe; its fields hold the values that function
 * keeps across suspension. invokeSuspend stores the resumed result and re-enters animateSwipe with
 * this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

public final class SuspendState extends Continuation2 {
    public static final Object COROUTINE_SUSPENDED = CoroutineState.COROUTINE_SUSPENDED;
    public PlaybackListener flow;
    public AwaitPointerEventScope scope;
    public LongRef collector;
    public long savedTime;
    public Object savedResult;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        // Setting the sign bit of label marks a resumption of this frame, following the Kotlin
        // coroutine convention. The real arguments are read back from the frame, which is why
        // nulls and 0 are passed.
        this.label |= Integer.MIN_VALUE;
        return PuzzleUtils.animateSwipe(null, null, null, 0, this);
    }

    public SuspendState(Continuation continuation) {
        super(continuation);
    }
}
