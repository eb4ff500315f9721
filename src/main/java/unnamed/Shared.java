package unnamed;

/**
 * The state observation statics under another name; see Snapshots.
 */
public final class Shared extends Snapshots {
    private Shared() {
    }
}
