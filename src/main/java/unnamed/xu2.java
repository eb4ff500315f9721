package unnamed;

import android.graphics.Paint;

/** A brush: sets up a paint to fill an area of the given packed size at the given alpha. */
public abstract class xu2 {
    public abstract void applyTo(long size, Paint paint, float alpha);

    protected static int alphaByte(float alpha) {
        return Math.round(255.0f * Math.max(0.0f, Math.min(alpha, 1.0f)));
    }
}
