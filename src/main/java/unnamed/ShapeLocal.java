package unnamed;

/**
 * The composition local holding the theme's shapes (LocalShapes); outside a theme it holds the
 * default shape set.
 */
public final class ShapeLocal {
    public static final LocalKey local = LocalKey.withDefault("LocalShapes", new ShapeSpec());

    private ShapeLocal() {
    }
}
