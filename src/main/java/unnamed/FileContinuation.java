/*
 * Carries the suspended state of PuzzleUtils.readFileSafely: resuming stores the result, sets
 * label's top bit and calls that function again with this continuation.
 */
package unnamed;

import java.io.File;
import kotlin.coroutines.Continuation;

public final class FileContinuation
        extends ContinuationImpl {
    public File file;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return PuzzleUtils.readFileSafely(null, null, this);
    }

    public FileContinuation(Continuation completion) {
        super(completion);
    }
}
