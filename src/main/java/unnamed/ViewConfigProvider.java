package unnamed;

/**
 * The touch values a view's configuration gives, in pixels for its display (ViewConfigurationAdapter).
 */
public interface ViewConfigProvider {
    float getMaximumFlingVelocity();

    float getTouchSlop();
}
