package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Pointers boards: directions, the squares ahead of an arrow, and the generator. Directions are
 * 0 right, 1 down, 2 left, 3 up (DX/DY give the column and row step). An arrow's head is its
 * last cell; it points away from the cell before it.
 */
public abstract class ArrowBoards {
    public static final float[] DX = {1F, 0F, -1F, 0F};
    public static final float[] DY = {0F, 1F, 0F, -1F};

    /** The direction the head points, from the second-last cell to the last. */
    public static int headDirection(int columns, List cells) {
        int head = ((Number) cells.get(cells.size() - 1)).intValue();
        if (cells.size() < 2) {
            return 0;
        }
        int before = ((Number) cells.get(cells.size() - 2)).intValue();
        int dr = head / columns - before / columns;
        int dc = head % columns - before % columns;
        return dc > 0 ? 0 : dr > 0 ? 1 : dc < 0 ? 2 : 3;
    }

    /** The squares from just past the head to the board's edge, nearest first. */
    public static ArrayList cellsOfArrow(int width, int height, List cells) {
        int direction = headDirection(width, cells);
        int head = ((Number) cells.get(cells.size() - 1)).intValue();
        int row = head / width;
        int column = head % width;
        ArrayList ahead = new ArrayList();
        while (true) {
            row += (int) DY[direction];
            column += (int) DX[direction];
            if (row < 0 || column < 0 || row >= height || column >= width) {
                return ahead;
            }
            ahead.add(row * width + column);
        }
    }

    private static int[] sizeFor(Difficulty difficulty) {
        switch (difficulty) {
            case STANDARD:
                return new int[]{6, 7, 2, 3};
            case HARD:
                return new int[]{22, 22, 3, 10};
            default:
                return new int[]{30, 37, 4, 18};
        }
    }

    /** A board for the seed (in its saved form, PuzzleSubstate23), or null when this seed's attempts all fail. */
    public static ArrowBoard createBoard(long seed, Difficulty difficulty) {
        int[] spec = sizeFor(difficulty);
        Random random = new Random(seed);
        for (int attempt = 0; attempt < 40; attempt++) {
            List arrows = tryFill(spec[0], spec[1], spec[2], spec[3], random);
            if (arrows != null && clearable(spec[0], spec[1], arrows)) {
                return new PuzzleSubstate23(spec[0], spec[1], arrows);
            }
        }
        return null;
    }

    /** A board from the first seed (counting from 1) that gives one. */
    public static ArrowBoard fallbackBoard(Difficulty difficulty) {
        for (long seed = 1; ; seed++) {
            ArrowBoard board = createBoard(seed, difficulty);
            if (board != null) {
                return board;
            }
        }
    }

    /** createBoard as the saved board form (PuzzleSubstate23), or null when the seed gives none. */
    public static PuzzleSubstate23 seeded(long seed, Difficulty difficulty) {
        ArrowBoard board = createBoard(seed, difficulty);
        return board == null ? null : new PuzzleSubstate23(board.width, board.height, board.arrows);
    }

    /** fallbackBoard as the saved board form (PuzzleSubstate23). */
    public static PuzzleSubstate23 generate(Difficulty difficulty) {
        ArrowBoard board = fallbackBoard(difficulty);
        return new PuzzleSubstate23(board.width, board.height, board.arrows);
    }

    /**
     * Lays arrows one at a time from the centre outward, each with a clear way out past the arrows
     * already laid, so clearing them newest first always works. A square that fits no arrow stays
     * empty; too many empty squares fail the attempt.
     */
    private static List tryFill(int width, int height, int minLength, int maxLength, Random random) {
        int count = width * height;
        boolean[] covered = new boolean[count];
        ArrayList result = new ArrayList();
        ArrayList<Integer> order = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            order.add(i);
        }
        // Centre first with some jitter: arrows laid early point outward over squares still free,
        // and the ones laid late, nearer the edge, leave first.
        double[] rank = new double[count];
        for (int i = 0; i < count; i++) {
            double dr = (i / width - (height - 1) / 2.0) / height;
            double dc = (i % width - (width - 1) / 2.0) / width;
            rank[i] = Math.max(Math.abs(dr), Math.abs(dc)) + random.nextDouble() * 0.15;
        }
        order.sort((a, b) -> Double.compare(rank[a], rank[b]));
        int empty = 0;
        for (int start : order) {
            if (covered[start]) {
                continue;
            }
            int target = minLength + random.nextInt(maxLength - minLength + 1);
            ArrayList<Integer> walk = new ArrayList<>();
            walk.add(start);
            covered[start] = true;
            while (walk.size() < target) {
                int tip = walk.get(walk.size() - 1);
                ArrayList<Integer> options = new ArrayList<>();
                for (int d = 0; d < 4; d++) {
                    int r = tip / width + (int) DY[d];
                    int c = tip % width + (int) DX[d];
                    if (r >= 0 && c >= 0 && r < height && c < width && !covered[r * width + c]) {
                        options.add(r * width + c);
                    }
                }
                if (options.isEmpty()) {
                    break;
                }
                int next = options.get(random.nextInt(options.size()));
                covered[next] = true;
                walk.add(next);
            }
            List<Integer> placed = null;
            // Longest first, either way round: the first with a clear way out is kept.
            for (int length = walk.size(); length >= 2 && placed == null; length--) {
                List<Integer> forward = new ArrayList<>(walk.subList(0, length));
                List<Integer> backward = new ArrayList<>(forward);
                Collections.reverse(backward);
                boolean forwardFirst = random.nextBoolean();
                for (List<Integer> candidate : forwardFirst ? java.util.Arrays.asList(forward, backward)
                        : java.util.Arrays.asList(backward, forward)) {
                    if (clearWay(width, height, candidate, covered)) {
                        placed = candidate;
                        break;
                    }
                }
            }
            for (int cell : walk) {
                covered[cell] = placed != null && placed.contains(cell);
            }
            if (placed == null) {
                empty++;
                continue;
            }
            result.add(Collections.unmodifiableList(placed));
        }
        // More than a fifth of the squares empty makes a thin board: try again.
        return empty * 5 > count ? null : result;
    }

    private static boolean clearWay(int width, int height, List<Integer> arrow, boolean[] covered) {
        for (Object cell : cellsOfArrow(width, height, arrow)) {
            if (covered[((Number) cell).intValue()]) {
                return false;
            }
        }
        return true;
    }

    /** Whether tapping arrows in some order clears them all (never needing a bump). */
    private static boolean clearable(int width, int height, List arrows) {
        ArrowBoard board = new ArrowBoard(width, height, arrows);
        for (int arrow = 0; arrow < arrows.size(); arrow++) {
            List cells = (List) arrows.get(arrow);
            // A head pointing back into its own body could never leave.
            for (Object cell : cellsOfArrow(width, height, cells)) {
                if (cells.contains(cell)) {
                    return false;
                }
            }
        }
        boolean progress = true;
        while (progress && !board.isCleared()) {
            progress = false;
            for (int arrow = 0; arrow < arrows.size(); arrow++) {
                if (board.cleared.contains(arrow) || board.countInGroup(arrow) >= 0) {
                    continue;
                }
                List cells = (List) arrows.get(arrow);
                board = board.tap(((Number) cells.get(0)).intValue());
                progress = true;
            }
        }
        return board.isCleared();
    }
}
