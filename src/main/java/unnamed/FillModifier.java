/*
 * A modifier element that builds a FractionalSizeMeasurePolicy node and copies its direction and
 * fraction onto it. create makes a fresh node and fills it through update, and update sets both of
 * the node's fields again.
 */
package unnamed;

/**
 * The fill element (fillMaxWidth direction 1, fillMaxHeight 0, fillMaxSize 2, at a fraction of the incoming maximum):
 * its node is the first commit's fill node, FractionalSizeMeasurePolicy (orientation Horizontal, Vertical or Both).
 */
public class FillModifier extends wp1 {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;
    public static final int BOTH = 2;
    public final int direction;
    public final float fraction;

    public FillModifier(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public qp1 create() {
        FractionalSizeMeasurePolicy node = new FractionalSizeMeasurePolicy();
        // Filling the new node through update means a created node and an updated node end up with
        // the same settings.
        update(node);
        return node;
    }

    @Override
    public void update(Node node) {
        FractionalSizeMeasurePolicy fill = (FractionalSizeMeasurePolicy) node;
        // Direction 0 maps to Vertical and 1 to Horizontal. Every other value, 2 included, falls
        // through to Both.
        fill.orientation = direction == VERTICAL ? Orientation.Vertical
                : direction == HORIZONTAL ? Orientation.Horizontal : Orientation.Both;
        fill.fraction = fraction;
    }

    /**
     * equals and hashCode both cover direction and fraction, so two elements built with the same
     * pair compare equal.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof FillModifier && ((FillModifier) other).direction == direction
                && ((FillModifier) other).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return direction * 31 + Float.hashCode(fraction);
    }

    @Override
    public String toString() {
        return "fill(" + direction + ", " + fraction + ")";
    }
}
