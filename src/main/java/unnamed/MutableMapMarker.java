package unnamed;

/** Marks the type for Kotlin's view of it (read-only or mutable collection, iterator, entry...); no members. */
public interface MutableMapMarker {
}
