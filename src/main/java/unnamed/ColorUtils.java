/*
 * Static colour and modifier helpers, most of which forward one call to Color2, ListKt or
 * ModifierOps, often under several names for the same call. The five shape constants all hold the
 * single RectShape instance under different types. padding clears masked axes before delegating,
 * and drawBehind builds its own layout modifier that measures the child and places it at an offset
 * read from a callback.
 */
package unnamed;

import android.graphics.Paint;
import java.util.List;

public class ColorUtils {
    public static final ShapeSpec rectangleShape = RectShape.INSTANCE;
    public static final SurfaceShape rectShape = RectShape.INSTANCE;
    public static final PlainShape rectangle = RectShape.INSTANCE;
    public static final RectShape RECTANGLE = RectShape.INSTANCE;
    public static final RectShape defaultShape = RectShape.INSTANCE;
    /**
     * Both lists are non-final and stay null until assigned.
     */
    public static List defaultColors;
    public static List palette;
    public static long withAlpha(float p0, long p1){
        return Color2.withAlpha(p0, p1);
    }
    public static long toColor(long p0){
        return Color2.fromArgbLong(p0);
    }
    public static long color(long p0){
        return Color2.fromArgbLong(p0);
    }
    public static Paint toPaint(PaintHolder p0) {
        return p0.value;
    }
    public static long fromArgb(long p0){
        return Color2.fromArgbLong(p0);
    }
    /**
     * Same ListKt.tone call as textColorFor, with the flag fixed at false.
     */
    public static long colorFor(float p0) {
        return ListKt.tone(p0, false);
    }
    public static long textColorFor(float p0, boolean p1) {
        return ListKt.tone(p0, p1);
    }
    public static Modifier4 border(Object modifier, float width, long color, Object shape) {
        return ModifierOps.border(modifier, width, color, shape);
    }
    public static long contentColorFor(long p0) {
        return Color2.onColor(p0);
    }
    public static long f(long p0){
        return Color2.fromArgbLong(p0);
    }
    public static long colorFromArgb(long p0) {
        return Color2.fromArgbLong(p0);
    }
    public static long compositeOver(long p0, long p1){
        return Color2.compositeOver(p0, p1);
    }
    /**
     * Arguments reach Color2.lerp as (p2, p1, p0): the second colour first, then the first, then
     * the fraction.
     */
    public static long blend(float p0, long p1, long p2) {
        return Color2.lerp(p2, p1, p0);
    }
    public static Modifier4 offset(BaseModifier p0, float x, float y) {
        return ModifierOps.offset(p0, x, y);
    }
    /** mask bit 0 / 1 leave horizontal / vertical padding out (0). */
    public static Modifier4 padding(BaseModifier p0, float horizontal, float vertical, int mask) {
        // Example: padding(m, 8, 4, 1) passes 0 and 4, and mask 3 passes 0 for both axes.
        return ModifierOps.padding(p0, (mask & 1) != 0 ? 0.0f : horizontal, (mask & 2) != 0 ? 0.0f : vertical);
    }
    /**
     * Modifier.offset(block) (HintComposables.ProgressIndicator's first modifier, with ProgressDraw): the content is
     * placed at block's packed IntOffset (x high, y low), read when it is placed. GUESS: the role is inferred from that use.
     */
    public static Modifier4 drawBehind(ActionFunction p0){
        return Modifier4.combine(NoOpModifier.INSTANCE, (Modifier4 & ComposeTypes.LayerMeasuring) (scope, inner, c) -> {
            // The child is measured with the incoming constraints unchanged, and the layout
            // reports exactly the child's width and height.
            Placeable p = inner.measure(c);
            return scope.layout(p.width, p.height, null, (java.util.function.Consumer<PlacementScope>) s -> {
                // The offset callback runs inside the placement block, not during measurement.
                long o = (Long) p0.invoke(scope);
                // The high 32 bits give x and the low 32 bits, cast to int, give y; (5L << 32) | 7
                // places the child at (5, 7).
                s.placeRelative(p, (int) (o >> 32), (int) o);
            });
        });
    }
    /** Modifier.onKeyEvent(handler): a key node that hands each key event to p1 (Boolean result). */
    public static Modifier3 onKeyEvent(Modifier3 p0, ActionFunction p1){
        return Modifier4.combine(p0, new KeyInputElement(p1));
    }
    public static long contentColor(long p0) {
        return Color2.onColor(p0);
    }
}
