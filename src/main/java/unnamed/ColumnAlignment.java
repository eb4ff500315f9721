package unnamed;

/**
 * A column's horizontal alignment under another name; AlignmentValue is one.
 */
public interface ColumnAlignment {
}
