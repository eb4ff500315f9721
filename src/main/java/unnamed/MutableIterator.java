package unnamed;

/** Marks collections, entries and iterators that stand for Kotlin's read-only types. */
public interface MutableIterator {
}
