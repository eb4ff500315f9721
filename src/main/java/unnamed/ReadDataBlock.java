/*
 * Reads a DataStoreCore once as a Kotlin suspend state machine: invoke makes a fresh copy bound to
 * the caller's continuation and runs invokeSuspend, which calls store.readData with this block as
 * its continuation. Only kind 1 is accepted.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * The read step of a data store job (DailyReminderJob's store variant): kind 1 reads the store's
 * data once and returns it.
 */
public final class ReadDataBlock extends SuspendLambdaBase implements Function1<Continuation, Object> {
    public final DataStoreCore store;
    public final byte kind;
    public int label;

    public ReadDataBlock(DataStoreCore store, Continuation completion, byte kind) {
        super(1, completion);
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object invoke(Continuation completion) {
        // A fresh copy per call keeps label at 0, so each invoke starts a new read.
        return ((ReadDataBlock) create(completion, null)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ReadDataBlock(store, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind != 1) {
            throw new IllegalStateException("ReadDataBlock kind " + kind + " is not a read");
        }
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that if readData suspends and later resumes this block,
                // it enters case 1 and returns the delivered result.
                label = 1;
                Object data = store.readData(this);
                if (data == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return data;
                }
                return data;
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
