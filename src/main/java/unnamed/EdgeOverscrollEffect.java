package unnamed;

import android.content.Context;

/**
 * The Android overscroll effect of a scrollable (StretchOverscroll, the edge-effect stretch) made from the overscroll
 * configuration: its edge effects are drawn in glowColor, and drawPadding is the padding they are drawn with.
 */
public final class EdgeOverscrollEffect extends StretchOverscroll {
    public final ScreenDensity density;
    public final long glowColor;
    public final SelectionColors drawPadding;

    public EdgeOverscrollEffect(Context context, ScreenDensity density, long glowColor, SelectionColors drawPadding) {
        super(new EdgeEffectPool(context, Color2.toArgb(glowColor)));
        this.density = density;
        this.glowColor = glowColor;
        this.drawPadding = drawPadding;
    }
}
