package unnamed;

/**
 * Measure policy under another name; the names form one line of interfaces so that a policy
 * passes as each (RowColumnMeasurePolicy and BoxMeasurePolicy.Impl implement the last).
 */
public interface BoxPolicy extends MeasurePolicy {
}
