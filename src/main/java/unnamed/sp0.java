package unnamed;

import java.io.Serializable;
import java.time.LocalDate;

/** A calendar date (kotlinx-datetime's LocalDate over java.time); d is the wrapped date. */
public final class sp0 implements Comparable<sp0>, Serializable {
    public final LocalDate d;

    public sp0(LocalDate d) {
        this.d = d;
    }

    @Override
    public int compareTo(sp0 other) {
        return d.compareTo(other.d);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof sp0 && d.equals(((sp0) other).d);
    }

    @Override
    public int hashCode() {
        return d.hashCode();
    }

    /** ISO form, e.g. 2024-03-01. */
    @Override
    public String toString() {
        return d.toString();
    }
}
