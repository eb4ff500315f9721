/*
 * Paints with one packed colour: applyTo clears any shader on the paint and sets its colour, and
 * equality and hashing go by the packed value alone.
 */
package unnamed;

import android.graphics.Paint;

/** A brush of one packed colour. */
public class SolidBrush extends ij implements BrushSource {
    public final long value;

    public SolidBrush(long value) {
        this.value = value;
    }

    public long getValue() {
        return this.value;
    }

    @Override
    public void applyTo(long size, Paint paint, float alpha) {
        paint.setShader(null);
        // The value's own alpha is multiplied by alpha first, so a value at 0.5 drawn at 0.5
        // paints at 0.25.
        paint.setColor(Color2.toArgb(Color2.withAlpha(Color2.alpha(this.value) * alpha, this.value)));
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also matches SolidColorFill, which extends this class, so the two compare
        // equal at the same value.
        return other instanceof SolidBrush && ((SolidBrush) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "SolidColor(value=" + Color2.describe(this.value) + ')';
    }
}
