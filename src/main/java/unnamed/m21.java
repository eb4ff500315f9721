package unnamed;

import java.io.Serializable;

/** A pair of values (Kotlin's Pair under its short name): d is the first, e the second. */
public final class m21 implements Serializable {
    public final Object d;
    public final Object e;

    public m21(Object first, Object second) {
        this.d = first;
        this.e = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof m21)) {
            return false;
        }
        m21 pair = (m21) other;
        return ListChecks.areEqual(d, pair.d) && ListChecks.areEqual(e, pair.e);
    }

    @Override
    public int hashCode() {
        return (d == null ? 0 : d.hashCode()) * 31 + (e == null ? 0 : e.hashCode());
    }

    @Override
    public String toString() {
        return "(" + d + ", " + e + ")";
    }
}
