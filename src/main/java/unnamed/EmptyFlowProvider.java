package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Kind 1: the empty flow (kotlinx emptyFlow), what the archive shows for a day with no progress
 * flow: collecting it ends at once without a value. The context it is made with is kept.
 */
public final class EmptyFlowProvider implements DataFlow {
    public final Object context;
    public final byte kind;

    public EmptyFlowProvider(Object context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
