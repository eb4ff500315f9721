/*
 * Converts lengths between dp, px and sp using the density and font scale that the implementer
 * supplies. Px and dp differ by one multiply or divide by getDensity(). Sp and dp go through
 * getFontScale(); at scales of 1.03 and above, a converter from SpScaleConverters is used when one
 * exists. Packed sizes carry the width's float bits in the high 32 bits and the height's in the
 * low 32, and the unspecified sentinel passes through unchanged.
 */
package unnamed;

public interface DensityScope extends s60 {
    float getDensity();

    float getFontScale();

    default float dpToPx(float dp) {
        // For example, 8 dp at density 2.75 gives 22 px.
        return getDensity() * dp;
    }

    /** dpToPx and pxToDp (of whole pixels) under the Compose names (Dp.toPx(), Int.toDp()). */
    default float toPx(float dp) {
        return dpToPx(dp);
    }

    default float toDp(int px) {
        return pxToDp(px);
    }

    default int dpToPxRounded(float dp) {
        float px = dpToPx(dp);
        // An infinite result of either sign becomes Integer.MAX_VALUE. Otherwise Math.round rounds
        // half up, so 1.5 dp at density 3 is 4.5 px and rounds to 5.
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    // 9205357640488583168L is the packed "unspecified" size (NaN, NaN)
    default long dpSizeToPx(long dpSize) {
        if (dpSize != 9205357640488583168L) {
            float width = dpToPx(Float.intBitsToFloat((int) (dpSize >> 32)));
            float height = dpToPx(Float.intBitsToFloat((int) (dpSize & 4294967295L)));
            return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
        }
        return 9205357640488583168L;
    }

    default float pxToDp(float px) {
        return px / getDensity();
    }

    // 4294967296L is the Sp unit type
    default long dpToSp(float dp) {
        float[] sizes = SpScaleConverters.commonSizes;
        // Below a font scale of 1.03, or when no converter exists for the scale, sp is dp divided
        // by the scale, and spToDp multiplies back. For example, 21 dp at scale 1.5 with no
        // converter gives 14 sp.
        if (getFontScale() >= 1.03f) {
            SpScaleConverter converter = SpScaleConverters.forScale(getFontScale());
            return Density4.pack(converter != null ? converter.toSp(dp) : dp / getFontScale(), 4294967296L);
        }
        return Density4.pack(dp / getFontScale(), 4294967296L);
    }

    default long pxToSp(float px) {
        return dpToSp(pxToDp(px));
    }

    default float spToDp(long spValue) {
        // A value whose unit type is not Sp goes to Checks.throwIllegalState before any conversion
        // takes place.
        if (!UnsignedHelper.isSame(LongHolder.type(spValue), 4294967296L)) {
            Checks.throwIllegalState("Only Sp can convert to Px");
        }
        float[] sizes = SpScaleConverters.commonSizes;
        if (getFontScale() >= 1.03f) {
            SpScaleConverter converter = SpScaleConverters.forScale(getFontScale());
            if (converter == null) {
                float sp = LongHolder.value(spValue);
                return getFontScale() * sp;
            }
            return converter.toDp(LongHolder.value(spValue));
        }
        float sp = LongHolder.value(spValue);
        return getFontScale() * sp;
    }

    default float spToPx(long spValue) {
        if (!UnsignedHelper.isSame(LongHolder.type(spValue), 4294967296L)) {
            Checks.throwIllegalState("Only Sp can convert to Px");
        }
        return dpToPx(spToDp(spValue));
    }

    default long pxSizeToDp(long pxSize) {
        if (pxSize != 9205357640488583168L) {
            return Coroutines.packDpSize(
                    pxToDp(Float.intBitsToFloat((int) (pxSize >> 32))),
                    pxToDp(Float.intBitsToFloat((int) (pxSize & 4294967295L)))
            );
        }
        return 9205357640488583168L;
    }

    default float pxIntToDp(int px) {
        return px / getDensity();
    }
}
