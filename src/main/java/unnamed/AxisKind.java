package unnamed;

/**
 * What a unit of a region puzzle's grid is: a region, a row or a column.
 */
public enum AxisKind {
    REGION,
    ROW,
    COLUMN
}
