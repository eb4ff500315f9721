/*
 * Holds an x and a y float: createState makes a FloatPairNode with both values and restoreState
 * copies them onto an existing one.
 */
package unnamed;

final class FloatPair extends StateHolder2 {
    public final float x;
    public final float y;

    @Override
    public final Node createState() {
        FloatPairNode node = new FloatPairNode();
        node.x = this.x;
        node.y = this.y;
        return node;
    }

    public FloatPair(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode of x is multiplied by 31 and that of y is added, so swapping x and y
        // usually changes the hash.
        int result = Float.hashCode(this.x);
        result = 31 * result + Float.hashCode(this.y);
        return result;
    }

    @Override
    public final void restoreState(Node node) {
        FloatPairNode node2 = (FloatPairNode) node;
        node2.x = this.x;
        node2.y = this.y;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FloatPair) {
            FloatPair o = (FloatPair) other;
            // Both coordinates go through Dp.areEqual rather than ==.
            if (Dp.areEqual(this.x, o.x) && Dp.areEqual(this.y, o.y)) {
                return true;
            }
            return false;
        }
        return false;
    }
}
