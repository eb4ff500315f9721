/*
 * Draws one sample puzzle board into a DrawScope, the board chosen by the opcode: 0 the lamps
 * puzzle, 1 the links puzzle, 2 the loop puzzle, 3 the mines game, any other value the tents game.
 * Every case draws with cellSize and targetList and a freshly built default style (default
 * highlight and colour, factor 1.0, empty sets where the style takes them), so each call redraws
 * the same sample. The lamps and tents cases read theme and the others read offset; only the
 * constructor taking a theme sets both, while the other two leave theme null.
 */
package unnamed;

import java.util.List;

public final class BrushDrawLambda implements Function1 {
    public final byte $opcode;

    public final List targetList;
    public final float cellSize;
    /**
     * Board layout info handed to the links, loop and mines drawers; derived from the theme when
     * the theme constructor is used.
     */
    public final BoardInfo offset;
    /** The board theme the lamps and tents boards draw with (their drawBoard takes the theme, not its BoardInfo). */
    public final BoardTheme theme;

    /**
     * Fixes opcode 1, the links board, with no theme.
     */
    public BrushDrawLambda(float cellSize, BoardInfo offset, List targetList) {
        $opcode = 1;
        this.cellSize = cellSize;
        this.offset = offset;
        this.targetList = targetList;
        this.theme = null;
    }

    /** The sample board of the given opcode (2: the loop puzzle's, as its preview draws it). */
    public BrushDrawLambda(float cellSize, BoardInfo offset, List targetList, byte opcode) {
        $opcode = opcode;
        this.cellSize = cellSize;
        this.offset = offset;
        this.targetList = targetList;
        this.theme = null;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.$opcode;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                DrawScope drawScope = (DrawScope) obj;
                LampsPuzzle lampsPuzzle = LampsPuzzle.INSTANCE;
                Cell board = LampsPuzzle.samplePuzzle;
                long color;
                EmptySet emptySet;
                // color serves both as the style's colour and as the last drawBoard argument, and
                // the same empty set fills both set slots of the style.
                SelectionState style = new SelectionState(BoardHighlight.DEFAULT, color = Color2.DEFAULT_COLOR, 1.0F, emptySet = EmptySet.INSTANCE, emptySet);
                ListItemAnimState animState = ListItemAnimState.DEFAULT;
                LampsPuzzle.drawBoard(drawScope, board, cellSize, this.targetList, this.theme, style, animState, color);
                return unit;
            }
            case 1: {
                DrawScope drawScope = (DrawScope) obj;
                LinksPuzzle linksPuzzle = LinksPuzzle.INSTANCE;
                PuzzleSpec board = (PuzzleSpec) LinksPuzzle.lazyExtras.getValue();
                BoardModel model = new BoardModel();
                ListItemAnimState animState = ListItemAnimState.DEFAULT;
                long color = Color2.DEFAULT_COLOR;
                // The links drawer takes a DrawingScope wrapped around the scope and a new
                // BoardModel on every draw.
                LinksPuzzle.drawBoard(new DrawingScope(drawScope), board, cellSize, this.offset, this.targetList, model, animState, color);
                return unit;
            }
            case 2: {
                DrawScope drawScope = (DrawScope) obj;
                LoopPuzzle loopPuzzle = LoopPuzzle.INSTANCE;
                BoardState3 boardState3 = (BoardState3) LoopPuzzle.sampleBoardsLarge.getValue();
                // The first of the letter boards' hue pairs (TilePalette.PAIRS, as Palette.huePairFor
                // picks from) is always used.
                ValuePair pair = (ValuePair) TilePalette.PAIRS.get(0);
                LoopPuzzle.drawBoard(new CanvasScope(drawScope), boardState3, cellSize, this.targetList, this.offset, null, null, null, 0L, pair, 240);
                return unit;
            }
            case 3: {
                DrawScope drawScope = (DrawScope) obj;
                MinesGame minesGame = MinesGame.INSTANCE;
                MinesBoard board = MinesGame.sampleBoard;
                ValuePair hues = (ValuePair) TilePalette.PAIRS.get(0);
                // The mines drawer wants a HuePair of floats, so both values of the first pair are
                // unboxed through Number.floatValue; a pair holding non-numbers would fail the
                // cast.
                HuePair pair = new HuePair(((Number) hues.first).floatValue(), ((Number) hues.second).floatValue());
                long color;
                CellStyle style = new CellStyle(BoardHighlight.DEFAULT, color = Color2.DEFAULT_COLOR, 1.0F, -1, 0.0F, true);
                ListItemAnimState animState = ListItemAnimState.DEFAULT;
                MinesGame.drawBoard(new DrawTarget(drawScope), board, cellSize, this.targetList, this.offset, pair, style, animState, color);
                return unit;
            }
            default: {
                DrawScope drawScope = (DrawScope) obj;
                TentsGame tentsGame = TentsGame.INSTANCE;
                TentsState board = TentsGame.samplePuzzle;
                EmptySet emptySet;
                TentsUiState style = new TentsUiState(BoardHighlight.DEFAULT, Color2.DEFAULT_COLOR, 1.0F, emptySet = EmptySet.INSTANCE, emptySet, emptySet, null);
                ValuePair pair = (ValuePair) TilePalette.PAIRS.get(0);
                TentsGame.drawBoard(new PaintScope(drawScope), board, cellSize, this.targetList, this.theme, style, null, 0L, pair, 96);
                return unit;
            }
        }
    }

    public BrushDrawLambda(float cellSize, List targetList, BoardTheme theme, byte opcode) {
        $opcode = opcode;
        this.cellSize = cellSize;
        this.targetList = targetList;
        // offset is taken from the theme, so opcodes 1 to 3 built this way draw with the theme's
        // board info.
        this.offset = BoardInfo.of(theme);
        this.theme = theme;
    }
}
