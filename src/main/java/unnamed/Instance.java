/*
 * Holds the single shared StateFactory2 subclass object in INSTANCE.
 */
package unnamed;

public final class Instance extends StateFactory2 {
    public static final Instance INSTANCE = new Instance();
}
