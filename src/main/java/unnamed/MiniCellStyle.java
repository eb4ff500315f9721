package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The mini crossword's cell colours under the Colour theme (SwitchPredicate kind 15, MiniCrossword.cellColors'
 * rule under the other naming): error squares first, then the squares of the current word, then plain ones.
 * GUESS: kind 15 is built by no file; which Colour fields fill which part is chosen here.
 */
public final class MiniCellStyle {
    private MiniCellStyle() {
    }

    /** word holds the current word's squares in order, wordCells the same squares as a set. */
    public static GradientBrush cellStyle(Colour colors, int cell, List word, Set wordCells, Set errorCells) {
        if (errorCells.contains(cell)) {
            return new GradientBrush(colors.messageColor, colors.messageColor, colors.surfaceColor, null);
        }
        if (wordCells.contains(cell)) {
            return new GradientBrush(colors.markedBackground, colors.markedBackground, colors.contentColor, null);
        }
        return new GradientBrush(colors.surfaceColor, colors.surfaceColor, colors.contentColor, null);
    }
}
