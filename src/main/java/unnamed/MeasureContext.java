package unnamed;

/**
 * The measure scope a lazy layout node gets.
 */
public interface MeasureContext extends MeasureScope {
}
