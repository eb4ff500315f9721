/*
 * Two shared instances built once at class load.
 */
package unnamed;

public abstract class DefaultSpacing {

    public static final BoundsHolder SMALL = new BoundsHolder((byte) 5);
    public static final AppInitializer LARGE = new AppInitializer((byte) 3);

}
