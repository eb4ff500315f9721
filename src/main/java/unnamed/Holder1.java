package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The downstream collector a FlowSource collects into (a kotlinx FlowCollector).
 */
public interface Holder1 extends FlowCollector<Object> {
    /**
     * The collector itself when it is a Holder1, else one that emits into it.
     */
    static Holder1 of(FlowCollector collector) {
        return collector instanceof Holder1 ? (Holder1) collector : new Wrapper(collector);
    }

    final class Wrapper implements Holder1 {
        private final FlowCollector target;

        Wrapper(FlowCollector target) {
            this.target = target;
        }

        @Override
        public Object emit(Object value, Continuation continuation) {
            return this.target.emit(value, continuation);
        }
    }
}
