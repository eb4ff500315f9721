package unnamed;

/** The circular progress indicator's arc: a stroke arc inset by half the stroke width, so it fits the square area. */
public final class ArcDrawer {
    private ArcDrawer() {
    }

    /**
     * Draws sweepAngle degrees of the circle from startAngle (0 at three o'clock, clockwise) in color with the
     * stroke: the arc's box starts half a stroke in from the top-left and is the width less one stroke on each side.
     */
    public static void drawArc(DrawScope drawScope, float startAngle, float sweepAngle, long color, DrawStyle stroke) {
        float inset = stroke.width / 2.0f;
        float diameter = Float.intBitsToFloat((int) (drawScope.d() >> 32)) - 2.0f * inset;
        DrawScope.drawArc(drawScope, color, startAngle, sweepAngle, false, DrawScope.pack(inset, inset),
                DrawScope.pack(diameter, diameter), stroke, 0);
    }
}
