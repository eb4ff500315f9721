package unnamed;

/** Marker of a read-only collection that knows its size (Kotlin's KMappedMarker family). */
public interface SizedCollection {
}
