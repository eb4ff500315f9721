package unnamed;

/**
 * A boxed packed colour, and the helpers that read and build packed colours.
 *
 * Packing: an sRGB colour keeps its ARGB int in the high 32 bits and 0 in the low 6 bits (the colour space id).
 * A colour in another space keeps red, green and blue as half floats (bits 48, 32 and 16), alpha as 10 bits
 * (bits 6..15) and the space id in the low 6 bits.
 */
public class Color2 {
    // Stability markers the decompiled hashCode/equals code reads.
    public static final int TYPE_MARKER = 0;
    public static final int tag = 0;
    public static final int initToken = 0;
    public static final int stable = 0;
    public static final int alpha = 0;
    public static final int marker = 0;
    public static final int hashSeed = 0;

    public static final long BLACK = 0xFF000000L << 32;
    public static final long Black = BLACK;
    public static final long black = BLACK;
    public static final long WHITE = 0xFFFFFFFFL << 32;
    public static final long g = 0L;
    /** The unspecified colour: no space (id 16), all components 0. */
    public static final int UNSPECIFIED = 16;
    public static final long DEFAULT_COLOR = UNSPECIFIED;
    public static final long DEFAULT = UNSPECIFIED;
    public static final long BASE = UNSPECIFIED;
    public static final long defaultValue = UNSPECIFIED;
    public static final long defaultColor = BLACK;
    public static final long DEFAULT_OVERLAY = 0x1F000000L << 32;
    public static final long LIGHT_OUTLINE = 0xFFCCCCCCL << 32;
    public static final long SHADE = BLACK;
    public static final long SHADOW_COLOR = BLACK;
    public static final long HIGHLIGHT_COLOR = WHITE;
    public static final long accent = WHITE;
    public static final long hintBackground = 0x14000000L << 32;

    public long value;

    public Color2(long value) {
        this.value = value;
    }

    /** Packs an ARGB int as an sRGB colour. */
    public static long fromArgb(int argb) {
        return ((long) argb) << 32;
    }

    /** Packs an ARGB value given as a long (the low 32 bits) as an sRGB colour. */
    public static long fromArgbLong(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** Linear interpolation of two colours component by component (in sRGB), fraction t from start to stop. */
    public static long lerp(long start, long stop, float t) {
        float f = Math.max(0.0f, Math.min(t, 1.0f));
        return pack(red(start) + (red(stop) - red(start)) * f, green(start) + (green(stop) - green(start)) * f,
                blue(start) + (blue(stop) - blue(start)) * f, alpha(start) + (alpha(stop) - alpha(start)) * f, 0);
    }

    /** The colour of fg drawn over bg (source-over alpha compositing). */
    public static long compositeOver(long fg, long bg) {
        float fa = alpha(fg);
        float ba = alpha(bg);
        float a = fa + ba * (1.0f - fa);
        if (a == 0.0f) {
            return 0L;
        }
        float r = (red(fg) * fa + red(bg) * ba * (1.0f - fa)) / a;
        float gr = (green(fg) * fa + green(bg) * ba * (1.0f - fa)) / a;
        float b = (blue(fg) * fa + blue(bg) * ba * (1.0f - fa)) / a;
        return pack(r, gr, b, a, 0);
    }

    /** An sRGB colour from hue (degrees), saturation and lightness (0..1). */
    public static long hsl(float hue, float saturation, float lightness, float alpha) {
        float h = ((hue % 360.0f) + 360.0f) % 360.0f;
        float c = (1.0f - Math.abs(2.0f * lightness - 1.0f)) * saturation;
        float x = c * (1.0f - Math.abs((h / 60.0f) % 2.0f - 1.0f));
        float m = lightness - c / 2.0f;
        float r;
        float gr;
        float b;
        if (h < 60) {
            r = c; gr = x; b = 0;
        } else if (h < 120) {
            r = x; gr = c; b = 0;
        } else if (h < 180) {
            r = 0; gr = c; b = x;
        } else if (h < 240) {
            r = 0; gr = x; b = c;
        } else if (h < 300) {
            r = x; gr = 0; b = c;
        } else {
            r = c; gr = 0; b = x;
        }
        return pack(r + m, gr + m, b + m, alpha, 0);
    }

    /** The colour in the linear sRGB space (id 1): components with the sRGB curve removed. */
    public static long toLinear(long color) {
        return pack(linear(red(color)), linear(green(color)), linear(blue(color)), alpha(color), 1);
    }

    /** WCAG contrast ratio of two colours (1 to 21). */
    public static float contrast(long a, long b) {
        float la = luminance(a) + 0.05f;
        float lb = luminance(b) + 0.05f;
        return la > lb ? la / lb : lb / la;
    }

    /** Black or white, whichever reads better on the colour. */
    public static long onColor(long background) {
        return contrast(BLACK, background) >= contrast(WHITE, background) ? BLACK : WHITE;
    }

    /** Relative luminance (sRGB, linearised), 0 for black to 1 for white. */
    public static float luminance(long color) {
        return 0.2126f * linear(red(color)) + 0.7152f * linear(green(color)) + 0.0722f * linear(blue(color));
    }

    private static float linear(float c) {
        return c <= 0.04045f ? c / 12.92f : (float) Math.pow((c + 0.055f) / 1.055f, 2.4);
    }

    public static int spaceId(long color) {
        return (int) (color & 63L);
    }

    public static float red(long color) {
        if ((color & 63L) == 0) {
            return ((color >>> 48) & 255L) / 255.0f;
        }
        return halfToFloat((short) ((color >>> 48) & 0xFFFFL));
    }

    public static float green(long color) {
        if ((color & 63L) == 0) {
            return ((color >>> 40) & 255L) / 255.0f;
        }
        return halfToFloat((short) ((color >>> 32) & 0xFFFFL));
    }

    public static float blue(long color) {
        if ((color & 63L) == 0) {
            return ((color >>> 32) & 255L) / 255.0f;
        }
        return halfToFloat((short) ((color >>> 16) & 0xFFFFL));
    }

    public static float alpha(long color) {
        if ((color & 63L) == 0) {
            return ((color >>> 56) & 255L) / 255.0f;
        }
        return ((color >>> 6) & 1023L) / 1023.0f;
    }

    // Short names the converter code uses: g red, f green, d blue, c alpha.
    public static float g(long color) {
        return red(color);
    }

    public static float f(long color) {
        return green(color);
    }

    public static float d(long color) {
        return blue(color);
    }

    public static float c(long color) {
        return alpha(color);
    }

    /** Builds a packed colour in the space with the given id (0 = sRGB). */
    public static long pack(float red, float green, float blue, float alpha, int spaceId) {
        if (spaceId == 0) {
            int argb = (clampByte(alpha) << 24) | (clampByte(red) << 16) | (clampByte(green) << 8) | clampByte(blue);
            return ((long) argb) << 32;
        }
        long r = floatToHalf(red) & 0xFFFFL;
        long gr = floatToHalf(green) & 0xFFFFL;
        long b = floatToHalf(blue) & 0xFFFFL;
        long a = (long) (Math.max(0.0f, Math.min(alpha, 1.0f)) * 1023.0f + 0.5f) & 1023L;
        return (r << 48) | (gr << 32) | (b << 16) | (a << 6) | (spaceId & 63L);
    }

    private static int clampByte(float v) {
        return (int) (Math.max(0.0f, Math.min(v, 1.0f)) * 255.0f + 0.5f);
    }

    /** The same colour with another alpha. */
    public static long withAlpha(float alpha, long color) {
        return pack(red(color), green(color), blue(color), alpha, spaceId(color));
    }

    public static long b(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    public static long copyWithAlpha(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    /** The ARGB int of an sRGB colour (other spaces are read component by component). */
    public static int toArgb(long color) {
        if ((color & 63L) == 0) {
            return (int) (color >>> 32);
        }
        return (clampByte(alpha(color)) << 24) | (clampByte(red(color)) << 16) | (clampByte(green(color)) << 8) | clampByte(blue(color));
    }

    public static String spaceName(long color) {
        int id = spaceId(color);
        if (id == 0) {
            return "sRGB IEC61966-2.1";
        }
        if (id == 16) {
            return "None";
        }
        return "Color space #" + id;
    }

    public static String describe(long color) {
        return "Color(" + red(color) + ", " + green(color) + ", " + blue(color) + ", " + alpha(color) + ", " + spaceName(color) + ')';
    }

    public static String colorToString(long color) {
        return describe(color);
    }

    public static String formatColor(long color) {
        return describe(color);
    }

    public static float halfToFloat(short h) {
        int bits = h & 0xFFFF;
        int s = bits & 0x8000;
        int e = (bits >>> 10) & 0x1F;
        int m = bits & 0x3FF;
        int outE;
        int outM;
        if (e == 0) {
            if (m == 0) {
                return s != 0 ? -0.0f : 0.0f;
            }
            float v = m / 1024.0f * (1.0f / 16384.0f);
            return s != 0 ? -v : v;
        } else if (e == 0x1F) {
            outE = 0xFF;
            outM = m << 13;
        } else {
            outE = e - 15 + 127;
            outM = m << 13;
        }
        return Float.intBitsToFloat((s << 16) | (outE << 23) | outM);
    }

    public static short floatToHalf(float f) {
        int bits = Float.floatToRawIntBits(f);
        int s = (bits >>> 16) & 0x8000;
        int e = ((bits >>> 23) & 0xFF) - 127 + 15;
        int m = bits & 0x7FFFFF;
        if (((bits >>> 23) & 0xFF) == 0xFF) {
            return (short) (s | 0x7C00 | (m != 0 ? 0x200 : 0));
        }
        if (e >= 0x1F) {
            return (short) (s | 0x7C00);
        }
        if (e <= 0) {
            if (e < -10) {
                return (short) s;
            }
            m |= 0x800000;
            int shift = 14 - e;
            int half = m >> shift;
            if (((m >> (shift - 1)) & 1) != 0) {
                half++;
            }
            return (short) (s | half);
        }
        int half = s | (e << 10) | (m >> 13);
        if ((m & 0x1000) != 0) {
            half++;
        }
        return (short) half;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color2 && ((Color2) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return describe(this.value);
    }
}
