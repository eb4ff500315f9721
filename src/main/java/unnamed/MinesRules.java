package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Mines boards that need no guess: sizes by difficulty, a random layout around an open start, and a solver that
 * plays the board with MinesHints' deductions alone (every step a hint could show) to check and rate it.
 * The start is the middle square, kept free of mines with its neighbours, so it opens an area.
 */
public final class MinesRules {
    private MinesRules() {
    }

    /** Width, height and mines per difficulty (ASSUMED sizes: 8x8/10, 9x9/15, 10x10/20). */
    public static ChoiceSet configFor(Difficulty difficulty) {
        switch (difficulty) {
            case HARD:
                return new ChoiceSet(9, 9, 15);
            case EXPERT:
                return new ChoiceSet(10, 10, 20);
            default:
                return new ChoiceSet(8, 8, 10);
        }
    }

    /** The square the board opens on. */
    public static int startCell(int width, int height) {
        return height / 2 * width + width / 2;
    }

    /** Mines spread at random over the squares outside the start and its neighbours; the start is opened. */
    public static MinesBoard generate(SplitMixRandom random, ChoiceSet config) {
        int width = config.width;
        int height = config.height;
        int count = width * height;
        int start = startCell(width, height);
        List<Integer> free = new ArrayList<>();
        int[] around = IndexUtils.neighbors(width, height, start);
        outer:
        for (int cell = 0; cell < count; cell++) {
            if (cell == start) {
                continue;
            }
            for (int other : around) {
                if (other == cell) {
                    continue outer;
                }
            }
            free.add(cell);
        }
        List shuffled = random.shuffled(free);
        char[] layout = new char[count];
        java.util.Arrays.fill(layout, '0');
        for (int i = 0; i < config.mines && i < shuffled.size(); i++) {
            layout[((Number) shuffled.get(i)).intValue()] = '1';
        }
        int number = random.nextInt(1000000);
        return opened(width, height, number, new String(layout));
    }

    /** The board with layout as dealt: every square hidden but the start's opening. */
    public static MinesBoard opened(int width, int height, int number, String layout) {
        char[] hidden = new char[width * height];
        java.util.Arrays.fill(hidden, '.');
        MinesBoard board = new MinesBoard(width, height, number, 0, layout, new String(hidden), Collections.emptyList());
        MinesBoard start = board.reveal(startCell(width, height));
        return new MinesBoard(width, height, number, 0, layout, start.cells, Collections.emptyList());
    }

    /** True when the board has the config's mines and can be cleared by deductions alone. */
    public static boolean isNoGuess(MinesBoard board, ChoiceSet config) {
        return board.mineCount() == config.mines && solve(board) != null;
    }

    /** The rating of the dealt board (from its id), or null when deductions alone can't clear it. */
    public static FindResult analyze(int width, int height, String layout, String puzzleId) {
        int number = 0;
        int hash = puzzleId == null ? -1 : puzzleId.indexOf('#');
        int colon = puzzleId == null ? -1 : puzzleId.indexOf(':', hash + 1);
        if (hash >= 0 && colon > hash) {
            try {
                number = Integer.parseInt(puzzleId.substring(hash + 1, colon));
            } catch (NumberFormatException e) {
                number = 0;
            }
        }
        return solve(opened(width, height, number, layout));
    }

    public static int levelOf(String technique) {
        switch (technique) {
            case "subset":
            case "pair":
                return 2;
            case "count":
            case "count-edge":
            case "what-if":
                return 3;
            default:
                return 1;
        }
    }

    /** Plays the board with hint steps only: safe squares opened, mines flagged; null when stuck. */
    public static FindResult solve(MinesBoard board) {
        int count = board.width * board.height;
        ArrayList techniques = new ArrayList();
        int level = 0;
        boolean[] shown = new boolean[count];
        while (!board.isSolved()) {
            if (board.isLost()) {
                return null;
            }
            boolean[] flagged = new boolean[count];
            for (int cell = 0; cell < count; cell++) {
                flagged[cell] = board.isFlagged(cell);
            }
            HintStep step = MinesHints.findDeduction(board.width, board.height, MinesHints.cellCodes(board), shown, flagged,
                    board.mineCount());
            if (step == null) {
                return null;
            }
            MinesBoard next = board;
            for (Object cell : step.fills) {
                next = next.reveal(((Number) cell).intValue());
            }
            for (Object cell : step.crosses) {
                next = next.flag(((Number) cell).intValue());
            }
            if (next.cells.equals(board.cells)) {
                return null;
            }
            board = next;
            if (!techniques.contains(step.kind)) {
                techniques.add(step.kind);
            }
            level = Math.max(level, levelOf(step.kind));
        }
        return new FindResult(level, techniques);
    }
}
