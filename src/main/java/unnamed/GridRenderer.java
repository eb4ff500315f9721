package unnamed;

/**
 * The mini crossword's grid (MiniCrossword.DrawGrid): size rows of size squares cellSize wide, laid out as the
 * codeword grid is (CodewordGame.grid: a column of rows of boxes). A blocked square (blocked(index) true) is filled
 * in the dark block colour; an open square takes the background fill(index) gives, its clue number (number(index),
 * null for none) small in the top corner at layout.numberSize of a square, and its letter (letter(index), null or
 * blank for none) in the middle at layout.letterSize of a square in the colour ink(index) gives; cellModifier
 * (index, composer, changed) adds the square's own modifier (its animation, borders and tap). fill and ink answer
 * packed colours (a Number); anything else leaves the square's default (no fill, the accent ink). The extra value
 * (selection, index 10: defaults bit 0x400) and anim are not read here.
 * Open squares are edged 0.5 dp in the block colour (the lines between squares).
 * GUESS: the renderer stands in no file; its picture is the crossword's own (numbers, letters, black squares) and
 * the contract of fill and ink is mine (GameScreen's CellTextFunction and CellStyleFunction, their callers' values,
 * stand nowhere either).
 */
public final class GridRenderer {
    private static final long BLOCK = Colors.of(0xFF1C1C1EL);

    private GridRenderer() {
    }

    private static long colourOf(Object value, long fallback) {
        return value instanceof Number ? ((Number) value).longValue() : fallback;
    }

    public static void draw(int size, float cellSize, BoardLayout layout, long accentColor, Callback1 blocked, Callback1 number,
            Callback1 letter, Callback1 fill, Callback1 ink, Modifier4 modifier, Object selection, ListItemAnimState anim,
            CellFunction cellModifier, ComposeContext composer, int changed, int changed1, int defaults) {
        NodeSetter setModifier = LineSolver.SET_MODIFIER;
        NodeCallback keyHashUpdate = LineSolver.KEY_HASH_UPDATE;
        NodeSetter setKeyHash = LineSolver.SET_KEY_HASH;
        NodeSetter setLocals = LineSolver.SET_LOCALS;
        NodeSetter setMeasurePolicy = LineSolver.SET_MEASURE_POLICY;
        NodeFactory factory = LayoutNode.FACTORY;
        NoOpModifier empty = NoOpModifier.INSTANCE;
        composer.startReplaceGroup(1370186522);
        MeasurePolicy columnPolicy = Box.columnPolicy(new SpacedArrangement(0.0F, true, new SpacingAlignment((byte) 17)),
                LineSolver.START, composer, 6);
        int columnHash = Long.hashCode(composer.compoundKeyHash);
        PersistentMap columnLocals = composer.currentCompositionLocalMap();
        Modifier4 columnMaterialized = FlowUtils2.materialize(composer, modifier == null ? empty : modifier);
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
            composer.startReplaceGroup(1370189703);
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
                composer.startReplaceGroup(1370192264);
                int index = row * size + column;
                Integer cell = Integer.valueOf(index);
                boolean isBlocked = Boolean.TRUE.equals(blocked.invoke(cell));
                Modifier4 square = Size2.size(empty, cellSize);
                if (isBlocked) {
                    square = UtilsKt.background(square, BLOCK, FloatMath.RECTANGLE);
                } else {
                    Object background = fill != null ? fill.invoke(cell) : null;
                    if (background instanceof Number) {
                        square = UtilsKt.background(square, ((Number) background).longValue(), FloatMath.RECTANGLE);
                    }
                    // The lines between squares: a thin edge in the block colour, as the codeword grid's squares.
                    square = FloatMath.border(square, 0.5F, BLOCK, FloatMath.RECTANGLE);
                    if (cellModifier != null) {
                        Object extra = cellModifier.invoke(cell, composer, Integer.valueOf(0));
                        if (extra instanceof Modifier4) {
                            square = square.then((Modifier4) extra);
                        }
                    }
                }
                BoxMeasurePolicy cellPolicy = BoxLayout.boxPolicy(LineSolver.CENTER, false);
                int cellHash = Long.hashCode(composer.compoundKeyHash);
                PersistentMap cellLocals = composer.currentCompositionLocalMap();
                Modifier4 cellMaterialized = FlowUtils2.materialize(composer, square);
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
                if (!isBlocked) {
                    composer.startReplaceGroup(1370196030);
                    long inkColour = colourOf(ink != null ? ink.invoke(cell) : null, accentColor);
                    Object clue = number.invoke(cell);
                    if (clue != null) {
                        Modifier4 numberModifier = FlowUtils2.padding(BoxScopeImpl.INSTANCE.align(empty, LineSolver.LABEL_CORNER),
                                layout.numberPadding * cellSize, 0.0F, 0.0F, 0.0F, 14);
                        TextComposables.text(String.valueOf(clue), numberModifier, Color2.withAlpha(0.75F, inkColour), null,
                                LayoutUtils.sp(Math.max(6, Math.round(layout.numberSize * cellSize))), null, 0L, null, null,
                                LayoutUtils.sp(Math.max(7, Math.round(layout.numberLineHeight * cellSize))), 0, false, 0, 0, null,
                                composer, 24576, 48, 260072);
                    }
                    Object shown = letter.invoke(cell);
                    String text = shown == null ? "" : String.valueOf(shown).trim().toUpperCase(java.util.Locale.ROOT);
                    if (!text.isEmpty()) {
                        TextComposables.text(text, null, inkColour, null, LayoutUtils.sp(Math.max(8, Math.round(layout.letterSize * cellSize))),
                                FontWeight.BOLD, 0L, null, null, LayoutUtils.sp(Math.max(9, Math.round(layout.letterLineHeight * cellSize))),
                                0, false, 0, 0, null, composer, 0, 0, 260042);
                    }
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1370207713);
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
     * drawGrid(columns, rows): the lines of a columns x rows grid of square cells over the space it is given, in the
     * block colour, 1 px wide (CellRectFunction kind 1 is its restart block). GUESS: no file calls it or says its
     * picture; the cells are the largest squares that fit, the lines as ComposeUtils2.drawGridLines draws them.
     */
    public static void drawGrid(final int columns, final int rows, Composer composer, int changed) {
        composer.startRestartGroup(-1527812634);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(columns) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(rows) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ChangeListener lines = new ChangeListener() {
                @Override
                public Object invoke(Object scope) {
                    DrawScope draw = (DrawScope) scope;
                    long size = draw.getSize();
                    float cellSize = Math.min(DrawScope.xOf(size) / columns, DrawScope.yOf(size) / rows);
                    ComposeUtils2.drawGridLines(draw, columns, rows, cellSize, 1.0F, BLOCK, 0.0F, null, 0);
                    return kotlin.Unit.INSTANCE;
                }
            };
            CanvasComposables.canvas(SizeModifiers.fillMaxSize(NoOpModifier.INSTANCE, 1.0F), lines, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CellRectFunction(columns, rows, changed));
        }
    }
}
