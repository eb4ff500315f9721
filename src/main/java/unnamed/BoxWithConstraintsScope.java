package unnamed;

/**
 * What BoxWithConstraints gives its content under this name: the max width and height in dp (infinite when
 * unbounded). Every si is one.
 */
public interface BoxWithConstraintsScope {
    float getMaxWidth();

    float getMaxHeight();
}
