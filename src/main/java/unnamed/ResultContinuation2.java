/*
 * Continuation for a suspended settings-store update: resuming keeps the result, flags labelBits
 * and calls update again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation2 extends ContinuationImpl {
    public int labelBits;
    public Object result;
    public final SettingsStore store;

    public ResultContinuation2(SettingsStore settingsStore, Continuation continuation) {
        super(continuation);
        this.store = settingsStore;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.labelBits |= Integer.MIN_VALUE;
        return this.store.update(null, this);
    }
}
