package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A Codeword puzzle as WordSolver reads it: cellCount numbers (a "cell" is a number less one, the index of its
 * letter in an assignment), the grid's words (every run of two or more squares, UtilsKt.collectLineSegments' order)
 * as the cells of their squares, and per cell the words through it. GUESS: no file holds it; written from
 * WordSolver's uses and UtilsKt's puzzle builder, which turns the grid's runs into number lines the same way.
 */
public final class NodeObserver {
    public final int gridSize;
    public final int cellCount;
    /** Each square's number (0 for a black square), size x size row-major. */
    public final List clues;
    /** Per word, its squares' cells (int[]). */
    public final ArrayList words;
    /** Per cell, the words through it (Integers, ascending). */
    public final ArrayList cellWords;

    public NodeObserver(int gridSize, int cellCount, List clues) {
        this.gridSize = gridSize;
        this.cellCount = cellCount;
        this.clues = clues;
        this.words = new ArrayList();
        for (Object item : UtilsKt.collectLineSegments(gridSize, clues)) {
            int[] squares = (int[]) item;
            int[] cells = new int[squares.length];
            for (int k = 0; k < squares.length; k++) {
                cells[k] = ((Number) clues.get(squares[k])).intValue() - 1;
            }
            this.words.add(cells);
        }
        this.cellWords = new ArrayList(cellCount);
        for (int cell = 0; cell < cellCount; cell++) {
            ArrayList through = new ArrayList();
            for (int word = 0; word < words.size(); word++) {
                if (ArrayUtils.contains(cell, (int[]) words.get(word))) {
                    through.add(Integer.valueOf(word));
                }
            }
            this.cellWords.add(through);
        }
    }

    /** The squares holding the cell's number (the squares a hint about that number lights). */
    public final Set cellLabel(int cell) {
        LinkedHashSet squares = new LinkedHashSet();
        for (int square = 0; square < clues.size(); square++) {
            if (((Number) clues.get(square)).intValue() == cell + 1) {
                squares.add(Integer.valueOf(square));
            }
        }
        return squares;
    }
}
