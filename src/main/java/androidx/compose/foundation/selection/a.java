package androidx.compose.foundation.selection;

import unnamed.Modifier4;
import unnamed.ModifierOps;

/**
 * selectable(selected, role, onClick) under its obfuscated androidx name: a click target.
 */
public final class a {
    private a() {
    }

    public static Modifier4 a(Object modifier, boolean selected, Object role, Object onClick) {
        return ModifierOps.clickable(modifier, true, onClick);
    }
}
