package androidx.compose.ui.layout;

import unnamed.Modifier4;
import unnamed.ModifierOps;

/**
 * onGloballyPositioned (b) and onPlaced (a) under their obfuscated androidx name: the callback
 * gets the layer (size and root position) after each placement.
 */
public final class a {
    private a() {
    }

    public static Modifier4 a(Object modifier, Object callback) {
        return ModifierOps.onGloballyPositioned(modifier, callback);
    }

    public static Modifier4 b(Object modifier, Object callback) {
        return ModifierOps.onGloballyPositioned(modifier, callback);
    }
}
