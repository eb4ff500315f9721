/*
 * Wraps a ChangeListener with a mode chosen at construction.
 */
package unnamed;

public final class MappingFunction implements ChangeListener {
    public final byte mode;
    public final ChangeListener delegate;

    public MappingFunction(ChangeListener changeListener, byte mode) {
        this.mode = mode;
        this.delegate = changeListener;
    }

    @Override
    public final Object invoke(Object o) {
        // Mode 0 treats the argument as a SnapshotInput and records the returned snapshot's id in
        // SnapshotHolder.openIds under SnapshotHolder.lock before returning it; other modes pass
        // the argument as a Long to the delegate unchanged.
        switch (this.mode) {
            case 0: {
                SnapshotEntry snapshot = (SnapshotEntry) this.delegate.invoke((SnapshotInput) o);
                synchronized (SnapshotHolder.lock) {
                    SnapshotHolder.openIds = SnapshotHolder.openIds.plusId(snapshot.getId());
                }
                return snapshot;
            }
            default: {
                Long value = (Long) o;
                return this.delegate.invoke(value);
            }
        }
    }
}
