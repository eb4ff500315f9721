package unnamed;

/**
 * A value with a size along the main axis (an arrangement); ArrangementAdapter's supertype.
 */
public interface Sized {
}
