/*
 * One static, mutable vector image slot, null until something assigns it.
 */
package unnamed;

public class IconCache {
    public static VectorImage formatListNumbered;
}
