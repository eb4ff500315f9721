package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A codeword tutorial check: the board's letters are those of mapping with number given letter.
 * GUESS (values2-w13): the check stands in no file; its name and the step texts ("Every 5 is A.") give it.
 */
public final class LetterMatchRule implements qn0 {
    public final Map mapping;
    public final int number;
    public final char letter;

    public LetterMatchRule(Map mapping, int number, char letter) {
        this.mapping = mapping;
        this.number = number;
        this.letter = letter;
    }

    @Override
    public Object i(Object state) {
        LinkedHashMap expected = new LinkedHashMap(mapping);
        expected.put(number, Character.toLowerCase(letter) - 'a');
        return MappingRule.lettersMatch((PuzzleSubstate04) state, expected);
    }
}
