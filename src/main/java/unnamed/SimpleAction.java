package unnamed;

/**
 * An action run for its effect only.
 */
public interface SimpleAction {
    void perform();
}
