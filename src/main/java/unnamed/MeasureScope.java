package unnamed;

import java.util.Map;

/**
 * What a measure policy or layout modifier sees while it measures: density, layout direction and
 * layout(), which records the size and the block that places the children.
 */
public interface MeasureScope {

    float getDensity();

    default float getFontScale() {
        return 1.0f;
    }

    default LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    default boolean isLookingAhead() {
        return false;
    }

    /**
     * Records a layout of the given size; placement runs later with a PlacementScope argument.
     */
    default LayoutResult layout(int width, int height, Map alignmentLines, Object placement) {
        return new ComposeTypes.Result(width, height, alignmentLines, placement, null);
    }

    default LayoutResult layout(int width, int height, Object placement) {
        return layout(width, height, null, placement);
    }

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Constraints.Infinity : Math.round(px);
    }

    default int X(float dp) {
        return roundToPx(dp);
    }

    default float toDp(float px) {
        return px / getDensity();
    }

    default float intToDp(int px) {
        return px / getDensity();
    }

    default float unitToPx(long sp) {
        return Float.intBitsToFloat((int) sp) * getFontScale() * getDensity();
    }

    default float unitToDp(long sp) {
        return Float.intBitsToFloat((int) sp) * getFontScale();
    }

    default long toSp(float px) {
        return Float.floatToRawIntBits(px / (getFontScale() * getDensity())) & 0xFFFFFFFFL;
    }

    default long dpToSp(float dp) {
        return Float.floatToRawIntBits(dp / getFontScale()) & 0xFFFFFFFFL;
    }

    /**
     * A packed dp size (float bits, width high) to a packed px size.
     */
    default long toSize(long dpSize) {
        float w = toPx(Float.intBitsToFloat((int) (dpSize >> 32)));
        float h = toPx(Float.intBitsToFloat((int) dpSize));
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xFFFFFFFFL);
    }

    default long toDpSize(long pxSize) {
        float w = toDp(Float.intBitsToFloat((int) (pxSize >> 32)));
        float h = toDp(Float.intBitsToFloat((int) pxSize));
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xFFFFFFFFL);
    }
}
