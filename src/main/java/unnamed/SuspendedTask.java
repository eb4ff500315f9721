/*
 * Coroutine body whose kind byte selects the job done on target. Kind 0 shows a Dialog, and kind 2
 * or any other value invokes a ContentSource. Kind 1 returns false for a finished Item; it returns
 * true when the Item already has its limit of entries or its source is closed; otherwise it
 * returns whether a Prefetcher request for the shortfall gives a Prefetched. invoke runs
 * invokeSuspend with Unit on a fresh task for the received continuation, and create copies kind
 * and target onto a new task. Each path first calls throwOnFailure on the resumed value.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendedTask extends SuspendLambda implements BiFunction {
    public final byte kind;
    public final Object target;

    public SuspendedTask(Object obj, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                // Kinds 0 and 2 build the fresh task directly rather than through create, with the
                // same target and kind; their invoke returns Unit whatever the task returns.
                SuspendedTask suspendedTask = new SuspendedTask((Dialog) this.target, continuation, (byte) 0);
                Unit unit = Unit.INSTANCE;
                suspendedTask.invokeSuspend(unit);
                return unit;
            case 1:
                // Only kind 1 returns invokeSuspend's result, the Boolean computed below.
                return ((SuspendedTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                Continuation continuation2 = (Continuation) obj2;
                SuspendedTask suspendedTask2 = new SuspendedTask((ContentSource) this.target, continuation2, (byte) 2);
                Unit unit2 = Unit.INSTANCE;
                suspendedTask2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                return new SuspendedTask((Dialog) this.target, continuation, (byte) 0);
            case 1:
                return new SuspendedTask((Item) this.target, continuation, (byte) 1);
            default:
                return new SuspendedTask((ContentSource) this.target, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Recomposition.throwOnFailure(obj);
                ((Dialog) this.target).show();
                return unit;
            case 1: {
                Recomposition.throwOnFailure(obj);
                Item item = (Item) this.target;
                List loaded = item.loaded;
                boolean result;
                if (item.isFinished()) {
                    result = false;
                } else {
                    DataSource source = item.source();
                    int size = loaded.size();
                    int limit = item.limit;
                    // Example: limit 20 with 15 loaded and an open source requests 5 more; 20
                    // loaded, or a closed source, gives true without any request.
                    if (size < limit && !source.closed) {
                        int[] states = Prefetcher.STATES;
                        result = Prefetcher.request(source.handle, limit - loaded.size(), 3000000) instanceof Prefetched;
                    } else {
                        result = true;
                    }
                }
                return Boolean.valueOf(result);
            }
            default:
                Recomposition.throwOnFailure(obj);
                ((ContentSource) this.target).invoke();
                return unit;
        }
    }
}
