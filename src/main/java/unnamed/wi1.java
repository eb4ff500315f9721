package unnamed;

/**
 * Base of the composer's marker objects; no members of its own. It carries the names the files
 * give the empty marker's type (Empty2, EmptySentinel, EmptyValue, EmptyHolder, SentinelValue, Sentinel,
 * RememberMarker, SlotMarker).
 */
public abstract class wi1 extends r22 implements Empty2, EmptySentinel, EmptyValue, EmptyHolder, SentinelValue, Sentinel, RememberMarker, SlotMarker {
}
