package unnamed;

import android.graphics.Typeface;

public class TypefaceSpan {
    public TypefaceSpan(Typeface p0, byte p1) {}
}
