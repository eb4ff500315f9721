package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The snapshot write listener behind snapshotFlow: each registered channel (a ResultSink, e.g. qj) gets a Unit
 * when one of the states its last read touched is written.
 */
public final class DefaultObserverManager implements ObserverManager, Snapshots.WriteListener {
    private final LinkedHashMap<Object, Set<Object>> watched = new LinkedHashMap<>();
    private boolean disposed;

    public DefaultObserverManager() {
        Snapshots.addWriteListener(this);
    }

    /** channel is signalled on writes to reads (replacing what it watched before). */
    public void register(Object channel, Set<Object> reads) {
        synchronized (watched) {
            if (!disposed) {
                watched.put(channel, reads);
            }
        }
    }

    @Override
    public void unregister(Object channel) {
        synchronized (watched) {
            watched.remove(channel);
        }
    }

    @Override
    public void dispose() {
        synchronized (watched) {
            disposed = true;
            watched.clear();
        }
        Snapshots.removeWriteListener(this);
    }

    @Override
    public void onWrite(Object state) {
        ArrayList<Object> hit = new ArrayList<>();
        synchronized (watched) {
            for (Map.Entry<Object, Set<Object>> entry : watched.entrySet()) {
                if (entry.getValue().contains(state)) {
                    hit.add(entry.getKey());
                }
            }
        }
        for (Object channel : hit) {
            ((ResultSink) channel).complete(Unit.INSTANCE);
        }
    }
}
