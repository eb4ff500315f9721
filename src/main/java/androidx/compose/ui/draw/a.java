package androidx.compose.ui.draw;

import unnamed.Modifier4;
import unnamed.ModifierOps;

/**
 * drawBehind under its obfuscated androidx name.
 */
public final class a {
    private a() {
    }

    public static Modifier4 b(Object modifier, Object onDraw) {
        return ModifierOps.drawBehind(modifier, onDraw);
    }
}
