package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/**
 * The overscroll glow used before API 31 (EdgeEffectPool), where the platform effect has no
 * stretch and no pull distance.
 */
public final class LegacyEdgeEffect extends EdgeEffect {
    public LegacyEdgeEffect(Context context) {
        super(context);
    }
}
