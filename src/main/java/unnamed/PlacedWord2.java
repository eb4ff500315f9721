package unnamed;

import java.util.List;

/**
 * A word found on a letter board and the tiles it runs through, in order (text/positions/tiles/cells
 * are the names the files read).
 */
public final class PlacedWord2 {
    public final String word;
    public final String text;
    public final List<Integer> positions;
    public final List<Integer> tiles;
    public final List<Integer> cells;

    public PlacedWord2(String word, List positions) {
        this.word = word;
        this.text = word;
        this.positions = positions;
        this.tiles = positions;
        this.cells = positions;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlacedWord2 && word.equals(((PlacedWord2) other).word)
                && positions.equals(((PlacedWord2) other).positions);
    }

    @Override
    public int hashCode() {
        return word.hashCode() * 31 + positions.hashCode();
    }

    @Override
    public String toString() {
        return "PlacedWord(word=" + word + ", positions=" + positions + ")";
    }
}
