/*
 * Draws soft glows and gradient fills for cards unless the classic theme is active. drawGlow
 * paints three rounded rectangles around a box, each with its own spread and alpha. The modifier
 * helpers attach draw layers that do the shadowing. A brush with a fallback colour gets a coloured
 * shadow, and a brush without one gets a padding shadow instead. createColors builds a two-colour
 * gradient across a size. The remaining public methods accept loosely typed colours, modifiers and
 * brush styles and pass them on to these.
 */
package unnamed;

import java.util.List;

public abstract class ShadowUtils {
    public static final int DefaultMode = 0;
    /** DefaultMode under the name ToggleStyles reads (only to load the class). */
    public static final int tag = DefaultMode;
    public static final long DefaultColor = FloatMath.fromArgb(1075909727);
    
    /**
     * Each layer grows the box by spread × factor on every side and adds the same amount to the
     * corner radius. Example: spread 10 px with factor 0.66 gives 6.6, which moves topLeft by −6.6
     * on each axis, grows each dimension by 13.2 and raises the radius by 6.6. That layer's alpha
     * is 0.3 × the base alpha.
     */
    public static final void drawGlow(final DrawScope drawScope, final long color, final long n, final long n2, final float n3, final float n4) {
        drawScope.getClass();
        if (ThemeSelector.isClassicTheme()) {
            return;
        }
        float n5;
        // An opaque colour gets a base alpha of 0.5, so its outermost layer has alpha 0.5 × 0.2 =
        // 0.1. A translucent colour keeps its own alpha as the base.
        if (Color2.alpha(color) < 1.0f) {
            n5 = Color2.alpha(color);
        }
        else {
            n5 = 0.5f;
        }
        // Layers are drawn outermost first: full spread at 0.2 of the base alpha, then 0.66 at
        // 0.3, then 0.33 at 0.5. The inner, stronger rings therefore paint over the fainter outer
        // ones.
        for (final Pair pair : (List<Pair>)ListUtils2.asList(new Pair[] { new Pair(1.0f, 0.2f), new Pair(0.66f, 0.3f), new Pair(0.33f, 0.5f) })) {
            final float floatValue = ((Number)pair.first).floatValue();
            final float floatValue2 = ((Number)pair.second).floatValue();
            final float n6 = drawScope.toPx(n4) * floatValue;
            final long withAlpha = Color2.withAlpha(floatValue2 * n5, color);
            // Points and sizes are two floats packed in a long, with x or width in the high 32
            // bits and y or height in the low 32 bits.
            final float left = Float.intBitsToFloat((int) (n >> 32)) - n6;
            final float top = Float.intBitsToFloat((int) (n & 0xFFFFFFFFL)) - n6;
            final long topLeft = (long)Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xFFFFFFFFL;
            final float width = Float.intBitsToFloat((int) (n2 >> 32));
            final float n8 = 2.0f * n6;
            final float height = Float.intBitsToFloat((int) (n2 & 0xFFFFFFFFL)) + n8;
            final long size = (long)Float.floatToRawIntBits(width + n8) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
            final float radius = n3 + n6;
            // The radius is packed into both halves, giving equal x and y corner radii.
            DrawScope.drawRoundRectWithDefaults(drawScope, withAlpha, topLeft, size, (long)Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xFFFFFFFFL, null, 0.0f, 240);
        }
    }
    
    public static final Modifier4 shadowModifier(final Modifier3 modifier4, final long n, final float n2, final float n3) {
        modifier4.getClass();
        return ComposeUtils2.withDrawLayer(modifier4, new DrawShadow(n2, n3, n));
    }
    
    public static Modifier4 paddingModifier(final Modifier4 modifier4, final float n) {
        modifier4.getClass();
        return ComposeUtils2.withDrawLayer(modifier4, new PaddingShadow(3.0f, n, (byte)0));
    }
    
    public static final Modifier4 brushShadowModifier(final Modifier4 modifier4, final GradientBrush gradientBrush, final float n) {
        modifier4.getClass();
        gradientBrush.getClass();
        final Color2 fallbackColor = gradientBrush.fallbackColor;
        if (fallbackColor != null) {
            // With a fallback colour, a colour shadow is drawn with 6.0 as its last argument.
            // Without one, or if that call returns null, a padding shadow is used.
            final Modifier4 shadowModifier = shadowModifier(modifier4, fallbackColor.value, n, 6.0f);
            if (shadowModifier != null) {
                return shadowModifier;
            }
        }
        return paddingModifier(modifier4, n);
    }
    
    /**
     * Classic theme: a flat shader built from the theme's brush colour. Otherwise, a two-colour
     * gradient runs through the centre, reaching ±(0.34202·n, 0.9396927·n) from it. Example: size
     * 100×200 gives n = (187.94 + 34.20) / 2 ≈ 111.07 and centre (50, 100). The start is then
     * about (87.99, 204.37) and the end about (12.01, −4.37).
     */
    public static final Shader3 createColors(final long size, final boolean darkTheme) {
        if (ThemeSelector.isClassicTheme()) {
            return new ClassicColorShader(ThemeSelector.selectColors(darkTheme, ThemeSelector.isClassicTheme()).brushColor);
        }
        final float abs = Math.abs(Float.intBitsToFloat((int) (size >> 32)) * 0.34202f);
        final float n = (Math.abs(Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) * 0.9396927f) + abs) / 2.0f;
        final float n2 = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        final float n3 = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) / 2.0f;
        final long vector2 = (long)Float.floatToRawIntBits(n2) << 32 | Float.floatToRawIntBits(n3) & 0xFFFFFFFFL;
        final List asList;
        if (darkTheme) {
            asList = ListUtils2.asList(new Color2[] { new Color2(FloatMath.fromArgbLong(4280556139L)), new Color2(FloatMath.fromArgbLong(4279373107L)) });
        }
        else {
            asList = ListUtils2.asList(new Color2[] { new Color2(FloatMath.fromArgbLong(4294176511L)), new Color2(FloatMath.fromArgbLong(4294963703L)) });
        }
        // half-diagonal offset along a 20 degree direction from the centre
        final float dx = 0.34202f * n;
        final float dy = 0.9396927f * n;
        final long start = Offset.plus(vector2, (long)Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xFFFFFFFFL);
        final long end = Offset.minus(vector2, (long)Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xFFFFFFFFL);
        return new Shader2(asList, start, end);
    }

    /** drawGlow under the name StateDispatcher calls (its scope read as nc0). */
    public static final void drawShadow(final nc0 scope, final Object color, final long topLeft, final long size, final float radius, final float spread) {
        // The colour may arrive as a Color2 or as a packed Number. Any other type fails the cast.
        drawGlow((DrawScope) scope, color instanceof Color2 ? ((Color2) color).value : ((Number) color).longValue(), topLeft, size, radius, spread);
    }

    /** shadowModifier under the name the grid boards call (a glow of color around the cell). */
    public static final Modifier4 glow(final Object modifier, final Object color, final float radius, final float inset) {
        long packed = color instanceof Color2 ? ((Color2) color).value : ((Number) color).longValue();
        return shadowModifier(Modifier4.wrap(modifier), packed, radius, inset);
    }

    /** brushShadowModifier under the names the boards call. */
    public static final Modifier4 glow(final Object modifier, final GradientBrush brush, final float radius) {
        return brushShadowModifier(Modifier4.wrap(modifier), brush, radius);
    }

    public static final Modifier4 shadow(final Object modifier, final GradientBrush brush, final float radius) {
        return brushShadowModifier(Modifier4.wrap(modifier), brush, radius);
    }

    /**
     * brushShadowModifier for a brush held as a StrokeStyle (the same start, end, size and fallback colour):
     * CipherPuzzle's letter boxes and WordWheelGame's pill.
     */
    public static final Modifier4 applyBorder(final Object modifier, final Object style, final float radius) {
        GradientBrush brush;
        if (style instanceof GradientBrush) {
            brush = (GradientBrush) style;
        } else {
            StrokeStyle stroke = (StrokeStyle) style;
            // A StrokeStyle is copied field by field into a new GradientBrush. Any style that is
            // neither type fails the cast.
            brush = new GradientBrush(stroke.startColor, stroke.endColor, stroke.size, stroke.fallbackColor);
        }
        return brushShadowModifier(Modifier4.wrap(modifier), brush, radius);
    }

    /** createColors under the name DaybookUi calls: the hero card's brush for its size (light text: dark colours). */
    public static final Shader3 heroBrush(final long size, final boolean lightText) {
        // lightText is passed as darkTheme, so true selects the darkTheme branch's colour pair.
        return createColors(size, lightText);
    }
}
