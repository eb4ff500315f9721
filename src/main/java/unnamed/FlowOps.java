package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowOps {
    private FlowOps() {
    }

    /**
     * flow.stateIn(scope, started, initial): a state flow shared in scope, holding initial until
     * the upstream first emits. The result is a FlowProducer (its current value) and a Flow.
     */
    public static Object stateIn(Flow flow, CoroutineScope scope, SharingStarted started, Object initial) {
        return new SharedState(FlowKt.stateIn(flow, scope, started, initial));
    }

    /** A state flow seen as a FlowProducer. */
    public static final class SharedState implements FlowProducer, StateFlow {
        public final StateFlow state;

        public SharedState(StateFlow state) {
            this.state = state;
        }

        @Override
        public Object getValue() {
            return this.state.getValue();
        }

        @Override
        public List getReplayCache() {
            return this.state.getReplayCache();
        }

        @Override
        public Object collect(FlowCollector collector, Continuation continuation) {
            return this.state.collect(collector, continuation);
        }
    }
}
