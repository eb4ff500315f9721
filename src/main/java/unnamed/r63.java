package unnamed;

import java.util.concurrent.CancellationException;

/** A timeout's cancellation (kotlinx's TimeoutCancellationException); e is the timeout coroutine that raised it. */
public final class r63 extends CancellationException {
    public final transient Object e;

    public r63(String message, Object coroutine) {
        super(message);
        this.e = coroutine;
    }
}
