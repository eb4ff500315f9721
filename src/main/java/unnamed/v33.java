package unnamed;

/**
 * An open text context menu; close() dismisses it.
 */
public interface v33 {
    void close();
}
