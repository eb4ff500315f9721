package unnamed;

import android.graphics.PathEffect;

/** PathEffectWrapper under the obfuscated name CageSudoku's dashed cage outlines build. */
public final class h7 extends PathEffectWrapper {
    public h7(PathEffect effect) {
        super(effect);
    }
}
