/*
 * Draws a background fade and a glow onto an nc0 scope, driven by a progress value.
 */
package unnamed;

public final class GlowPulseRenderer implements qn0 {

    public final boolean animated;
    public final AnimatableState progress;
    public final BoardInfo brush;
    public final long glowColor;

    public GlowPulseRenderer(boolean animated, AnimatableState progress, BoardInfo brush, long glowColor) {
        this.animated = animated;
        this.progress = progress;
        this.brush = brush;
        this.glowColor = glowColor;
    }

    @Override
    public final Object i(Object p1) {

        nc0 scope = (nc0) p1;
        scope.getClass();
        float progressValue;
        // When animated, progress is read from the state and clamped down to 1; otherwise it is 0.
        if (this.animated) {
            progressValue = ((Number) this.progress.getValue()).floatValue();
            if (progressValue > 1.0F) {
                progressValue = 1.0F;
            }
        } else {
            progressValue = 0.0F;
        }

        // For example, progress 0.25 makes one call with 0.75 and the background colour and one
        // with 0.05 and the glow colour. Progress 0 makes only the first call, and progress 1
        // makes only the second.
        if (progressValue < 1.0F) {
            var fadeColor = xs.b(1.0F - progressValue, this.brush.background);
            nc0.u(scope, fadeColor, 0L, 0L, null, 126);
        }

        if (progressValue > 0.0F) {
            var glow = xs.b(progressValue * 0.2F, this.glowColor);
            nc0.u(scope, glow, 0L, 0L, null, 126);
        }

        return fe3.a;
    }
}
