package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Regions game: number each region 1 to n with no equal digits touching. */
public final class RegionsPuzzle implements GameType {
    public static final RegionsPuzzle INSTANCE = new RegionsPuzzle();

    public static final List rules = ListUtils2.listOf(new Object[]{
            "Every region of n squares holds the digits 1 to n once each.",
            "The same digit never appears in two squares that touch, not even at a corner.",
            "Tap a square, then a digit; tap the digit again to clear it."
    });


    /** The walkthrough (TutorialSupplier kind 20: a 4x4 board of four-square regions), built on first use. */
    private static final LazyHolder walkthrough = new LazyHolder(new TutorialSupplier((byte) 20));

    /** Node budget of one answer count; a board whose count runs past it keeps the given being tried. */
    private static final int COUNT_BUDGET = 20000;
    /** Node budget of all the counts of one board; once spent, the givens left stay. */
    private static final int TOTAL_BUDGET = 400000;

    /**
     * A new board for the seed: 5x5, 7x7 or 9x9 by difficulty, cut into regions of mostly four or five squares, a random
     * answer, then givens taken away in random order while the board keeps one answer.
     */
    @Override
    public final ItemState generate(long seed, Difficulty difficulty) {
        int size = difficulty == Difficulty.STANDARD ? 5 : difficulty == Difficulty.HARD ? 7 : 9;
        int cellCount = size * size;
        SplitMixRandom random = new SplitMixRandom(seed);
        int[] region;
        int[][] members;
        int[] answer;
        do {
            region = cutRegions(size, random);
            members = regionMembers(region);
            answer = new int[cellCount];
        } while (!fillAnswer(size, members, answer, random, new int[]{3000}));
        int[] shown = answer.clone();
        int[] order = new int[cellCount];
        for (int i = 0; i < cellCount; i++) {
            order[i] = i;
        }
        for (int i = cellCount - 1; i > 0; i--) {
            int j = random.nextInt(i + 1);
            int swap = order[i];
            order[i] = order[j];
            order[j] = swap;
        }
        int total = TOTAL_BUDGET;
        for (int cell : order) {
            if (total <= 0) {
                break;
            }
            int digit = shown[cell];
            shown[cell] = 0;
            int[] budget = {Math.min(COUNT_BUDGET, total)};
            int start = budget[0];
            if (countAnswers(size, members, shown.clone(), 2, budget) != 1) {
                shown[cell] = digit;
            }
            total -= start - Math.max(budget[0], 0);
        }
        ArrayList regionList = new ArrayList(cellCount);
        ArrayList givens = new ArrayList(cellCount);
        ArrayList cells = new ArrayList(cellCount);
        ArrayList solution = new ArrayList(cellCount);
        for (int cell = 0; cell < cellCount; cell++) {
            regionList.add(region[cell]);
            givens.add(shown[cell] != 0);
            cells.add(shown[cell]);
            solution.add(answer[cell]);
        }
        return new PuzzleSubstate24(size, regionList, givens, cells, solution, null, 0);
    }

    /**
     * Region ids per square: regions grown from random squares to four or five squares where room allows (small
     * regions leave too few digits for the no-touch rule).
     */
    private static int[] cutRegions(int size, SplitMixRandom random) {
        int cellCount = size * size;
        int[] region = new int[cellCount];
        Arrays.fill(region, -1);
        int[] sizes = new int[cellCount];
        int regions = 0;
        for (int start = 0; start < cellCount; start++) {
            if (region[start] >= 0) {
                continue;
            }
            int target = 4 + random.nextInt(2);
            ArrayList<Integer> members = new ArrayList<>();
            members.add(start);
            region[start] = regions;
            while (members.size() < target) {
                ArrayList<Integer> frontier = new ArrayList<>();
                for (int cell : members) {
                    for (int next : sideNeighbours(cell, size)) {
                        if (next >= 0 && region[next] < 0 && !frontier.contains(next)) {
                            frontier.add(next);
                        }
                    }
                }
                if (frontier.isEmpty()) {
                    break;
                }
                int chosen = frontier.get(random.nextInt(frontier.size()));
                region[chosen] = regions;
                members.add(chosen);
            }
            sizes[regions] = members.size();
            regions++;
        }
        // A lone square joins a neighbouring region with room left, when there is one.
        for (int cell = 0; cell < cellCount; cell++) {
            if (sizes[region[cell]] != 1) {
                continue;
            }
            for (int next : sideNeighbours(cell, size)) {
                if (next >= 0 && sizes[region[next]] < 5) {
                    sizes[region[cell]] = 0;
                    region[cell] = region[next];
                    sizes[region[next]]++;
                    break;
                }
            }
        }
        // Renumber the ids 0, 1, 2, ... by each region's last square in reading order, so the last square has the
        // highest id (the first commit's RegionGrid counts the regions from it).
        int[] renumber = new int[cellCount];
        Arrays.fill(renumber, -1);
        int next = 0;
        for (int cell = cellCount - 1; cell >= 0; cell--) {
            if (renumber[region[cell]] < 0) {
                renumber[region[cell]] = next++;
            }
        }
        for (int cell = 0; cell < cellCount; cell++) {
            region[cell] = next - 1 - renumber[region[cell]];
        }
        return region;
    }

    private static int[] sideNeighbours(int cell, int size) {
        int x = cell % size;
        int y = cell / size;
        return new int[]{x + 1 < size ? cell + 1 : -1, y + 1 < size ? cell + size : -1, x > 0 ? cell - 1 : -1,
                y > 0 ? cell - size : -1};
    }

    /** For each square, the squares of its region (itself included). */
    private static int[][] regionMembers(int[] region) {
        int[][] members = new int[region.length][];
        for (int cell = 0; cell < region.length; cell++) {
            int count = 0;
            for (int other = 0; other < region.length; other++) {
                if (region[other] == region[cell]) {
                    count++;
                }
            }
            members[cell] = new int[count];
            count = 0;
            for (int other = 0; other < region.length; other++) {
                if (region[other] == region[cell]) {
                    members[cell][count++] = other;
                }
            }
        }
        return members;
    }

    /** The digits still open for cell: 1 up to its region's size, less those in the region or touching it. */
    private static int candidates(int size, int[][] members, int[] digits, int cell) {
        int mask = 0;
        for (int other : members[cell]) {
            if (other != cell && digits[other] != 0) {
                mask |= 1 << digits[other];
            }
        }
        int row = cell / size;
        int col = cell % size;
        for (int dr = -1; dr <= 1; dr++) {
            for (int dc = -1; dc <= 1; dc++) {
                int r = row + dr;
                int c = col + dc;
                if ((dr != 0 || dc != 0) && r >= 0 && r < size && c >= 0 && c < size && digits[r * size + c] != 0) {
                    mask |= 1 << digits[r * size + c];
                }
            }
        }
        return ((1 << (members[cell].length + 1)) - 2) & ~mask;
    }

    /** The open square with the fewest digits left, or -1 when none is open (fewest stored in best[0]). */
    private static int tightest(int size, int[][] members, int[] digits, int[] best) {
        int chosen = -1;
        best[0] = Integer.MAX_VALUE;
        for (int cell = 0; cell < digits.length; cell++) {
            if (digits[cell] != 0) {
                continue;
            }
            int count = Integer.bitCount(candidates(size, members, digits, cell));
            if (count < best[0]) {
                best[0] = count;
                chosen = cell;
            }
        }
        return chosen;
    }

    /** Fills every open square with a random answer; false at a dead end or past the budget. */
    private static boolean fillAnswer(int size, int[][] members, int[] digits, SplitMixRandom random, int[] budget) {
        if (--budget[0] < 0) {
            return false;
        }
        int[] best = new int[1];
        int cell = tightest(size, members, digits, best);
        if (cell < 0) {
            return true;
        }
        int options = candidates(size, members, digits, cell);
        int[] order = new int[Integer.bitCount(options)];
        int count = 0;
        for (int digit = 1; digit < 32; digit++) {
            if ((options & (1 << digit)) != 0) {
                order[count++] = digit;
            }
        }
        for (int i = count - 1; i > 0; i--) {
            int j = random.nextInt(i + 1);
            int swap = order[i];
            order[i] = order[j];
            order[j] = swap;
        }
        for (int digit : order) {
            digits[cell] = digit;
            if (fillAnswer(size, members, digits, random, budget)) {
                return true;
            }
        }
        digits[cell] = 0;
        return false;
    }

    /** How many answers the board has, counting no further than limit; limit as well when past the budget. */
    private static int countAnswers(int size, int[][] members, int[] digits, int limit, int[] budget) {
        if (--budget[0] < 0) {
            return limit;
        }
        int[] best = new int[1];
        int cell = tightest(size, members, digits, best);
        if (cell < 0) {
            return 1;
        }
        int options = candidates(size, members, digits, cell);
        int found = 0;
        for (int digit = 1; digit < 32 && found < limit; digit++) {
            if ((options & (1 << digit)) != 0) {
                digits[cell] = digit;
                found += countAnswers(size, members, digits, limit - found, budget);
                digits[cell] = 0;
            }
        }
        return found;
    }

    /** The walkthrough's steps. */
    public final List getExamples() {
        return (List) walkthrough.getValue();
    }

    /** The card picture: the 4 x 4 regions board (the first commit's PuzzlePreviewLambda kind 10), from the top start. */
    public final void Preview(rp1 modifier, Composer composer, int changed) {
        BoardTheme theme = (BoardTheme) composer.consume(ThemeLocals.THEME);
        Draw.box(modifier, null, new PuzzlePreviewLambda(BoardInfo.of(theme), (byte) 10), composer, 0, 6);
    }

    /**
     * The board: digits and region borders, the picked square tinted and a digit that breaks a rule on red; when
     * interactive, a tap picks a square and the digit row under the board (1 up to the largest region's size) writes
     * its digit there, as the walkthrough says ("Tap the square, then 1 below").
     */
    public final void Content(ItemState state, Object onEvent, boolean interactive, Composer composer, int changed) {
        PuzzleSubstate24 board = (PuzzleSubstate24) state;
        int cells = board.size * board.size;
        long color = Colors.of(getColor());
        GameBoardTap tap = new GameBoardTap((byte) 5, board, onEvent);
        Object modifier = ModifierOps.aspectRatio(ModifierOps.fillMaxWidth(ModifierConstants.EMPTY, 1.0f), 1.0f);
        if (interactive) {
            modifier = ModifierOps.then(modifier, new GridTapModifier(board.size, board.size, tap));
        }
        // Hardware keys: the first commit's LayoutLambda kind 1, digits up to the largest region's size (as the digit row).
        int digits = 0;
        for (int[] region : regionMembers(regionArray(board))) {
            digits = Math.max(digits, region.length);
        }
        modifier = PuzzleKeys.handleKeys(modifier, interactive, false,
                new LayoutLambda((byte) 1, digits, next -> ComposeTypes.Calls.call1(onEvent, next), board), composer, 0, 0);
        qn0 base = new GameBoardDraw((byte) 5, board, color);
        Object boardModifier = modifier;
        // The squares a hint or a walkthrough step lights glow as the picked one does.
        BoardHighlight lit = (BoardHighlight) composer.consume(HintLocals.local);
        java.util.Set glow = new java.util.HashSet();
        if (lit != null && lit.strong != null) {
            glow.addAll(lit.strong);
        }
        if (lit != null && lit.soft != null) {
            glow.addAll(lit.soft);
        }
        Draw.layout(composer, RowColumnMeasurePolicy.column(AlignmentValue.Top, AlignmentValue.Start), NoOpModifier.INSTANCE,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (columnScope, column, flags) -> {
                    digitRow(board, boardModifier, base, tap, color, glow, interactive, (Composer) column);
                    return Unit.INSTANCE;
                }, null, 0);
    }

    /** The board, then (when interactive) the digit row under it, in the column Content lays out. */
    private static void digitRow(PuzzleSubstate24 board, Object modifier, qn0 base, GameBoardTap tap, long color,
            java.util.Set glow, boolean interactive, Composer composer) {
        int changed = 0;
        int cells = board.size * board.size;
        Draw.canvas(modifier, (qn0) scope -> {
            float cell = Math.min(DrawScope.xOf(((DrawScope) scope).getSize()), DrawScope.yOf(((DrawScope) scope).getSize())) / board.size;
            int[] digits = new int[cells];
            for (int k = 0; k < cells; k++) {
                digits[k] = ((Number) board.cells.get(k)).intValue();
            }
            int[][] members = regionMembers(regionArray(board));
            for (int k = 0; k < cells; k++) {
                boolean picked = board.selected != null && board.selected.intValue() == k || glow.contains(k);
                boolean wrong = digits[k] != 0 && !board.isGiven(k) && (candidates(board.size, members, digits, k) & (1 << digits[k])) == 0;
                if (picked || wrong) {
                    DrawScope.drawRect((DrawScope) scope, Colors.withAlpha(0.3f, wrong ? Colors.of(0xFFD32F2FL) : color),
                            DrawScope.pack(k % board.size * cell, k / board.size * cell), DrawScope.pack(cell, cell), null, 0);
                }
            }
            return base.i(scope);
        }, composer, changed);
        if (interactive) {
            int keys = 0;
            for (int[] region : regionMembers(regionArray(board))) {
                keys = Math.max(keys, region.length);
            }
            int count = keys;
            Object row = ModifierOps.aspectRatio(ModifierOps.fillMaxWidth(ModifierConstants.EMPTY, 1.0f), (float) Math.max(count, board.size));
            row = ModifierOps.then(row, new GridTapModifier(Math.max(count, board.size), 1, (qn0) key -> ((Number) key).intValue() < count
                    ? tap.i(cells + ((Number) key).intValue()) : Unit.INSTANCE));
            Draw.canvas(row, (qn0) scope -> {
                DrawScope draw = (DrawScope) scope;
                float cell = DrawScope.xOf(draw.getSize()) / Math.max(count, board.size);
                android.graphics.Paint text = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
                text.setTextAlign(android.graphics.Paint.Align.CENTER);
                text.setTextSize(cell * 0.45f);
                text.setColor(Colors.toArgb(Colors.of(0xFF424242L)));
                for (int k = 0; k < count; k++) {
                    DrawScope.drawRect(draw, Colors.withAlpha(0.2f, color), DrawScope.pack(k * cell + cell * 0.08f, cell * 0.12f),
                            DrawScope.pack(cell * 0.84f, cell * 0.76f), null, 0);
                    draw.nativeCanvas.drawText(String.valueOf(k + 1), (k + 0.5f) * cell, cell / 2 - (text.ascent() + text.descent()) / 2, text);
                }
                return Unit.INSTANCE;
            }, composer, changed);
        }
    }

    private static int[] regionArray(PuzzleSubstate24 board) {
        int[] region = new int[board.region.size()];
        for (int k = 0; k < region.length; k++) {
            region[k] = ((Number) board.region.get(k)).intValue();
        }
        return region;
    }

    /** The tutorial's regions (4x4): two 2x2 squares on top, a row each below; every region has four squares. */
    public static final List regionOfCell = ListUtils2.listOf(new Object[]{0, 0, 1, 1, 0, 0, 1, 1, 2, 2, 2, 2, 3, 3, 3,
            3});
    /** = regionOfCell (the card picture's name). */
    public static final List regionIds = regionOfCell;
    private static final int[] TUTORIAL_ANSWER = {2, 1, 3, 4, 3, 4, 2, 1, 2, 1, 3, 4, 3, 4, 2, 1};
    /** The tutorial's given squares: the 3 at square 2 and the 3, 4, 2 touching square 9 (which has to be 1). */
    public static final java.util.Set givenCells = new java.util.LinkedHashSet(java.util.Arrays.asList(2, 4, 5, 6));
    /** The card picture's digits: the givens and the 1 the tutorial puts in square 9 (0 = empty). */
    public static final List cellValues = ListUtils2.listOf(new Object[]{0, 0, 3, 0, 3, 4, 2, 0, 0, 1, 0, 0, 0, 0, 0,
            0});

    /**
     * The card picture's padding (dp) on the side of square index that faces square other: thick where other is in
     * another region, thin inside a region or on the board's edge (inBounds false).
     */
    public static float borderWidth(int index, int other, boolean inBounds) {
        if (!inBounds || other < 0 || other >= regionOfCell.size()) {
            return 0.5f;
        }
        return ((Number) regionOfCell.get(index)).intValue() == ((Number) regionOfCell.get(other)).intValue() ? 0.5f
                : 2.0f;
    }

    /**
     * A size x size board's lines, squares cellPx wide (PuzzlePreviewLambda kind 10 hands ExpandingDrawLambda its
     * square): thin lines (thinWidth, thinColor) between squares of one region and a thick line
     * (thickWidth, thickColor) wherever two regions meet and round the edge (regionIds: region per square).
     */
    public static void drawBoardLines(DrawScope scope, int size, List regionIds, float cellPx, long thinColor,
            long thickColor, float thinWidth, float thickWidth) {
        float cell = cellPx;
        for (int row = 0; row < size; row++) {
            for (int col = 0; col < size; col++) {
                int region = ((Number) regionIds.get(row * size + col)).intValue();
                // the line on the right of the square and the one below it, each drawn once
                if (col + 1 < size) {
                    boolean border = ((Number) regionIds.get(row * size + col + 1)).intValue() != region;
                    DrawScope.drawLine(scope, border ? thickColor : thinColor, DrawScope.pack((col + 1) * cell, row * cell),
                            DrawScope.pack((col + 1) * cell, (row + 1) * cell), border ? thickWidth : thinWidth, 1, null, 0);
                }
                if (row + 1 < size) {
                    boolean border = ((Number) regionIds.get((row + 1) * size + col)).intValue() != region;
                    DrawScope.drawLine(scope, border ? thickColor : thinColor, DrawScope.pack(col * cell, (row + 1) * cell),
                            DrawScope.pack((col + 1) * cell, (row + 1) * cell), border ? thickWidth : thinWidth, 1, null, 0);
                }
            }
        }
        float inset = thickWidth / 2.0f;
        float far = cell * size - inset;
        long[] corners = {DrawScope.pack(inset, inset), DrawScope.pack(far, inset), DrawScope.pack(far, far),
                DrawScope.pack(inset, far)};
        for (int side = 0; side < 4; side++) {
            DrawScope.drawLine(scope, thickColor, corners[side], corners[(side + 1) % 4], thickWidth, 1, null, 0);
        }
    }

    /** The tutorial board with the digits entered in entries (square -> digit) and the square selected. */
    public static PuzzleSubstate24 createBoard(java.util.Map entries, Integer selected) {
        ArrayList givens = new ArrayList(16);
        ArrayList cells = new ArrayList(16);
        ArrayList solution = new ArrayList(16);
        for (int cell = 0; cell < 16; cell++) {
            boolean given = givenCells.contains(cell);
            Object entered = entries.get(cell);
            givens.add(given);
            cells.add(given ? TUTORIAL_ANSWER[cell] : entered == null ? 0 : ((Number) entered).intValue());
            solution.add(TUTORIAL_ANSWER[cell]);
        }
        return new PuzzleSubstate24(4, new ArrayList(regionOfCell), givens, cells, solution, selected, 0);
    }

    /** createBoard with selected as an int (TutorialSupplier's call form). */
    public static PuzzleSubstate24 createBoard(java.util.Map entries, int selected) {
        return createBoard(entries, Integer.valueOf(selected));
    }

    /** Kotlin's defaults form of createBoard: mask bit 1 leaves entries empty, bit 2 selects nothing. */
    public static PuzzleSubstate24 createBoardWithDefaults(java.util.Map entries, int mask) {
        return createBoard((mask & 1) != 0 || entries == null ? java.util.Collections.emptyMap() : entries,
                (mask & 2) != 0 ? null : Integer.valueOf(0));
    }

    /** = Preview (ComposableThunk's restart form). */
    public final void content(UiModifier modifier, UiComposer composer, int changed) {
        Preview(modifier, composer, changed);
    }

    /**
     * The board after a tap on cell: a square of the board is picked (valueAt, as the first commit's cell tap does); a
     * key of the digit row (index size * size + digit - 1) writes its digit into the picked square, or clears it when
     * the square holds it already (as the digit keys do); givens stay.
     */
    public static PuzzleSubstate24 tapped(PuzzleSubstate24 board, int cell) {
        int cellCount = board.size * board.size;
        if (cell < cellCount) {
            return board.valueAt(cell);
        }
        if (board.selected == null) {
            return board;
        }
        int square = board.selected.intValue();
        int digit = cell - cellCount + 1;
        return board.withCell(square, ((Number) board.cells.get(square)).intValue() != digit ? digit : 0);
    }

    /**
     * The next hint for the board: a placed digit that disagrees with the answer first, then the first commit's
     * regions hint (last-square, only-digit, only-place, locked-candidate), else one square of the answer (the
     * fallback). Null on a full board.
     */
    @Override
    public final Explanation getHint(ItemState state) {
        PuzzleSubstate24 board = (PuzzleSubstate24) state;
        int size = board.size;
        int cellCount = size * size;
        int[] digits = new int[cellCount];
        boolean full = true;
        for (int cell = 0; cell < cellCount; cell++) {
            digits[cell] = ((Number) board.cells.get(cell)).intValue();
            int right = ((Number) board.solution.get(cell)).intValue();
            if (digits[cell] != 0 && digits[cell] != right) {
                return digitHint("mistake", cell, right, "Check the glowing square.",
                        "Its digit breaks the answer the rest of the board leads to: it has to be " + right + ".");
            }
            full &= digits[cell] != 0;
        }
        if (full) {
            return null;
        }
        // The first commit's regions hint (ValueConverter kind 17: CandidateEliminator kind 1, SudokuHints.findHint).
        KeyboardConfig found = (KeyboardConfig) ((qn0) new ValueConverter((byte) 17).invoke(board)).i(board.cells);
        if (found != null) {
            return new Explanation(found, false, false, found.allowedKeys(), new DigitHintMove(found.cell, found.digit, (byte) 0),
                    new DigitHintMove(found.cell, found.digit, (byte) 1));
        }
        for (int cell = 0; cell < cellCount; cell++) {
            if (digits[cell] == 0) {
                int right = ((Number) board.solution.get(cell)).intValue();
                return digitHint("fallback", cell, right, "This one takes a longer chain.",
                        "Try the other digits here and follow them: each runs into a clash. So it is " + right + ".");
            }
        }
        return null;
    }

    private static Explanation digitHint(String kind, int cell, int digit, String title, String body) {
        java.util.Set glowing = java.util.Collections.singleton(cell);
        return new Explanation(kind, title, body, glowing, java.util.Collections.emptySet(), glowing,
                "mistake".equals(kind), "fallback".equals(kind), new DigitHintMove(cell, digit, (byte) 0),
                new DigitHintMove(cell, digit, (byte) 1));
    }

    @Override
    public final String getId() {
        return "regions";
    }

    @Override
    public final String getTitle() {
        return "Regions";
    }

    @Override
    public final String getTagline() {
        return "Each region counts up, no twins touching";
    }

    @Override
    public final long getColor() {
        return 4282360699L;
    }

    @Override
    public final List getRules() {
        return rules;
    }
}
