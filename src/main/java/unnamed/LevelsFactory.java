package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Lazy lists of the arrows game (kind 13, ArrowLevel.lazyLevels: getLevels, the examples the how-to-play pages step
 * through): one step per line of ArrowLevel.instructions, each shown on the 4 x 4 preview board, with no check (the
 * reader moves on). GUESS: that the examples are the instruction lines on the preview board.
 */
public final class LevelsFactory implements fn0 {
    public final byte kind;

    public LevelsFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        List instructions = ArrowLevel.instructions;
        ArrayList steps = new ArrayList(instructions.size());
        for (Object line : instructions) {
            PuzzleSubstate23 board = new PuzzleSubstate23(4, 4, ArrowLevel.previewArrows);
            steps.add(new TutorialStep(board, (String) line, null, null, null, null, null, null, 508));
        }
        return steps;
    }
}
