/*
 * Holds three values of any types, each of them possibly null, as one immutable value that is
 * compared, hashed and printed by all three.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

/** The obfuscated name of an immutable triple (like p02): e the first value, f the second, g the third. */
public final class za3<A, B, C> implements Serializable {
    public final A e;
    public final B f;
    public final C g;

    public za3(A first, B second, C third) {
        this.e = first;
        this.f = second;
        this.g = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof za3)) {
            return false;
        }
        za3<?, ?, ?> that = (za3<?, ?, ?>) other;
        // Objects.equals lets any of the three be null; two triples are equal only when all three
        // pairs match.
        return Objects.equals(e, that.e) && Objects.equals(f, that.f) && Objects.equals(g, that.g);
    }

    @Override
    public int hashCode() {
        // A null value hashes as 0; for example, values hashing to 1, 2 and 3 give (1*31+2)*31+3 =
        // 1026.
        return ((e == null ? 0 : e.hashCode()) * 31 + (f == null ? 0 : f.hashCode())) * 31 + (g == null ? 0 : g.hashCode());
    }

    @Override
    public String toString() {
        return "(" + e + ", " + f + ", " + g + ")";
    }
}
