package unnamed;

/**
 * The owner of a layout tree (the host view) as the obfuscated files see it: its read observer.
 */
public interface b5 {
    OwnerSnapshotObserver getSnapshotObserver();
}
