/*
 * Continuation state for PuzzleUtils.awaitMainIdle. invokeSuspend stores the resumed result, sets
 * the sign bit of label and calls awaitMainIdle again with this continuation, so the suspended
 * call can resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ResultContinuation extends Continuation2 {
    public CoroutineScope continuation;
    public Object result;
    public int label;
    public ResultContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return PuzzleUtils.awaitMainIdle(null, this);
    }
}
