/*
 * Immutable pair of ints with value equality over both fields. It has a second constructor that
 * checks a field-presence mask before assigning.
 */
package unnamed;

public final class Placement2 {

    public final int first;
    public final int second;

    public Placement2(final int first, final int second) {
        this.first = first;
        this.second = second;
    }

    // Used by the serializer; both fields are required.
    public Placement2(final int seenFields, final int first, final int second) {
        // Both low bits of the mask must be set: a mask of 1 or 2 throws with the serializer's
        // descriptor, while 3 or 7 passes.
        if (3 != (seenFields & 3)) {
            SerializationUtils.throwMissingFields(seenFields, 3, PlacementSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Placement2)) {
            return false;
        }
        Placement2 other = (Placement2) o;
        if (first != other.first) {
            return false;
        }
        return second == other.second;
    }

    @Override
    public final int hashCode() {
        // Computes 31·first + second; for example, (2, 3) hashes to 65.
        int result = Integer.hashCode(first) * 31;
        return Integer.hashCode(second) + result;
    }

    @Override
    public final String toString() {
        return Strings.concat(first, second, "Placement(first=", ", second=", ")");
    }

    public static final Companion Companion = new Companion();
}
