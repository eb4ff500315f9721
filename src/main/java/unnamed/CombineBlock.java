package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The body of a combine in compiled form (suspend CoroutineScope.() -> Unit): collects both
 * flows and, for each new latest pair of values, runs the transform step, which emits into the
 * collector. Finishes when both flows are done.
 */
public final class CombineBlock implements Function2<Object, Object, Object> {
    public final Flow[] flows;
    public final TransformLambda transform;
    public final FlowCollector collector;
    public final Continuation completion;

    public CombineBlock(Flow[] flows, TransformLambda transform, FlowCollector collector, Continuation completion) {
        if (flows.length != 2) {
            throw new IllegalArgumentException("combine takes two flows, got " + flows.length);
        }
        this.flows = flows;
        this.transform = transform;
        this.collector = collector;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        TransformLambda step = this.transform;
        Function4<FlowCollector, Object, Object, Continuation, Object> pairStep =
                (downstream, a, b, cont) -> step.invoke(downstream, new Object[]{a, b}, cont);
        Flow combined = FlowKt.combineTransform(this.flows[0], this.flows[1], (Function4) pairStep);
        return combined.collect(this.collector, (Continuation) continuation);
    }
}
