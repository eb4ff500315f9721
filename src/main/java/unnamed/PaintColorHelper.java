/*
 * Reads and writes Paint colour and blend mode through a single shared instance. It delegates the
 * blend-mode and colour conversions to helper classes.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintColorHelper {
    public static final PaintColorHelper INSTANCE;

    static {
        INSTANCE = new PaintColorHelper();
    }

    public final long readColorLong(Paint paint) {
        int marker = Color2.marker;
        long colorLong = paint.getColorLong();
        long lowBits = colorLong & 0x3FL;
        // Colour longs whose low six bits are below 16 pass through unchanged; otherwise those
        // bits are raised by one. For example, low bits of 20 come back as 21.
        if(lowBits < 16L) {
            return colorLong;
        }
        return colorLong & 0xFFFFFFFFFFFFFFC0L | lowBits + 1L;
    }

    public final void applyBlendMode(Paint paint, int mode) {
        paint.setBlendMode(TraceApi29.toBlendMode(mode));
    }

    public final void applyColor(Paint paint, long color) {
        paint.setColor(ComposeUtils2.applyBlendAdjustment(color));
    }
}
