package unnamed;

/** Kotlin's collection helpers under the name its callers use (see ListUtils2 / CollectionUtils). */
public final class ArrayConversions extends ListUtils2 {
    private ArrayConversions() {
    }
}
