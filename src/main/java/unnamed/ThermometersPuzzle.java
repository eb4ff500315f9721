package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The thermometers game: each thermometer fills from its round bulb with no gaps, and the numbers beside the grid
 * count the filled squares of each row and column. A board is ThermometersState: tubes (cells from bulb to top),
 * fill (the answer, '1' filled) and marks ('#' filled, 'x' crossed, '.' open).
 */
public final class ThermometersPuzzle implements GameType {
    public static final ThermometersPuzzle INSTANCE = new ThermometersPuzzle();

    /**
     * The tutorial's thermometers (4x4, answer "1110101111100000"): the first column's top three from its bulb at the
     * top (its step taps the third square and fills all three), the top row's right three, one each in rows two and
     * three from the right and from the left, the bottom row.
     */
    public static final List BULB_CELLS = ListUtils2.listOf(new Object[]{
            ListUtils2.listOf(new Object[]{0, 4, 8}), ListUtils2.listOf(new Object[]{1, 2, 3}),
            ListUtils2.listOf(new Object[]{7, 6, 5}), ListUtils2.listOf(new Object[]{9, 10, 11}),
            ListUtils2.listOf(new Object[]{12, 13, 14, 15})});

    public static final List rules = ListUtils2.listOf(new Object[]{
            "Fill thermometers so that each row and column has as many filled squares as its number.",
            "A thermometer fills from its round bulb, with no gaps: it can be empty, full or filled part way.",
            "With Fill chosen under the board, tap a square to fill its thermometer from the bulb up to it; with Cross, to"
                    + " cross it and everything above. Drag to cross a run; double-tap or long-press crosses a square."});

    private static final String SAMPLE_ANSWER = "1110101111100000";
    /** The card picture: the tutorial board solved. */
    private static final ThermometersState PREVIEW = new ThermometersState(4, 0, SAMPLE_ANSWER,
            SAMPLE_ANSWER.replace('1', '#').replace('0', 'x'), BULB_CELLS);

    @Override
    public final String getId() {
        return "thermometers";
    }

    @Override
    public final String getTitle() {
        return "Thermometers";
    }

    @Override
    public final String getTagline() {
        return "Fill from the bulb to meet every count";
    }

    @Override
    public final long getColor() {
        return 4293212469L;
    }

    @Override
    public final List getRules() {
        return rules;
    }

    /** The walkthrough's pages: the first commit's Thermometers tutorial (PuzzleFactory kind 1, built by no other file). */
    private static final LazyValue EXAMPLES = new LazyValue(new PuzzleFactory((byte) 1));

    @Override
    public final List getExamples() {
        return (List) EXAMPLES.getValue();
    }

    /** Filled squares per row, then per column, of an answer ('1' filled). */
    public static int[] lineCounts(int size, String fill) {
        int[] counts = new int[size * 2];
        for (int cell = 0; cell < size * size && cell < fill.length(); cell++) {
            if (fill.charAt(cell) == '1') {
                counts[cell / size]++;
                counts[size + cell % size]++;
            }
        }
        return counts;
    }

    /**
     * A new board: the grid cut into straight thermometers (random direction and length, bulb at the start), each
     * filled to a random level; tried again until the counts allow one answer only (5x5, 6x6, 8x8 by difficulty).
     * After 200 cuts without one (not met in testing) the last board is kept.
     */
    @Override
    public final ItemState generate(long seed, Difficulty difficulty) {
        int size = difficulty == Difficulty.STANDARD ? 5 : difficulty == Difficulty.HARD ? 6 : 8;
        SplitMixRandom random = new SplitMixRandom(seed);
        int[][] tubes = null;
        char[] fill = new char[size * size];
        search:
        for (int attempt = 0; attempt < 200; attempt++) {
            tubes = cutTubes(size, random);
            // Levels mostly empty or full (half-filled ones leave the counts open to swaps); a few rolls per cut.
            for (int roll = 0; roll < 30; roll++) {
                java.util.Arrays.fill(fill, '0');
                for (int[] tube : tubes) {
                    int level = random.nextInt(3) == 0 ? random.nextInt(tube.length + 1)
                            : random.nextInt(2) == 0 ? 0 : tube.length;
                    for (int k = 0; k < level; k++) {
                        fill[tube[k]] = '1';
                    }
                }
                if (countAnswers(size, tubes, lineCounts(size, new String(fill)), new int[]{200000}) == 1) {
                    break search;
                }
            }
        }
        ArrayList tubeList = new ArrayList(tubes.length);
        for (int[] tube : tubes) {
            ArrayList cells = new ArrayList(tube.length);
            for (int cell : tube) {
                cells.add(cell);
            }
            tubeList.add(cells);
        }
        char[] open = new char[size * size];
        java.util.Arrays.fill(open, '.');
        return new ThermometersState(size, 0, new String(fill), new String(open), tubeList);
    }

    /** Cuts the size x size grid into straight runs of 1 to 4 squares; the first square of each is its bulb. */
    private static int[][] cutTubes(int size, SplitMixRandom random) {
        int cellCount = size * size;
        boolean[] used = new boolean[cellCount];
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
        int[][] steps = {{0, 1}, {0, -1}, {1, 0}, {-1, 0}};
        ArrayList<int[]> tubes = new ArrayList<>();
        for (int start : order) {
            if (used[start]) {
                continue;
            }
            int maxLength = Math.min(4, size - 1);
            int wanted = 2 + random.nextInt(maxLength - 1);
            int first = random.nextInt(4);
            int[] best = {start};
            for (int d = 0; d < 4; d++) {
                int[] step = steps[(first + d) % 4];
                int[] run = new int[wanted];
                int length = 0;
                int row = start / size;
                int column = start % size;
                while (length < wanted && row >= 0 && row < size && column >= 0 && column < size
                        && !used[row * size + column]) {
                    run[length++] = row * size + column;
                    row += step[0];
                    column += step[1];
                }
                if (length > best.length) {
                    best = java.util.Arrays.copyOf(run, length);
                }
                if (length == wanted) {
                    break;
                }
            }
            for (int cell : best) {
                used[cell] = true;
            }
            tubes.add(best);
        }
        return tubes.toArray(new int[0][]);
    }

    /**
     * Answers the counts allow (0, 1 or 2 = more than one), or -1 when budget[0] search steps run out. Each
     * thermometer takes a level in turn; a line may never go over its count nor fall short with what is left.
     */
    static int countAnswers(int size, int[][] tubes, int[] counts, int[] budget) {
        int[] filled = new int[size * 2];
        int[] open = new int[size * 2];
        for (int cell = 0; cell < size * size; cell++) {
            open[cell / size]++;
            open[size + cell % size]++;
        }
        return search(size, tubes, 0, counts, filled, open, budget);
    }

    private static int search(int size, int[][] tubes, int index, int[] counts, int[] filled, int[] open,
            int[] budget) {
        if (--budget[0] < 0) {
            return -1;
        }
        if (index == tubes.length) {
            for (int line = 0; line < counts.length; line++) {
                if (filled[line] != counts[line]) {
                    return 0;
                }
            }
            return 1;
        }
        int[] tube = tubes[index];
        for (int cell : tube) {
            open[cell / size]--;
            open[size + cell % size]--;
        }
        int found = 0;
        int placed = 0;
        for (int level = 0; level <= tube.length && found < 2; level++) {
            if (level > 0) {
                int cell = tube[level - 1];
                filled[cell / size]++;
                filled[size + cell % size]++;
                placed = level;
            }
            if (fits(size, tube, counts, filled, open)) {
                int more = search(size, tubes, index + 1, counts, filled, open, budget);
                if (more < 0) {
                    found = -1;
                    break;
                }
                found += more;
            }
        }
        // Take the tube back out.
        for (int k = 0; k < tube.length; k++) {
            int cell = tube[k];
            open[cell / size]++;
            open[size + cell % size]++;
            if (k < placed) {
                filled[cell / size]--;
                filled[size + cell % size]--;
            }
        }
        return found < 0 ? -1 : Math.min(found, 2);
    }

    private static boolean fits(int size, int[] tube, int[] counts, int[] filled, int[] open) {
        for (int cell : tube) {
            int row = cell / size;
            int column = size + cell % size;
            if (filled[row] > counts[row] || filled[row] + open[row] < counts[row]
                    || filled[column] > counts[column] || filled[column] + open[column] < counts[column]) {
                return false;
            }
        }
        return true;
    }

    /**
     * The next hint: a square that disagrees with the answer first, then the first commit's deductions (HintBuilder2);
     * where they find none, one square of the answer (the fallback). Null when no square is open.
     */
    @Override
    public final Explanation getHint(ItemState item) {
        ThermometersState state = (ThermometersState) item;
        String marks = state.marks;
        String fill = state.fill;
        for (int cell = 0; cell < marks.length(); cell++) {
            char mark = marks.charAt(cell);
            if (mark == '#' && fill.charAt(cell) != '1' || mark == 'x' && fill.charAt(cell) == '1') {
                return buildRender(state, hint("mistake", Collections.singleton(cell), Collections.singleton(cell),
                        "Check the glowing square.", mark == '#'
                                ? "It is filled, but the counts leave no room for it: it stays empty."
                                : "It is crossed out, but the counts need it filled."));
            }
        }
        // The first commit's deductions (ValueConverter kind 3: HintBuilder2, as the hint catalogue's exams read them).
        Explanation deduced = (Explanation) new ValueConverter((byte) 3).invoke(state);
        if (deduced != null) {
            return deduced;
        }
        for (int cell = 0; cell < marks.length(); cell++) {
            if (marks.charAt(cell) == '.') {
                Set glowing = Collections.singleton(cell);
                return buildRender(state, hint("fallback", glowing, glowing, "This one takes a longer chain.",
                        "Suppose it the other way and follow the lines it settles: one runs out of room. So it is "
                                + (fill.charAt(cell) == '1' ? "filled." : "empty.")));
            }
        }
        return null;
    }

    private static Hint3 hint(String kind, Set cells, Set related, String title, String body) {
        List none = Collections.emptyList();
        return new Hint3(kind, none, none, none, cells, related, title, body, 0);
    }

    /**
     * The hint on the board: its squares (tags) glow and related ones (enabledSet) show; applying it sets those
     * squares as the answer has them. Mistake and fallback hints are flagged by their kind (id).
     */
    public static Explanation buildRender(ThermometersState state, Hint3 hint) {
        return new Explanation(hint.id, hint.name, hint.summary, hint.tags, hint.enabledSet, Collections.emptySet(),
                "mistake".equals(hint.id), "fallback".equals(hint.id), new ThermometersHintMove(hint.tags, (byte) 0),
                new ThermometersHintMove(hint.tags, (byte) 1));
    }

    /** The card picture: the tutorial board solved, in the game's colour. */
    public final void Preview(rp1 modifier, Composer composer, int changed) {
        Draw.canvas(modifier, new ThermometersDraw(PREVIEW, Colors.of(getColor())), composer, changed);
    }

    /** = Preview (ComposableThunk's restart form). */
    public final void content(UiModifier modifier, UiComposer composer, int changed) {
        Preview(modifier, composer, changed);
    }

    /**
     * The board (GaugeDrawer in a BoxWithConstraints: the squares, their counts and its input), the hint's or
     * walkthrough step's squares lit, and under it the Fill / Cross chooser (NonogramPuzzle's mode bar; the mode is
     * PuzzleFactory kind 2's state of '#', kept per board). Moves go through the board's debouncer (ActionSinks) to
     * onEvent; when interactive the board takes taps, double taps, long presses and drags (ThermometersTap).
     */
    public final void Content(ItemState item, Object onEvent, boolean interactive, Composer composer, int changed) {
        ThermometersState state = (ThermometersState) item;
        MutableValue mode = (MutableValue) SaveableUtils.rememberSaveable(new Object[]{state.fill}, new PuzzleFactory((byte) 2),
                composer, 48);
        ActionSink sink = ActionSinks.rememberActionSink(state, onEvent instanceof ActionFunction ? (ActionFunction) onEvent
                : new ActionFunction() {
                    @Override
                    public Object invoke(Object next) {
                        ComposeTypes.Calls.call1(onEvent, next);
                        return Unit.INSTANCE;
                    }
                }, composer);
        // The drag shown and the press under the finger, dropped with the board.
        MutableState[] presses = new MutableState[2];
        for (int k = 0; k < 2; k++) {
            boolean fresh = composer.changed(state.fill);
            Object remembered = composer.rememberedValue();
            if (fresh || remembered == ComposerDefaults.EMPTY) {
                remembered = MutableValues.of(null);
                composer.updateRememberedValue(remembered);
            }
            presses[k] = (MutableState) remembered;
        }
        BoardInfo theme = (BoardInfo) composer.consume(ThemeLocals.colorScheme);
        ScreenDensity density = (ScreenDensity) composer.consume(DensityLocals.density);
        TextLayoutFactory measurer = TextMeasuring.rememberMeasurer(composer);
        HintPaint paint = LocalDarkTheme.rememberHintPaint(0, 7, 0L, composer);
        boolean dark = ListKt.isDark(theme);
        ArrayList counts = new ArrayList();
        for (int count : lineCounts(state.size, state.fill)) {
            counts.add(count);
        }
        GaugeDrawer board = new GaugeDrawer(state.size, density, counts, sink, presses[0], state, measurer, theme,
                Colors.of(getColor()), paint.highlight, paint.glow, paint.pulse, dark, ComposeUtils.colourFor(theme),
                interactive, presses[1], mode);
        char chosen = (Character) mode.getValue();
        Object boardAndBar = (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, flags) -> {
            Draw.boxWithConstraints(ModifierOps.fillMaxWidth(ModifierConstants.EMPTY, 1.0f), AlignmentValue.TopCenter,
                    ListUtils2.composableLambda(-1387140811, board, (Composer) c), (Composer) c, 3120, 0);
            NonogramPuzzle.INSTANCE.modeBar(chosen, interactive, new ModeSetter(mode, (byte) 2), (ComposeContext) c, 0);
            return kotlin.Unit.INSTANCE;
        };
        Draw.layout(composer, RowColumnMeasurePolicy.column(AlignmentValue.Top, AlignmentValue.CenterHorizontally),
                ModifierOps.fillMaxWidth(ModifierConstants.EMPTY, 1.0f), boardAndBar, null, 0);
    }

    /** Each line's count (items: rows, then columns) laid out as text for squares of cellPx. */
    public static List layoutLabels(TextLayoutFactory palette, List items, float cellPx, Density scale) {
        TextStyleSpec style = CoreUtils.textStyle(scale, TextRole.CLUE, cellPx);
        ArrayList labels = new ArrayList(items.size());
        for (Object count : items) {
            labels.add(TextMeasurerCache.measure(palette, String.valueOf(count), style, 0, 0L, 1020));
        }
        return labels;
    }

    /**
     * Per line (rows, then columns), whether its filled squares meet its count in items: GaugeDrawer mutes those counts
     * and plays a line's animation as it comes good (BoardSelectionHolder kind 3). GUESS: no file gives the body; the
     * name is the one GaugeDrawer calls.
     */
    public static boolean[] findViolations(ThermometersState state, List items) {
        int size = state.size;
        boolean[] met = new boolean[size * 2];
        int[] filled = lineCounts(size, state.marks.replace('#', '1'));
        for (int line = 0; line < met.length && line < items.size(); line++) {
            met[line] = filled[line] == ((Number) items.get(line)).intValue();
        }
        return met;
    }
}
