package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Trail game (registry id snap): a single path through every square, meeting the numbers in order. */
public final class TrailPuzzle implements GameType {
    public static final TrailPuzzle INSTANCE = new TrailPuzzle();

    public static final List rules = ListUtils2.listOf(new Object[]{
            "Draw one path that visits every square exactly once.",
            "The path starts on 1, passes the numbers in order and ends on the highest.",
            "It moves up, down, left or right, never diagonally.",
            "Drag from the end of the path to extend it; drag back to take squares off."
    });


    /** Node budget of one answer count; a board whose count runs past it keeps the number being tried. */
    private static final int COUNT_BUDGET = 200000;

    /**
     * A new board for the seed: 4x5, 5x6 or 6x7 by difficulty, a random path through every square, every square
     * numbered along it, then numbers taken away in random order while the board keeps its one path (the ends keep
     * theirs).
     */
    @Override
    public final ItemState generate(long seed, Difficulty difficulty) {
        int width = difficulty == Difficulty.STANDARD ? 4 : difficulty == Difficulty.HARD ? 5 : 6;
        int height = width + 1;
        int cellCount = width * height;
        SplitMixRandom random = new SplitMixRandom(seed);
        int[] path = null;
        while (path == null) {
            path = randomPath(width, height, random);
        }
        // Every square starts numbered (one path for sure); the ends always keep the first and the last number.
        boolean[] numbered = new boolean[cellCount];
        Arrays.fill(numbered, true);
        int[] order = new int[cellCount - 2];
        for (int i = 0; i < order.length; i++) {
            order[i] = i + 1;
        }
        for (int i = order.length - 1; i > 0; i--) {
            int j = random.nextInt(i + 1);
            int swap = order[i];
            order[i] = order[j];
            order[j] = swap;
        }
        for (int step : order) {
            if (!numbered[step]) {
                continue;
            }
            numbered[step] = false;
            if (countPaths(width, height, waypoints(path, numbered), 2) != 1) {
                numbered[step] = true;
            }
        }
        return new SnapState(width, height, 0, waypoints(path, numbered), new ArrayList());
    }

    /** The waypoint list: for each square its number along the path (1, 2, ...), or 0. */
    private static List waypoints(int[] path, boolean[] numbered) {
        Integer[] values = new Integer[path.length];
        Arrays.fill(values, 0);
        int number = 0;
        for (int step = 0; step < path.length; step++) {
            if (numbered[step]) {
                values[path[step]] = ++number;
            }
        }
        return new ArrayList(Arrays.asList(values));
    }

    /** A random path through every square (a depth-first walk that tries the tightest squares first), or null. */
    private static int[] randomPath(int width, int height, SplitMixRandom random) {
        int cellCount = width * height;
        int[] path = new int[cellCount];
        boolean[] used = new boolean[cellCount];
        path[0] = random.nextInt(cellCount);
        used[path[0]] = true;
        int[] budget = {20000};
        return extend(path, used, 1, width, height, random, budget) ? path : null;
    }

    private static boolean extend(int[] path, boolean[] used, int length, int width, int height, SplitMixRandom random,
            int[] budget) {
        if (length == path.length) {
            return true;
        }
        if (--budget[0] < 0) {
            return false;
        }
        int[] next = neighbours(path[length - 1], width, height);
        // Fewest onward squares first (Warnsdorff), ties in random order.
        int[] keys = new int[next.length];
        for (int i = 0; i < next.length; i++) {
            int free = 0;
            if (next[i] >= 0 && !used[next[i]]) {
                for (int onward : neighbours(next[i], width, height)) {
                    if (onward >= 0 && !used[onward]) {
                        free++;
                    }
                }
            }
            keys[i] = free * 8 + random.nextInt(8);
        }
        for (int round = 0; round < next.length; round++) {
            int best = -1;
            for (int i = 0; i < next.length; i++) {
                if (next[i] >= 0 && !used[next[i]] && keys[i] >= 0 && (best < 0 || keys[i] < keys[best])) {
                    best = i;
                }
            }
            if (best < 0) {
                return false;
            }
            keys[best] = -1;
            int cell = next[best];
            used[cell] = true;
            path[length] = cell;
            if (extend(path, used, length + 1, width, height, random, budget)) {
                return true;
            }
            used[cell] = false;
        }
        return false;
    }

    /** The squares beside cell (right, down, left, up), -1 past the edge. */
    private static int[] neighbours(int cell, int width, int height) {
        int x = cell % width;
        int y = cell / width;
        return new int[]{x + 1 < width ? cell + 1 : -1, y + 1 < height ? cell + width : -1, x > 0 ? cell - 1 : -1,
                y > 0 ? cell - width : -1};
    }

    /**
     * How many paths through every square start on 1, meet the numbers in order and end on the last, counting no
     * further than limit; limit as well when the search runs past its budget.
     */
    static int countPaths(int width, int height, List waypoints, int limit) {
        int cellCount = width * height;
        int[] numbers = new int[cellCount];
        int start = -1;
        int last = 0;
        for (int cell = 0; cell < cellCount; cell++) {
            numbers[cell] = ((Number) waypoints.get(cell)).intValue();
            if (numbers[cell] == 1) {
                start = cell;
            }
            last = Math.max(last, numbers[cell]);
        }
        if (start < 0) {
            return 0;
        }
        boolean[] used = new boolean[cellCount];
        used[start] = true;
        int[] budget = {COUNT_BUDGET};
        int found = count(start, 1, 2, used, numbers, last, width, height, limit, budget);
        return budget[0] < 0 ? limit : found;
    }

    private static int count(int at, int visited, int wanted, boolean[] used, int[] numbers, int last, int width,
            int height, int limit, int[] budget) {
        if (--budget[0] < 0) {
            return limit;
        }
        if (visited == used.length) {
            return numbers[at] == last ? 1 : 0;
        }
        if (numbers[at] == last || !restConnected(used, width, height)) {
            return 0;
        }
        int found = 0;
        for (int next : neighbours(at, width, height)) {
            if (next < 0 || used[next] || (numbers[next] != 0 && numbers[next] != wanted)) {
                continue;
            }
            used[next] = true;
            found += count(next, visited + 1, numbers[next] != 0 ? wanted + 1 : wanted, used, numbers, last, width,
                    height, limit - found, budget);
            used[next] = false;
            if (found >= limit) {
                return found;
            }
        }
        return found;
    }

    /** The path through every square that meets the numbers in order (the board's answer), or null. */
    static int[] solvePath(int width, int height, List waypoints) {
        int cellCount = width * height;
        int[] numbers = new int[cellCount];
        int start = -1;
        int last = 0;
        for (int cell = 0; cell < cellCount; cell++) {
            numbers[cell] = ((Number) waypoints.get(cell)).intValue();
            if (numbers[cell] == 1) {
                start = cell;
            }
            last = Math.max(last, numbers[cell]);
        }
        if (start < 0) {
            return null;
        }
        boolean[] used = new boolean[cellCount];
        int[] path = new int[cellCount];
        used[start] = true;
        path[0] = start;
        int[] budget = {COUNT_BUDGET * 5};
        return walk(1, 2, used, path, numbers, last, width, height, budget) ? path : null;
    }

    private static boolean walk(int visited, int wanted, boolean[] used, int[] path, int[] numbers, int last,
            int width, int height, int[] budget) {
        int at = path[visited - 1];
        if (--budget[0] < 0) {
            return false;
        }
        if (visited == used.length) {
            return numbers[at] == last;
        }
        if (numbers[at] == last || !restConnected(used, width, height)) {
            return false;
        }
        for (int next : neighbours(at, width, height)) {
            if (next < 0 || used[next] || (numbers[next] != 0 && numbers[next] != wanted)) {
                continue;
            }
            used[next] = true;
            path[visited] = next;
            if (walk(visited + 1, numbers[next] != 0 ? wanted + 1 : wanted, used, path, numbers, last, width, height,
                    budget)) {
                return true;
            }
            used[next] = false;
        }
        return false;
    }

    /**
     * A hint: the first square where the path leaves the answer (mistake: take the path back to before it), the
     * start on 1 when there is no path yet, the one square the end can go on to (only-way), else the answer's next
     * square (the fallback). Null when the path is the answer or the board has none.
     */
    @Override
    public final Explanation getHint(ItemState state) {
        SnapState board = (SnapState) state;
        int[] answer = solvePath(board.width, board.height, board.waypoints);
        if (answer == null) {
            return null;
        }
        List path = board.path;
        ArrayList prefix = new ArrayList();
        for (int step = 0; step < path.size(); step++) {
            int cell = ((Number) path.get(step)).intValue();
            if (step >= answer.length || cell != answer[step]) {
                return trailHint("mistake", cell, prefix, "Check the glowing square.",
                        "The path goes wrong here: no path through every square can go on from it. Take the trail back"
                                + " to the square before it.");
            }
            prefix.add(cell);
        }
        if (path.size() == answer.length) {
            return null;
        }
        int next = answer[path.size()];
        ArrayList target = new ArrayList(prefix);
        target.add(next);
        if (path.isEmpty()) {
            return trailHint("start", next, target, "Start on 1.", "The trail always begins on the square numbered 1.");
        }
        int end = ((Number) path.get(path.size() - 1)).intValue();
        int wanted = 1;
        for (Object cell : path) {
            wanted = Math.max(wanted, ((Number) board.waypoints.get(((Number) cell).intValue())).intValue());
        }
        wanted++;
        int options = 0;
        for (int cell : neighbours(end, board.width, board.height)) {
            if (cell < 0 || path.contains(cell)) {
                continue;
            }
            int number = ((Number) board.waypoints.get(cell)).intValue();
            if (number == 0 || number == wanted) {
                options++;
            }
        }
        if (options == 1) {
            return trailHint("only-way", next, target, "The trail has one way on.",
                    "Every other square beside the end of the trail is taken or carries the wrong number: the glowing"
                            + " square comes next.");
        }
        return trailHint("fallback", next, target, "Try the glowing square next.",
                "Going on from the end of the trail, the one path through every square visits the glowing square next.");
    }

    private static Explanation trailHint(String kind, int cell, List target, String title, String body) {
        java.util.Set glowing = java.util.Collections.singleton(cell);
        return new Explanation(kind, title, body, glowing, java.util.Collections.emptySet(), glowing,
                "mistake".equals(kind), "fallback".equals(kind), new TrailHintMove(target, (byte) 0),
                new TrailHintMove(target, (byte) ("mistake".equals(kind) ? 2 : 1)));
    }

    /** The squares not on the path yet form one piece (else no path can take them all). */
    private static boolean restConnected(boolean[] used, int width, int height) {
        int first = -1;
        int free = 0;
        for (int cell = 0; cell < used.length; cell++) {
            if (!used[cell]) {
                free++;
                if (first < 0) {
                    first = cell;
                }
            }
        }
        if (free == 0) {
            return true;
        }
        boolean[] seen = new boolean[used.length];
        int[] stack = new int[used.length];
        int top = 0;
        stack[top++] = first;
        seen[first] = true;
        int reached = 0;
        while (top > 0) {
            int cell = stack[--top];
            reached++;
            for (int next : neighbours(cell, width, height)) {
                if (next >= 0 && !used[next] && !seen[next]) {
                    seen[next] = true;
                    stack[top++] = next;
                }
            }
        }
        return reached == free;
    }

    /** The tutorial's 4x4 board: 1 at square 1, 2 at 10, 3 at 14, 4 at 5 (0 = no number). */
    public static final List clues = ListUtils2.listOf(new Object[]{
            0, 1, 0, 0,
            0, 4, 0, 0,
            0, 0, 2, 0,
            0, 0, 3, 0
    });

    /** Its one answer: from 1 into the corner, down the left side, through 2 and 3, ending on 4. */
    public static final List solutionPath = ListUtils2.listOf(new Object[]{
            1, 0, 4, 8, 12, 13, 9, 10, 14, 15, 11, 7, 3, 2, 6, 5
    });

    /** PuzzleTutorial's names for the same tutorial data: numbers = clues, sequence = solutionPath. */
    public static final List numbers = clues;
    public static final List sequence = solutionPath;

    /** = withPath (PuzzleTutorial's name). */
    public static SnapState createState(List path) {
        return withPath(path);
    }

    /** The tutorial board with the given path drawn. */
    public static SnapState withPath(List path) {
        return new SnapState(31, 4, 4, 0, clues, path);
    }

    /** The card picture, drawn in the game's colour. */
    public final void Preview(rp1 modifier, Composer composer, int changed) {
        Draw.canvas(modifier, new GamePreviewDraw((byte) 3, Colors.of(getColor())), composer, changed);
    }

    /**
     * The board: the numbers, the path so far and the squares the hint or walkthrough step lights; when interactive,
     * a drag draws the path (TrailDragInput, shown while the finger is down) and a tap starts the path on 1, extends
     * it from its end to a square beside it, or takes it back to the tapped square (the end itself comes off).
     */
    public final void Content(ItemState state, Object onEvent, boolean interactive, Composer composer, int changed) {
        SnapState board = (SnapState) state;
        Object modifier = ModifierOps.aspectRatio(ModifierOps.fillMaxWidth(ModifierConstants.EMPTY, 1.0f),
                (float) board.width / board.height);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.Empty) {
            remembered = new MutableValue(null);
            composer.updateRememberedValue(remembered);
        }
        MutableValue preview = (MutableValue) remembered;
        SnapState shown = preview.getValue() != null ? (SnapState) preview.getValue() : board;
        if (interactive) {
            modifier = Pointer.pointerInputWithKeys(modifier, board, Boolean.TRUE, new TrailDragInput(board, preview,
                    States.rememberUpdated(onEvent, composer)));
        }
        Draw.canvas(modifier, new GameBoardDraw((byte) 3, shown, Colors.of(getColor()), GameBoardDraw.glowOf(composer)),
                composer, changed);
    }

    /** The board after a tap on cell (see Content); the same board when the tap does nothing. */
    public static SnapState tapped(SnapState board, int cell) {
        List path = board.path;
        ArrayList next = new ArrayList(path);
        int at = path.indexOf(cell);
        if (path.isEmpty()) {
            if (((Number) board.waypoints.get(cell)).intValue() != 1) {
                return board;
            }
            next.add(cell);
        } else if (at == path.size() - 1) {
            next.remove(at);
        } else if (at >= 0) {
            next = new ArrayList(path.subList(0, at + 1));
        } else {
            int end = ((Number) path.get(path.size() - 1)).intValue();
            boolean beside = Math.abs(end % board.width - cell % board.width) + Math.abs(end / board.width - cell / board.width) == 1;
            if (!beside) {
                return board;
            }
            next.add(cell);
        }
        return SnapState.copy(board, next, board.moves + 1, 0);
    }

    @Override
    public final String getId() {
        return "snap";
    }

    @Override
    public final String getTitle() {
        return "Trail";
    }

    @Override
    public final String getTagline() {
        return "One path through every square, numbers in order";
    }

    @Override
    public final long getColor() {
        return 4283076825L;
    }

    @Override
    public final List getRules() {
        return rules;
    }

    /** The walkthrough's pages: the first commit's Trail tutorial (PuzzleLevelFactory kind 25, built by no other file). */
    private static final LazyValue EXAMPLES = new LazyValue(new PuzzleLevelFactory((byte) 25));

    @Override
    public final List getExamples() {
        return (List) EXAMPLES.getValue();
    }
}
