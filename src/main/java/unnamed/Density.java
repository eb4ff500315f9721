package unnamed;

/**
 * Screen density and font scale, with the dp/px/sp conversions. C is dp to px, B0 px to dp, z dp
 * to sp (a TextUnit: the Sp type bit 1L << 32 with the float bits below).
 */
public interface Density extends s60 {

    float getDensity();

    default float getFontScale() {
        return 1.0f;
    }

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default float C(float dp) {
        return toPx(dp);
    }

    default float dpToPx(float dp) {
        return toPx(dp);
    }

    default int roundToPx(float dp) {
        return Math.round(toPx(dp));
    }

    default float toDp(float px) {
        return px / getDensity();
    }

    default float B0(float px) {
        return toDp(px);
    }

    default float B0(int px) {
        return toDp(px);
    }

    default long sp(float value) {
        return 4294967296L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    default long z(float dp) {
        return sp(dp / getFontScale());
    }

    default long pxToSp(float px) {
        return sp(px / (getFontScale() * getDensity()));
    }

    default float spToPxRaw(long value) {
        return Float.intBitsToFloat((int) value) * getFontScale() * getDensity();
    }

    default float toPx(long sp) {
        return spToPxRaw(sp);
    }
}
