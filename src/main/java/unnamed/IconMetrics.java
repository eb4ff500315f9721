/*
 * A mutable holder for one float size, read and written directly.
 */
package unnamed;

public class IconMetrics {
    public float size;
}
