package unnamed;

import android.content.Context;

/**
 * Density of a context's display.
 */
public interface t60 {
    float f(Context context);
}
