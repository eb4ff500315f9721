/*
 * Holds four values of any type with value equality. Two quads are equal when each position holds
 * equal values or both hold null, and the hash combines all four.
 */
package unnamed;

import java.util.Objects;

/** Four values saved together (the four span lists of annotated text). */
public final class Quad {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public Quad(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Quad)) {
            return false;
        }
        Quad that = (Quad) other;
        // Objects.equals makes null equal only to null. The class is final, so instanceof needs no
        // exact-class check.
        return Objects.equals(first, that.first) && Objects.equals(second, that.second)
                && Objects.equals(third, that.third) && Objects.equals(fourth, that.fourth);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third, fourth);
    }

    @Override
    public String toString() {
        // Null parts print as "null", for example "(a, b, null, d)".
        return "(" + first + ", " + second + ", " + third + ", " + fourth + ")";
    }
}
