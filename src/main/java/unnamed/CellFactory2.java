package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The LITS game: a tetromino shaded in each region. */
public final class CellFactory2 implements GameType {
    public static final CellFactory2 INSTANCE = new CellFactory2();

    public static final List rules = ListUtils2.listOf(new Object[]{
            "Shade four squares in every region, forming an L, I, T or S shape.",
            "Two shapes of the same letter may not touch edge to edge; rotations and mirrors count as the same letter.",
            "All shaded squares join into one area.",
            "No 2x2 block may be all shaded.",
            "Tap a square to shade it, tap again to mark it empty."
    });


    /** The four shapes as cell offsets (dx, dy) in one orientation; rotations and mirrors are made from them. */
    private static final int[][][] SHAPES = {
            {{0, 0}, {0, 1}, {0, 2}, {1, 2}},
            {{0, 0}, {0, 1}, {0, 2}, {0, 3}},
            {{0, 0}, {1, 0}, {2, 0}, {1, 1}},
            {{1, 0}, {2, 0}, {0, 1}, {1, 1}}};
    /** Node budget of one answer count. */
    private static final int COUNT_BUDGET = 200000;

    /**
     * A new board for the seed: 6x6, 7x7 or 8x8 by difficulty. Tetrominoes are laid one by one, each touching the
     * shaded squares so far, with no 2x2 block shaded and no two of one letter side by side; each becomes the heart
     * of a region, and the regions grow over the squares left. While another shading also fits, a square of it is
     * handed to a neighbouring region; layouts are tried until one has a single answer (else the last is kept: it
     * still has the intended answer).
     */
    /**
     * The tutorial board (5x5) by square: region 0 the top L (1, 2, 3, 8), region 1 the middle (0, 5, 6, 7 and the
     * L 12, 17, 22, 23), region 2 the left (10, 11, 15, 16, 20, 21; its T 10, 15, 16, 20), region 3 the right (its I
     * 9, 14, 19, 24). One answer (checked by a full search).
     */
    public static final List table = ListUtils2.listOf(new Object[]{1, 0, 0, 0, 3, 1, 1, 1, 0, 3, 2, 2, 1, 3, 3, 2, 2, 1,
            3, 3, 2, 2, 1, 1, 3});
    /** The tutorial's answer (every shaded square). */
    public static final java.util.Set region0 = squares(1, 2, 3, 8, 12, 17, 22, 23, 10, 15, 16, 20, 9, 14, 19, 24);
    /** The top region's L (the whole region). */
    public static final java.util.Set region1 = squares(1, 2, 3, 8);
    /** The middle region's L (its four squares left once the others are crossed off). */
    public static final java.util.Set region2 = squares(12, 17, 22, 23);

    /** The walkthrough on the tutorial board: LevelFactory kind 23 builds its steps. */
    public static final LazyValue examples = new LazyValue(new LevelFactory((byte) 23));

    private static java.util.Set squares(int... cells) {
        java.util.LinkedHashSet set = new java.util.LinkedHashSet();
        for (int cell : cells) {
            set.add(cell);
        }
        return java.util.Collections.unmodifiableSet(set);
    }

    /** The tutorial board with these squares shaded. */
    public static LitsState createState(java.util.Set shaded) {
        ArrayList shading = new ArrayList(25);
        ArrayList solution = new ArrayList(25);
        for (int cell = 0; cell < 25; cell++) {
            shading.add(shaded.contains(cell));
            solution.add(region0.contains(cell));
        }
        return new LitsState(5, 5, 0, new ArrayList(table), shading, solution);
    }

    @Override
    public final ItemState generate(long seed, Difficulty difficulty) {
        int size = difficulty == Difficulty.STANDARD ? 6 : difficulty == Difficulty.HARD ? 7 : 8;
        SplitMixRandom random = new SplitMixRandom(seed);
        int[] region = null;
        boolean[] shaded = null;
        for (int attempt = 0; attempt < 6; attempt++) {
            int[] letters = new int[size * size];
            Arrays.fill(letters, -1);
            int[] owner = new int[size * size];
            Arrays.fill(owner, -1);
            int pieces = layPieces(size, letters, owner, random);
            if (pieces < 3) {
                continue;
            }
            int[] grown = growRegions(size, owner, random);
            boolean[] answer = new boolean[size * size];
            for (int cell = 0; cell < answer.length; cell++) {
                answer[cell] = letters[cell] >= 0;
            }
            region = grown;
            shaded = answer;
            // While another shading also keeps the rules, hand one of its squares that the answer leaves empty to a
            // neighbouring region: the answer stays whole and that other shading breaks.
            boolean unique = false;
            for (int round = 0; round < 80; round++) {
                int[] other = findOther(size, grown, pieces, answer);
                if (other == null) {
                    unique = countAnswers(size, grown, pieces) == 1;
                    break;
                }
                if (!reassign(size, grown, answer, other, random)) {
                    break;
                }
            }
            if (unique) {
                break;
            }
        }
        ArrayList regionList = new ArrayList();
        ArrayList empty = new ArrayList();
        ArrayList solution = new ArrayList();
        for (int cell = 0; cell < size * size; cell++) {
            regionList.add(region[cell]);
            empty.add(Boolean.FALSE);
            solution.add(shaded[cell]);
        }
        return new LitsState(size, size, 0, regionList, empty, solution);
    }

    /** Every placement of every shape (all turns and mirrors) on the board: {letter, c0, c1, c2, c3}. */
    private static ArrayList<int[]> allPlacements(int size) {
        ArrayList<int[]> result = new ArrayList<>();
        java.util.HashSet<String> seen = new java.util.HashSet<>();
        for (int letter = 0; letter < SHAPES.length; letter++) {
            for (int turn = 0; turn < 8; turn++) {
                int[][] cells = new int[4][2];
                for (int k = 0; k < 4; k++) {
                    int x = SHAPES[letter][k][0];
                    int y = SHAPES[letter][k][1];
                    for (int r = 0; r < turn % 4; r++) {
                        int t = x;
                        x = -y;
                        y = t;
                    }
                    if (turn >= 4) {
                        x = -x;
                    }
                    cells[k][0] = x;
                    cells[k][1] = y;
                }
                for (int oy = -4; oy < size + 4; oy++) {
                    for (int ox = -4; ox < size + 4; ox++) {
                        int[] placed = new int[5];
                        placed[0] = letter;
                        boolean inside = true;
                        for (int k = 0; k < 4 && inside; k++) {
                            int x = cells[k][0] + ox;
                            int y = cells[k][1] + oy;
                            inside = x >= 0 && y >= 0 && x < size && y < size;
                            placed[k + 1] = y * size + x;
                        }
                        if (!inside) {
                            continue;
                        }
                        int[] sorted = Arrays.copyOfRange(placed, 1, 5);
                        Arrays.sort(sorted);
                        if (seen.add(letter + ":" + Arrays.toString(sorted))) {
                            System.arraycopy(sorted, 0, placed, 1, 4);
                            result.add(placed);
                        }
                    }
                }
            }
        }
        return result;
    }

    /** Lays tetrominoes touching the shaded squares so far; owner gets the piece number. Returns the piece count. */
    private static int layPieces(int size, int[] letters, int[] owner, SplitMixRandom random) {
        ArrayList<int[]> placements = allPlacements(size);
        int pieces = 0;
        int target = size * size / 7;
        for (int tries = 0; tries < 400 && pieces < target; tries++) {
            int[] piece = placements.get(random.nextInt(placements.size()));
            if (fits(size, letters, owner, piece, pieces > 0)) {
                for (int k = 1; k <= 4; k++) {
                    letters[piece[k]] = piece[0];
                    owner[piece[k]] = pieces;
                }
                pieces++;
            }
        }
        return pieces;
    }

    /** The piece lies on free squares, keeps a free square beside it from other pieces, touches the shading. */
    private static boolean fits(int size, int[] letters, int[] owner, int[] piece, boolean mustTouch) {
        boolean touches = false;
        for (int k = 1; k <= 4; k++) {
            int cell = piece[k];
            if (letters[cell] >= 0) {
                return false;
            }
            for (int side : sides(cell, size)) {
                if (side < 0 || letters[side] < 0 || contains(piece, side)) {
                    continue;
                }
                touches = true;
                if (letters[side] == piece[0]) {
                    return false;
                }
            }
        }
        if (mustTouch && !touches) {
            return false;
        }
        for (int k = 1; k <= 4; k++) {
            letters[piece[k]] = piece[0];
        }
        boolean block = makesBlock(size, letters, piece);
        for (int k = 1; k <= 4; k++) {
            letters[piece[k]] = -1;
        }
        return !block;
    }

    private static boolean contains(int[] piece, int cell) {
        for (int k = 1; k <= 4; k++) {
            if (piece[k] == cell) {
                return true;
            }
        }
        return false;
    }

    private static int[] sides(int cell, int size) {
        int x = cell % size;
        int y = cell / size;
        return new int[]{x + 1 < size ? cell + 1 : -1, y + 1 < size ? cell + size : -1, x > 0 ? cell - 1 : -1,
                y > 0 ? cell - size : -1};
    }

    /** A 2x2 block around one of the piece's squares is all shaded. */
    private static boolean makesBlock(int size, int[] letters, int[] piece) {
        for (int k = 1; k <= 4; k++) {
            int x = piece[k] % size;
            int y = piece[k] / size;
            for (int dy = -1; dy <= 0; dy++) {
                for (int dx = -1; dx <= 0; dx++) {
                    int bx = x + dx;
                    int by = y + dy;
                    if (bx < 0 || by < 0 || bx + 1 >= size || by + 1 >= size) {
                        continue;
                    }
                    int top = by * size + bx;
                    if (letters[top] >= 0 && letters[top + 1] >= 0 && letters[top + size] >= 0
                            && letters[top + size + 1] >= 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Regions grown from the pieces over the free squares, in random order, until every square has one. */
    private static int[] growRegions(int size, int[] owner, SplitMixRandom random) {
        int[] region = owner.clone();
        boolean grew = true;
        while (grew) {
            grew = false;
            int[] order = new int[region.length];
            for (int i = 0; i < order.length; i++) {
                order[i] = i;
            }
            for (int i = order.length - 1; i > 0; i--) {
                int j = random.nextInt(i + 1);
                int swap = order[i];
                order[i] = order[j];
                order[j] = swap;
            }
            for (int cell : order) {
                if (region[cell] >= 0) {
                    continue;
                }
                for (int side : sides(cell, size)) {
                    if (side >= 0 && region[side] >= 0) {
                        region[cell] = region[side];
                        grew = true;
                        break;
                    }
                }
            }
        }
        return region;
    }


    /** A shading other than answer that keeps the rules (as piece letters per square), or null when none is found. */
    private static int[] findOther(int size, int[] region, int regions, boolean[] answer) {
        ArrayList<int[]> placements = allPlacements(size);
        ArrayList<ArrayList<int[]>> byRegion = new ArrayList<>();
        for (int r = 0; r < regions; r++) {
            byRegion.add(new ArrayList<>());
        }
        for (int[] piece : placements) {
            int r = region[piece[1]];
            if (r >= 0 && region[piece[2]] == r && region[piece[3]] == r && region[piece[4]] == r) {
                byRegion.get(r).add(piece);
            }
        }
        int[] letters = new int[size * size];
        Arrays.fill(letters, -1);
        int[][] result = new int[1][];
        search(size, byRegion, 0, letters, answer, result, new int[]{COUNT_BUDGET});
        return result[0];
    }

    private static boolean search(int size, ArrayList<ArrayList<int[]>> byRegion, int r, int[] letters,
            boolean[] answer, int[][] result, int[] budget) {
        if (--budget[0] < 0) {
            return true;
        }
        if (r == byRegion.size()) {
            if (!connected(letters)) {
                return false;
            }
            for (int cell = 0; cell < letters.length; cell++) {
                if ((letters[cell] >= 0) != answer[cell]) {
                    result[0] = letters.clone();
                    return true;
                }
            }
            return false;
        }
        for (int[] piece : byRegion.get(r)) {
            if (!sameLetterApart(size, letters, piece)) {
                continue;
            }
            for (int k = 1; k <= 4; k++) {
                letters[piece[k]] = piece[0];
            }
            boolean done = !makesBlock(size, letters, piece)
                    && search(size, byRegion, r + 1, letters, answer, result, budget);
            for (int k = 1; k <= 4; k++) {
                letters[piece[k]] = -1;
            }
            if (done) {
                return true;
            }
        }
        return false;
    }

    /**
     * Moves a square that other shades and answer leaves empty into a neighbouring region, keeping the region it
     * leaves in one piece. False when no such move exists.
     */
    private static boolean reassign(int size, int[] region, boolean[] answer, int[] other, SplitMixRandom random) {
        ArrayList<Integer> choices = new ArrayList<>();
        for (int cell = 0; cell < region.length; cell++) {
            if (other[cell] >= 0 && !answer[cell]) {
                choices.add(cell);
            }
        }
        while (!choices.isEmpty()) {
            int cell = choices.remove(random.nextInt(choices.size()));
            int[] near = sides(cell, size);
            int start = random.nextInt(4);
            for (int k = 0; k < 4; k++) {
                int side = near[(start + k) % 4];
                if (side < 0 || region[side] == region[cell]) {
                    continue;
                }
                int old = region[cell];
                region[cell] = region[side];
                if (regionConnected(size, region, old)) {
                    return true;
                }
                region[cell] = old;
            }
        }
        return false;
    }

    /** The squares of region id form one piece. */
    private static boolean regionConnected(int size, int[] region, int id) {
        int first = -1;
        int total = 0;
        for (int cell = 0; cell < region.length; cell++) {
            if (region[cell] == id) {
                total++;
                if (first < 0) {
                    first = cell;
                }
            }
        }
        if (first < 0) {
            return false;
        }
        boolean[] seen = new boolean[region.length];
        int[] stack = new int[region.length];
        int top = 0;
        stack[top++] = first;
        seen[first] = true;
        int reached = 0;
        while (top > 0) {
            int cell = stack[--top];
            reached++;
            for (int side : sides(cell, size)) {
                if (side >= 0 && region[side] == id && !seen[side]) {
                    seen[side] = true;
                    stack[top++] = side;
                }
            }
        }
        return reached == total;
    }

    /**
     * How many shadings keep all the rules (one L, I, T or S per region...): the first commit's SolutionSearch, which
     * counts to two; a search that runs past its node budget counts as two.
     */
    private static int countAnswers(int size, int[] region, int regions) {
        ArrayList<int[]> placements = allPlacements(size);
        ArrayList<ArrayList<Integer>> byRegion = new ArrayList<>();
        for (int r = 0; r < regions; r++) {
            byRegion.add(new ArrayList<>());
        }
        ArrayList<int[]> columns = new ArrayList<>();
        for (int[] piece : placements) {
            int r = region[piece[1]];
            if (r >= 0 && region[piece[2]] == r && region[piece[3]] == r && region[piece[4]] == r) {
                byRegion.get(r).add(columns.size());
                columns.add(piece);
            }
        }
        int count = columns.size();
        long[] masks = new long[count];
        int[] slots = new int[count];
        long[][] forbidden = new long[count][];
        long[] conflicts = new long[count];
        for (int column = 0; column < count; column++) {
            int[] piece = columns.get(column);
            slots[column] = piece[0];
            for (int k = 1; k <= 4; k++) {
                masks[column] |= 1L << piece[k];
            }
            java.util.LinkedHashSet<Long> blocks = new java.util.LinkedHashSet<>();
            for (int k = 1; k <= 4; k++) {
                int x = piece[k] % size;
                int y = piece[k] / size;
                for (int dy = -1; dy <= 0; dy++) {
                    for (int dx = -1; dx <= 0; dx++) {
                        int bx = x + dx;
                        int by = y + dy;
                        if (bx >= 0 && by >= 0 && bx + 1 < size && by + 1 < size) {
                            int top = by * size + bx;
                            blocks.add(1L << top | 1L << (top + 1) | 1L << (top + size) | 1L << (top + size + 1));
                        }
                    }
                }
                for (int side : sides(piece[k], size)) {
                    if (side >= 0 && !contains(piece, side)) {
                        conflicts[column] |= 1L << side;
                    }
                }
            }
            forbidden[column] = new long[blocks.size()];
            int b = 0;
            for (long block : blocks) {
                forbidden[column][b++] = block;
            }
        }
        int[][] rows = new int[regions][];
        for (int r = 0; r < regions; r++) {
            ArrayList<Integer> row = byRegion.get(r);
            rows[r] = new int[row.size()];
            for (int i = 0; i < rows[r].length; i++) {
                rows[r][i] = row.get(i);
            }
        }
        SolutionSearch search = new SolutionSearch(new CoverProblem(size, masks, slots, forbidden, conflicts), rows, true);
        search.search(0);
        return search.aborted ? 2 : search.solutionCount;
    }

    private static boolean sameLetterApart(int size, int[] letters, int[] piece) {
        for (int k = 1; k <= 4; k++) {
            for (int side : sides(piece[k], size)) {
                if (side >= 0 && !contains(piece, side) && letters[side] == piece[0]) {
                    return false;
                }
            }
        }
        return true;
    }

    /** The shaded squares form one piece. */
    private static boolean connected(int[] letters) {
        int size = (int) Math.round(Math.sqrt(letters.length));
        int first = -1;
        int total = 0;
        for (int cell = 0; cell < letters.length; cell++) {
            if (letters[cell] >= 0) {
                total++;
                if (first < 0) {
                    first = cell;
                }
            }
        }
        if (first < 0) {
            return false;
        }
        boolean[] seen = new boolean[letters.length];
        int[] stack = new int[letters.length];
        int top = 0;
        stack[top++] = first;
        seen[first] = true;
        int reached = 0;
        while (top > 0) {
            int cell = stack[--top];
            reached++;
            for (int side : sides(cell, size)) {
                if (side >= 0 && letters[side] >= 0 && !seen[side]) {
                    seen[side] = true;
                    stack[top++] = side;
                }
            }
        }
        return reached == total;
    }

    /** The card picture, drawn in the game's colour. */
    public final void Preview(rp1 modifier, Composer composer, int changed) {
        Draw.canvas(modifier, new GamePreviewDraw((byte) 2, Colors.of(getColor())), composer, changed);
    }

    /**
     * The board: the first commit's LITS board body (SquareLayoutComposable) in a box of the board's shape, drawing
     * through BoardRenderer; when interactive, a tap shades a square or clears it (LitsState.toggleShade), a drag
     * through squares shades them (or clears them, from a shaded square) in one move (LitsState.setShaded). The
     * squares a hint or a walkthrough step lights are outlined in the glow colour. GUESS (the first commit's caller is
     * in no file): each shaded square of a finished tetromino carries its letter (GridMath.buildSegments), drawn in
     * the letter's colour; the other shaded squares in the game's colour; no square is crossed out (LitsState holds
     * no marks).
     */
    public final void Content(ItemState state, Object onEvent, boolean interactive, Composer composer, int changed) {
        LitsState board = (LitsState) state;
        Object modifier = ModifierOps.aspectRatio(ModifierOps.wrapContent(ModifierOps.fillMaxWidth(ModifierConstants.EMPTY,
                1.0f), BoxBias.Center), (float) board.width / board.height);
        BoardHighlight lit = Highlights.current(composer);
        long glow = HintPaints.remember(0, 7, 0L, composer).glow;
        AppColors local = (AppColors) composer.consume(ThemeLocals.colors);
        // The renderer fills the squares it takes for inactive (the unshaded ones) in disabledCell and draws region
        // borders in border: here a pale grey and the strong line.
        AppColors palette = new AppColors(local.surface, Colors.of(0xFFF1F1F1L), local.text, local.textSecondary,
                local.strongLine, local.strongLine, local.primary, local.onPrimary, local.secondary, local.onSecondary,
                local.error, local.success, local.scrim);
        MutableValue[] states = new MutableValue[3];
        for (int k = 0; k < states.length; k++) {
            Object remembered = composer.rememberedValue();
            if (remembered == ComposeDefaults.EMPTY) {
                remembered = TextDrawer.createState(null);
                composer.updateRememberedValue(remembered);
            }
            states[k] = (MutableValue) remembered;
        }
        UnaryCallback onClick = new UnaryCallback() {
            @Override
            public Object invoke(Object cells) {
                LitsState next;
                if (cells instanceof List) {
                    List passed = (List) cells;
                    next = board.setShaded(passed, !Boolean.TRUE.equals(board.shaded.get(((Number) passed.get(0)).intValue())));
                } else {
                    next = board.toggleShade(((Number) cells).intValue());
                }
                if (next != board) {
                    ComposeTypes.Calls.call1(onEvent, next);
                }
                return kotlin.Unit.INSTANCE;
            }
        };
        Draw.boxWithConstraints(modifier, BoardGenerator.CENTER, new SquareLayoutComposable(board, palette, interactive,
                states[0], onClick, states[1], states[2], GridMath.buildSegments(board.width, board.height, board.region,
                board.shaded), board,
                RangeUtils.rememberTextEngine(composer), java.util.Collections.emptySet(),
                new BoardHighlight(lit.strong, lit.soft, false), palette.surface, glow, new ConstantAlpha(1.0f)), composer, 0, 0);
    }

    /**
     * The next hint: when the first commit's solver (PuzzleSolver.solve) can't finish the shading, a shaded square
     * the answer leaves empty (mistake, PuzzleSolver.mistakeHint); else the first step of the techniques in
     * PuzzleSolver's order (ValueDispatcher kind 6, the first commit's technique search); else a square of the
     * answer still unshaded (fallback). Null when the shading matches the answer.
     */
    @Override
    public final Explanation getHint(ItemState state) {
        LitsState board = (LitsState) state;
        int cellCount = board.width * board.height;
        PuzzleGrid grid = new PuzzleGrid(board.width, board.height, board.region);
        java.util.LinkedHashSet shaded = new java.util.LinkedHashSet();
        for (int cell = 0; cell < cellCount; cell++) {
            if (Boolean.TRUE.equals(board.shaded.get(cell))) {
                shaded.add(cell);
            }
        }
        if (PuzzleSolver.solve(grid, CollectionUtils.toBooleanArray(board.shaded), java.util.Collections.emptySet())
                instanceof NoSolution) {
            for (int cell = 0; cell < cellCount; cell++) {
                if (shaded.contains(cell) && !Boolean.TRUE.equals(board.solution.get(cell))) {
                    Hint mistake = PuzzleSolver.mistakeHint(cell, "No shape of the answer covers it.", shaded);
                    return shadeHint(mistake.kind, cell, false, mistake.title, mistake.body);
                }
            }
        }
        ValueDispatcher search = new ValueDispatcher((byte) 6);
        for (Object technique : PuzzleSolver.techniques) {
            List found = (List) search.dispatch(board, technique);
            if (!found.isEmpty()) {
                return (Explanation) found.get(0);
            }
        }
        for (int cell = 0; cell < cellCount; cell++) {
            if (!shaded.contains(cell) && Boolean.TRUE.equals(board.solution.get(cell))) {
                return shadeHint("fallback", cell, true, "This one takes a longer chain.",
                        "Follow the shapes that fit each region and the rules between them: this square is shaded.");
            }
        }
        return null;
    }

    /**
     * A technique step (ValueDispatcher's hints of one kind) as the hint: its first square glows
     * and the move shades it. The wording is written here (no text of these steps stands in the files).
     */
    public static Explanation create(SearchMatch match) {
        String title;
        String body;
        String follows = "Every shape left covers the glowing square, so it is shaded.";
        switch (match.category) {
            case "whole-region":
                title = "This region has only four squares.";
                body = "It is its own tetromino: shade all of it.";
                break;
            case "overlap":
                title = "Picture every shape that fits this region.";
                body = "Each of them covers the glowing square, so it is shaded.";
                break;
            case "avoid-2x2":
                title = "Set aside the shapes that would finish a 2x2 block.";
                body = follows;
                break;
            case "letter-clash":
                title = "Set aside the shapes that would touch their own letter.";
                body = follows;
                break;
            case "neighbour":
                title = "Set aside the shapes that leave a region beside this one no shape.";
                body = follows;
                break;
            default:
                title = "Suppose the glowing square stays empty.";
                body = "Then a region is left with no shape at all, so the square is shaded.";
                break;
        }
        return shadeHint(match.category, match.cell, true, title, body);
    }

    /** create under the name the next-hint step (ValueConverter2 kind 22) calls. */
    public static Explanation toResult(SearchMatch match) {
        return create(match);
    }

    private static Explanation shadeHint(String kind, int cell, boolean shaded, String title, String body) {
        java.util.Set glowing = java.util.Collections.singleton(cell);
        return new Explanation(kind, title, body, glowing, java.util.Collections.emptySet(), glowing,
                "mistake".equals(kind), "fallback".equals(kind), new ShadeHintMove(cell, shaded, (byte) 0),
                new ShadeHintMove(cell, shaded, (byte) 1));
    }

    @Override
    public final List getExamples() {
        return (List) examples.getValue();
    }

    @Override
    public final String getId() {
        return "lits";
    }

    @Override
    public final String getTitle() {
        return "LITS";
    }

    @Override
    public final String getTagline() {
        return "An L, I, T or S in every region";
    }

    @Override
    public final long getColor() {
        return 4287524040L;
    }

    @Override
    public final List getRules() {
        return rules;
    }
}
