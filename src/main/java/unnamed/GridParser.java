package unnamed;

/** Parses a links clue string ('.' empty, 'a' colour 0, 'b' colour 1...) into its size x size Grid. */
public final class GridParser {
    private GridParser() {
    }

    public static Grid parse(String clues, int size) {
        int[] cells = new int[clues.length()];
        for (int i = 0; i < cells.length; i++) {
            char c = clues.charAt(i);
            cells[i] = c == '.' ? -1 : c - 'a';
        }
        return new Grid(size, cells);
    }
}
