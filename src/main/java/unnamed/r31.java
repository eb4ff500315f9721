/*
 * Empty class built from four floats, with no fields or methods.
 */
package unnamed;

public class r31 {
    public r31(float p0, float p1, float p2, float p3) {}
}
