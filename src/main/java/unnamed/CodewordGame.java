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

    /** The card picture, drawn in the game's colour. */
    public final void renderPreview(rp1 modifier, Composer composer, int changed) {
        Draw.canvas(modifier, new GamePreviewDraw((byte) 7, Colors.of(getColor())), composer, changed);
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

    /**
     * The codeword board (CrosswordGrid): size rows of size squares cellSize wide, laid out as the number row
     * under it is. An open square shows its number small in the corner and its number's letter ('\u00b7' while
     * unknown) in the colours its style gives (highlightStyle for the selected number's squares, plainStyle for
     * the others); cellModifier (the grid's CounterBadge) gives each square its highlight, border and tap, by square
     * index and number. animState is not read here.
     */
    public final void grid(PuzzleSubstate04 board, float cellSize, SuspendFunction1 highlightStyle, SuspendFunction1 plainStyle,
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
        Modifier4 columnMaterialized = FlowUtils2.materialize(composer, modifier);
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
                    cellModifierValue = square.then((Modifier4) cellModifier.invoke(Integer.valueOf(cell), Integer.valueOf(number), composer, 0));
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
