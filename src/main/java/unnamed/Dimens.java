package unnamed;

/**
 * A density: converts dp, px and sp. The defaults read the display's density and font scale; an implementation
 * with its own density overrides getDensity and getFontScale.
 */
public interface Dimens {
    default float getDensity() {
        return FontResolver.density();
    }

    default float getFontScale() {
        return FontResolver.fontScale();
    }

    default double fontScale() {
        return getFontScale();
    }

    default float getScaleX() {
        return 1.0f;
    }

    default float getScaleY() {
        return 1.0f;
    }

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default float toDp(int px) {
        return px / getDensity();
    }

    /** Dp to a packed sp text unit. */
    default long toSp(float dp) {
        return TextUnitUtils.sp(dp / getFontScale());
    }

    default long copyAlpha(float dp) {
        return toSp(dp);
    }
}
