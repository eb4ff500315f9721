package unnamed;

/**
 * Merged one-argument lambdas over one capture.
 * 2: the goal test of the car-puzzle bounded search (ValueConverter, PuzzleRuleFunction): the encoded layout, decoded
 * by the captured CarLayout, has the red car at its goal placement.
 * 3: tutorial step check (PuzzleLevelSource): the board reached equals the captured target board in its marks and
 * struck clues, as the Who's Who tutorial's other checks (CrossMarkMatcher) compare them: the moves taken to reach it
 * may differ (a pair linked, then ruled out, is two moves; the target is marked in one).
 * 4: Who's Who's value lookup (ClueText.generatePuzzle's search): a person's item in group 0 (the house), from the
 * captured assignment (assignment[group][person] = item), as ClueText.isSatisfied compares for ordering clues.
 * GUESS: the body stands in no file; it mirrors the lookup hasUniqueSolution passes (DispatchFunction kind 13).
 * Kind 0 (ValueConverter's Mask(CageGraph) result) is not shown; it throws.
 */
public final class Mask implements Callback, ActionFunction {
    public final byte kind;
    public final Object capture;

    public Mask(Object capture, byte kind) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public Object i(Object p1) {
        return invoke(p1);
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 2: {
                CarLayout layout = (CarLayout) capture;
                return PuzzleGenerator2.isGoalPlacement(layout.decodeCars(((Number) p1).longValue()));
            }
            case 3: {
                if (!(capture instanceof Grid3) || !(p1 instanceof Grid3)) {
                    return capture.equals(p1);
                }
                Grid3 target = (Grid3) capture;
                Grid3 board = (Grid3) p1;
                return WhosWhoPuzzle.collectMarks(board).equals(WhosWhoPuzzle.collectMarks(target))
                        && ListUtils2.areEqual(board.state.key, target.state.key);
            }
            case 4:
                return ((int[][]) capture)[0][((Number) p1).intValue()];
            default:
                throw new IllegalStateException("Mask: no body for kind " + kind);
        }
    }
}
