/*
 * Holds one mutable float, multiplier, with no other state or behaviour.
 */
package unnamed;

public class BaselineShift {
    public float multiplier;
}
