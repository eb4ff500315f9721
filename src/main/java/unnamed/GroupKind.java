package unnamed;

/** The kind of a board region a hint names (RegionDescriptor): a box, a row or a column, in that order. */
public enum GroupKind {
    BOX,
    ROW,
    COLUMN
}
