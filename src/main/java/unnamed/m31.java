package unnamed;

/** Marks iterators of Kotlin's read-only collections (the obfuscated KMappedMarker). */
public interface m31 {
}
