package unnamed;

/** Shared drawing defaults under the name the grid text board reads: the rectangle shape (no rounding). */
public final class CommonDefaults {
    public static final RectShape rectangleShape = RectShape.INSTANCE;

    private CommonDefaults() {
    }
}
