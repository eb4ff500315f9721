package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Combines the latest values of two flows through a suspend transform (a, b, continuation): a new
 * value is emitted whenever either flow emits, once both have emitted.
 */
public final class CombinedFlow implements DataFlow {
    public final Flow first;
    public final Flow second;
    public final Function3 transform;
    public final byte kind;

    public CombinedFlow(Flow first, Flow second, Function3 transform, byte kind) {
        this.first = first;
        this.second = second;
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return FlowKt.combine(first, second, transform).collect(collector, continuation);
    }
}
