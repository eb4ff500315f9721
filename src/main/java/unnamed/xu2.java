package unnamed;

import android.graphics.Paint;

/** A brush: sets up a paint to fill an area of the given packed size at the given alpha. */
public abstract class xu2 {
    public abstract void applyTo(long size, Paint paint, float alpha);

    /** The brush as an android shader over width x height pixels (null for a single colour). */
    public android.graphics.Shader toShader(float width, float height) {
        Paint paint = new Paint();
        applyTo(DrawScope.pack(width, height), paint, 1.0f);
        return paint.getShader();
    }

    protected static int alphaByte(float alpha) {
        return Math.round(255.0f * Math.max(0.0f, Math.min(alpha, 1.0f)));
    }
}
