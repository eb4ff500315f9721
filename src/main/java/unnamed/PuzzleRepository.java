/*
 * Provides static access to the puzzle list, which is built lazily on first use by a LazyState
 * wrapping PuzzleFactory kind 11. The other methods look up a board by generator id and count
 * completion against a caller's set of keys, and each of them reads the list through getPuzzles.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class PuzzleRepository {
    public static final LazyValue2 puzzles;

    static {
        PuzzleFactory puzzleFactory = new PuzzleFactory((byte) 11);
        puzzles = new LazyState(puzzleFactory);
    }

    public static List getPuzzles() {
        return (List) puzzles.getValue();
    }

    /**
     * Scans the list and returns the first board whose generator id equals str, or null when none
     * does. A null str matches no board.
     */
    public static PuzzleBoard findPuzzleById(String str) {
        Object next;
        Iterator it = getPuzzles().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((PuzzleBoard) next).generator.getId().equals(str)) {
                break;
            }
        }
        return (PuzzleBoard) next;
    }

    public static PuzzleCounts countCompleted(Set set) {
        // Calling getClass makes a null set throw NullPointerException before any work is done.
        set.getClass();
        List puzzles2 = getPuzzles();
        int i = 0;
        if (puzzles2 == null || !puzzles2.isEmpty()) {
            Iterator it = puzzles2.iterator();
            while (it.hasNext()) {
                PuzzleBoard puzzleBoard = (PuzzleBoard) it.next();
                puzzleBoard.getClass();
                // A seeded board counts as completed when the "exam" key is found in the set. An
                // unseeded board counts as completed only when all of its keys are in the set. The
                // counter throws if it overflows past Integer.MAX_VALUE.
                boolean z =
                        puzzleBoard.seed != null
                                ? puzzleBoard.containsKeyInSet("exam", set)
                                : puzzleBoard.containsAllKeys(set);
                if (z && (i = i + 1) < 0) {
                    Collections2.throwOverflow();
                    throw null;
                }
            }
        }
        // The result holds three numbers: completed boards, the total number of boards, and the
        // sum over all boards of how many of their keys are present in the set.
        int size = getPuzzles().size();
        List puzzles3 = getPuzzles();
        Iterator it2 = puzzles3.iterator();
        int i2 = 0;
        while (it2.hasNext()) {
            i2 += ((PuzzleBoard) it2.next()).countPresentKeys(set);
        }
        return new PuzzleCounts(i, size, i2);
    }
}
