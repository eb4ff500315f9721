package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The word slots of a mini crossword grid ('#' blocks, every other square open) as the clue solver
 * reads them: the slots (GlyphSpec, across ones first, CrosswordFiller.findSlots), under the name
 * words too, and per slot its crossings: za3(position in the slot, the crossing slot, position in
 * that slot), in the slot's square order.
 */
public final class PuzzleLayout {
    public final int size;
    public final ArrayList slots;
    public final ArrayList words;
    public final ArrayList crossings;

    public PuzzleLayout(String blanks, int size) {
        this.size = size;
        this.slots = CrosswordFiller.findSlots(blanks, size);
        this.words = this.slots;
        this.crossings = new ArrayList(slots.size());
        for (int i = 0; i < slots.size(); i++) {
            int[] cells = ((GlyphSpec) slots.get(i)).cells;
            List found = new ArrayList();
            for (int position = 0; position < cells.length; position++) {
                for (int j = 0; j < slots.size(); j++) {
                    if (j == i) {
                        continue;
                    }
                    int[] other = ((GlyphSpec) slots.get(j)).cells;
                    for (int offset = 0; offset < other.length; offset++) {
                        if (other[offset] == cells[position]) {
                            found.add(new za3(Integer.valueOf(position), Integer.valueOf(j), Integer.valueOf(offset)));
                        }
                    }
                }
            }
            crossings.add(found);
        }
    }
}
