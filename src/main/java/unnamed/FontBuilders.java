/*
 * Wraps Android's Font.Builder copy constructor, starting a builder from an existing Font.
 */
package unnamed;

import android.graphics.fonts.Font;

public abstract class FontBuilders {
    public static Font.Builder createFontBuilder(Font font) {
        return new Font.Builder(font);
    }
}
