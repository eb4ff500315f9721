/*
 * Holds three values of any type, each possibly null, as one immutable value that is compared,
 * hashed and printed field by field.
 */
package unnamed;

/** Three values (Kotlin's Triple under its short name): d, e and f. */
public final class ew1 {
    public final Object d;
    public final Object e;
    public final Object f;

    public ew1(Object first, Object second, Object third) {
        this.d = first;
        this.e = second;
        this.f = third;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ew1)) {
            return false;
        }
        ew1 triple = (ew1) other;
        return ListChecks.areEqual(d, triple.d) && ListChecks.areEqual(e, triple.e) && ListChecks.areEqual(f, triple.f);
    }

    @Override
    public int hashCode() {
        // Null fields count as 0, and the terms combine as (d * 31 + e) * 31 + f; for hashes 1, 2
        // and 3 that gives 33 * 31 + 3 = 1026.
        return ((d == null ? 0 : d.hashCode()) * 31 + (e == null ? 0 : e.hashCode())) * 31 + (f == null ? 0 : f.hashCode());
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as null.
        return "(" + d + ", " + e + ", " + f + ")";
    }
}
