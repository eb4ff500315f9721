/*
 * Holds three values compared by value: equals matches them pair by pair with Objects.equals, so
 * null equals null, and hashCode folds all three with the factor 31, in line with equals.
 */
package unnamed;

import java.io.Serializable;

/** Three values (a Kotlin Triple under this name): first, second, third. */
public final class Trio implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public Trio(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Trio)) {
            return false;
        }
        Trio that = (Trio) other;
        return java.util.Objects.equals(first, that.first) && java.util.Objects.equals(second, that.second)
                && java.util.Objects.equals(third, that.third);
    }

    @Override
    public int hashCode() {
        // Example: hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026; int overflow wraps silently.
        return (java.util.Objects.hashCode(first) * 31 + java.util.Objects.hashCode(second)) * 31 + java.util.Objects.hashCode(third);
    }

    @Override
    public String toString() {
        // Prints as (a, b, c), with a null value shown as null.
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
