package unnamed;

import java.util.List;

/**
 * The tally hint's move (kind 21; TallyPuzzle.wrapState): the board with the hint's squares marked,
 * circleIndices circled ('o'), crossIndices crossed out ('x'), and the wrong marks of a mistake hint
 * (changedIndices) taken off ('.'), as one move; the same board when nothing changes. Its check is
 * ContinuationDispatch kind 16.
 */
public final class MistakeAction implements SuspendFunction1 {
    public final Hint3 mistake;
    public final byte kind;

    public MistakeAction(Hint3 mistake, byte kind) {
        this.mistake = mistake;
        this.kind = kind;
    }

    private static boolean mark(char[] marks, List cells, char mark) {
        boolean changed = false;
        if (cells == null) {
            return false;
        }
        for (Object cell : cells) {
            int index = ((Number) cell).intValue();
            if (index >= 0 && index < marks.length && marks[index] != mark) {
                marks[index] = mark;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public Object invoke(Object arg) {
        TallyState state = (TallyState) arg;
        char[] marks = state.marks.toCharArray();
        boolean changed = mark(marks, mistake.circleIndices, 'o');
        changed |= mark(marks, mistake.crossIndices, 'x');
        changed |= mark(marks, mistake.changedIndices, '.');
        return changed ? state.withText(new String(marks), 1) : state;
    }
}
