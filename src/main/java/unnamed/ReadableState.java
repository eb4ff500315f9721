package unnamed;

/**
 * A value that can be read; reads made while a composition or an observer runs are recorded.
 */
public interface ReadableState {
    Object getValue();
}
