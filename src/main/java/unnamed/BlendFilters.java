package unnamed;

import android.graphics.BlendMode;
import android.graphics.ColorFilter;

/** Blend-mode colour filters (API 29+). */
public class BlendFilters {
    /** Nothing to set up before the first filter: the platform class needs no initialisation. */
    public static void prepare() {
    }

    /** A filter blending the colour (ARGB) over what is drawn with the blend mode (an android.graphics.BlendMode). */
    public static ColorFilter create(int argb, Object mode) {
        return new android.graphics.BlendModeColorFilter(argb, (BlendMode) mode);
    }
}
