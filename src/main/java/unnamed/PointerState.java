package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A Hexwords board: cells lists the row lengths of the hex grid, word holds its letters (one per
 * cell), budget is the score to reach, steps the words taken so far (word and cells each), moves the
 * count. Each word scores PuzzleGenerator3.sizeForLevel(length) and uses up its letters.
 */
public final class PointerState extends WordBoard implements PuzzleState {
    public final List cells;
    public final String word;
    public final int budget;
    public final List steps;
    public final int moves;
    /** Other names the files read: grid, items and indices = cells (the row lengths), text = word. */
    public final List grid;
    public final List items;
    public final List indices;
    public final String text;

    /**
     * The board's saver for rememberSaveable (HexwordsPuzzle): keeps cells, word, budget, steps and moves in a list
     * and rebuilds the board from it. GUESS: the saved form.
     */
    public static final StateSaver Companion = new StateSaver(
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, value) -> {
                PointerState board = (PointerState) value;
                ArrayList saved = new ArrayList(5);
                saved.add(board.cells);
                saved.add(board.word);
                saved.add(Integer.valueOf(board.budget));
                saved.add(board.steps);
                saved.add(Integer.valueOf(board.moves));
                return saved;
            },
            (kotlin.jvm.functions.Function1<Object, Object>) saved -> {
                List values = (List) saved;
                return new PointerState((List) values.get(0), (String) values.get(1), ((Number) values.get(2)).intValue(),
                        (List) values.get(3), ((Number) values.get(4)).intValue());
            });

    public PointerState(List cells, String word, int budget, List steps, int moves) {
        super(word);
        this.cells = cells;
        this.word = word;
        this.budget = budget;
        this.steps = steps;
        this.moves = moves;
        this.grid = cells;
        this.items = cells;
        this.indices = cells;
        this.text = word;
    }

    /** The free letters (= fullMask()). */
    @Override
    public final long wordLengthMask() {
        return fullMask();
    }

    /** The target is reached. */
    public final boolean isDone() {
        return isSolved();
    }

    /** The letters still on the board, one bit each (= fullMask()). */
    public final long remaining() {
        return fullMask();
    }

    /** The points still to score (= targetScore()), what the solver must reach with the letters left. */
    public final int currentWord() {
        return targetScore();
    }

    @Override
    public int getMoves() {
        return moves;
    }

    /** The points still needed. */
    public final int targetScore() {
        int left = budget;
        for (Object step : steps) {
            left -= PuzzleGenerator3.sizeForLevel(((HintStep) step).word.length());
        }
        return left;
    }

    /** One bit per letter not used by a taken word. */
    public final long fullMask() {
        long mask = word.length() >= 64 ? -1L : (1L << word.length()) - 1L;
        for (Object step : steps) {
            for (Object cell : ((HintStep) step).cells) {
                mask &= ~(1L << ((Number) cell).intValue());
            }
        }
        return mask;
    }

    @Override
    public final boolean isSolved() {
        return targetScore() <= 0;
    }

    /** Takes a word traced over cells (all unused): its letters leave the board and its points count. */
    public final PointerState withWord(String found, List path) {
        long free = fullMask();
        for (Object cell : path) {
            if ((free & (1L << ((Number) cell).intValue())) == 0) {
                return this;
            }
        }
        ArrayList next = new ArrayList(steps);
        next.add(new HintStep(found, new ArrayList(path)));
        return new PointerState(cells, word, budget, Collections.unmodifiableList(next), moves + 1);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PointerState)) {
            return false;
        }
        PointerState state = (PointerState) other;
        return budget == state.budget && moves == state.moves && cells.equals(state.cells) && word.equals(state.word)
                && steps.equals(state.steps);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(cells, word, budget, steps, moves);
    }
}
