package unnamed;

/**
 * An alignment along one or both axes (Alignments.defaultAlignment's type); AlignmentValue is one.
 */
public interface AxisAlignment {
}
