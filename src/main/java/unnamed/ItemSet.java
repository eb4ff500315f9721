package unnamed;

/**
 * The nonogram board under the name the rule, hint and drawing code read: width x height (also
 * columns, rows), the solution ('1' a filled square), the player's marks ('#' filled, 'x' crossed,
 * '.' empty; also board, and grid as characters). The board in play is a NonogramState.
 */
public abstract class ItemSet extends MarkedGrid {
    public final int width;
    public final int height;
    public final int columns;
    public final int rows;
    public final String solution;
    public final String state;
    public final String board;
    public final char[] grid;

    protected ItemSet(int width, int height, String solution, String marks) {
        super(marks);
        this.width = width;
        this.height = height;
        this.columns = width;
        this.rows = height;
        this.solution = solution;
        this.state = marks;
        this.board = marks;
        this.grid = marks.toCharArray();
    }
}
