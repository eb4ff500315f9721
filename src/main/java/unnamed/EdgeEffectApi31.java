/*
 * Creates platform edge effects with no attribute set and reads their current stretch distance;
 * both calls need API 31.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/**
 * Stretch edge effects (API 31 and later).
 */
public abstract class EdgeEffectApi31 {
    public static EdgeEffect create(Context context) {
        return new EdgeEffect(context, null);
    }

    public static float getDistance(EdgeEffect effect) {
        return effect.getDistance();
    }
}
