package unnamed;

/**
 * The child a lazy layout node measures.
 */
public interface MeasurableItem extends Measurable {
}
