/*
 * Immutable triple of slot, letter and word with value-based equality, hashing over all three
 * fields, and a readable toString.
 */
package unnamed;

public final class Pin implements VisualTransformation {

    public final String word;

    public final char letter;

    public final int slot;

    public Pin(int i, char c, String str) {
        this.slot = i;
        this.letter = c;
        this.word = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return ((other instanceof Pin) && this.slot == ((Pin) other).slot && this.letter == ((Pin) other).letter && (this.word.equals(((Pin) other).word)));
    }

    @Override
    public final int hashCode() {
        // Example: slot 1 with letter 'a' (97) gives (97 + 31) * 31 = 3968, plus the word's hash.
        return this.word.hashCode() + ((Character.hashCode(this.letter) + Integer.hashCode(this.slot) * 31) * 31);
    }

    @Override
    public final String toString() {
        return TextBuilder.concat(new StringBuilder("Pin(slot=").append(this.slot).append(", letter=").append(this.letter).append(", word="), this.word, ")");
    }
}
