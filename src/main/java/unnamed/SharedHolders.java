/*
 * Holds one shared q50 and one shared yo0, created once when the class is initialised.
 */
package unnamed;

public abstract class SharedHolders {
    public static final q50 sharedFirst = new q50();
    public static final yo0 sharedSecond = new yo0();
}
