package unnamed;

import android.graphics.Rect;

/**
 * What a built set of insets carries over from its builder: the insets set per type flag, the
 * insets they were built from, and the bounding rects per type flag.
 */
public class ProviderHolder {
    public Spacing[] insetsByFlag;
    public Config insetsProvider;
    public Rect[][] rectsByFlag;
    public Rect[][] fallbackRects;

    public final void setInsetsByFlag(Spacing[] insetsByFlag) {
        this.insetsByFlag = insetsByFlag;
    }

    public final void setInsetsProvider(Config insetsProvider) {
        this.insetsProvider = insetsProvider;
    }

    public final void setRectsByFlag(Rect[][] rectsByFlag) {
        this.rectsByFlag = rectsByFlag;
    }

    public final void setFallbackRects(Rect[][] fallbackRects) {
        this.fallbackRects = fallbackRects;
    }
}
