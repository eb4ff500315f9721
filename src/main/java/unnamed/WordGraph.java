package unnamed;

import java.util.ArrayList;

/**
 * The words of a mini crossword grid and how they cross (MiniCrossword's hints): words are the grid's slots in
 * CrosswordFiller.findWords order; crossings holds, for each cell, a ValuePair(word index, position in that word)
 * for every word through the cell.
 */
public final class WordGraph {
    public final ArrayList words;
    public final ArrayList crossings;

    public WordGraph(String entries, int size) {
        entries.getClass();
        this.words = CrosswordFiller.findWords(entries, size);
        this.crossings = new ArrayList(entries.length());
        for (int cell = 0; cell < entries.length(); cell++) {
            this.crossings.add(new ArrayList());
        }
        for (int index = 0; index < this.words.size(); index++) {
            int[] cells = ((GlyphSpec) this.words.get(index)).cells;
            for (int position = 0; position < cells.length; position++) {
                ((ArrayList) this.crossings.get(cells[position])).add(new ValuePair(index, position));
            }
        }
    }

    /** The indices of the other words that share a cell with word index, in grid order. */
    public final ArrayList crossingWords(int index) {
        ArrayList result = new ArrayList();
        for (int cell : ((GlyphSpec) this.words.get(index)).cells) {
            for (Object item : (ArrayList) this.crossings.get(cell)) {
                Object other = ((ValuePair) item).first;
                if (((Integer) other).intValue() != index && !result.contains(other)) {
                    result.add(other);
                }
            }
        }
        return result;
    }
}
