package unnamed;

/**
 * A grid's measured-item provider as SwitchPredicate kind 5 reads it (no file builds that kind; ItemGrid measures
 * through LayoutMeasurer): r gives the item at index placed with the given
 * constraints in lane (slot) lane over span slots; d is the spacing between lanes it is placed with. In this
 * engine the grid's items compose in a plain column, so the item is the placement record itself. GUESS.
 */
public final class y91 {
    public final int d;

    public y91(int d) {
        this.d = d;
    }

    public Item r(int index, long constraints, int lane, int span, int spacing) {
        return new Item(index, new BoxedConstraints(constraints), lane, span, spacing);
    }

    /** One item placed in the grid. */
    public static final class Item {
        public final int index;
        public final BoxedConstraints constraints;
        public final int lane;
        public final int span;
        public final int spacing;

        Item(int index, BoxedConstraints constraints, int lane, int span, int spacing) {
            this.index = index;
            this.constraints = constraints;
            this.lane = lane;
            this.span = span;
            this.spacing = spacing;
        }
    }
}
