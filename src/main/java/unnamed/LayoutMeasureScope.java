package unnamed;

/**
 * Measure scope under another name (MeasureScopeDelegate wraps one).
 */
public interface LayoutMeasureScope extends MeasureInput {
}
