package unnamed;

import kotlinx.coroutines.CoroutineStart;

/**
 * How a launched coroutine starts; each maps to the kotlinx CoroutineStart of the same name.
 */
public enum StartMode {
    DEFAULT(CoroutineStart.DEFAULT),
    LAZY(CoroutineStart.LAZY),
    ATOMIC(CoroutineStart.ATOMIC),
    UNDISPATCHED(CoroutineStart.UNDISPATCHED);

    public final CoroutineStart start;

    StartMode(CoroutineStart start) {
        this.start = start;
    }
}
