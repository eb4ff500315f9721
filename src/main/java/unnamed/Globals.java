/*
 * Holds a shared StyleDelegate instance and a static Boolean that starts null.
 */
package unnamed;

public abstract class Globals {
    public static final StyleDelegate defaultInstance = new StyleDelegate(new StyleSource((byte) 8), (byte) 1);
    public static Boolean cachedFlag;
}
