package androidx.compose.ui.draw;

import unnamed.BlendModeColorFilter;
import unnamed.Defaults5;
import unnamed.Modifier4;
import unnamed.PainterElement;
import unnamed.Painter;

/** Modifier.paint under its androidx name: the painter element with the fitting content scale (Defaults5, kind 0). */
public final class PainterModifierKt {
    private PainterModifierKt() {
    }

    public static Modifier4 paint(Object modifier, Painter painter, BlendModeColorFilter colorFilter) {
        return Modifier4.combine(modifier, new PainterElement(painter, Defaults5.DEFAULT, colorFilter));
    }
}
