package unnamed;

/**
 * The snapshot manager: c, its lock (Snapshots.lock), the ids of new snapshots, taking a new
 * snapshot from the global one (b) and advancing the global snapshot (c()).
 */
public final class SnapshotManager {
    public static final Object c = Snapshots.lock;
    private static long nextId = 2L;

    private SnapshotManager() {
    }

    /** A new snapshot id, above every id given before (the global snapshot starts with 1). */
    public static long nextId() {
        synchronized (c) {
            return nextId++;
        }
    }

    /**
     * Takes a new snapshot: block (GestureMapper kind 4 around a factory) makes it from the ids of
     * the snapshots open now, whose writes it must not see, and adds it to them. The global snapshot
     * then takes a new id, so its writes from here on are records the new snapshot does not see.
     */
    public static Object b(ActionFunction block) {
        // All under the lock, so no global write lands between the take and the global's new id.
        synchronized (c) {
            Object snapshot = block.i(Shared.current);
            Snapshots.global.id = nextId++;
            return snapshot;
        }
    }

    /** Advances the global snapshot: a new id, and the states written since the last advance go to the apply observers. */
    public static void c() {
        synchronized (c) {
            Snapshots.global.id = nextId++;
        }
        Snapshots.advance();
    }
}
