/*
 * Names the two directions an axis can run: vertical or horizontal.
 */
package unnamed;

public enum AxisOrientation {
    Vertical,
    Horizontal
}
