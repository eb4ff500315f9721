package unnamed;

/** Modifier.shadow(elevation, shape) under the game screen's name (ShadowModifiers.shadow). */
public class ShadowKit {
    public static Modifier4 shadow(Modifier4 modifier, float elevation, Object shape) {
        return ShadowModifiers.shadow(modifier, elevation, shape);
    }
}
