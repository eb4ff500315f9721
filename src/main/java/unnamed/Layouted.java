package unnamed;

/**
 * Something a layout pass places (an arrangement); ArrangementAdapter's supertype.
 */
public interface Layouted {
}
