package unnamed;

import java.util.Map;

/**
 * One check of a codeword tutorial goal (a RuleSet): is the board at this point of the step?
 * GUESS (values2-w13): the checks stand in no file; the kinds read from the steps' texts:
 * 0 number selected with the letters as in mapping (the key tapped), 1 number holds a letter another
 * number also holds (the red clash), 2 number selected (a square or the key tapped).
 */
public final class LetterRule implements qn0 {
    public final Map mapping;
    public final int number;
    public final byte kind;

    public LetterRule(Map mapping, int number, byte kind) {
        this.mapping = mapping;
        this.number = number;
        this.kind = kind;
    }

    @Override
    public Object i(Object state) {
        PuzzleSubstate04 board = (PuzzleSubstate04) state;
        boolean selected = board.selected != null && board.selected.intValue() == number;
        switch (kind) {
            case 0:
                return selected && MappingRule.lettersMatch(board, mapping);
            case 1: {
                int letter = MappingRule.letterOf(board, number);
                if (letter < 0) {
                    return false;
                }
                for (int other = 1; other <= board.letters.size(); other++) {
                    if (other != number && MappingRule.letterOf(board, other) == letter) {
                        return true;
                    }
                }
                return false;
            }
            default:
                return selected;
        }
    }
}
