package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Runs a block recording the snapshot states it reads, and registers those reads with its manager so the given
 * channel hears of their next write (snapshotFlow's reader, kind 2). flag: the constructor's second argument (false for snapshotFlow).
 */
public final class ObservedReader {
    public final byte kind;
    public final boolean flag;
    /** The ObserverManager the reads are registered with; null once disposed. */
    public Object manager;

    public ObservedReader(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /** The block's value; the states it read are watched for changes, signalled on changes. */
    public Object track(Object changes, Object block) {
        Set<Object> reads = Collections.newSetFromMap(new IdentityHashMap<>());
        Object value = Snapshots.observeReads(reads::add, block);
        if (manager instanceof DefaultObserverManager) {
            ((DefaultObserverManager) manager).register(changes, reads);
        }
        return value;
    }
}
