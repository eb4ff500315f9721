package unnamed;

/**
 * A composition as its host holds it: content can be set, and it can be disposed.
 */
public interface CompositionCallbacks {
    void setContent(Object content);

    void dispose();
}
