/*
 * An immutable pair of `LazyValue2` values. Both are dereferenced before being stored, so a null
 * argument fails at construction.
 */
package unnamed;

public final class SlotPair {
    public final LazyValue2 first;
    public final LazyValue2 second;

    public SlotPair(LazyValue2 lazyValue2, LazyValue2 lazyValue22) {
        lazyValue2.getClass();
        lazyValue22.getClass();
        this.first = lazyValue2;
        this.second = lazyValue22;
    }
}
