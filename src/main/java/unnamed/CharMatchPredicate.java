/*
 * Tests one letter of a Puzzle and returns the result as a Boolean.
 */
package unnamed;

public final class CharMatchPredicate implements SuspendFunction1 {
    public final boolean negate;
    public final int index;
    public final char expected;
    public final GlyphSpec option;


    public CharMatchPredicate(boolean negate, int index, char expected, GlyphSpec option) {
        this.negate = negate;
        this.index = index;
        this.expected = expected;
        this.option = option;
    }

    @Override
    public final Object apply(Object v) {
        String letters = ((Puzzle) v).letters;
        boolean negate = this.negate;
        char current = letters.charAt(index);
        // Negated, the test is true when the letter differs from expected; otherwise it compares
        // with option.letter, and expected plays no part.
        return negate ? current != expected : current == option.letter;
    }
}
