/*
 * Builds hints for a puzzle in which two cards are combined with an operator to work toward a
 * target. OperationSearch.reachableValues is read at the target's index to measure a set of cards.
 * findFinishingStep walks a CalculatorState's recorded steps to find where that entry first
 * becomes -1. buildHint tries every operator on every pair of non-empty cards and keeps the move
 * that lowers the entry by exactly one. It then turns that move into a Hint with a prompt, an
 * explanation and index sets. Both methods return null when no step or move qualifies.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class HintUtils {
    
    public static final int DEFAULT_INDEX = 0;

    static {
        // The two words are the task modes that buildHint can put in a Hint.
        ss.M(new String[]{"finish", "step"});
    }

    /**
     * Returns a step index counted from zero, or null. For example, with three steps where
     * atStep(1) still gives something other than -1 and atStep(2) gives -1, it returns 1. If
     * atStep(1) already gives -1 it returns 0, and if no step gives -1 it returns null.
     */
    public static Integer findFinishingStep(CalculatorState state) {
        List factors = OperationSearch.FACTORS;
        ArrayList cards = state.cards();
        int targetIndex = state.target;

        // Only looked at when the current cards give -1 for the target
        int initialReachable = OperationSearch.reachableValues(cards)[targetIndex];
        if (initialReachable != -1) {
            return null;
        }

        int maxSteps = state.steps.size();
        if (maxSteps < 1) {
            return null;
        }

        // Find the first step whose cards also give -1 for the target
        for (int i = 1; i <= maxSteps; i++) {
            CalculatorState substate = state.atStep(i);
            List newFactors = OperationSearch.FACTORS;
            int updatedReachable = OperationSearch.reachableValues(substate.cards())[targetIndex];

            if (updatedReachable == -1) {
                return i - 1;
            }

            if (i == maxSteps) {
                return null;
            }
        }

        return null;
    }
    
    /**
     * Picks one move for target index t, where a card of 0 is an empty slot. Returns null when the
     * entry for t is 0 or below, or when no move qualifies.
     */
    public static Hint buildHint(int t, List cards) {

        // Fails at once with a NullPointerException if cards is null.
        cards.getClass();

        ArrayList list = new ArrayList();
        Iterator itr = cards.iterator();
        Object n;
        while (itr.hasNext()) {
            n = itr.next();
            if (((Number) n).intValue() > 0) {
                list.add(n);
            }
        }

        // Only positive cards feed this baseline, as with the cards kept after each trial move.
        int currentReachable = OperationSearch.reachableValues(list)[t];
        if (currentReachable <= 0) {
            return null;
        }
        
        CandidateMove bestIdeal = null;

        // Iterate over pairs of non-empty cards
        for (int i = 0; i < cards.size(); i++) {
            if (((Number) cards.get(i)).intValue() == 0) continue;

            for (int j = i + 1; j < cards.size(); j++) {
                if (((Number) cards.get(j)).intValue() == 0) continue;

                // Apply operations between the pair
                w operators = new w(Operator.entries, (byte) 0);
                while (operators.hasNext()) {
                    Operator op = (Operator) operators.next();
                    // Multiplying or dividing by 1 is never suggested
                    if ((op == Operator.Mul || op == Operator.Div) && Math.min(((Number) cards.get(i)).intValue(), ((Number) cards.get(j)).intValue()) == 1) {
                        continue;
                    }

                    // Apply the operator to the pair of cards
                    Integer result = OperationSearch.applyOperator(((Number) cards.get(i)).intValue(), ((Number) cards.get(j)).intValue(), op);
                    // A null result means applyOperator gave no value for this pair and operator,
                    // so that combination is skipped.
                    if (result != null) {
                        // Remaining non-empty cards once the pair is used
                        ArrayList newCards = new ArrayList<>();
                        int idx = 0;
                        for (Object c2 : cards) {
                            int nextIdx = idx + 1;
                            if (idx < 0) {
                                ss.X();
                                throw null;
                            }
                            if (((Number) c2).intValue() > 0 && idx != i && idx != j) {
                                newCards.add(c2);
                            }
                            idx = nextIdx;
                        }
                        // Add the result of the operation
                        ArrayList afterOp = rs.F0(newCards, result);

                        // A move that lands on t counts as zero left, with no further search.
                        int remaining = (result == t) ? 0 : OperationSearch.reachableValues(afterOp)[t];

                        // Only moves that leave one step fewer are candidates
                        if (remaining == currentReachable - 1) {
                            int left;
                            int right;
                            // Sub and Div show the larger card first, so cards 3 and 8 read as 8
                            // then 3; other operators keep card order.
                            if (op != Operator.Sub && op != Operator.Div) {
                                left = ((Number) cards.get(i)).intValue();
                                right = ((Number) cards.get(j)).intValue();
                            } else {
                                left = Math.max(((Number) cards.get(i)).intValue(), ((Number) cards.get(j)).intValue());
                                right = Math.min(((Number) cards.get(i)).intValue(), ((Number) cards.get(j)).intValue());
                            }
                            CandidateMove previous = bestIdeal;
                            List remainingCards = rs.L0(afterOp);
                            bestIdeal = new CandidateMove(i, j, op, result, left, right, remainingCards, remaining);
                            // When hit status and distance are both equal, the earlier move is
                            // kept, so loop order decides ties. For example, with t of 24, a
                            // previous 20 is 4 away and a new 27 is 3 away, so 27 wins; a new 28
                            // is also 4 away and loses.
                            if (previous != null) {
                                // Prefer a move that lands on the target, then the one closest to it
                                boolean better = result == t;
                                if (better == (previous.result == t)) {
                                    better = Math.abs(result - t) < Math.abs(previous.result - t);
                                }
                                if (!better) {
                                    bestIdeal = previous;
                                }
                            }
                        }
                    }
                }
            }
        }

        if (bestIdeal != null) {
            String op = bestIdeal.operator.symbol;
            String takenUse = bestIdeal.left + " " + op + " " + bestIdeal.right;
            boolean takenIsFinal = bestIdeal.result == t;
            int takenOfftarget = Math.abs(bestIdeal.result - t);
            // The direction word is used only when the move misses t, so "above" always means the
            // result is greater than t.
            String takenOfftargetDirection = (bestIdeal.result < t) ? "below" : "above";
            int takenRemaining = bestIdeal.stepsLeft;
            // A stepsLeft of 1 gives "one more step", and 3 gives "3 more steps".
            String takenRemainingStepsWord = (takenRemaining == 1) ? "one more step" : takenRemaining + " more steps";
            String takenTaskMode = (takenIsFinal) ? "finish" : "step";
            int takenFirstI = bestIdeal.firstIndex;
            int takenSecondI = bestIdeal.secondIndex;
            Operator bestOp = bestIdeal.operator;
            int takenFirst = bestIdeal.left;
            int takenSecond = bestIdeal.right;
            int taken = bestIdeal.result;

            String taskPrompt;
            String explanation;
            if (takenIsFinal) {
                taskPrompt = "Do two of these make the target?";
                explanation = new StringBuilder(takenUse)
                        .append(" is ")
                        .append(t)
                        .append(", the target. Tap ")
                        .append(takenFirst)
                        .append(", then ")
                        .append(op)
                        .append(", then ")
                        .append(takenSecond)
                        .append(".").toString();
            } else {
                // For example, with t of 24, cards 5 and 4 giving 20, and one step left, the text
                // reads "5 S 4 makes 20, 4 below the target, and from there one more step reaches
                // it. Tap 5, then S, then 4.", where S is the operator's symbol.
                taskPrompt = "Which two tiles belong together?";
                StringBuilder builder = new StringBuilder(takenUse);
                builder.append(" makes ");
                builder.append(taken);
                builder.append(", ");
                builder.append(takenOfftarget);
                builder.append(" ").append(takenOfftargetDirection).append(" the target, and from there ")
                        .append(takenRemainingStepsWord);
                explanation = builder
                        .append(" reaches it. Tap ")
                        .append(takenFirst)
                        .append(", then ")
                        .append(op)
                        .append(", then ")
                        .append(takenSecond)
                        .append(".").toString();
            }
            Set sourceIndices = td.X0(new Integer[]{takenFirstI, takenSecondI});
            Set considered = s20.X(20);
            // The operator is stored as its ordinal plus 10, so ordinal 2 becomes 12, which keeps
            // it apart from card indices below 10.
            Set chip = td.X0(new Integer[]{takenFirstI, takenSecondI, bestOp.ordinal() + 10});
            // The Hint carries the cards left after the move, taken from the chosen candidate.
            List ops = bestIdeal.remaining;
            return new Hint(takenTaskMode, takenFirstI, takenSecondI, bestOp, taskPrompt, explanation, sourceIndices, considered, chip, ops);

        }

        return null;  // If no viable hint is found
    }
}
