package unnamed;

import android.content.Context;

/**
 * Computes the current window metrics of a context; densities come from the given t60 (h) or
 * DensityProvider (computeWindowMetrics). An implementer defines one of the two; each leads to
 * the other.
 */
public interface im3 {
    default em3 h(Context context, t60 density) {
        return computeWindowMetrics(context, new DensityProvider() {
            @Override
            public float density(Context of) {
                return density.f(of);
            }
        });
    }

    default em3 computeWindowMetrics(Context context, DensityProvider densityProvider) {
        t60 density = densityProvider::density;
        return h(context, density);
    }
}
