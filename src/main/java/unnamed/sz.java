package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Static helpers under an obfuscated name: Z = updateChangedFlags (the restart blocks pass their
 * changed flags through it), u = iterator { } (the sequence builder's iterator over a compiled
 * suspend block).
 */
public final class sz {
    private sz() {
    }

    public static int Z(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** RoundRect(left, top, right, bottom, radiusX, radiusY): every corner with the same radii. */
    public static RoundedRect c(float left, float top, float right, float bottom, float radiusX, float radiusY) {
        long radius = ((long) Float.floatToRawIntBits(radiusX) << 32) | (Float.floatToRawIntBits(radiusY) & 0xFFFFFFFFL);
        return new RoundedRect(left, top, right, bottom, radius, radius, radius, radius);
    }

    public static hp2 u(Function2 block) {
        return SequenceYielder.iteratorOf(block);
    }
}
