package unnamed;

/**
 * The lamps board under the name the hint, tutorial and rule code read: its side, the layout ('.' an
 * open square, '#' a blank wall, a digit a numbered wall; also label) and the player's marks ('L' a
 * lamp, 'x' a cross, '.' nothing; also state, text, description). The board in play is a Cell.
 */
public abstract class PuzzleBoard2 implements PuzzleState {
    public final int size;
    public final int index;
    public final String layout;
    public final String label;
    public final String state;
    public final String text;
    public final String description;

    protected PuzzleBoard2(int size, String layout, String marks) {
        this.size = size;
        this.index = size;
        this.layout = layout;
        this.label = layout;
        this.state = marks;
        this.text = marks;
        this.description = marks;
    }

    /** The board with the mark at square i set to c (one move); the same board when it already holds c. */
    public abstract PuzzleBoard2 withChar(int i, char c);

    /** How many lamps are marked beside square i. */
    public final int countAt(int i) {
        int row = i / size;
        int col = i % size;
        int count = 0;
        if (row > 0 && state.charAt(i - size) == 'L') {
            count++;
        }
        if (row < size - 1 && state.charAt(i + size) == 'L') {
            count++;
        }
        if (col > 0 && state.charAt(i - 1) == 'L') {
            count++;
        }
        if (col < size - 1 && state.charAt(i + 1) == 'L') {
            count++;
        }
        return count;
    }

    /** The number on square i, or -1 for an open square or a blank wall. */
    public final int targetAt(int i) {
        char c = layout.charAt(i);
        return c >= '0' && c <= '9' ? c - '0' : -1;
    }
}
