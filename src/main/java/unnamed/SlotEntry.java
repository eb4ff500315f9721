/*
 * Pairs a LambdaCache with two fixed objects, an index that can change after construction and a
 * Color3 owner that starts null.
 */
package unnamed;

public final class SlotEntry {
    public final LambdaCache lambdaCache;
    public final Object first;
    public final Object second;
    public int index;
    public Color3 owner;

    public SlotEntry(LambdaCache lambdaCache, int index, Object first, Object second) {
        this.lambdaCache = lambdaCache;
        this.first = first;
        this.second = second;
        this.index = index;
    }
}
