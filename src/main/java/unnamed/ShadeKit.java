package unnamed;

public final class ShadeKit {

    /** A background of the colour (rectangle). */
    public static Modifier4 tint(Object modifier, long color) {
        return ModifierOps.background(modifier, color, null);
    }
}
