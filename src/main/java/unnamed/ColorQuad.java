/*
 * Immutable holder of four long values. Two quads are equal when each pair, taken in order,
 * matches under uc3.a. The hash folds the four values in the same order.
 */
package unnamed;

public final class ColorQuad {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public ColorQuad(long j, long j2, long j3, long j4) {
        this.first = j;
        this.second = j2;
        this.third = j3;
        this.fourth = j4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof ColorQuad)) {
            ColorQuad other = (ColorQuad) obj;
            int colorFlag = xs.h;
            // Order matters: swapping two of the values gives an unequal quad.
            return uc3.a(this.first, other.first) && uc3.a(this.second, other.second) && uc3.a(this.third, other.third) && uc3.a(this.fourth, other.fourth);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int colorFlag = xs.h;
        // first's hash times 31 is combined with second and then third through
        // TextBuilder.hashCombine, and fourth's hash is added last.
        int partial = TextBuilder.hashCombine(TextBuilder.hashCombine(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
        return Long.hashCode(this.fourth) + partial;
    }
}
