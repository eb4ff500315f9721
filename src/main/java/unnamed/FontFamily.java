package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/** A font family; resolves to an android Typeface for a weight and style. The base family is the system default. */
public class FontFamily extends SharedHolders {
    public static final FontFamily Default = new FontFamily();

    public Typeface resolve(Context context, int weight, boolean italic) {
        return Typeface.create(Typeface.DEFAULT, weight, italic);
    }

    @Override
    public String toString() {
        return "FontFamily.Default";
    }
}
