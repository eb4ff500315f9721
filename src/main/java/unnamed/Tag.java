package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One class serves several small one-argument functions of the puzzles; the kind picks the branch.
 * 0: the Unblock practice's next hint (the explanation of the shortest way out); 19: the Who's Who
 * selection saver's restore half (PuzzleRuleFunction kind 6 saves [index, board hash]); 21/22: the
 * Who's Who practice's next hint and the board's marks, one entry a pair; 27: a crossword slot's
 * square as text, "_" while empty. Kind 20 is the Who's Who tutorial's match marker (Suggestion).
 * The date fields holder is read through this name as well (DayOfWeekProperty: dayOfWeek).
 */
public class Tag implements UnaryFunction, ValueAccessor {
    public final byte $type;

    /** The day of the week (1 Monday .. 7 Sunday), null while unset. */
    public Integer dayOfWeek;

    public Tag(byte type) {
        this.$type = type;
    }

    @Override
    public Object invoke(Object p1) {
        switch (this.$type) {
            case 0: {
                ItemState state = (ItemState) p1;
                state.getClass();
                return RushHourSolver.solve((FrameSequence) state);
            }
            case 19: {
                List saved = (List) p1;
                saved.getClass();
                // The board itself is not saved: its hash comes back as end, which the board
                // compares with its own hashCode.
                return new BoundedItem(null, ((Number) saved.get(0)).intValue(), ((Number) saved.get(1)).intValue());
            }
            case 21: {
                ItemState state = (ItemState) p1;
                state.getClass();
                return WhosWhoPuzzle.INSTANCE.checkMistakes(state);
            }
            case 22: {
                ItemState state = (ItemState) p1;
                state.getClass();
                String marks = ((Grid3) state).state.marks;
                ArrayList list = new ArrayList(marks.length());
                for (int i = 0; i < marks.length(); i++) {
                    list.add(Character.valueOf(marks.charAt(i)));
                }
                return list;
            }
            case 27: {
                Character letter = (Character) p1;
                return letter == null ? "_" : String.valueOf(letter.charValue());
            }
            default:
                throw new IllegalStateException("Tag kind " + this.$type + " is not a function");
        }
    }
}
