package androidx.compose.ui.graphics;

import unnamed.Draw;
import unnamed.Modifier4;

/**
 * graphicsLayer(scaleX, ..., shape) under its obfuscated androidx name, in the Kotlin default form.
 */
public final class a {
    private a() {
    }

    public static Modifier4 c(Object modifier, float scaleX, Object shape, int defaults) {
        return Draw.graphicsLayer(modifier, scaleX, 1.0f, 0.0f, 0.0f, 0L, shape, false, 0L, 0L, defaults | 0x1E);
    }
}
