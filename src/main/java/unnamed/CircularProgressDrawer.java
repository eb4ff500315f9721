/*
 * Draws a circular progress indicator into the DrawScope passed to invoke: a progress arc from 0
 * degrees spanning the sweep fraction times 360, and a track arc over the rest of the circle with
 * a gap on each side. Both arcs are drawn after the canvas is rotated about the center by the sum
 * of the two animated spec values. The context is restored afterwards, even if drawing throws.
 */
package unnamed;

public final class CircularProgressDrawer implements SuspendFunction1 {
    public final AnimatedFloat sweep;
    public final boolean clockwise;
    public final float startAngle;
    public final float gap;
    public final AnimatedFloat startSpec;
    public final AnimatedFloat endSpec;
    public final long trackColor;
    public final DrawStyle stroke;
    public final long progressColor;

    public CircularProgressDrawer(
        final AnimatedFloat sweep,
        final int clockwise,
        final float startAngle,
        final float gap,
        final AnimatedFloat startSpec,
        final AnimatedFloat endSpec,
        final long trackColor,
        final DrawStyle stroke,
        final long progressColor
    ) {
        this.sweep         = sweep;
        // clockwise arrives as an int, and any nonzero value counts as true.
        this.clockwise     = clockwise != 0;
        this.startAngle    = startAngle;
        this.gap           = gap;
        this.startSpec     = startSpec;
        this.endSpec       = endSpec;
        this.trackColor    = trackColor;
        this.stroke        = stroke;
        this.progressColor = progressColor;
    }

    @Override
    public final Object invoke(final Object obj) {
        final var trackColor    = this.trackColor;
        final var stroke        = this.stroke;
        final var progressColor = this.progressColor;
        final var drawScope     = (DrawScope) obj;

        // The sweep state holds a fraction, so 0.25 becomes 90 degrees on the next line. The gap
        // angle that follows adds gap to startAngle only when clockwise is set and the float in
        // the low 32 bits of drawScope.d() is not greater than the float in the high 32 bits. It
        // then divides by π times B0 of that high-half float and scales by 360.
        var totalSweep = ((Number) this.sweep.getState().getValue()).floatValue();
        totalSweep *= 360.0f;

        // Angle covered by the gap, relative to the circumference of the drawn circle
        final var gapSweep = (this.clockwise
            && !(Float.intBitsToFloat((int) (drawScope.d() & 0xFFFFFFFFL))
            > Float.intBitsToFloat((int) (drawScope.d() >> 32)))
            ? this.startAngle + this.gap : this.startAngle)
            / (float) (drawScope.B0(Float.intBitsToFloat((int) (drawScope.d() >> 32))) * 3.141592653589793) * 360.0f;

        final var     startProgress            = ((Number) this.startSpec.getState().getValue()).floatValue();
        // The canvas rotation is the end spec value plus the start spec value, so 30 and 90 give
        // 120 degrees.
        final var     rotation                 = ((Number) this.endSpec.getState().getValue()).floatValue() + startProgress;
        final var     center                   = drawScope.d0();
        final DrawContext context              = drawScope.J();
        // previousSize is captured before the canvas changes so the finally block can pass it back
        // to TextBuilder.restoreState.
        final var     previousSize             = context.v();

        context.p().n();

        // restoreState sits in finally, so a throw from rotate or drawArc still restores the
        // context with previousSize.
        try {
            ((Canvas2) context.a).rotate(rotation, center);

            // The track starts after the progress arc plus a gap of min(totalSweep, gapSweep) and
            // stops the same gap short of 360. With totalSweep 90 and gapSweep 10 it runs from 100
            // for 250 degrees and ends at 350. With totalSweep 5 the gap shrinks to 5, so it runs
            // from 10 for 345 degrees.
            ArcDrawer.drawArc(
                drawScope,
                Math.min(totalSweep, gapSweep) + totalSweep,
                360.0f - totalSweep - Math.min(totalSweep, gapSweep) * 2.0f,
                trackColor,
                stroke
            );

            // The progress arc is drawn second in the same rotated frame, from 0 for totalSweep
            // degrees.
            ArcDrawer.drawArc(drawScope, 0.0F, totalSweep, progressColor, stroke);
        } finally {
            TextBuilder.restoreState(context, previousSize);
        }

        return Unit.INSTANCE;
    }
}
