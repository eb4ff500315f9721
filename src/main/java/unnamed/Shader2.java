/*
 * Builds an Android LinearGradient from boxed colours and two packed points, then installs it on a
 * Paint. shader resolves the points against the draw size each time it is called, so one brush
 * fits any area. applyTo sets both the shader and the alpha byte on the paint.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import java.util.List;

/** A linear gradient brush through boxed colours from start to end (infinite coordinates mean the area's edge). */
public class Shader2 extends ij implements PaintBrush, BrushSource, FillBrush, CellBrush {
    public final List colors;
    public final long start;
    public final long end;

    public Shader2(List colors, long start, long end) {
        this.colors = colors;
        this.start = start;
        this.end = end;
    }

    /**
     * An infinite coordinate becomes the matching edge: +inf gives edge and -inf gives 0. For
     * example, with a width of 200, +inf turns into 200.
     */
    private static float resolve(float v, float edge) {
        return Float.isInfinite(v) ? (v > 0 ? edge : 0.0f) : v;
    }

    public Shader shader(long size) {
        float w = DrawScope.xOf(size);
        float h = DrawScope.yOf(size);
        int[] argb = new int[this.colors.size()];
        for (int i = 0; i < argb.length; i++) {
            Object c = this.colors.get(i);
            // Each colour may be a Color3, a Color2 or a Number, and each is read as a packed
            // long.
            long packed = c instanceof Color3 ? ((Color3) c).value : c instanceof Color2 ? ((Color2) c).value : ((Number) c).longValue();
            argb[i] = Color2.toArgb(packed);
        }
        // LinearGradient needs at least two colours, so a single colour is doubled into a flat
        // gradient.
        if (argb.length == 1) {
            argb = new int[]{argb[0], argb[0]};
        }
        // Null positions spread the colours evenly, and CLAMP repeats the end colours past the two
        // points.
        return new LinearGradient(resolve(DrawScope.xOf(this.start), w), resolve(DrawScope.yOf(this.start), h),
                resolve(DrawScope.xOf(this.end), w), resolve(DrawScope.yOf(this.end), h), argb, null, Shader.TileMode.CLAMP);
    }

    @Override
    public void applyTo(long size, Paint paint, float alpha) {
        paint.setShader(shader(size));
        paint.setAlpha(alphaByte(alpha));
    }
}
