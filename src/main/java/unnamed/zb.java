package unnamed;

public class zb {

    /**
     * The glow of a gradient style behind the content: its glow colour (none: the modifier as it is) as a rounded
     * rectangle over the content's bounds, corners and blur radius dp (CrosswordCluePanel's selected cell and keys).
     */
    public static Modifier4 d(Object modifier, GradientBrush style, float radius) {
        if (style == null || style.glowColor == null) {
            return Modifier4.wrap(modifier);
        }
        final long glow = style.glowColor.value;
        kotlin.jvm.functions.Function1<Object, kotlin.Unit> block = scopeObj -> {
            DrawArea scope = (DrawArea) scopeObj;
            GlowPainter.drawGlow(scope, glow, 0L, scope.size, radius * scope.density, radius);
            return kotlin.Unit.INSTANCE;
        };
        return ModifierOps.drawBehind(modifier, block);
    }
}
