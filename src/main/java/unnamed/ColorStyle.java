/*
 * Wraps one packed colour as a style value that acts as a solid-colour provider with no shader.
 * The constructor rejects the value 16. The float value is the colour's alpha. Equality compares
 * colours through ColorEquality, and the hash and text form come from the packed value.
 */
package unnamed;

/**
 * Solid-colour provider wrapping one packed colour (a span's colour foreground, StyleValue). It has no shader.
 */
public final class ColorStyle extends StyleValue implements ColorProvider {
    public final long value;

    public ColorStyle(long value) {
        super(value);
        this.value = value;
        // The double negation fails exactly when value equals 16; construction then goes through
        // Preconditions.fail.
        if (!(value != 16)) {
            Preconditions.fail("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final float getFloatValue() {
        // The float view of this style is the alpha channel read from the packed colour, not the
        // packed bits themselves.
        return Color2.alpha(this.value);
    }

    @Override
    public final long getPackedValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ColorStyle) {
            long other = ((ColorStyle) obj).value;
            int colorTag = Color2.tag;
            return ColorEquality.same(this.value, other);
        }
        return false;
    }

    @Override
    public final Shader3 getShader() {
        // A solid colour needs no shader, so callers always get null here.
        return null;
    }

    @Override
    public final int hashCode() {
        int colorTag = Color2.tag;
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return TextBuilder.join("ColorStyle(value=", Color2.describe(this.value), ")");
    }
}
