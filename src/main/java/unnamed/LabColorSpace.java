/*
 * Colour space whose behaviour is chosen by mode. In mode 0 it converts between CIE Lab and XYZ
 * against the D65 white vector from FlowUtils2. In any other mode it passes values through after
 * clamping them. Every method switches on the same mode, so the bounds, the two forward
 * conversions and the reverse conversion agree on one behaviour per instance.
 */
package unnamed;

// Mode 0 is CIE Lab; any other mode clamps each component to [-2, 2].
public final class LabColorSpace extends ColorSpace {
    public final byte mode;

    public LabColorSpace(final String s, final long n, final int n2, final byte mode) {
        super(s, n, n2);
        this.mode = mode;
    }

    @Override
    public final float getUpperBound(int component) {
        switch (mode) {
            case 0:
                return component == 0 ? 100.0F : 128.0F;
            default:
                return 2.0F;
        }
    }

    @Override
    public final float getLowerBound(final int component) {
        switch (mode) {
            case 0:
                return component == 0 ? 0.0F : -128.0F;
            default:
                return -2.0F;
        }
    }

    @Override
    public final long convertToXy(float x, float y, final float z) {
        switch (mode) {
            case 0: {
                if (x < 0.0F) {
                    x = 0.0F;
                }
                if (x > 100.0F) {
                    x = 100.0F;
                }
                if (y < -128.0F) {
                    y = -128.0F;
                }
                // This is the inverse of the CIELAB f function: values above 6/29 are cubed, lower
                // ones use the linear segment. For example, L=100 with a=0 gives fy=fx=1 and X
                // equal to the white X, while L=0 gives fy=4/29, which the linear branch maps to
                // 0.
                float fy = (x + 16.0F) / 116.0F;
                float fx = (y > 128.0F ? 128.0F : y) * 0.002F + fy;
                float xRatio = fx > 0.20689656F ? fx * fx * fx : (fx - 0.13793103F) * 0.12841855F;
                float yRatio = fy > 0.20689656F ? fy * fy * fy : (fy - 0.13793103F) * 0.12841855F;
                float[] white = FlowUtils2.D65_WHITE_VECTOR;
                float outX = xRatio * white[0];
                float outY = yRatio * white[1];
                return (long) Float.floatToRawIntBits(outX) << 32 | Float.floatToRawIntBits(outY) & 0xffffffffL;
            }
            default: {
                // Pass-through mode packs the clamped x and y in the same layout as mode 0.
                if (x < -2.0F) {
                    x = -2.0F;
                }
                if (x > 2.0F) {
                    x = 2.0F;
                }
                if (y < -2.0F) {
                    y = -2.0F;
                }
                float clampedY = !(y > 2.0F) ? y : 2.0F;
                return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(clampedY) & 0xffffffffL;
            }
        }
    }

    @Override
    public final float getChannel(float x, final float y, float z) {
        switch (mode) {
            case 0: {
                if (x < 0.0F) {
                    x = 0.0F;
                }
                if (x > 100.0F) {
                    x = 100.0F;
                }
                if (z < -128.0F) {
                    z = -128.0F;
                }
                // Only Z is produced here: fz = (L+16)/116 − b/200 is mapped back the same way and
                // scaled by the white Z.
                float fz = (x + 16.0F) / 116.0F - (z > 128.0F ? 128.0F : z) * 0.005F;
                return (fz > 0.20689656F ? fz * fz * fz : 0.12841855F * (fz - 0.13793103F)) * FlowUtils2.D65_WHITE_VECTOR[2];
            }
            default:
                if (z < -2.0F) {
                    z = -2.0F;
                }
                return z > 2.0F ? 2.0F : z;
        }
    }

    @Override
    public final long convertFromXyz(float x, float y, float z, final float alpha, final ColorSpace colorSpace) {
        switch (mode) {
            case 0: {
                // Forward CIELAB: each ratio to the white point takes a cube root above (6/29)^3
                // or the linear segment below it. Then L = 116·fy − 16, a = 500·(fx − fy) and b =
                // 200·(fy − fz), clamped to the bounds above. The white point itself gives ratios
                // of 1, so L is 100 and a = b = 0.
                float[] white = FlowUtils2.D65_WHITE_VECTOR;
                float xRatio = x / white[0];
                float yRatio = y / white[1];
                float zRatio = z / white[2];
                float fx = xRatio > 0.008856452F ? (float) Math.cbrt(xRatio) : xRatio * 7.787037F + 0.13793103F;
                float fy;
                if (yRatio > 0.008856452F) {
                    fy = (float) Math.cbrt(yRatio);
                } else {
                    fy = yRatio * 7.787037F + 0.13793103F;
                }
                float fz = zRatio > 0.008856452F ? (float) Math.cbrt(zRatio) : zRatio * 7.787037F + 0.13793103F;
                float lightness = 116.0F * fy - 16.0F;
                float a = (fx - fy) * 500.0F;
                float b = (fy - fz) * 200.0F;
                if (lightness < 0.0F) {
                    lightness = 0.0F;
                }
                if (lightness > 100.0F) {
                    lightness = 100.0F;
                }
                if (a < -128.0F) {
                    a = -128.0F;
                }
                if (a > 128.0F) {
                    a = 128.0F;
                }
                if (b < -128.0F) {
                    b = -128.0F;
                }
                // The clamped Lab values and alpha are passed with the target colour space to
                // FloatMath.xyzToColorSpace, and its result is returned.
                return FloatMath.xyzToColorSpace(lightness, a, !(b > 128.0F) ? b : 128.0F, alpha, colorSpace);
            }
            default: {
                if (x < -2.0F) {
                    x = -2.0F;
                }
                if (x > 2.0F) {
                    x = 2.0F;
                }
                if (y < -2.0F) {
                    y = -2.0F;
                }
                if (y > 2.0F) {
                    y = 2.0F;
                }
                if (z < -2.0F) {
                    z = -2.0F;
                }
                return FloatMath.xyzToColorSpace(x, y, !(z > 2.0F) ? z : 2.0F, alpha, colorSpace);
            }
        }
    }
}
