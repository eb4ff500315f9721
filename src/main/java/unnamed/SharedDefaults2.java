/*
 * Holds one shared AppInitializer created with kind byte 2.
 */
package unnamed;

public abstract class SharedDefaults2 {
    public static final AppInitializer DEFAULT = new AppInitializer((byte) 2);
}
