package unnamed;

import java.util.Set;

/**
 * A mini crossword hint: its kind (id: mistake, one-word, crossing, all-words, clue), the word it is about (index
 * into CrosswordFiller.findWords), the answer to reveal (null for mistake and clue hints), the square and letter it
 * points at (-1 / ' ' when none), the squares to glow (tiles) and to mark as its reasons (highlight), and its texts.
 */
public final class HintInfo {
    public final String id;
    public final int wordIndex;
    public final String answer;
    public final int cell;
    public final char letter;
    public final Set tiles;
    public final Set highlight;
    public final String summary;
    public final String detail;

    public HintInfo(String id, int wordIndex, String answer, int cell, char letter, Set tiles, Set highlight, String summary,
            String detail) {
        this.id = id;
        this.wordIndex = wordIndex;
        this.answer = answer;
        this.cell = cell;
        this.letter = letter;
        this.tiles = tiles;
        this.highlight = highlight;
        this.summary = summary;
        this.detail = detail;
    }

    @Override
    public String toString() {
        return "HintInfo(" + id + ", word " + wordIndex + ", cell " + cell + ": " + summary + ")";
    }
}
