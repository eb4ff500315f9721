package unnamed;

import android.graphics.PathEffect;

/** An android path effect (dashes) for strokes. */
public class PathEffectWrapper {
    public final PathEffect effect;

    public PathEffectWrapper(PathEffect effect) {
        this.effect = effect;
    }
}
