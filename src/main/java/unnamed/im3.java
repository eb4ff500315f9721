package unnamed;

import android.content.Context;

/**
 * Computes the current window metrics of a context; densities come from the given t60.
 */
public interface im3 {
    em3 h(Context context, t60 density);
}
