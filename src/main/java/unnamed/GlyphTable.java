/*
 * Pairs a typeface with a character array and has no methods.
 */
package unnamed;

import android.graphics.Typeface;

public class GlyphTable {
    public Typeface typeface;
    public char[] chars;
}
