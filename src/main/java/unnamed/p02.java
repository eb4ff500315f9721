package unnamed;

import java.io.Serializable;
import java.util.Objects;

/** The obfuscated name of an immutable pair: e is the first value, f the second. */
public final class p02<A, B> implements Serializable {
    public final A e;
    public final B f;

    public p02(A first, B second) {
        this.e = first;
        this.f = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof p02)) {
            return false;
        }
        p02<?, ?> that = (p02<?, ?>) other;
        return Objects.equals(e, that.e) && Objects.equals(f, that.f);
    }

    @Override
    public int hashCode() {
        return (e == null ? 0 : e.hashCode()) * 31 + (f == null ? 0 : f.hashCode());
    }

    @Override
    public String toString() {
        return "(" + e + ", " + f + ")";
    }
}
