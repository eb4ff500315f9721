package androidx.compose.ui.draw;

import unnamed.Modifier4;
import unnamed.PaintElement;
import unnamed.Painter;
import unnamed.TintFilter;

/** Modifier.paint under its androidx name (see PaintElement). */
public final class PainterModifierKt {
    private PainterModifierKt() {
    }

    public static Modifier4 paint(Object modifier, Painter painter, TintFilter colorFilter) {
        return PaintElement.paint(modifier, painter, colorFilter);
    }
}
