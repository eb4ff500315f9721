package androidx.compose.foundation;

import unnamed.Modifier4;
import unnamed.ModifierOps;

/**
 * Background and click modifiers under their obfuscated androidx name: b background(colour,
 * shape), c background(colour), e clickable(enabled, onClick) and d clickable(interactions,
 * indication, enabled, label, onClick), both in the Kotlin default form.
 */
public final class a {
    private a() {
    }

    public static Modifier4 b(Object modifier, long color, Object shape) {
        return ModifierOps.background(modifier, color, shape);
    }

    public static Modifier4 c(Object modifier, long color) {
        return ModifierOps.background(modifier, color, null);
    }

    public static Modifier4 e(Object modifier, boolean enabled, Object onClick, int defaults) {
        return ModifierOps.clickable(modifier, enabled, null, null, onClick, defaults);
    }

    /** The same clickable without a label (AchievementsContent's form). */
    public static Modifier4 d(Object modifier, Object interactions, Object indication, boolean enabled, Object onClick, int defaults) {
        return d(modifier, interactions, indication, enabled, null, onClick, defaults);
    }

    public static Modifier4 d(Object modifier, Object interactions, Object indication, boolean enabled, Object label, Object onClick, int defaults) {
        return ModifierOps.clickable(modifier, interactions, indication, enabled, (String) label, onClick, defaults);
    }
}
