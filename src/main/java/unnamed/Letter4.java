/*
 * Value holder for one char: instances are equal exactly when their chars match, the hash follows
 * the char, and toString prints Letter(letter=c).
 */
package unnamed;

public final class Letter4 {
    public final char letter;

    public Letter4(char c) {
        this.letter = c;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Letter4)) {
            return false;
        }
        return this.letter == ((Letter4) obj).letter;
    }

    public final int hashCode() {
        return Character.hashCode(this.letter);
    }

    public final String toString() {
        return "Letter(letter=" + this.letter + ')';
    }
}
