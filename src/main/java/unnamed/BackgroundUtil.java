package unnamed;

public class BackgroundUtil {
    /** Modifier.background in the shape: p1 is a packed colour (boxed long) or a brush. */
    public static UiModifier background(UiModifier p0, Object p1, uq2 p2){
        if (p1 instanceof Number) {
            return ModifierOps.background(p0, ((Number) p1).longValue(), p2);
        }
        return ModifierOps.background(p0, p1, p2, 1.0f);
    }
}
