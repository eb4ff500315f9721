/*
 * Holds two mutable public fields: a float value and an untyped shift.
 */
package unnamed;

public class BaselineShiftSpan {
    public float value;
    public Object shift;
}
