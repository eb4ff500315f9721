package unnamed;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectClause2;

/**
 * A channel that buffers up to capacity elements and suspends senders when full (kotlinx's own
 * buffered channel).
 */
public class qj extends BufferedChannel<Object> implements Channel, ResultSink {

    public qj(int capacity) {
        super(capacity, null);
    }

    // Seen through both BufferedChannel and Channel; the clause is the buffered channel's.
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public SelectClause2 getOnSend() {
        return super.getOnSend();
    }

    /**
     * Sends the value without suspending (dropped when the channel is full or closed).
     */
    @Override
    public void complete(Object value) {
        trySend(value);
    }
}
