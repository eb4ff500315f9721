package unnamed;

import java.time.LocalDate;

/** A calendar date (e the java.time value). */
public final class th1 implements Comparable<th1> {
    public final LocalDate e;

    public th1(LocalDate e) {
        this.e = e;
    }

    @Override
    public int compareTo(th1 other) {
        return e.compareTo(other.e);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof th1 && e.equals(((th1) other).e));
    }

    @Override
    public int hashCode() {
        return e.hashCode();
    }

    @Override
    public String toString() {
        return e.toString();
    }
}
