/*
 * Implements Density with a fixed density and font scale, and hands sp conversions in both
 * directions to a Converter. pxToSp packs the converter's result with the Sp unit tag, and
 * spToPxRaw checks that tag before converting back. equals, hashCode and toString cover all three
 * fields.
 */
package unnamed;

public final class DensityWithConverter implements Density {
    public final float density;
    public final float fontScale;
    public final Converter converter;

    public DensityWithConverter(float density, float fontScale, Converter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final long pxToSp(float px) {
        // Packs the converted value with tag 4294967296L, the same tag spToPxRaw checks, so a
        // value from this method is accepted there.
        return Density4.pack(this.converter.toSp(px), 4294967296L);
    }

    @Override
    public final float spToPxRaw(long value) {
        // Only values of the Sp unit type (4294967296L) can be converted.
        if (TimeHolder.sameType(LongHolder.typeOf(value), 4294967296L)) {
            return this.converter.fromSp(LongHolder.rawValue(value));
        }
        // Any other unit is reported through Logger.fail; if that call returns, the result is 0.
        Logger.fail("Only Sp can convert to Px");
        return 0.0f;
    }

    @Override
    public final String toString() {
        return "DensityWithConverter(density=" + this.density + ", fontScale=" + this.fontScale + ", converter=" + this.converter + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DensityWithConverter)) {
                return false;
            }
            DensityWithConverter densityWithConverter = (DensityWithConverter) obj;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
            // ==, which keeps equals in line with Float.hashCode used in hashCode.
            if (Float.compare(this.density, densityWithConverter.density) != 0 || Float.compare(this.fontScale, densityWithConverter.fontScale) != 0 || !this.converter.equals(densityWithConverter.converter)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses density, then fontScale, with multiplier 31, and adds the converter's hash,
        // covering the same three fields that equals compares.
        return this.converter.hashCode() + Strings.hashFloat(this.fontScale, Float.hashCode(this.density) * 31, 31);
    }
}
