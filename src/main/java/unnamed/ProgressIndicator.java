package unnamed;

/**
 * Progress indicators: circular is the indeterminate spinner (see SpinnerDefaults.SpinnerContent).
 * Under the same name the files reach the surface helpers: resolveValue (the surface colour at a
 * tonal elevation) and decorate (shadow, border, background and clip of a surface).
 */
public abstract class ProgressIndicator {

    public static void circular(Modifier4 modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed) {
        SpinnerDefaults.SpinnerContent((Modifier) modifier, color, strokeWidth, trackColor, strokeCap, composer, changed);
    }

    /**
     * The colour a surface of color shows at tonalElevation: the app's theme has no surface tint,
     * so the colour stays as given at every elevation.
     */
    public static long resolveValue(long color, float tonalElevation, mo0 composer) {
        return color;
    }

    /** modifier with the surface look: a shadow of shadowPx, the border, the background colour, clipped to shape. */
    public static Modifier3 decorate(Modifier3 modifier, Options shape, long color, Object border, float shadowPx) {
        Object m = modifier;
        if (shadowPx > 0.0f) {
            kotlin.jvm.functions.Function1<Object, kotlin.Unit> shadow = scopeObj -> {
                DrawScope scope = (DrawScope) scopeObj;
                android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
                paint.setColor(0x01000000);
                paint.setShadowLayer(shadowPx, 0.0f, shadowPx / 2.0f, 0x33000000);
                scope.nativeCanvas.drawRect(0.0f, 0.0f, DrawScope.xOf(scope.size), DrawScope.yOf(scope.size), paint);
                return kotlin.Unit.INSTANCE;
            };
            m = ModifierOps.drawBehind(m, shadow);
        }
        if (border instanceof BorderStroke) {
            BorderStroke stroke = (BorderStroke) border;
            m = ModifierOps.border(m, stroke.width, stroke.brush, shape);
        }
        return ModifierOps.clip(ModifierOps.background(m, color, shape), shape);
    }
}
