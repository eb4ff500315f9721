/*
 * Holds one mutable int field a, which starts at zero.
 */
package unnamed;

public class up0 {
    public int a;
}
