package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The highlight of a codeword tutorial step (ValueFactory kind 4 names it CellAction, StepFunction a cell
 * transition under that name) (TutorialStep's secondaryAction): board -> BoardHighlight.
 * GUESS (values2-w13): the bodies stand in no file; from the step texts: kinds 0 and 1 glow the squares of
 * number (tap one of them / tap it in the key); kind 2 (the clash step) glows number's squares and, while number
 * holds the letter of other, shows both numbers' squares as a warning. Nothing glows once the goal is done.
 */
public final class CodewordHighlight implements qn0 {
    public final RuleSet goal;
    public final int number;
    public final int other;
    public final PuzzleSubstate04 board;
    public final byte kind;

    public CodewordHighlight(RuleSet goal, int number, PuzzleSubstate04 board, byte kind) {
        this(goal, number, 0, board, kind);
    }

    /** The clash step's highlight (kind 2). */
    public CodewordHighlight(RuleSet goal, int number, int other, PuzzleSubstate04 board) {
        this(goal, number, other, board, (byte) 2);
    }

    private CodewordHighlight(RuleSet goal, int number, int other, PuzzleSubstate04 board, byte kind) {
        this.goal = goal;
        this.number = number;
        this.other = other;
        this.board = board;
        this.kind = kind;
    }

    @Override
    public Object i(Object state) {
        PuzzleSubstate04 current = state instanceof PuzzleSubstate04 ? (PuzzleSubstate04) state : board;
        if (goal.check.reached == goal.checks.length - 1) {
            return BoardHighlight.DEFAULT;
        }
        Set cells = CodewordGame.cellsForNumber(current, number);
        if (kind == 2) {
            int letter = MappingRule.letterOf(current, number);
            if (letter >= 0 && letter == MappingRule.letterOf(current, other)) {
                Set both = new LinkedHashSet(cells);
                both.addAll(CodewordGame.cellsForNumber(current, other));
                return new BoardHighlight(both, null, true, 2);
            }
        }
        return new BoardHighlight(cells, null, false, 2);
    }
}
