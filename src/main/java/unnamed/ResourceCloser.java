/*
 * Single-method interface for releasing a resource through close.
 */
package unnamed;

public interface ResourceCloser {
    void close();
}
