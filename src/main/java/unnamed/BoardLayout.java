package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The board layouts the games' pictures and boards are drawn with. Under this one name the files
 * use: the Shikaku card picture (its example rectangles and numbers on 3x3, in the game's
 * colours), the Atoms card picture (three atoms and their bonds on 3x3), the Dwindle screen's
 * scaffold and card canvas, a letter board (letters row by row, columns wide) and the mini
 * crossword's cell proportions.
 */
public final class BoardLayout {
    public static final BoardLayout INSTANCE = new BoardLayout("", 0);

    /** The Shikaku card's rectangles (ShikakuPuzzle.EXAMPLE_RECTS), together covering the 3x3 board. */
    public static final List regions;
    /** The Shikaku card's numbers, row by row (null: no number). */
    public static final List cellValues = ShikakuPuzzle.EXAMPLE_NUMBERS;

    /** The Atoms card's atoms: a 1, a 3 and a 2 in three corners. */
    public static final List NODES = ListUtils2.listOf(new BoardNode(0, 0, 1), new BoardNode(0, 2, 3),
            new BoardNode(2, 2, 2));
    /** The Atoms card's bonds: (atom, atom, lines), a single bond and a double one. */
    public static final List EDGES = ListUtils2.listOf(new NumberTriple(0, 1, 1), new NumberTriple(1, 2, 2));

    static {
        ArrayList list = new ArrayList();
        for (Object block : ShikakuPuzzle.EXAMPLE_RECTS) {
            list.add(new CellRegion((Block) block));
        }
        regions = list;
    }

    /** A letter board: its letters row by row and its width. */
    public final String letters;
    public final int columns;

    /** The mini crossword's cell, as fractions of the cell size (a guess at their roles from the values). */
    public final float numberSize;
    public final float numberLineHeight;
    public final float letterSize;
    public final float letterLineHeight;
    public final float numberPadding;

    public BoardLayout(String letters, int columns) {
        this.letters = letters;
        this.columns = columns;
        this.numberSize = 0.0F;
        this.numberLineHeight = 0.0F;
        this.letterSize = 0.0F;
        this.letterLineHeight = 0.0F;
        this.numberPadding = 0.0F;
    }

    public BoardLayout(float numberSize, float numberLineHeight, float letterSize, float letterLineHeight,
            float numberPadding) {
        this.letters = "";
        this.columns = 0;
        this.numberSize = numberSize;
        this.numberLineHeight = numberLineHeight;
        this.letterSize = letterSize;
        this.letterLineHeight = letterLineHeight;
        this.numberPadding = numberPadding;
    }

    /** A Shikaku rectangle's fill: pale in light theme, muted in dark (ShikakuPuzzle.colorFor). */
    public static long regionFill(CellRegion region, boolean dark) {
        return ShikakuPuzzle.colorFor(region.block, dark);
    }

    /** A Shikaku rectangle's outline: the same hue set against its fill (ShikakuPuzzle.darkColorFor). */
    public static long regionBorder(CellRegion region, boolean dark) {
        return ShikakuPuzzle.darkColorFor(region.block, dark);
    }

    /** The centre of an atom's square, packed (x high, y low), on a 3x3 board at origin with the cell size. */
    public static long nodeCenter(long origin, float cell, BoardNode node) {
        float x = Float.intBitsToFloat((int) (origin >> 32)) + (node.col + 0.5F) * cell;
        float y = Float.intBitsToFloat((int) (origin & 0xffffffffL)) + (node.row + 0.5F) * cell;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /** The Dwindle screen: a box that hands its content the constraints it is measured with. */
    public static void puzzleScaffold(Object modifier, Object alignment, Object content, Composer composer, int changed,
            int defaults) {
        Draw.boxWithConstraints(modifier, alignment, content, composer, changed, defaults);
    }

    /** The Dwindle card picture: a canvas painted by onDraw. */
    public static void previewCanvas(Object modifier, Callback onDraw, Composer composer, int changed) {
        Draw.canvas(modifier, onDraw, composer, changed);
    }
}
