package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The Inequality game: a Latin square with greater-than signs. */
public final class InequalityPuzzle implements GameType {
    public static final InequalityPuzzle INSTANCE = new InequalityPuzzle();

    public static final List rules = ListUtils2.listOf(new Object[]{
            "Fill the grid so every row and column holds each digit once.",
            "A < or > between two squares says which digit is smaller.",
            "Tap a square, then a digit; tap the digit again to clear it."
    });


    /** Node budget of one answer count; a board whose count runs past it keeps what was being taken away. */
    private static final int COUNT_BUDGET = 20000;

    /**
     * A new board for the seed: 4x4, 5x5 or 6x6 by difficulty, a random latin square, signs between some
     * neighbouring squares, then givens and signs taken away in random order while the board keeps one answer.
     */
    @Override
    public final ItemState generate(long seed, Difficulty difficulty) {
        int size = difficulty == Difficulty.STANDARD ? 4 : difficulty == Difficulty.HARD ? 5 : 6;
        int cellCount = size * size;
        SplitMixRandom random = new SplitMixRandom(seed);
        int[] answer = new int[cellCount];
        fillAnswer(size, answer, new int[0][], random);
        // Every side between neighbours gets a sign at first.
        ArrayList<int[]> links = new ArrayList<>();
        for (int cell = 0; cell < cellCount; cell++) {
            int[] sides = {cell % size + 1 < size ? cell + 1 : -1, cell + size < cellCount ? cell + size : -1};
            for (int other : sides) {
                if (other >= 0) {
                    links.add(answer[cell] < answer[other] ? new int[]{cell, other} : new int[]{other, cell});
                }
            }
        }
        int[] shown = answer.clone();
        // Givens go first (a board should rest on its signs), then signs.
        int[] cellOrder = shuffled(cellCount, random);
        for (int cell : cellOrder) {
            int digit = shown[cell];
            shown[cell] = 0;
            if (countAnswers(size, shown.clone(), links.toArray(new int[0][]), 2, new int[]{COUNT_BUDGET}) != 1) {
                shown[cell] = digit;
            }
        }
        int[] linkOrder = shuffled(links.size(), random);
        boolean[] kept = new boolean[links.size()];
        java.util.Arrays.fill(kept, true);
        for (int index : linkOrder) {
            kept[index] = false;
            ArrayList<int[]> rest = new ArrayList<>();
            for (int i = 0; i < links.size(); i++) {
                if (kept[i]) {
                    rest.add(links.get(i));
                }
            }
            if (countAnswers(size, shown.clone(), rest.toArray(new int[0][]), 2, new int[]{COUNT_BUDGET}) != 1) {
                kept[index] = true;
            }
        }
        ArrayList givens = new ArrayList(cellCount);
        ArrayList cells = new ArrayList(cellCount);
        ArrayList solution = new ArrayList(cellCount);
        for (int cell = 0; cell < cellCount; cell++) {
            givens.add(shown[cell] != 0);
            cells.add(shown[cell]);
            solution.add(answer[cell]);
        }
        ArrayList linkList = new ArrayList();
        for (int i = 0; i < links.size(); i++) {
            if (kept[i]) {
                linkList.add(new CellLink(links.get(i)[0], links.get(i)[1]));
            }
        }
        return new PuzzleSubstate09(size, givens, cells, linkList, solution, null, 0);
    }

    /** The tutorial's answer (4x4): the top-left corner holds only 1s and 2s, row 3 is 3 4 1 2. */
    private static final int[] TUTORIAL_ANSWER = {1, 2, 3, 4, 2, 1, 4, 3, 3, 4, 1, 2, 4, 3, 2, 1};
    /** The tutorial's givens: the corner's rows and columns hold only 3s and 4s, and column 3 has its 1. */
    private static final int[] TUTORIAL_GIVEN = {2, 3, 6, 7, 8, 9, 10, 12, 13};

    /**
     * The tutorial board (4x4, one sign: square 0 smaller than square 1, sign id 16) with the digits entered in
     * entries (square -> digit) and the square selected (after the tutorial's last tap).
     */
    public static PuzzleSubstate09 derive(java.util.Map entries, Integer selected) {
        ArrayList givens = new ArrayList(16);
        ArrayList cells = new ArrayList(16);
        ArrayList solution = new ArrayList(16);
        for (int cell = 0; cell < 16; cell++) {
            boolean given = false;
            for (int g : TUTORIAL_GIVEN) {
                given |= g == cell;
            }
            Object entered = entries.get(cell);
            givens.add(given);
            cells.add(given ? TUTORIAL_ANSWER[cell] : entered == null ? 0 : ((Number) entered).intValue());
            solution.add(TUTORIAL_ANSWER[cell]);
        }
        ArrayList links = new ArrayList();
        links.add(new CellLink(0, 1));
        return new PuzzleSubstate09(4, givens, cells, links, solution, selected, 0);
    }

    /** derive with selected as an int (LevelFactory2's call form). */
    public static PuzzleSubstate09 derive(java.util.Map entries, int selected) {
        return derive(entries, Integer.valueOf(selected));
    }

    /** Kotlin's defaults form of derive: mask bit 1 leaves entries empty, bit 2 selects nothing. */
    public static PuzzleSubstate09 createGrid(java.util.Map entries, int mask) {
        return derive((mask & 1) != 0 || entries == null ? java.util.Collections.emptyMap() : entries,
                (mask & 2) != 0 ? null : Integer.valueOf(0));
    }

    private static int[] shuffled(int count, SplitMixRandom random) {
        int[] order = new int[count];
        for (int i = 0; i < count; i++) {
            order[i] = i;
        }
        for (int i = count - 1; i > 0; i--) {
            int j = random.nextInt(i + 1);
            int swap = order[i];
            order[i] = order[j];
            order[j] = swap;
        }
        return order;
    }

    /** The digits still open for cell: not in its row or column, and on the right side of every sign it has. */
    private static int candidates(int size, int[] digits, int[][] links, int cell) {
        int mask = (1 << (size + 1)) - 2;
        int row = cell / size;
        int col = cell % size;
        for (int k = 0; k < size; k++) {
            mask &= ~(1 << digits[row * size + k]);
            mask &= ~(1 << digits[k * size + col]);
        }
        for (int[] link : links) {
            if (link[0] == cell && digits[link[1]] != 0) {
                mask &= (1 << digits[link[1]]) - 1;
            } else if (link[1] == cell && digits[link[0]] != 0) {
                mask &= ~((1 << (digits[link[0]] + 1)) - 1);
            }
        }
        return mask & ~1;
    }

    private static int tightest(int size, int[] digits, int[][] links) {
        int chosen = -1;
        int fewest = Integer.MAX_VALUE;
        for (int cell = 0; cell < digits.length; cell++) {
            if (digits[cell] == 0) {
                int count = Integer.bitCount(candidates(size, digits, links, cell));
                if (count < fewest) {
                    fewest = count;
                    chosen = cell;
                }
            }
        }
        return chosen;
    }

    /** Fills every open square with a random digit keeping the latin rule and the signs; false at a dead end. */
    private static boolean fillAnswer(int size, int[] digits, int[][] links, SplitMixRandom random) {
        int cell = tightest(size, digits, links);
        if (cell < 0) {
            return true;
        }
        int options = candidates(size, digits, links, cell);
        int[] order = shuffled(size, random);
        for (int index : order) {
            int digit = index + 1;
            if ((options & (1 << digit)) != 0) {
                digits[cell] = digit;
                if (fillAnswer(size, digits, links, random)) {
                    return true;
                }
            }
        }
        digits[cell] = 0;
        return false;
    }

    /** How many answers the board has, counting no further than limit; limit as well when past the budget. */
    private static int countAnswers(int size, int[] digits, int[][] links, int limit, int[] budget) {
        if (--budget[0] < 0) {
            return limit;
        }
        // The first commit's narrowing (SolutionSettler, countSolutions' settle): a board where it leaves a
        // square with no digit has no answer.
        int[] masks = new int[digits.length];
        for (int square = 0; square < digits.length; square++) {
            masks[square] = digits[square] != 0 ? 1 << digits[square] : candidates(size, digits, links, square);
        }
        ArrayList signs = new ArrayList(links.length);
        for (int[] link : links) {
            signs.add(new CellLink(link[0], link[1]));
        }
        if (!(Boolean) new SolutionSettler(size, signs).invoke(masks)) {
            return 0;
        }
        int cell = tightest(size, digits, links);
        if (cell < 0) {
            return 1;
        }
        int options = candidates(size, digits, links, cell);
        int found = 0;
        for (int digit = 1; digit <= size && found < limit; digit++) {
            if ((options & (1 << digit)) != 0) {
                digits[cell] = digit;
                found += countAnswers(size, digits, links, limit - found, budget);
                digits[cell] = 0;
            }
        }
        return found;
    }

    /**
     * The card picture: PuzzlePreviewLambda kind 7 (the 3x3 sample and its signs) in a box that hands it the constraints,
     * its squares placed from the top left (as RegionsPuzzle.Preview hands kind 10).
     */
    public final void Preview(rp1 modifier, Composer composer, int changed) {
        Draw.box(modifier, null, new PuzzlePreviewLambda((BoardInfo) composer.consume(ConfigKey.local), (byte) 7), composer, 0, 6);
    }

    /**
     * The board: digits and signs, and under it a row of the digits 1 to size (GUESS, as the rules say: "Tap a
     * square, then a digit; tap the digit again to clear it"). When interactive, a tap on a square selects it and a
     * tap on a digit writes it into the selected square; the hardware keys go through LayoutLambda kind 0.
     */
    public final void Content(ItemState state, Object onEvent, boolean interactive, Composer composer, int changed) {
        PuzzleSubstate09 board = (PuzzleSubstate09) state;
        Object modifier = ModifierOps.aspectRatio(ModifierOps.fillMaxWidth(ModifierConstants.EMPTY, 1.0f),
                board.size / (board.size + 1.0f));
        if (interactive) {
            modifier = ModifierOps.then(modifier, new GridTapModifier(board.size, board.size + 1,
                    new GameBoardTap((byte) 4, board, onEvent)));
        }
        // Hardware keys: the first commit's LayoutLambda kind 0 (arrows move the selection, a digit 1 to size writes it
        // or, typed again, clears it; 0 or Delete clears); the board it makes goes to onEvent.
        modifier = PuzzleKeys.handleKeys(modifier, interactive, false,
                new LayoutLambda((byte) 0, board.size, next -> ComposeTypes.Calls.call1(onEvent, next), board), composer, 0, 0);
        // The squares a hint or a walkthrough step lights (GUESS: both of its sets glow alike).
        BoardHighlight lit = Highlights.current(composer);
        java.util.Set glow = new java.util.HashSet();
        if (lit != null && lit.strong != null) {
            glow.addAll(lit.strong);
        }
        if (lit != null && lit.soft != null) {
            glow.addAll(lit.soft);
        }
        Draw.canvas(modifier, new GameBoardDraw((byte) 4, board, Colors.of(getColor()), glow), composer, changed);
    }

    /**
     * The board after a tap on cell: a square of the board is selected; a cell of the digit row under it (index
     * size * size + digit - 1) writes its digit into the selected square, or clears it when the square holds it
     * already (as the keys do); givens stay.
     */
    public static PuzzleSubstate09 tapped(PuzzleSubstate09 board, int cell) {
        int cellCount = board.size * board.size;
        if (cell < cellCount) {
            return board.withSelection(cell);
        }
        if (board.selected == null) {
            return board;
        }
        int square = board.selected.intValue();
        int digit = cell - cellCount + 1;
        return board.withCell(square, ((Number) board.cells.get(square)).intValue() != digit ? digit : 0);
    }

    /**
     * The next hint for the board, easiest first: a placed digit that disagrees with the answer, then the hint
     * catalogue's techniques in its order (last-square, only-digit, only-place, sign-bound, sign-place, naked-pair, hidden-pair),
     * else one square of the answer (the fallback). Null on a full board.
     */
    @Override
    public final Explanation getHint(ItemState state) {
        PuzzleSubstate09 board = (PuzzleSubstate09) state;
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
        int[][] links = new int[board.links.size()][];
        for (int k = 0; k < links.length; k++) {
            CellLink link = (CellLink) board.links.get(k);
            links[k] = new int[]{link.first, link.second};
        }
        // Each open square's digits by the latin rule alone, and with the signs' bounds along their chains.
        int[] low = new int[cellCount];
        int[] high = new int[cellCount];
        for (int cell = 0; cell < cellCount; cell++) {
            low[cell] = digits[cell] != 0 ? digits[cell] : 1;
            high[cell] = digits[cell] != 0 ? digits[cell] : size;
        }
        for (int pass = 0; pass < cellCount; pass++) {
            for (int[] link : links) {
                low[link[1]] = Math.max(low[link[1]], low[link[0]] + 1);
                high[link[0]] = Math.min(high[link[0]], high[link[1]] - 1);
            }
        }
        int[] latin = new int[cellCount];
        int[] signed = new int[cellCount];
        for (int cell = 0; cell < cellCount; cell++) {
            latin[cell] = digits[cell] != 0 ? 0 : candidates(size, digits, new int[0][], cell);
            signed[cell] = latin[cell] & ((1 << (high[cell] + 1)) - (1 << low[cell]));
        }
        for (int line = 0; line < 2 * size; line++) {
            int open = -1;
            int count = 0;
            for (int k = 0; k < size; k++) {
                int cell = lineCell(size, line, k);
                if (digits[cell] == 0) {
                    open = cell;
                    count++;
                }
            }
            if (count == 1) {
                int digit = Integer.numberOfTrailingZeros(latin[open]);
                return digitHint("last-square", open, digit, "The glowing square is the last open one in " + lineName(size, line) + ".",
                        "Every digit but " + digit + " is in " + lineName(size, line) + " already, so " + digit + " goes in the glowing square.");
            }
        }
        int[] found = single(size, latin, false);
        if (found != null) {
            return digitHint("only-digit", found[0], found[1], "The glowing square has one digit left.",
                    "Its row and column between them hold every digit but " + found[1] + ", so " + found[1] + " is all it can be.");
        }
        found = single(size, latin, true);
        if (found != null) {
            return digitHint("only-place", found[0], found[1], "Where can " + found[1] + " go in " + lineName(size, found[2]) + "?",
                    "Every other open square of " + lineName(size, found[2]) + " already has " + found[1] + " in its "
                            + (found[2] < size ? "column" : "row") + ", so " + found[1] + " goes in the glowing square.");
        }
        found = single(size, signed, false);
        if (found != null) {
            int cell = found[0];
            return digitHint("sign-bound", cell, found[1], "The signs leave the glowing square one digit.",
                    "Along its chains of signs it is at least " + low[cell] + " and at most " + high[cell]
                            + (low[cell] < high[cell] ? ", and its row and column rule out the rest" : "") + ", so it is " + found[1] + ".");
        }
        found = single(size, signed, true);
        if (found != null) {
            return digitHint("sign-place", found[0], found[1], "Where can " + found[1] + " go in " + lineName(size, found[2]) + "?",
                    "The other open squares of " + lineName(size, found[2]) + " can't hold " + found[1] + ": it is in their "
                            + (found[2] < size ? "column" : "row") + ", or the signs keep them above or below it. So "
                            + found[1] + " goes in the glowing square.");
        }
        // Pairs: strike what a pair rules out in its line, then the single that follows.
        for (int pairs = 0; pairs < 2; pairs++) {
            for (int line = 0; line < 2 * size; line++) {
                for (int i = 0; i < size; i++) {
                    for (int j = i + 1; j < size; j++) {
                        int a = lineCell(size, line, i);
                        int b = lineCell(size, line, j);
                        int[] struck = signed.clone();
                        String title;
                        String body;
                        if (pairs == 0) {
                            int pair = signed[a];
                            if (Integer.bitCount(pair) != 2 || signed[b] != pair) {
                                continue;
                            }
                            for (int k = 0; k < size; k++) {
                                int cell = lineCell(size, line, k);
                                struck[cell] &= cell == a || cell == b ? pair : ~pair;
                            }
                            title = "Two squares of " + lineName(size, line) + " share two digits.";
                            body = "They can each be only " + digitsOf(pair, " or ") + ", so they take both, and no other square of "
                                    + lineName(size, line) + " can be either.";
                        } else {
                            int pair = 0;
                            for (int digit = 1; digit <= size; digit++) {
                                pair |= places(size, signed, line, digit) == (1 << i | 1 << j) ? 1 << digit : 0;
                            }
                            if (Integer.bitCount(pair) != 2) {
                                continue;
                            }
                            struck[a] &= pair;
                            struck[b] &= pair;
                            title = "Two digits of " + lineName(size, line) + " share two squares.";
                            body = digitsOf(pair, " and ") + " fit only in the same two squares of " + lineName(size, line)
                                    + ", so those squares take them and can hold nothing else.";
                        }
                        found = single(size, struck, false);
                        found = found != null ? found : single(size, struck, true);
                        if (found != null) {
                            return digitHint(pairs == 0 ? "naked-pair" : "hidden-pair", found[0], found[1], title, body + (found[2] < 0
                                    ? " That leaves the glowing square only one digit: " + found[1] + "."
                                    : " That leaves the glowing square as the only place for " + found[1] + " in " + lineName(size, found[2]) + "."));
                        }
                    }
                }
            }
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

    /**
     * The first single the digit masks of the open squares leave: a digit with one place in a line (byPlace), else a
     * square with one digit; {cell, digit, line} (line -1 for a square).
     */
    private static int[] single(int size, int[] masks, boolean byPlace) {
        for (int line = 0; byPlace && line < 2 * size; line++) {
            for (int digit = 1; digit <= size; digit++) {
                int spots = places(size, masks, line, digit);
                if (Integer.bitCount(spots) == 1) {
                    return new int[]{lineCell(size, line, Integer.numberOfTrailingZeros(spots)), digit, line};
                }
            }
        }
        for (int cell = 0; !byPlace && cell < masks.length; cell++) {
            if (Integer.bitCount(masks[cell]) == 1) {
                return new int[]{cell, Integer.numberOfTrailingZeros(masks[cell]), -1};
            }
        }
        return null;
    }

    /** Where digit can go in line (rows 0 to size - 1, then the columns): bit k for its k-th square. */
    private static int places(int size, int[] masks, int line, int digit) {
        int spots = 0;
        for (int k = 0; k < size; k++) {
            spots |= (masks[lineCell(size, line, k)] >> digit & 1) << k;
        }
        return spots;
    }

    private static int lineCell(int size, int line, int k) {
        return line < size ? line * size + k : k * size + line - size;
    }

    private static String lineName(int size, int line) {
        return line < size ? "row " + (line + 1) : "column " + (line - size + 1);
    }

    /** The two digits of a pair mask, as "2 or 5" (joint " or "). */
    private static String digitsOf(int pair, String joint) {
        return Integer.numberOfTrailingZeros(pair) + joint + (31 - Integer.numberOfLeadingZeros(pair));
    }

    private static Explanation digitHint(String kind, int cell, int digit, String title, String body) {
        java.util.Set glowing = java.util.Collections.singleton(cell);
        return new Explanation(kind, title, body, glowing, java.util.Collections.emptySet(), glowing,
                "mistake".equals(kind), "fallback".equals(kind), new DigitHintMove(cell, digit, (byte) 0),
                new DigitHintMove(cell, digit, (byte) 1));
    }

    /** The walkthrough's pages: the first commit's Inequality tutorial (LevelFactory2 kind 23, built by no other file). */
    private static final LazyValue EXAMPLES = new LazyValue(new LevelFactory2((byte) 23));

    @Override
    public final List getExamples() {
        return (List) EXAMPLES.getValue();
    }

    @Override
    public final String getId() {
        return "inequality";
    }

    @Override
    public final String getTitle() {
        return "Inequality";
    }

    @Override
    public final String getTagline() {
        return "Digits in every line, signs between them";
    }

    @Override
    public final long getColor() {
        return 4292438090L;
    }

    @Override
    public final List getRules() {
        return rules;
    }
}
