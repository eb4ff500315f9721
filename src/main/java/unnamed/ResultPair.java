/*
 * Holds a boolean state and a canvas together as one immutable pair.
 */
package unnamed;

public final class ResultPair {
    public final BooleanState second;
    public final Canvas2 first;

    public ResultPair(BooleanState range, Canvas2 measured2) {
        this.second = range;
        this.first = measured2;
    }
}
