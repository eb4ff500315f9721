package unnamed;

/**
 * The behaviour a BaseView subclass supplies for its view (no member is called through this type
 * yet).
 */
public interface ViewCallbacks {
}
