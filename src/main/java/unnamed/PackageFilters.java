/*
 * Builds the hint a single nonogram line gives, or null when it gives none. forLine reads the
 * line's squares out of the board string and runs the line solver on them. It then tries four hint
 * kinds in a fixed order: a line whose clues fill it exactly, a finished line with squares left to
 * cross, squares the clues cover wherever they slide, and otherwise the solver's own deductions.
 * Each kind's texts are built here and passed, with the filled and crossed cells, to
 * NonogramHints.lineHint.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The hint one nonogram line gives on its own (ValueDispatcher kind 11 lists them by kind): the line solver's
 * result classed as NonogramPuzzle's hint classes it (full-line, line-finished, overlap, line-logic). GUESS
 * (values2-w13): no file holds it under this name; the classes and the cell scheme are NonogramPuzzle.getLayout's.
 */
public final class PackageFilters {
    private PackageFilters() {
    }

    /** Line 0 to height - 1 is a row, the rest columns; null when the line settles no new square or fits no way. */
    public static PackageFilter forLine(int width, int height, int line, List clues, String cells) {
        boolean isRow = line < height;
        int size = isRow ? width : height;
        List lineCells = new ArrayList(size);
        int[] marks = new int[size];
        for (int i = 0; i < size; i++) {
            int cell = isRow ? line * width + i : i * width + (line - height);
            lineCells.add(cell);
            char mark = cells.charAt(cell);
            // '#' counts as filled (1), 'x' as crossed (2), anything else as unknown (0).
            marks[i] = mark == '#' ? 1 : mark == 'x' ? 2 : 0;
        }
        int[] deduced = MiscUtils.solveLine(clues, marks);
        if (deduced == null) {
            return null;
        }
        boolean settles = false;
        for (int value : deduced) {
            // Any nonzero entry is a square the solver settled; all zeros give no hint.
            settles |= value != 0;
        }
        if (!settles) {
            return null;
        }
        // An index past every cell: on a 5 by 4 board, row 0 gets 20 and column 0 gets 24.
        int lineIndex = width * height + line;
        // Line numbers are shown from 1, and columns count from their own start.
        String name = isRow ? StringFormat.withNumber("row ", line + 1) : StringFormat.withNumber("column ", line - height + 1);
        String title = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        StringBuilder clueText = new StringBuilder();
        int sum = 0;
        for (Object clue : clues) {
            if (clueText.length() > 0) {
                clueText.append(' ');
            }
            clueText.append(clue);
            sum += ((Number) clue).intValue();
        }
        String clueLabel = (clues.size() == 1 ? "clue " : "clues ") + clueText;
        ArrayList fills = NonogramHints.cellsWith(deduced, lineCells, 1);
        ArrayList crosses = NonogramHints.cellsWith(deduced, lineCells, 2);
        Set lineSet = new LinkedHashSet(lineCells);
        // Runs plus the single gaps between them fill the line: every square is fixed.
        if (!clues.isEmpty() && clues.size() + sum - 1 == size) {
            // For clues 2 and 1 in 4 squares, 2 + 3 - 1 = 4, so this kind applies.
            return NonogramHints.lineHint(lineSet, lineIndex, "full-line", fills, crosses,
                    "Look at " + name + ": its clues leave no spare room.",
                    title + "'s " + clueLabel + " and the gaps between them take all " + size + " squares, so every square is settled.");
        }
        boolean[] filledNow = new boolean[size];
        for (int i = 0; i < size; i++) {
            filledNow[i] = marks[i] == 1;
        }
        // A finished line only yields a hint when some squares still need crossing.
        if (MiscUtils.runsOf(filledNow).equals(clues) && !crosses.isEmpty()) {
            return NonogramHints.lineHint(lineSet, lineIndex, "line-finished", Collections.emptyList(), crosses,
                    title + " looks complete.",
                    clues.isEmpty() ? title + " has no clue, so none of its squares can be filled. Cross them out."
                            : title + " already has all of its " + clueLabel + " filled in, so none of its other squares can be filled. Cross them out.");
        }
        // Squares the clues fill even with nothing marked, not marked yet.
        int[] blank = MiscUtils.solveLine(clues, new int[size]);
        List overlap = new ArrayList();
        List overlapCells = new ArrayList();
        // A null blank solution leaves overlap empty, so this kind is skipped.
        for (int i = 0; blank != null && i < size; i++) {
            // For clue 3 in 5 squares, sliding it left covers 0 to 2 and sliding it right covers 2
            // to 4, so square 2 is forced.
            if (blank[i] == 1 && marks[i] == 0) {
                overlap.add(i);
                overlapCells.add(lineCells.get(i));
            }
        }
        if (!overlap.isEmpty()) {
            return NonogramHints.lineHint(lineSet, lineIndex, "overlap", overlapCells, Collections.emptyList(),
                    "Slide the clues along " + name + ".",
                    "In " + name + ", push the " + clueLabel + " as far " + (isRow ? "left" : "up") + " as they go, then as far "
                            + (isRow ? "right" : "down") + ". " + NonogramHints.describeCells(overlap)
                            + (overlap.size() == 1 ? " is" : " are") + " covered both times, so filled.");
        }
        StringBuilder detail = new StringBuilder("With the marks already in ").append(name).append(", every way to fit its ")
                .append(clueLabel);
        if (!fills.isEmpty()) {
            detail.append(" fills ").append(NonogramHints.describeCells(NonogramHints.positionsWith(deduced, size, 1)));
        }
        if (!crosses.isEmpty()) {
            detail.append(fills.isEmpty() ? " leaves " : " and leaves ")
                    .append(NonogramHints.describeCells(NonogramHints.positionsWith(deduced, size, 2))).append(" empty");
        }
        // Reached when no earlier kind matched but the solver still settled a square.
        return NonogramHints.lineHint(lineSet, lineIndex, "line-logic", fills, crosses,
                title + " has a square that can only go one way.", detail.append('.').toString());
    }
}
