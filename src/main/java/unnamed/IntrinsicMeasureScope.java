package unnamed;

/**
 * The scope of an intrinsic-size query: density and layout direction.
 */
public interface IntrinsicMeasureScope extends MeasureScope {
}
