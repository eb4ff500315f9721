package androidx.compose.foundation.layout;

/**
 * fillMaxWidth/fillMaxHeight/fillMaxSize under its androidx name; the shared constants are of
 * this type so they pass as FillModifier and unnamed.FillElement too.
 */
public final class FillElement extends unnamed.FillElement {
    public static final FillElement FILL_MAX_WIDTH = new FillElement(HORIZONTAL, 1.0f);
    public static final FillElement FILL_MAX_HEIGHT = new FillElement(VERTICAL, 1.0f);
    public static final FillElement FILL_MAX_SIZE = new FillElement(BOTH, 1.0f);

    public FillElement(int direction, float fraction) {
        super(direction, fraction);
    }

    public static FillElement width(float fraction) {
        return fraction == 1.0f ? FILL_MAX_WIDTH : new FillElement(HORIZONTAL, fraction);
    }

    public static FillElement height(float fraction) {
        return fraction == 1.0f ? FILL_MAX_HEIGHT : new FillElement(VERTICAL, fraction);
    }

    public static FillElement size(float fraction) {
        return fraction == 1.0f ? FILL_MAX_SIZE : new FillElement(BOTH, fraction);
    }
}
