/*
 * Converts a packed color value from one space to another. Its first three components go through
 * an adapted first space, are optionally rescaled per channel by a white-point ratio, and then
 * pass with the fourth component to the adapted second space. The public constructor prepares the
 * spaces and the scale once, and convert reuses them on every call.
 */
package unnamed;

public class ColorSpaceConverter {
    public final AbstractColorSpace sourceSpace;
    public final AbstractColorSpace xyzSpace;
    public final AbstractColorSpace targetSpace;
    public final float[] whitePointScale;

    public ColorSpaceConverter(AbstractColorSpace first, AbstractColorSpace second, int i) {
        // Field order differs from the arguments: sourceSpace receives the second space unadapted,
        // xyzSpace the adapted first, and targetSpace the adapted second.
        this(second, adapt(first), adapt(second), whitePointScale(first, second, i));
    }

    private static AbstractColorSpace adapt(AbstractColorSpace space) {
        // Spaces for which ComposeUtils.u reports the flag in b are replaced by Draw.i(space);
        // others are used as given.
        return ComposeUtils.u(space.b, 12884901888L) ? Draw.i(space) : space;
    }

    private static float[] whitePointScale(AbstractColorSpace first, AbstractColorSpace second, int i) {
        float[] fArr = FlowUtils2.D65_WHITE_VECTOR;
        if (i == 3) {
            boolean u = ComposeUtils.u(first.b, 12884901888L);
            boolean u2 = ComposeUtils.u(second.b, 12884901888L);
            // A scale is only needed when exactly one of the two spaces has this model
            if (u != u2) {
                if (!u) {
                    first = second;
                }
                // The flagged space must be a ColorSpace2, since its d field is read through this
                // cast. If only the first is flagged, the scale is its white point over the D65
                // vector; if only the second, it is D65 over the second's white point.
                WhitePoint whitePoint = ((ColorSpace2) first).d;
                float[] a = u ? whitePoint.a() : fArr;
                if (u2) {
                    fArr = whitePoint.a();
                }
                return new float[]{a[0] / fArr[0], a[1] / fArr[1], a[2] / fArr[2]};
            }
        }
        return null;
    }

    public long convert(long j) {
        float g = Color2.g(j);
        float f = Color2.f(j);
        float d = Color2.d(j);
        float c = Color2.c(j);
        AbstractColorSpace space = this.xyzSpace;
        long d2 = space.d(g, f, d);
        // d2 packs two float bit patterns: the high 32 bits give the first channel and the low 32
        // bits the second.
        float intBitsToFloat = Float.intBitsToFloat((int) (d2 >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (d2 & 4294967295L));
        float e = space.e(g, f, d);
        float[] fArr = this.whitePointScale;
        // A null scale leaves the channels untouched; whitePointScale returns null unless the mode
        // is 3 and exactly one space is flagged.
        if (fArr != null) {
            intBitsToFloat *= fArr[0];
            intBitsToFloat2 *= fArr[1];
            e *= fArr[2];
        }
        return this.targetSpace.f(intBitsToFloat, intBitsToFloat2, e, c, this.sourceSpace);
    }

    public ColorSpaceConverter(AbstractColorSpace sourceSpace, AbstractColorSpace xyzSpace, AbstractColorSpace targetSpace, float[] fArr) {
        this.sourceSpace = sourceSpace;
        this.xyzSpace = xyzSpace;
        this.targetSpace = targetSpace;
        this.whitePointScale = fArr;
    }
}
