package unnamed;

import java.util.List;

/**
 * A snapshot list state as the board gesture code types it (the arrow board's exit animations): ru2 is one.
 * Reads and changes go through the list, which records reads and invalidates its readers.
 */
public interface SnapshotHolder extends List<Object> {
}
