package unnamed;

import java.util.List;

/**
 * The Target hint's move (kind 1, TargetPuzzle's hint nextState): on the given board, combines a tile showing the
 * hint's left value with another tile showing its right value by the hint's operator (Hint.moves = left, op, right).
 * The values are looked up afresh, so the move applies to the board as it stands; a board without the two tiles, or
 * where the step is not allowed, is returned as it is.
 */
public final class TargetHintMove implements UnaryFunction {
    public final Hint hint;
    public final int leftValue;
    public final int rightValue;
    public final byte kind;

    public TargetHintMove(Hint hint, int leftValue, int rightValue, byte kind) {
        this.hint = hint;
        this.leftValue = leftValue;
        this.rightValue = rightValue;
        this.kind = kind;
    }

    @Override
    public Object apply(Object state) {
        CalculatorState board = (CalculatorState) state;
        List moves = this.hint.moves;
        if (moves.size() != 3 || !(moves.get(1) instanceof Operator)) {
            return board;
        }
        Operator op = (Operator) moves.get(1);
        List pool = board.pool;
        int first = -1;
        int second = -1;
        for (int i = 0; i < pool.size(); i++) {
            int value = ((Number) pool.get(i)).intValue();
            if (value == 0) {
                continue;
            }
            if (first < 0 && value == this.leftValue) {
                first = i;
            } else if (second < 0 && value == this.rightValue) {
                second = i;
            }
        }
        if (first < 0 || second < 0) {
            return board;
        }
        CalculatorState next = board.combine(first, second, op);
        return next != null ? next : board;
    }
}
