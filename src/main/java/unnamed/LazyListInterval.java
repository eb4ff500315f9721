package unnamed;

/**
 * One run of a lazy list's items (Compose's LazyListInterval): key (a function of the index within the run, or null
 * for the default key), type (the content type, a function of the same index) and item (the item's composable
 * content: item scope, index, composer, changed).
 */
public final class LazyListInterval {
    public final Object key;
    public final Object type;
    public final Object item;

    public LazyListInterval(Object key, Object type, Object item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }

    /** The key of the run's item localIndex, or null where the run has no key function. */
    public final Object keyAt(int localIndex) {
        return this.key == null ? null : Composer.call(this.key, localIndex);
    }

    /** The content type of the run's item localIndex (null where the run has no type function). */
    public final Object typeAt(int localIndex) {
        return this.type == null ? null : Composer.call(this.type, localIndex);
    }
}
