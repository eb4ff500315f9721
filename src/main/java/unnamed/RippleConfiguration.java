/*
 * Holds one colour taken from Color3.g at construction and compares colours through
 * ColorEquality.a. Its hash is the colour's long hash times 31, and its text always reports
 * rippleAlpha as null.
 */
package unnamed;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        long defaultColor = Color3.g;
        this.color = defaultColor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RippleConfiguration) {
                long other = ((RippleConfiguration) o).color;
                int colorHash = Color3.h;
                if (ColorEquality.a(this.color, other)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int colorHash = Color3.h;
        return Long.hashCode(this.color) * 31;
    }

    @Override
    public final String toString() {
        return "RippleConfiguration(color=" + Color3.h(this.color) + ", rippleAlpha=null)";
    }
}
