package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Shows a line HintSearch found as a hint (ValueMapper kind 26), in the form NonogramPuzzle's hint takes: the line's
 * squares to fill and to cross, the line highlighted, and the actions that apply the step. GUESS (values2-w13): no
 * file holds it; the texts follow NonogramPuzzle's ("Row 3", "clues 1 2").
 */
public final class HintPresenter {
    public static final HintPresenter INSTANCE = new HintPresenter();

    private HintPresenter() {
    }

    public static HintResult present(ItemSet board, SudokuParams params) {
        int width = board.width;
        int height = board.height;
        boolean isRow = params.line < height;
        // The hinted line uses drawBoard's index scheme: width*height+row, then width*height+height+column.
        int lineIndex = width * height + params.line;
        String name = isRow ? StringFormat.withNumber("row ", params.line + 1)
                : StringFormat.withNumber("column ", params.line - height + 1);
        String title = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        ArrayList fills = NonogramHints.cellsWith(params.deduced, params.lineCells, 1);
        ArrayList crosses = NonogramHints.cellsWith(params.deduced, params.lineCells, 2);
        StringBuilder clueText = new StringBuilder();
        for (Object clue : params.clues) {
            if (clueText.length() > 0) {
                clueText.append(' ');
            }
            clueText.append(clue);
        }
        List fillPositions = NonogramHints.positionsWith(params.deduced, params.deduced.length, 1);
        List crossPositions = NonogramHints.positionsWith(params.deduced, params.deduced.length, 2);
        StringBuilder detail = new StringBuilder("Every way to place ")
                .append(params.clues.size() == 1 ? "clue " : "clues ").append(clueText).append(" in ").append(name);
        if (!fillPositions.isEmpty()) {
            detail.append(" fills ").append(NonogramHints.describeCells(fillPositions));
        }
        if (!crossPositions.isEmpty()) {
            detail.append(fillPositions.isEmpty() ? " leaves " : " and leaves ")
                    .append(NonogramHints.describeCells(crossPositions)).append(" empty");
        }
        detail.append('.');
        Set lineSet = new java.util.LinkedHashSet(params.lineCells);
        PackageFilter step = NonogramHints.lineHint(lineSet, lineIndex, "line-logic", fills, crosses,
                title + " can be worked out from its clues.", detail.toString());
        Set stepCells = new java.util.LinkedHashSet(fills);
        stepCells.addAll(crosses);
        return new HintResult(step.name, step.versionName, step.description, step.permissions, step.optionalPermissions, stepCells, false,
                new Mapper2(step, (byte) 22), new SwitchPredicate(step, board.state, (byte) 19));
    }
}
