package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * flow { block }: each collection runs the block (a suspend function of the collector) anew.
 * Kind 2 is the only kind built (AnimatorDurationScale's setting flow).
 */
public final class LambdaFlow implements Flow {
    public final Object block;
    public final byte kind;

    public LambdaFlow(Object block, byte kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return ((kotlin.jvm.functions.Function2) this.block).invoke(collector, continuation);
    }
}
