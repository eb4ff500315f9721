package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The Codeword game: a crossword whose squares hold numbers for letters. */
public final class CodewordGame implements GameType {
    public static final CodewordGame INSTANCE = new CodewordGame();

    public static final List rules = ListUtils2.listOf(new Object[]{
            "Every number in the grid stands for one letter; different numbers, different letters.",
            "Fill the grid so every run of two or more squares spells a word.",
            "A few letters are given. Tap a square, then a letter to set it everywhere its number appears."
    });

    /**
     * The board (the game screen's content): CrosswordGrid, the first commit's codeword board (grid, number squares,
     * keyboard), in a box that hands it the constraints; its number and key taps give the next board to onMove.
     * GUESS: no file builds CrosswordGrid; its inputs are taken as the other boards take theirs (the board palette and
     * colours, the hint paint of rememberHintPaint, the clashes of ClueState), the keyboard's number per letter from
     * the board's letters.
     */
    public final void render(ItemState state, qn0 onMove, boolean interactive, Composer composer, int changed) {
        PuzzleSubstate04 board = (PuzzleSubstate04) state;
        composer.startReplaceGroup(-1519208451);
        BoardInfo palette = (BoardInfo) composer.consume(BoardLocals.LOCAL_BOARD_INFO);
        Colour colours = ComposeUtils.currentColours(composer);
        HintPaint flash = Highlights.rememberHintPaint(0, 7, 0L, composer);
        boolean boardChanged = composer.changed(board);
        Object clues = composer.rememberedValue();
        if (boardChanged || clues == ComposeDefaults.EMPTY) {
            clues = new ClueState(board);
            composer.updateRememberedValue(clues);
        }
        int[] letterNumbers = new int[26];
        for (int number = 1; number <= board.letters.size(); number++) {
            int letter = ((Number) board.letters.get(number - 1)).intValue();
            if (letter >= 0 && letter < 26) {
                letterNumbers[letter] = number;
            }
        }
        SuspendFunction1 onCellClick = new SuspendFunction1() {
            @Override
            public Object invoke(Object next) {
                return onMove.invoke(next);
            }
        };
        CrosswordGrid content = new CrosswordGrid(board.solution.size(), board, ThemeSelector.isMonochrome(),
                palette.selectedColor, palette, colours, (ClueState) clues, colours.textColor, null, flash.highlight,
                flash.glow, flash.pulse, Collections.emptySet(), interactive, onCellClick, letterNumbers);
        Draw.boxWithConstraints(Size2.FILL, null, ListUtils2.rememberComposableLambda(-1519208452, content, composer),
                composer, 3072, 6);
        composer.endReplaceGroup();
    }

    /** The card picture: PuzzlePreviewLambda kind 1 (the sample board) in a box that hands it the constraints. */
    public final void renderPreview(rp1 modifier, Composer composer, int changed) {
        BoardTheme theme = (BoardTheme) composer.consume(Colors.LocalBoardTheme);
        Draw.box(modifier, BoardGenerator.CENTER, Collections2.rememberComposable(-1743810031,
                new PuzzlePreviewLambda(BoardInfo.of(theme), (byte) 1), composer), composer, changed & 14 | 3120, 4);
    }

    @Override
    public final String getId() {
        return "codeword";
    }

    @Override
    public final String getTitle() {
        return "Codeword";
    }

    @Override
    public final String getTagline() {
        return "Crack the number code to fill the grid";
    }

    @Override
    public final long getColor() {
        return 4290793582L;
    }

    @Override
    public final List getRules() {
        return rules;
    }

    /** The walkthrough's steps (ValueFactory kind 4 builds them), made once. */
    private static final LazyValue TUTORIAL = new LazyValue(new ValueFactory((byte) 4));

    @Override
    public final List getExamples() {
        return (List) TUTORIAL.getValue();
    }

    /**
     * A number cell's colours in the codeword number rows (CrosswordGrid): a number whose letter also sits on
     * another number (marked) in the error colours, then the selected number in the selection's, a given
     * (revealed) number in the filled colours, any other in the empty colours. Numbers are 1-based.
     */
    public static GradientBrush cellColors(Colour colours, int number, List revealed, Integer selected, Set marked) {
        if (marked.contains(number)) {
            return new GradientBrush(colours.errorBackground, colours.errorBackground, colours.errorContent, null);
        }
        if (selected != null && selected.intValue() == number) {
            return colours.selectedColors;
        }
        if (revealed.contains(number)) {
            return new GradientBrush(colours.filledBackground, colours.filledBackground, colours.filledText, null);
        }
        return colours.emptyColors;
    }

    /**
     * A grid square's colours by its number (HighlightCellStyle for the selected number's squares, PlainCellStyle for
     * the rest). A black square (number 0) takes the outline colour. With the scheme colours (plainColors false) a
     * square takes its number's cellColors, as the number row below the grid does; with the plain colours it
     * follows the number row's plain rule: a highlighted square's background is colour blended over the base, a
     * given one's the revealed background, and its letter is marked text when the letter sits on two numbers,
     * unknown text while empty, selected text when highlighted or given, else colour.
     */
    public static GradientBrush cellStyle(boolean highlighted, long colour, Colour colours, ClueState clueState,
            PuzzleSubstate04 board, BoardInfo palette, boolean plainColors, int number) {
        if (number == 0) {
            long block = plainColors ? palette.outline : colours.borderColor;
            return new GradientBrush(block, block, block, null);
        }
        boolean revealed = board.revealed.contains(number);
        if (!plainColors) {
            return cellColors(colours, number, board.revealed, highlighted ? Integer.valueOf(number) : null, clueState.markedNumbers);
        }
        long background = highlighted ? FloatMath.blend(colour, palette.baseBackground)
                : revealed ? palette.revealedBackground : palette.baseBackground;
        int letter = ((Number) board.letters.get(number - 1)).intValue();
        long text;
        if (clueState.markedNumbers.contains(number)) {
            text = palette.markedText;
        } else if (letter == -1) {
            text = palette.unknownText;
        } else if (highlighted || revealed) {
            text = palette.selectedText;
        } else {
            text = colour;
        }
        return new GradientBrush(background, background, text, null);
    }

    /** grid under the name and function types its restart block (ScaffoldContent) calls it with. */
    public final void renderBoard(PuzzleSubstate04 board, float cellSize, final UnaryFunction highlightStyle,
            final UnaryFunction plainStyle, Modifier4 modifier, ListItemAnimState animState, final Renderer cellModifier,
            Composer composer, int changed, byte defaults) {
        grid(board, cellSize, new SuspendFunction1() {
            @Override
            public Object invoke(Object number) {
                return highlightStyle.i(number);
            }
        }, new SuspendFunction1() {
            @Override
            public Object invoke(Object number) {
                return plainStyle.i(number);
            }
        }, modifier, animState, new DrawFunction() {
            @Override
            public Object invoke(Object cell, Object number, Object c, Object flags) {
                return cellModifier.invoke(cell, number, c, flags);
            }
        }, composer, changed, defaults);
    }

    /**
     * The codeword board (CrosswordGrid): size rows of size squares cellSize wide, laid out as the number row
     * under it is. An open square shows its number small in the corner and its number's letter ('\u00b7' while
     * unknown) in the colours its style gives (highlightStyle for the selected number's squares, plainStyle for
     * the others); cellModifier (the grid's CounterBadge) gives each square its highlight, border and tap, by square
     * index and number. animState is not read here. defaults is Kotlin's mask of the arguments left out: 0x10 the
     * modifier (none), 0x40 cellModifier (none, as the card picture's sample board).
     */
    public final void grid(PuzzleSubstate04 board, float cellSize, Callback1 highlightStyle, Callback1 plainStyle,
            Modifier4 modifier, ListItemAnimState animState, DrawFunction cellModifier, Composer composer, int changed,
            int defaults) {
        NodeSetter setModifier = LineSolver.SET_MODIFIER;
        NodeCallback keyHashUpdate = LineSolver.KEY_HASH_UPDATE;
        NodeSetter setKeyHash = LineSolver.SET_KEY_HASH;
        NodeSetter setLocals = LineSolver.SET_LOCALS;
        NodeSetter setMeasurePolicy = LineSolver.SET_MEASURE_POLICY;
        NodeFactory factory = LayoutNode.FACTORY;
        NoOpModifier empty = NoOpModifier.INSTANCE;
        RectShape rectangle = FloatMath.RECTANGLE;
        int size = board.size;
        Integer selected = board.selected;
        composer.startReplaceGroup(-1417062283);
        MeasurePolicy columnPolicy = Box.columnPolicy(new SpacedArrangement(0.0F, true, new SpacingAlignment((byte) 17)),
                LineSolver.START, composer, 6);
        int columnHash = Long.hashCode(composer.compoundKeyHash);
        PersistentMap columnLocals = composer.currentCompositionLocalMap();
        Modifier4 columnMaterialized = FlowUtils2.materialize(composer, (defaults & 0x10) != 0 ? empty : modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        CellFactory.set(setMeasurePolicy, composer, columnPolicy);
        CellFactory.set(setLocals, composer, columnLocals);
        fa2.s(columnHash, composer, setKeyHash, composer, keyHashUpdate);
        CellFactory.set(setModifier, composer, columnMaterialized);
        for (int row = 0; row < size; row++) {
            composer.startReplaceGroup(-1417059102);
            RowMeasurePolicy rowPolicy = Row.rowPolicy(new SpacedArrangement(0.0F, true, new SpacingAlignment((byte) 17)),
                    LineSolver.TOP, composer, 6);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            PersistentMap rowLocals = composer.currentCompositionLocalMap();
            Modifier4 rowMaterialized = FlowUtils2.materialize(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            CellFactory.set(setMeasurePolicy, composer, rowPolicy);
            CellFactory.set(setLocals, composer, rowLocals);
            fa2.s(rowHash, composer, setKeyHash, composer, keyHashUpdate);
            CellFactory.set(setModifier, composer, rowMaterialized);
            for (int column = 0; column < size; column++) {
                composer.startReplaceGroup(-1417056541);
                int cell = row * size + column;
                int number = ((Number) board.grid.get(cell)).intValue();
                boolean highlighted = number != 0 && selected != null && selected.intValue() == number;
                GradientBrush colors = (GradientBrush) (highlighted ? highlightStyle : plainStyle).invoke(Integer.valueOf(number));
                Modifier4 square = UtilsKt.backgroundBrush(Size2.size(empty, cellSize), colors.createDefaultShader(), null, 6);
                Modifier4 cellModifierValue = square;
                if (number != 0) {
                    square = FloatMath.border(square, 0.5F, colors.contentColor, rectangle);
                    cellModifierValue = (defaults & 0x40) != 0 ? square
                            : square.then((Modifier4) cellModifier.invoke(Integer.valueOf(cell), Integer.valueOf(number), composer, 0));
                }
                BoxMeasurePolicy cellPolicy = BoxLayout.boxPolicy(LineSolver.CENTER, false);
                int cellHash = Long.hashCode(composer.compoundKeyHash);
                PersistentMap cellLocals = composer.currentCompositionLocalMap();
                Modifier4 cellMaterialized = FlowUtils2.materialize(composer, cellModifierValue);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                CellFactory.set(setMeasurePolicy, composer, cellPolicy);
                CellFactory.set(setLocals, composer, cellLocals);
                fa2.s(cellHash, composer, setKeyHash, composer, keyHashUpdate);
                CellFactory.set(setModifier, composer, cellMaterialized);
                // Both branches open and close a group, so the slots stay aligned when a square changes kind.
                if (number != 0) {
                    composer.startReplaceGroup(-1417051327);
                    Modifier4 numberModifier = FlowUtils2.padding(BoxScopeImpl.INSTANCE.align(empty, LineSolver.LABEL_CORNER), 1.0F,
                            0.0F, 0.0F, 0.0F, 14);
                    TextComposables.text(String.valueOf(number), numberModifier, Color2.withAlpha(0.75F, colors.contentColor), null,
                            LayoutUtils.sp(9), null, 0L, null, null, LayoutUtils.sp(10), 0, false, 0, 0, null, composer, 24576, 48, 260072);
                    int letter = ((Number) board.letters.get(number - 1)).intValue();
                    String letterLabel = letter == -1 ? "\u00b7" : String.valueOf((char) (letter + 65));
                    long letterColor = letter == -1 ? Color2.withAlpha(0.45F, colors.contentColor) : colors.contentColor;
                    Style letterStyle = Style.copy(ListUtils2.font(Corner.CLUE, cellSize, composer), 0L, 0L, null, null,
                            0L, null, LayoutUtils.sp(Math.max(8, Math.round(cellSize / 2.0F))), null, 16646143);
                    TextComposables.text(letterLabel, null, letterColor, null, 0L,
                            board.revealed.contains(number) ? FontWeight.BOLD : FontWeight.NORMAL, 0L, null, null, 0L, 0, false, 0, 0,
                            letterStyle, composer, 0, 0, 131002);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1417040012);
                    composer.end(false);
                }
                composer.end(true);
                composer.end(false);
            }
            composer.end(true);
            composer.end(false);
        }
        composer.end(true);
        composer.end(false);
    }

    /**
     * GUESS (no generator stands in any file): a new board for seed and difficulty. The grid is a filled crossword
     * of the mini crossword's list for the same difficulty (WordTables through CrosswordFiller.getWordLists: clued
     * words, 5x5 to 7x7); each of its letters gets a number from 1 up in a random order. STANDARD gives 3 numbers'
     * letters, HARD 2, EXPERT 1, and one more at a time while the words can still be read more than one way.
     */
    @Override
    public final PuzzleSubstate04 generate(long seed, Difficulty difficulty) {
        SeededRandom random = new SeededRandom(seed);
        List grids = CrosswordFiller.getWordLists(difficulty);
        String filled = (String) grids.get(random.nextInt(grids.size()));
        int size = CrosswordFiller.gridSize(filled);
        ArrayList letters = new ArrayList();
        for (int i = 0; i < filled.length(); i++) {
            char c = filled.charAt(i);
            if (c != '#' && !letters.contains(c - 'a')) {
                letters.add(c - 'a');
            }
        }
        ArrayList solution = new SplitMixRandom(seed).shuffled(letters);
        List grid = new ArrayList();
        for (int i = 0; i < filled.length(); i++) {
            char c = filled.charAt(i);
            grid.add(c == '#' ? 0 : solution.indexOf(c - 'a') + 1);
        }
        ArrayList numbers = new ArrayList();
        for (int number = 1; number <= solution.size(); number++) {
            numbers.add(number);
        }
        List order = new SplitMixRandom(seed + 1).shuffled(numbers);
        int given = 3 - difficulty.ordinal();
        ArrayList revealed = new ArrayList(order.subList(0, given));
        while (true) {
            List found = readings(size, grid, solution, revealed, 2);
            if (found.size() < 2) {
                break;
            }
            // the next number (in the random order) that the two readings found read apart, else the next one
            int[] first = (int[]) found.get(0);
            int[] second = (int[]) found.get(1);
            Object next = null;
            for (Object number : order) {
                int n = ((Number) number).intValue();
                if (!revealed.contains(number) && (next == null || first[n] != second[n] && first[n] >= 0)) {
                    next = number;
                    if (first[n] != second[n] && first[n] >= 0) {
                        break;
                    }
                }
            }
            revealed.add(next);
        }
        Collections.sort(revealed);
        return PuzzleSubstate04.start(size, Collections.unmodifiableList(grid), Collections.unmodifiableList(solution),
                Collections.unmodifiableList(revealed));
    }

    /**
     * The next hint: a number holding a letter that isn't its own first (a mistake in WordSolver.createMistake's
     * words; "Show me" puts the right one), else the first step of WordSolver's techniques (WordSolver.findCandidates
     * up to "all-words") on the letters so far, else the first number still without a letter, given (fallback). The
     * number's squares are highlighted. Null on a solved board. The technique texts are written here (no text of
     * these steps stands in the files).
     */
    @Override
    public final Explanation findHint(ItemState state) {
        PuzzleSubstate04 board = (PuzzleSubstate04) state;
        if (board.isSolved()) {
            return null;
        }
        NodeObserver puzzle = new NodeObserver(board.size, board.solution.size(), board.grid);
        for (int number = 1; number <= board.solution.size(); number++) {
            int letter = ((Number) board.letters.get(number - 1)).intValue();
            int right = ((Number) board.solution.get(number - 1)).intValue();
            if (letter >= 0 && letter != right) {
                PipConstraints mistake = WordSolver.createMistake(number - 1, puzzle, number, letter,
                        "Its words need " + (char) ('A' + right) + ".", "Number " + number + " isn't " + (char) ('A' + letter) + ".",
                        puzzle.cellLabel(number - 1));
                return letterHint("mistake", board, number, right, mistake.guessCounts.toString(), mistake.slotColours.toString());
            }
        }
        WordStep step = (WordStep) CollectionUtils.firstOrNull(WordSolver.findCandidates(puzzle, board.letters,
                WordSolver.STRATEGY_NAMES.indexOf("all-words")));
        if (step != null) {
            int number = step.cell + 1;
            String name = String.valueOf((char) ('A' + step.letter));
            String word = step.word >= 0 ? WordSolver.formatWord(puzzle, board.letters, step.word) : null;
            switch (step.kind) {
                case "one-word":
                    return letterHint(step.kind, board, number, step.letter, "Only one word fits " + word + ".",
                            "It is " + WordSolver.getUpperLetter(puzzle, step.word, step.options[0]) + ", so number " + number
                                    + " stands for " + name + ".");
                case "run-agrees":
                    return letterHint(step.kind, board, number, step.letter, "Look at the word " + word + ".",
                            "Every word that fits it has " + name + " where number " + number + " stands.");
                case "crossing":
                    return letterHint(step.kind, board, number, step.letter, "Look at number " + number + ".",
                            "Only " + name + " fits every word it is in.");
                default:
                    return letterHint(step.kind, board, number, step.letter, "Work through every word together.",
                            "Then only " + name + " is left for number " + number + ".");
            }
        }
        for (int number = 1; number <= board.solution.size(); number++) {
            if (((Number) board.letters.get(number - 1)).intValue() < 0) {
                int right = ((Number) board.solution.get(number - 1)).intValue();
                return letterHint("fallback", board, number, right, "This one takes a longer chain.", "Number "
                        + number + " stands for " + (char) ('A' + right) + ".");
            }
        }
        return null;
    }

    private static Explanation letterHint(String kind, PuzzleSubstate04 board, int number, int letter, String title,
            String detail) {
        kotlin.jvm.functions.Function1<Object, Object> move = state -> ((PuzzleSubstate04) state).withValue(number, letter);
        kotlin.jvm.functions.Function1<Object, Object> check = state ->
                ((Number) ((PuzzleSubstate04) state).letters.get(number - 1)).intValue() == letter;
        Set cells = cellsForNumber(board, number);
        return new Explanation(kind, title, detail, cells, Collections.emptySet(), cells, "mistake".equals(kind), false,
                move, check);
    }

    /**
     * How many ways (up to limit) the numbers of grid can be read as letters so that every word of the grid is a
     * word of the dictionary, different numbers taking different letters, the revealed numbers their letters of
     * solution. A search that runs too long counts as limit.
     */
    public static int countReadings(int size, List grid, List solution, List revealed, int limit) {
        return readings(size, grid, solution, revealed, limit).size();
    }

    /**
     * The first readings found (up to limit), each a letter by number (index 0 unused); a search that runs too long
     * gives limit entries, the ones it could not finish as unread (-1) letters.
     */
    private static List readings(int size, List grid, List solution, List revealed, int limit) {
        StringBuilder blanks = new StringBuilder();
        for (Object number : grid) {
            blanks.append(((Number) number).intValue() == 0 ? '#' : 'a');
        }
        ArrayList slots = CrosswordFiller.findSlots(blanks.toString(), size);
        int[][] slotNumbers = new int[slots.size()][];
        for (int s = 0; s < slots.size(); s++) {
            int[] cells = ((GlyphSpec) slots.get(s)).cells;
            slotNumbers[s] = new int[cells.length];
            for (int k = 0; k < cells.length; k++) {
                slotNumbers[s][k] = ((Number) grid.get(cells[k])).intValue();
            }
        }
        int[] letterOf = new int[solution.size() + 1];
        java.util.Arrays.fill(letterOf, -1);
        boolean[] taken = new boolean[26];
        for (Object number : revealed) {
            int n = ((Number) number).intValue();
            letterOf[n] = ((Number) solution.get(n - 1)).intValue();
            taken[letterOf[n]] = true;
        }
        ArrayList found = new ArrayList();
        int[] steps = {0};
        search(slotNumbers, letterOf, taken, found, steps, limit);
        while (found.size() < limit && steps[0] > 200000) {
            int[] unread = new int[letterOf.length];
            java.util.Arrays.fill(unread, -1);
            found.add(unread);
        }
        return found;
    }

    private static void search(int[][] slots, int[] letterOf, boolean[] taken, List found, int[] steps, int limit) {
        if (found.size() >= limit || ++steps[0] > 200000) {
            return;
        }
        int best = -1;
        List bestWords = null;
        for (int s = 0; s < slots.length; s++) {
            List fits = fittingWords(slots[s], letterOf, taken);
            if (fits.isEmpty()) {
                return;
            }
            boolean open = false;
            for (int number : slots[s]) {
                open |= letterOf[number] < 0;
            }
            if (open && (best < 0 || fits.size() < bestWords.size())) {
                best = s;
                bestWords = fits;
            }
        }
        if (best < 0) {
            found.add(letterOf.clone());
            return;
        }
        for (Object item : bestWords) {
            String word = (String) item;
            ArrayList set = new ArrayList();
            for (int k = 0; k < word.length(); k++) {
                int number = slots[best][k];
                if (letterOf[number] < 0) {
                    letterOf[number] = word.charAt(k) - 'a';
                    taken[letterOf[number]] = true;
                    set.add(number);
                }
            }
            search(slots, letterOf, taken, found, steps, limit);
            for (Object number : set) {
                taken[letterOf[(Integer) number]] = false;
                letterOf[(Integer) number] = -1;
            }
            if (found.size() >= limit || steps[0] > 200000) {
                return;
            }
        }
    }

    /** The dictionary words a slot's numbers can spell with the letters known (one letter a number, none twice). */
    private static List fittingWords(int[] numbers, int[] letterOf, boolean[] taken) {
        ArrayList fits = new ArrayList();
        for (Object item : WordListUtils.wordsOfLength(numbers.length)) {
            String word = (String) item;
            boolean ok = true;
            for (int k = 0; k < numbers.length && ok; k++) {
                int letter = word.charAt(k) - 'a';
                int known = letterOf[numbers[k]];
                if (known >= 0) {
                    ok = known == letter;
                    continue;
                }
                ok = !taken[letter];
                // the same number twice takes one letter; two numbers take two letters
                for (int j = 0; j < k && ok; j++) {
                    ok = (numbers[j] == numbers[k]) == (word.charAt(j) - 'a' == letter);
                }
            }
            if (ok) {
                fits.add(word);
            }
        }
        return fits;
    }

    // The tutorial's board (ValueFactory kind 4). GUESS (values2-w13): the grid stands in no file; this one holds
    // the words the tutorial's texts name (ATE, PEAT, EXTRA in the middle row, TEEN, NET), T and E given:
    //   A . N . P
    //   T . E . E
    //   E X T R A
    //   . . . . T
    //   T E E N .
    private static final String TUTORIAL_LETTERS = "TEXPARN";
    private static final String TUTORIAL_GRID = "A.N.PT.E.EEXTRA....TTEEN.";
    private static final int TUTORIAL_SIZE = 5;

    /** The tutorial number of letter c (1 to 7), 0 for a letter not on the board. */
    public static int letterIndex(char c) {
        return TUTORIAL_LETTERS.indexOf(Character.toUpperCase(c)) + 1;
    }

    /** The tutorial board with the letters of mapping (number to letter, 0 'a') filled in and number selected. */
    public static PuzzleSubstate04 buildPuzzle(Map mapping, Integer selected) {
        List grid = new ArrayList();
        for (int i = 0; i < TUTORIAL_GRID.length(); i++) {
            char c = TUTORIAL_GRID.charAt(i);
            grid.add(c == '.' ? 0 : letterIndex(c));
        }
        List solution = new ArrayList();
        for (int i = 0; i < TUTORIAL_LETTERS.length(); i++) {
            solution.add(TUTORIAL_LETTERS.charAt(i) - 'A');
        }
        List revealed = ListUtils2.listOf(new Object[]{letterIndex('t'), letterIndex('e')});
        PuzzleSubstate04 board = PuzzleSubstate04.start(TUTORIAL_SIZE, Collections.unmodifiableList(grid),
                Collections.unmodifiableList(solution), revealed);
        if (mapping != null) {
            for (Object entry : mapping.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                board = board.withValue(((Number) e.getKey()).intValue(), ((Number) e.getValue()).intValue());
            }
        }
        return new PuzzleSubstate04(board.size, board.grid, board.solution, board.letters, board.revealed, selected, 0);
    }

    /** buildPuzzle with Kotlin's defaults mask: bit 1 leaves mapping empty; nothing selected. */
    public static PuzzleSubstate04 buildDefaultPuzzle(Map mapping, int mask) {
        return buildPuzzle((mask & 1) != 0 ? null : mapping, null);
    }

    /** The squares (indices) of board that carry number. */
    public static Set cellsForNumber(PuzzleSubstate04 board, int number) {
        LinkedHashSet cells = new LinkedHashSet();
        for (int i = 0; i < board.grid.size(); i++) {
            if (((Number) board.grid.get(i)).intValue() == number) {
                cells.add(i);
            }
        }
        return cells;
    }
}
