/*
 * Immutable holder of one int letter code; equality, hash and text all come from that int alone.
 */
package unnamed;

public final class Letter2 {
    public final int letter;

    public boolean equals(Object other) {
        return (this == other) || (other instanceof Letter2 && this.letter == ((Letter2) other).letter);
    }

    public int hashCode() {
        return Integer.hashCode(this.letter);
    }

    public String toString() {
        return "Letter(letter=" + this.letter + ")";
    }

    public Letter2(int letter) { this.letter = letter; }
}
