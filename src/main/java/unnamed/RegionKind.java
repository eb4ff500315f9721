package unnamed;

/** What a group of squares is: a row, a column or a coloured region. */
public enum RegionKind {
    ROW,
    COLUMN,
    REGION
}
