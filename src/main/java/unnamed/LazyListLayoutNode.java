/*
 * Layout node for a lazy list that answers beyond-bounds questions from its orientation,
 * reverseLayout flag and item provider, and otherwise passes measurement straight through.
 * createNode publishes this node as the value of a single-entry map. canScrollInDirection maps a
 * direction code to a forward or backward sense, and canScrollBeyondBounds uses that sense to ask
 * whether items remain past a given interval.
 */
package unnamed;

public final class LazyListLayoutNode extends NodeBase implements ValueProvidingNode, MeasuringModifier {

    public static final BeyondBoundsKey DEFAULT_PROVIDER = new BeyondBoundsKey();

    public LayoutAxis orientation;
    public boolean reverseLayout;
    public ItemRangeInfo itemProvider;
    public ScrollPositionState scrollPosition;

    @Override
    public final MiscUtils createNode() {
        ScrollConfig config = ScrollDefaults.DefaultScrollConfig;
        SingleValueMap node = new SingleValueMap((byte) 1);
        MutableValue provideScrollState = (MutableValue) node.entry;
        provideScrollState.setValue(this);
        return node;
    }

    /**
     * Code 1 yields false and 2 yields true; 5 and 6 follow reverseLayout directly; 3 and 4 also
     * depend on the layout direction ordinal, so code 3 with ordinal 0 returns reverseLayout; any
     * other code fails.
     */
    public final boolean canScrollInDirection(int AXIS) {
        if (AXIS != 1) {
            if (AXIS == 2) {
                return true;
            } else if (AXIS == 5) {
                return this.reverseLayout;
            } else if (AXIS == 6) {
                return !this.reverseLayout;
            } else if (AXIS == 3) {
                switch (EmptyArrays.requireNode(this).layoutDirection.ordinal()) {
                    case 0:
                        return this.reverseLayout;
                    case 1:
                        return !this.reverseLayout;
                    default:
                        ThrowHelpers.failUnexpected();
                        return false;
                }
            } else if (AXIS == 4) {
                switch (EmptyArrays.requireNode(this).layoutDirection.ordinal()) {
                    case 0:
                        return !this.reverseLayout;
                    case 1:
                        return this.reverseLayout;
                    default:
                        ThrowHelpers.failUnexpected();
                        return false;
                }
            } else {
                ThrowHelpers.failWith("Lazy list does not support beyond bounds layout for the specified direction");
                return false;
            }
        }

        return false;
    }

    public final boolean canScrollBeyondBounds(IndexInterval info, int AXIS) {
        boolean lookingFor;

        // Codes 5 and 6 apply unless the list is horizontal, 3 and 4 unless it is vertical, and 1
        // and 2 always apply.
        if (AXIS == 5 || AXIS == 6)
            lookingFor = (this.orientation != LayoutAxis.Horizontal);
        else if (AXIS == 3 || AXIS == 4)
            lookingFor = (this.orientation != LayoutAxis.Vertical);
        else if (AXIS == 1 || AXIS == 2) {
            lookingFor = true;
        } else {
            ThrowHelpers.failWith("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }

        if (!lookingFor) return false;

        // A forward sense checks for items after the interval and a backward one for items before
        // it: with 10 items, an interval ending at 8 can extend, but one ending at 9 cannot.
        return this.canScrollInDirection(AXIS) ? info.end < (this.itemProvider.getItemCount() - 1) : info.start > 0;
    }

    @Override
    public final MeasureOutcome measure(MeasureContext MEASURE_SCOPE, MeasurableItem measurable, long MEASUREMENT_CONSTRAINTS) {
        // The child is measured with the same constraints, and its size is reported unchanged with
        // no alignment lines.
        PlacedItem placeable = measurable.measure(MEASUREMENT_CONSTRAINTS);

        int width = placeable.width;
        int height = placeable.height;

        PlacementLambda block = new PlacementLambda(placeable, (byte) 3);
        EmptyCollections EMPTY_MAP = EmptyCollections.EMPTY_MAP;

        return MEASURE_SCOPE.createWithDefault(width, height, EMPTY_MAP, block);
    }
}
