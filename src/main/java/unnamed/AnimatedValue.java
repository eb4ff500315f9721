/*
 * Holds an animation's type, a settable progress fraction, an optional interpolator and a
 * duration. getInterpolatedFraction maps the stored fraction through the interpolator.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class AnimatedValue {
    public final int type;
    public float fraction;
    public final Interpolator interpolator;
    public final short duration;
    /**
     * Keeps the uncut duration that the short field may lose.
     */
    private final long fullDuration;

    public AnimatedValue(int type, Interpolator interpolator, long duration) {
        this.type = type;
        this.interpolator = interpolator;
        // duration is narrowed to a short. Values above 32767 wrap in that field, so getDuration
        // uses the full value kept separately.
        this.duration = (short)duration;
        this.fullDuration = duration;
    }

    public float getScaleFactor() {
        // The scale is fixed at 1 unless a subclass overrides it.
        return 1.0f;
    }

    public long getDuration() {
        return this.fullDuration;
    }

    public float getInterpolatedFraction() {
        float f = this.fraction;
        Interpolator interpolator = this.interpolator;

        // A null interpolator leaves the progress linear, returning the raw fraction.
        return interpolator != null ? interpolator.getInterpolation(f) : f;
    }

    public int getType() {

        return this.type;
    }

    /**
     * The fraction is stored as given, with no clamping to 0..1.
     */
    public void setFraction(float f) {
        this.fraction = f;
    }
}
