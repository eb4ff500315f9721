package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

/** A coroutine state or result that failed: its cause a (kotlinx's CompletedExceptionally, so a job completes failed on it). */
public class cu extends CompletedExceptionally {
    public final Throwable a;

    public cu(Throwable cause, boolean handled) {
        super(cause, handled);
        this.a = cause;
    }
}
