package unnamed;

import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A collector that passes on to the downstream collector only the values the predicate accepts
 * with the set.
 */
public final class ContinuationMarker implements FlowCollector<Object> {
    public final FlowCollector collector;
    public final Set set;
    public final LevelStoreHolder predicate;

    public ContinuationMarker(FlowCollector collector, Set set, LevelStoreHolder predicate) {
        this.collector = collector;
        this.set = set;
        this.predicate = predicate;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        if (!this.predicate.accepts(this.set, value)) {
            return Unit.INSTANCE;
        }
        return this.collector.emit(value, continuation);
    }
}
