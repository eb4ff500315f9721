/*
 * A value pair of two ints whose equality, hashing and text form rest on a and b alone; first and
 * second always hold the same numbers.
 */
package unnamed;

public final class SameScorePair implements ScoreKey, SlotReason {
    public final int a;
    public final int b;
    // a and b under the names CodeBreakerTower reads.
    public final int first;
    public final int second;

    public SameScorePair(int a, int b) {
        this.a = a;
        this.b = b;
        this.first = a;
        this.second = b;
    }

    @Override
    public final String toString() {
        return KotlinHelpers.concat("SameScore(a=", this.a, ", b=", this.b, ")");
    }

    @Override
    public final int hashCode() {
        // Gives 31*a + b, since Integer.hashCode returns the int itself; for a=1, b=2 the hash is
        // 33.
        int i = Integer.hashCode(this.a) * 31;
        return Integer.hashCode(this.b) + i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SameScorePair)) {
            return false;
        }
        SameScorePair sameScorePair = (SameScorePair) obj;
        // first and second are not compared, because the constructor sets them equal to a and b.
        if (this.a != sameScorePair.a) {
            return false;
        }
        return this.b == sameScorePair.b;
    }
}
