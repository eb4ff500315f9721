package unnamed;

/** A snapshot of a config that ConfigSnapshotWrapper wraps as a boolean element. */
public interface ConfigSnapshot {
}
