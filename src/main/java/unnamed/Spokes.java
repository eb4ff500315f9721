package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The wheel drawing's spokes (DrawLambda kind 1). GUESS (no body stands in any file): eight spokes, one every 45
 * degrees from the hub (a fifth of the radius) to the rim, drawn from the middle of the draw area.
 */
public class Spokes {
    public static final List<Spoke> SPOKES;
    /** The colour used when the drawing is given a colour set (GUESS: opaque black). */
    public static final long DEFAULT_CENTER = FloatMath.color(0xFF000000L);

    static {
        List<Spoke> spokes = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            spokes.add(new Spoke(i * 45.0F, 0.2F, 1.0F));
        }
        SPOKES = spokes;
    }

    /** Draws one spoke as a line of strokeWidth from spoke.from to spoke.to of radius, angle 0 up and clockwise. */
    public static void drawSpoke(DrawScope scope, int cap, Spoke spoke, float radius, long color, float strokeWidth) {
        long size = scope.getSize();
        float cx = Float.intBitsToFloat((int) (size >> 32)) / 2.0F;
        float cy = Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2.0F;
        double angle = Math.toRadians(spoke.angle);
        float dx = (float) Math.sin(angle);
        float dy = (float) -Math.cos(angle);
        long start = (long) Float.floatToRawIntBits(cx + dx * spoke.from * radius) << 32
                | Float.floatToRawIntBits(cy + dy * spoke.from * radius) & 0xffffffffL;
        long end = (long) Float.floatToRawIntBits(cx + dx * spoke.to * radius) << 32
                | Float.floatToRawIntBits(cy + dy * spoke.to * radius) & 0xffffffffL;
        DrawScope.drawLine(scope, color, start, end, strokeWidth, cap, null, 480);
    }
}
