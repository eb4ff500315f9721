package unnamed;

/**
 * The state observation calls under another name; see Snapshots.
 */
public final class SnapshotUtils extends Snapshots {
    private SnapshotUtils() {
    }
}
