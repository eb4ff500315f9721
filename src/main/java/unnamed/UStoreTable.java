package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * A stored-value flow collected in compiled form into a filtering collector; returns the result
 * or COROUTINE_SUSPENDED.
 */
public interface UStoreTable extends StoreTable {
    default Object collect(ContinuationMarker request, CollectContinuation frame) {
        return collect((FlowCollector) request, frame);
    }
}
