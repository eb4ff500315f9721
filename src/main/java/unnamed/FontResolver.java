package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

/** Resolves a font family, weight and style to an android Typeface (font resources load through the context). */
public class FontResolver {
    public final Context context;

    public FontResolver(Context context) {
        this.context = context;
    }

    /** style 1 is italic; synthesis is accepted as given (android synthesises weight and slant itself). */
    public Typeface resolve(Object family, Object weight, int style, int synthesis) {
        int w = FontWeight.weightOf(weight);
        boolean italic = style == 1;
        if (family instanceof FontFamily) {
            if (this.context != null || !(family instanceof FontCollection)) {
                return ((FontFamily) family).resolve(this.context, w, italic);
            }
        }
        return Typeface.create(Typeface.DEFAULT, w, italic);
    }

    /** resolve as a loaded result (TaggedLambda kind 10's font spans): fonts here load at once, never pending. */
    public LoadedFont load(SharedHolders family, FontWeight weight, int style, int synthesis) {
        LoadedFont loaded = new LoadedFont();
        loaded.value = resolve(family, weight, style, synthesis);
        return loaded;
    }

    /** The density of the display (text sizes in sp become pixels through it when no density is given). */
    public static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static float fontScale() {
        return Resources.getSystem().getConfiguration().fontScale;
    }
}
