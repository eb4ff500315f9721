package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The pipes game: each tile's pipes are fixed and a tap turns the tile a quarter clockwise; the board is solved when
 * every pipe joins into one network from the ringed source tile, with no loose end and no loop. A board is
 * PipesState (tiles as 4-bit masks: 1 up, 2 right, 4 down, 8 left); PipesSolver holds the rules, hints and boards.
 */
public final class Solution implements GameType {
    public static final Solution INSTANCE = new Solution();

    /** The tutorial's 3x3 answer (source in the centre): the bend, T and straight of the left and top edges, the rest. */
    private static final int[] TUTORIAL_ANSWER = {6, 14, 8, 5, 7, 12, 1, 1, 1};
    /**
     * The tutorial's start: tiles 0, 1, 3 and 6 one tap short of the answer (the steps ask for one tap each), the
     * others turned further.
     */
    private static final int[] TUTORIAL_START = {3, 7, 1, 10, 13, 6, 8, 4, 2};

    /** The tutorial's answer (the tiles as they end; the steps compare with it under all three names). */
    public static final List tiles = toList(TUTORIAL_ANSWER);
    public static final List values = tiles;
    public static final List targetCells = tiles;
    /** The picture board (the tutorial's answer) and the tiles its water has reached so far. */
    public static final PipesState sample = new PipesState(3, 3, 4, tiles);
    public static final Set sampleHighlights = new LinkedHashSet(toList(new int[]{4, 1, 0, 2, 7}));

    public static final List rules = ListUtils2.listOf(new Object[]{
            "Turn the tiles until every pipe joins into one network, with no loose ends and no loops.",
            "Water comes in at the ringed tile; the board is solved when it fills every pipe.",
            "Tap a tile to turn it a quarter clockwise."});

    private static final long DEFAULT_TINT = Colors.of(0xFF2196F3L);
    private static final long PIPE = Colors.of(0xFF9E9E9EL);

    private Solution() {
    }

    private static List toList(int[] masks) {
        ArrayList list = new ArrayList(masks.length);
        for (int mask : masks) {
            list.add(mask);
        }
        return Collections.unmodifiableList(list);
    }

    private static int[] toArray(List cells) {
        int[] masks = new int[cells.size()];
        for (int i = 0; i < masks.length; i++) {
            masks[i] = ((Number) cells.get(i)).intValue();
        }
        return masks;
    }

    /** The tutorial board at its start with the given tiles already turned to the answer. */
    public static PipesState boardWith(int... solved) {
        int[] masks = TUTORIAL_START.clone();
        for (int cell : solved) {
            masks[cell] = TUTORIAL_ANSWER[cell];
        }
        return new PipesState(3, 3, 4, toList(masks));
    }

    /** The tile after one tap (a quarter turn clockwise). */
    public static int nextCell(int mask) {
        return PipesRules.rotated(mask);
    }

    @Override
    public final String getId() {
        return "pipes";
    }

    @Override
    public final String getTitle() {
        return "Pipes";
    }

    @Override
    public final String getTagline() {
        return "Turn the tiles to join every pipe";
    }

    @Override
    public final long getColor() {
        return 0xFF0097A7L;
    }

    @Override
    public final List getRules() {
        return rules;
    }

    /** A new board: 5x7, 6x9 or 8x11 tiles by difficulty (PuzzleCatalog's sizes), the source in the centre. */
    @Override
    public final ItemState generate(long seed, Difficulty difficulty) {
        int width = difficulty == Difficulty.STANDARD ? 5 : difficulty == Difficulty.HARD ? 6 : 8;
        int height = difficulty == Difficulty.STANDARD ? 7 : difficulty == Difficulty.HARD ? 9 : 11;
        int source = height / 2 * width + width / 2;
        int[][] board = PipesSolver.generate(width, height, source, seed);
        return new PipesState(width, height, source, toList(board[1]));
    }

    /** The next hint: the first tile the rules set that faces another way now (see PipesSolver.nextHint). */
    @Override
    public final Explanation getHint(ItemState item) {
        PipesState state = (PipesState) item;
        if (state.isReady()) {
            return null;
        }
        int[] step = PipesSolver.nextHint(state.width, state.height, toArray(state.cells));
        if (step == null) {
            return null;
        }
        Set reason = step[3] >= 0 ? Collections.singleton(step[3]) : Collections.emptySet();
        return explain(PipesSolver.RULES[step[2]], step[0], step[1], reason);
    }

    /** The hint for a tile and the way it must face, by rule: the tile glows, the tiles that settle it show. */
    public static Explanation explain(String rule, int cell, int mask, Set reason) {
        String title;
        String detail;
        switch (rule) {
            case "border":
                title = "This tile fits the edge one way only.";
                detail = "No pipe can point off the board, so against the edge this tile has one way round. Turn it to fit.";
                break;
            case "set-neighbour":
                title = "A set neighbour settles this tile.";
                detail = "An opening must meet an opening. The tile beside it is set, which settles the side they share: "
                        + "that leaves this tile one way round.";
                break;
            case "whichever-way":
                title = "This side is settled whichever way.";
                detail = "The tile beside it isn't set yet, but every way it can turn agrees on the side they share: "
                        + "that leaves this tile one way round.";
                break;
            case "no-loop":
                title = "Joining here would close a loop.";
                detail = "These tiles are already joined the long way round, so the side between them is shut: "
                        + "that leaves this tile one way round.";
                break;
            default:
                title = "This one takes a longer chain.";
                detail = "Follow the tiles around it: only this way round lets every pipe join into one network with no loop.";
                break;
        }
        return new Explanation(rule, title, detail, Collections.singleton(cell), reason, Collections.emptySet(), false,
                "fallback".equals(rule), new PipesHintMove(cell, mask, (byte) 0), new PipesHintMove(cell, mask, (byte) 1));
    }

    /** A hint reason as a step: the tile (cell) turned to the way (kind) its rule (ruleName) sets; cells settle it. */
    public static Explanation toSolutionStep(Candidate candidate) {
        return explain(candidate.ruleName == null ? "fallback" : candidate.ruleName, candidate.cell, candidate.kind,
                new LinkedHashSet(candidate.cells));
    }

    /** = toSolutionStep for a candidate the pipes search gives. */
    public static Explanation fromCandidate(Object candidate) {
        return toSolutionStep((Candidate) candidate);
    }

    /** The tiles that look set: every opening meets an opening of the tile beside it. */
    public static Set collectCells(PipesState state) {
        LinkedHashSet cells = new LinkedHashSet();
        for (int cell = 0; cell < state.cells.size(); cell++) {
            if (PipesRules.isCellLinked(state, cell)) {
                cells.add(cell);
            }
        }
        return cells;
    }

    /** The board's squares (fill) and grid lines (line) over columns x rows tiles of side cell. */
    public static void drawBackground(nc0 scope, long fill, long line, int columns, int rows, float cell) {
        DrawScope draw = (DrawScope) scope;
        DrawScope.drawRect(draw, fill, 0L, DrawScope.pack(columns * cell, rows * cell), null, 0);
        for (int x = 0; x <= columns; x++) {
            DrawScope.drawLine(draw, line, DrawScope.pack(x * cell, 0.0f), DrawScope.pack(x * cell, rows * cell), 1.0f, 0, null, 0);
        }
        for (int y = 0; y <= rows; y++) {
            DrawScope.drawLine(draw, line, DrawScope.pack(0.0f, y * cell), DrawScope.pack(columns * cell, y * cell), 1.0f, 0, null, 0);
        }
    }

    /** The board under the tiles in the board theme's colours. */
    public static void drawBoard(nc0 scope, BoardTheme theme, int columns, int rows, float cell) {
        drawBackground(scope, theme.cellColor, theme.gridLineColor, columns, rows, cell);
    }

    /** The board under the tiles in the app scheme's colours. */
    public static void drawGrid(nc0 scope, BoardInfo info, int columns, int rows, float cell) {
        drawBackground(scope, info.cellColor, info.gridLineColor, columns, rows, cell);
    }

    /**
     * One tile: its pipes from the centre to each open side, turned by rotation degrees (a turn in progress), tinted
     * by fill (0 dry to 1 full of water) in the style's tint; an end tile gets a cap, the source a ring. order is the
     * tile's place in the water's spread, which the fill already reflects.
     */
    public static void drawCell(nc0 scope, int index, int columns, float cell, int mask, boolean source, PipeStyle style,
            float fill, int order, float pipeWidth, float rotation) {
        DrawScope draw = (DrawScope) scope;
        float cx = index % columns * cell + cell / 2.0f;
        float cy = index / columns * cell + cell / 2.0f;
        long center = DrawScope.pack(cx, cy);
        long tint = style == null || style.tintColor == 16L ? DEFAULT_TINT : style.tintColor;
        float width = pipeWidth > 0.0f ? pipeWidth : cell * 0.2f;
        long water = PackedColor.withAlpha(Math.max(0.0f, Math.min(1.0f, fill)), tint);
        for (int dir = 0; dir < 4; dir++) {
            if ((mask & (1 << dir)) == 0) {
                continue;
            }
            double angle = Math.toRadians(dir * 90.0 + rotation);
            long end = DrawScope.pack(cx + (float) Math.sin(angle) * cell / 2.0f, cy - (float) Math.cos(angle) * cell / 2.0f);
            DrawScope.drawLine(draw, PIPE, center, end, width, 0, null, 0);
            if (fill > 0.0f) {
                DrawScope.drawLine(draw, water, center, end, width * 0.6f, 0, null, 0);
            }
        }
        float knot = Integer.bitCount(mask) == 1 ? width * 0.9f : width / 2.0f;
        DrawScope.drawCircle(draw, PIPE, knot, center, null, 0);
        if (fill > 0.0f) {
            DrawScope.drawCircle(draw, water, knot * 0.6f, center, null, 0);
        }
        if (source) {
            DrawScope.drawCircle(draw, tint, cell * 0.32f, center, new StrokeStyle(width * 0.4f, 0.0f, 0, 0, 0), 0);
        }
    }

    /** The card picture: the tutorial board with its water part way in, in the game's colour. */
    public final void Preview(rp1 modifier, Composer composer, int changed) {
        Draw.canvas(modifier, new PipesDraw(sample, Colors.of(getColor()), (BoardTheme) composer.consume(ConfigKey.localTheme),
                BoardHighlight.EMPTY), composer, changed);
    }

    /** = Preview (ComposableThunk's restart form). */
    public final void content(UiModifier modifier, UiComposer composer, int changed) {
        Preview(modifier, composer, changed);
    }

    /**
     * The board: the first commit's pipes board body (PointerInputContent) in a box of the board's shape, drawing through
     * GridItemDrawer with the values PipesDraw gives it (the tiles the source reaches full at once, nothing turning);
     * when interactive, a tap turns a tile (PipesTap). No key moves the selection here: it stays empty.
     */
    public final void Content(ItemState item, Object onEvent, boolean interactive, Composer composer, int changed) {
        PipesState state = (PipesState) item;
        // Centred in its area, as the first commit's boards are (a Box with the centre alignment): a tall board that
        // the height limits is narrower than the area.
        Object modifier = ModifierOps.aspectRatio(ModifierOps.wrapContent(ModifierOps.fillMaxWidth(ModifierConstants.EMPTY,
                1.0f), BoxBias.Center), (float) state.width / state.height);
        // The tiles a hint or a walkthrough step lights.
        BoardHighlight lit = Highlights.current(composer);
        BoardTheme theme = (BoardTheme) composer.consume(ConfigKey.localTheme);
        Object selection = composer.rememberedValue();
        if (selection == ComposeDefaults.EMPTY) {
            selection = MutableStates.mutableStateOf(null);
            composer.updateRememberedValue(selection);
        }
        Set reached = PipesRules.linkedCells(state);
        int[] starts = new int[state.cells.size()];
        for (int index = 0; index < starts.length; index++) {
            starts[index] = reached.contains(index) ? 0 : -1;
        }
        Draw.boxWithConstraints(modifier, BoardGenerator.CENTER, new PointerInputContent(state, BoardInfo.of(theme), interactive,
                (pt1) selection, new PipesTap(state, onEvent), new IntArrayPair(starts, new int[starts.length]),
                MutableStates.mutableStateOf(reached), PipesDraw.RESTING, new z02(0), ListItemAnimState.DEFAULT,
                new PipeStyle(Colors.of(getColor()), 0.0f), Collections.nCopies(starts.length, PipesDraw.RESTING), lit,
                theme.gridLineColor, PipesDraw.LINE_WIDTH), composer, 0, 0);
    }

    /** The walkthrough's pages: the first commit's Pipes tutorial (PuzzleLevels kind 25, built by no other file). */
    private static final LazyValue EXAMPLES = new LazyValue(new PuzzleLevels((byte) 25));

    @Override
    public final List getExamples() {
        return (List) EXAMPLES.getValue();
    }
}
