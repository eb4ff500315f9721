package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A queued DataStore update as the writer runs it (ReadFileJob kind 0, in the caller's context): the message's
 * transform, read and written under the store's lock. GUESS: from ReadFileJob's arguments.
 */
public final class UpdateBlock implements Function2 {
    public final DataStoreCore store;
    public final UpdateMessage message;
    public final rv2 currentState;

    public UpdateBlock(DataStoreCore store, UpdateMessage message, rv2 currentState, Continuation completion) {
        this.store = store;
        this.message = message;
        this.currentState = currentState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((DataStoreImpl) store).transformAndWrite(message.transform, message.callerContext, (Continuation) continuation);
    }
}
