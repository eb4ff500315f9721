package unnamed;

import android.graphics.Typeface;

public class FontResult {
    public FontResult(Typeface p0) {}
}
