package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Collects one action per item into actions when run with the runner (ArrangementAdapter.runAll runs them
 * afterwards, each even when an earlier one failed). An item may be a suspend lambda (a Function1 taking the
 * continuation), a Function0 or a Runnable.
 */
public final class ActionCollector implements Function1<Object, Object> {
    public final List<?> items;
    public final List<Object> actions;
    public final Continuation<?> continuation;

    @SuppressWarnings("unchecked")
    public ActionCollector(List<?> items, List<?> actions, Continuation<?> continuation) {
        this.items = items;
        this.actions = (List<Object>) actions;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object runner) {
        for (Object item : items) {
            actions.add(new ItemAction(item));
        }
        return Unit.INSTANCE;
    }

    /** A suspend () -> Any? over one item: called with the caller's continuation. */
    static final class ItemAction implements Function1<Object, Object> {
        final Object item;

        ItemAction(Object item) {
            this.item = item;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object invoke(Object continuation) {
            if (item instanceof Function1) {
                // A compiled suspend lambda: may return COROUTINE_SUSPENDED, which the caller passes on.
                return ((Function1<Object, Object>) item).invoke(continuation);
            }
            if (item instanceof Function0) {
                return ((Function0<Object>) item).invoke();
            }
            if (item instanceof Runnable) {
                ((Runnable) item).run();
                return Unit.INSTANCE;
            }
            throw new IllegalArgumentException("Not an action: " + item);
        }
    }
}
