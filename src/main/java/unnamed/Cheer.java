/*
 * Immutable result record: a count passed out of of, a fresh flag, a Praise and a badge name with
 * whether it was earned. One constructor sets every field directly. The other rebuilds the record
 * from a decoder's presence mask, requiring praise, badge and badgeEarned and defaulting the rest.
 * equals, hashCode and toString each cover all six fields in the same order.
 */
package unnamed;

public final class Cheer {

    public final int passed;

    public final int of;

    public final boolean fresh;

    public final Praise praise;

    public final String badge;

    public final boolean badgeEarned;

    public static final SerializerHolder6 Companion = new SerializerHolder6();

    static {
        // Reading Praise.Companion makes the Praise class initialize before Cheer is first used.
        PraiseCompanion companion = Praise.Companion;
    }

    // Deserialization constructor: bit n of seenFields marks field n as present; the first three are required
    public Cheer(int seenFields, Praise praise, String badge, boolean badgeEarned, int passed, int of, boolean fresh) {
        // Mask 7 covers bits 0 to 2, so seenFields 0b1011 masks to 3 and the missing-field error
        // is raised. The throw after the helper keeps the constructor from completing on that
        // path.
        if (7 != (seenFields & 7)) {
            SharedUtilsKt.throwMissingFields(seenFields, 7, CheerSerializer.INSTANCE.descriptor());
            throw null;
        }
        this.praise = praise;
        this.badge = badge;
        this.badgeEarned = badgeEarned;
        // Optional fields fall back to 0, 0 and false: seenFields 0b1111 sets passed from its
        // argument but leaves of at 0 and fresh false.
        if ((seenFields & 8) == 0) {
            this.passed = 0;
        } else {
            this.passed = passed;
        }
        if ((seenFields & 0x10) == 0) {
            this.of = 0;
        } else {
            this.of = of;
        }
        if ((seenFields & 0x20) == 0) {
            this.fresh = false;
            return;
        }
        this.fresh = fresh;
    }

    public Cheer(Praise praise, String badge, boolean badgeEarned, int passed, int of, boolean fresh) {
        this.praise = praise;
        this.badge = badge;
        this.badgeEarned = badgeEarned;
        this.passed = passed;
        this.of = of;
        this.fresh = fresh;
    }

    @Override
    public String toString() {
        return "Cheer(praise=" + this.praise + ", badge=" + this.badge + ", badgeEarned=" + this.badgeEarned + ", passed=" + this.passed + ", of=" + this.of + ", fresh=" + this.fresh + ')';
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the order equals checks them, so equal records
        // hash alike.
        int result = HashCodes.mixBoolean(HashCodes.mixString(this.praise.hashCode() * 31, 31, this.badge), 31, this.badgeEarned);
        result = HashCodes.mixInt(this.passed, result, 31);
        result = HashCodes.mixInt(this.of, result, 31);
        return Boolean.hashCode(this.fresh) + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Cheer)) {
                return false;
            } else {
                Cheer that = (Cheer) other;
                if (!ListUtils2.isEqual(this.praise, that.praise)) {
                    return false;
                } else if (!ListUtils2.isEqual(this.badge, that.badge)) {
                    return false;
                } else if (this.badgeEarned != that.badgeEarned) {
                    return false;
                } else if (this.passed != that.passed) {
                    return false;
                } else if (this.of != that.of) {
                    return false;
                } else {
                    return this.fresh == that.fresh;
                }
            }
        } else {
            return true;
        }
    }

}
