/*
 * Predicate over a set that asks the checker a question depending on mode: mode 0 asks whether the
 * key "exam" is in the set, and any other mode asks whether it holds all the checker's keys.
 */
package unnamed;

import java.util.Set;

public final class SetPredicate implements SuspendFunction1 {
    public final byte mode;
    public final PuzzleBoard checker;

    public SetPredicate(PuzzleBoard checker, byte mode) {
        this.mode = mode;
        this.checker = checker;
    }

    @Override
    public final Object invoke(Object value) {
        return switch (this.mode) {
            case 0 -> {
                Set<?> set = (Set<?>) value;
                // getClass() throws NullPointerException for a null set before the checker is
                // asked.
                set.getClass();
                yield this.checker.containsKeyInSet("exam", set);
            }
            default -> {
                Set<?> set = (Set<?>) value;
                set.getClass();
                yield this.checker.containsAllKeys(set);
            }
        };
    }
}
