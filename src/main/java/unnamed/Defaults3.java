/*
 * Exposes Color3's default colour as a constant read once at class load.
 */
package unnamed;

public abstract class Defaults3 {
    public static final long defaultValue;

    static {
        int flags = Color3.flags;
        defaultValue = Color3.defaultColor;
    }
}
