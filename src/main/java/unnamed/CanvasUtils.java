package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class CanvasUtils {

    private CanvasUtils() {
    }


    public static Modifier4 fillFraction(Object a0, float a1) {
        return ModifierOps.fillMaxWidth(a0, a1);
    }

    public static Modifier4 maxWidth(Object a0, float a1) {
        return ModifierOps.widthIn(a0, Float.NaN, a1);
    }
}
