package unnamed;

/**
 * The constraints a BoxWithConstraints gives its content, in dp (ConstraintsScope implements it).
 */
public interface ColumnScope {
    float maxWidth();

    float maxHeight();
}
