/*
 * Sets a sweep-gradient shader on the paint for a given packed size. It resolves the centre,
 * converts each colour to an ARGB int and then applies the alpha.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.SweepGradient;
import java.util.ArrayList;

/** A sweep gradient brush: the colours (boxed) go once round the centre (packed x, y; infinite = the area's middle). */
public class SweepGradientBrush extends ij {
    public final long center;
    public final ArrayList colors;

    public SweepGradientBrush(long center, ArrayList colors) {
        this.center = center;
        this.colors = colors;
    }

    @Override
    public void applyTo(long size, Paint paint, float alpha) {
        float cx = DrawScope.xOf(center);
        float cy = DrawScope.yOf(center);
        // A non-finite centre coordinate falls back to half the size on that axis; for a size of
        // 200 x 100 with an infinite centre, the sweep centres on (100, 50).
        if (Float.isInfinite(cx) || Float.isNaN(cx)) {
            cx = DrawScope.xOf(size) / 2.0f;
        }
        if (Float.isInfinite(cy) || Float.isNaN(cy)) {
            cy = DrawScope.yOf(size) / 2.0f;
        }
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            Object c = colors.get(i);
            long packed = c instanceof Color2 ? ((Color2) c).value : ((Number) c).longValue();
            argb[i] = Color2.toArgb(packed);
        }
        // Android's SweepGradient needs at least two colours, so a single colour is doubled to
        // give a solid fill.
        if (argb.length == 1) {
            argb = new int[]{argb[0], argb[0]};
        }
        paint.setShader(new SweepGradient(cx, cy, argb, null));
        paint.setAlpha(alphaByte(alpha));
    }
}
