package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class Surfaces {

    private Surfaces() {
    }


    public static Modifier4 background(Object a0, Object a1, Object a2) {
        return ModifierOps.background(a0, a1, a2, 1.0f);
    }

    public static Modifier4 background(Object a0, long a1, Object a2) {
        return ModifierOps.background(a0, a1, a2);
    }
    /** AlertDialog (see AlertDialogs.alertDialog). */
    public static void alertDialog(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton,
            Object title, Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor,
            Object properties, Composer composer, int changed, int defaults) {
        AlertDialogs.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
                iconColor, titleColor, textColor, properties, composer, changed, defaults);
    }

    /**
     * Surface(modifier, shape, color, contentColor, content): the content in a box filled with
     * color and clipped to shape (defaults bit 1: rectangle). The content colour is not provided
     * to the content here (callers give their text colours themselves).
     */
    public static void surface(Object modifier, Object shape, long color, long contentColor, Object content, Composer composer, int changed, int defaults) {
        Object s = (defaults & 2) != 0 || shape == null ? RectShape.INSTANCE : shape;
        Modifier4 m = ModifierOps.clip(ModifierOps.background(modifier == null ? NoOpModifier.INSTANCE : modifier, color, s), s);
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> inBox = (scope, c, flags) -> Composer.call(content, c, flags);
        Draw.box(m, AlignmentValue.TopStart, inBox, composer, changed & 0xE, 0);
    }

    /** background(brush, shape, alpha) in default form (shape 2: the rectangle, alpha 4: 1). */
    public static Modifier4 backgroundBrush(Object modifier, Object brush, Object shape, int defaults) {
        return ModifierOps.background(modifier, brush, (defaults & 2) != 0 || shape == null ? RectShape.INSTANCE : shape, 1.0f);
    }
}
