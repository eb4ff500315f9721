package unnamed;

import java.util.List;

/**
 * A Target move a hint may suggest: the two tiles' slots, the operator, its result, the two values as the hint text
 * shows them (larger first for - and /), the tiles left afterwards and the fewest steps to the target from there.
 */
public final class CandidateMove {
    public final int firstIndex;
    public final int secondIndex;
    public final Operator operator;
    public final int result;
    public final int left;
    public final int right;
    public final List cards;
    public final int stepsLeft;
    /** = cards. */
    public final List remaining;

    public CandidateMove(int firstIndex, int secondIndex, Operator operator, int result, int left, int right, List cards, int stepsLeft) {
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.operator = operator;
        this.result = result;
        this.left = left;
        this.right = right;
        this.cards = cards;
        this.stepsLeft = stepsLeft;
        this.remaining = cards;
    }

    @Override
    public String toString() {
        return "CandidateMove(" + left + ' ' + operator + ' ' + right + " = " + result + ", stepsLeft=" + stepsLeft + ')';
    }
}
