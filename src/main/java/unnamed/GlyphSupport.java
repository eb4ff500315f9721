package unnamed;

import android.text.TextPaint;

/**
 * Tells whether the device font draws a character sequence itself (AppInitializer.hasGlyphRange): a small text
 * paint asked Paint.hasGlyph, and one reusable StringBuilder per thread for the sequence.
 */
public class GlyphSupport {
    public static final ThreadLocal builderCache = new ThreadLocal();
    public final TextPaint paint;

    public GlyphSupport() {
        this.paint = new TextPaint();
        this.paint.setTextSize(10.0f);
    }
}
