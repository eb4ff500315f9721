/*
 * Value object holding one font-weight adjustment. Equality and hash depend only on that integer,
 * so two interceptors with the same adjustment compare equal and land in the same hash bucket.
 */
package unnamed;

public final class FontWeightInterceptor implements ResolveInterceptor {
    public final int fontWeightAdjustment;

    public FontWeightInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FontWeightInterceptor)) return false;
        FontWeightInterceptor that = (FontWeightInterceptor) other;
        return fontWeightAdjustment == that.fontWeightAdjustment;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(fontWeightAdjustment);
    }

    @Override
    public final String toString() {
        return StringHelpers.concat(fontWeightAdjustment, "AndroidFontResolveInterceptor(fontWeightAdjustment=", ")");
    }
}
