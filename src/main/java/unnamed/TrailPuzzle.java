package unnamed;

import java.util.List;

/** The Trail game (registry id snap): a single path through every square, meeting the numbers in order. */
public final class TrailPuzzle implements GameType {
    public static final TrailPuzzle INSTANCE = new TrailPuzzle();

    public static final List rules = ListUtils2.listOf(new Object[]{
            "Draw one path that visits every square exactly once.",
            "The path starts on 1, passes the numbers in order and ends on the highest.",
            "It moves up, down, left or right, never diagonally.",
            "Drag from the end of the path to extend it; drag back to take squares off."
    });

    /** The tutorial's 4x4 board: 1 at square 1, 2 at 10, 3 at 14, 4 at 5 (0 = no number). */
    public static final List clues = ListUtils2.listOf(new Object[]{
            0, 1, 0, 0,
            0, 4, 0, 0,
            0, 0, 2, 0,
            0, 0, 3, 0
    });

    /** Its one answer: from 1 into the corner, down the left side, through 2 and 3, ending on 4. */
    public static final List solutionPath = ListUtils2.listOf(new Object[]{
            1, 0, 4, 8, 12, 13, 9, 10, 14, 15, 11, 7, 3, 2, 6, 5
    });

    /** The tutorial board with the given path drawn. */
    public static SnapState withPath(List path) {
        return new SnapState(31, 4, 4, 0, clues, path);
    }

    @Override
    public final String getId() {
        return "snap";
    }

    @Override
    public final String getTitle() {
        return "Trail";
    }

    @Override
    public final String getTagline() {
        return "One path through every square, numbers in order";
    }

    @Override
    public final long getColor() {
        return 4283076825L;
    }

    @Override
    public final List getRules() {
        return rules;
    }
}
