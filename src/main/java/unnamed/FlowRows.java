package unnamed;

public final class FlowRows {

    private FlowRows() {
    }

    /** FlowRow's policy for its horizontal arrangement (within a line) and vertical one (between lines). */
    public static FlowMeasurePolicy measurePolicy(Object horizontalArrangement, Object verticalArrangement, Composer composer, int changed) {
        return new FlowMeasurePolicy((HorizontalArrangement) horizontalArrangement,
                verticalArrangement instanceof VerticalArrangement ? (VerticalArrangement) verticalArrangement : null);
    }
}
