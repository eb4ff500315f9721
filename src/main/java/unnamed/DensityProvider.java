package unnamed;

import android.content.Context;

/**
 * Where a density comes from: a fixed one (getDensity: UnitSize) or a context's display (density(context):
 * the window-metrics calculators).
 */
public interface DensityProvider {
    default float getDensity() {
        return FontResolver.density();
    }

    default float getFontScale() {
        return FontResolver.fontScale();
    }

    default float getDensityFromContext(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    default float density(Context context) {
        return getDensityFromContext(context);
    }
}
