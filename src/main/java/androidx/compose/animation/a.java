/*
 * Exposes the visibility animation under the short name b, which passes each argument unchanged to
 * AnimatedVisibilityKt.AnimatedVisibility and adds no behaviour of its own.
 */
package androidx.compose.animation;

import unnamed.Composer;
import unnamed.EnterSpec;
import unnamed.ExitSpec;

/** AnimatedVisibility under its short obfuscated name (see AnimatedVisibilityKt). */
public final class a {
    private a() {
    }

    public static void b(boolean visible, Object modifier, EnterSpec enter, ExitSpec exit, String label, Object content,
            Composer composer, int changed) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed);
    }
}
