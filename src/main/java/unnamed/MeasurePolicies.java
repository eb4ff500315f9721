package unnamed;

/** Box measure policies by alignment (ScreenLambda kind 2's node): BoxMeasurePolicy.of under the name its caller uses. */
public final class MeasurePolicies {
    public static MeasurePolicy create(Object alignment, boolean propagateMinConstraints) {
        return (MeasurePolicy) BoxMeasurePolicy.of((Alignment) alignment, propagateMinConstraints);
    }
}
