/*
 * Renders a size × size board. A column node holds a box node, and the box holds one clickable
 * cell node per index plus a canvas overlay; a spacer and an input layer follow inside the column.
 * Each cell's paint, border and digit color come from a priority chain over revealed, highlighted,
 * selected, same value, given, filled and same line. Click, draw, move and input handlers are kept
 * as remembered values and rebuilt only when their inputs report a change. Every node and replace
 * group that is opened is later closed with endGroup in nesting order, so the calls must stay
 * balanced.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;

public final class GridCellsContent implements CellFunction {
    public final int size;
    public final boolean revealed;
    public final BoardColors colors;
    public final CellSelection cellSelection;
    public final long seed;
    public final ButtonShape shape;
    public final boolean enabled;
    public final GridState puzzle;
    public final ActionFunction onCellClick;
    public final LinkedHashSet highlightedCells;
    public final int selectedValue;
    public final ListItemAnimState animState;
    public final long fillColor;
    public final long lineColor;
    public final long focusColor;
    public final BoardTheme theme;
    public final LinkedHashSet conflictCells;
    public final long dimColor;
    public final long textColor;

    public GridCellsContent(int size, boolean revealed, BoardColors colors, CellSelection cellSelection, long seed, ButtonShape shape, boolean enabled, GridState puzzle, ActionFunction onCellClick, LinkedHashSet highlightedCells, int selectedValue, ListItemAnimState animState, long fillColor, long lineColor, long focusColor, BoardTheme theme, LinkedHashSet conflictCells, long dimColor, long textColor) {
        this.size = size;
        this.revealed = revealed;
        this.colors = colors;
        this.cellSelection = cellSelection;
        this.seed = seed;
        this.shape = shape;
        this.enabled = enabled;
        this.puzzle = puzzle;
        this.onCellClick = onCellClick;
        this.highlightedCells = highlightedCells;
        this.selectedValue = selectedValue;
        this.animState = animState;
        this.fillColor = fillColor;
        this.lineColor = lineColor;
        this.focusColor = focusColor;
        this.theme = theme;
        this.conflictCells = conflictCells;
        this.dimColor = dimColor;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        HintSolver2 setModifier = BoardGenerator.SET_MODIFIER;
        KeyHashApplier applyKeyHash = BoardGenerator.APPLY_KEY_HASH;
        HintSolver2 setKeyHash = BoardGenerator.SET_KEY_HASH;
        HintSolver2 setLocals = BoardGenerator.SET_LOCALS;
        HintSolver2 setMeasurePolicy = BoardGenerator.SET_MEASURE_POLICY;
        GridState puzzle = this.puzzle;
        Integer selected = puzzle.selectedIndex;
        MeasuredScope scope = (MeasuredScope) o;
        UiComposer composer = (UiComposer) o1;
        int changed = (Integer) o2;
        // When neither bit of 6 is set, the flags get 4 if the composer sees scope as a changed
        // instance, and 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(scope) ? 4 : 2;
        }
        // The body runs only when shouldExecute agrees, given bit 1 and whether changed & 19
        // differs from 18. Otherwise skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            float boardWidth = CountOps.maxWidth(scope);
            int size = this.size;
            // Example: a board width of 360 and size 9 give cellSize 40 and digitSize 26.4.
            float cellSize = boardWidth / size;
            HorizontalAlign alignment = BoardGenerator.CENTER_HORIZONTALLY;
            ColumnPolicy columnPolicy = Columns.policy(Arrangements.TOP, alignment, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            Fill fill = Fill.INSTANCE;
            Modifier3 columnModifier = ModifierUtils.materialize(composer, fill);
            composer.startReusableNode();
            float digitSize = 0.66F * cellSize;
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeConstructors.LAYOUT_NODE;
            // Each node level runs the same sequence: create a node when inserting, otherwise
            // reuse one, then set the measure policy, locals, key hash and modifier.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdates.set(setLocals, composer, columnLocals);
            BoardGeometry.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdates.set(setModifier, composer, columnModifier);
            Modifier3 gridModifier = Clip.gridLines(Size2.size(fill, boardWidth), size, size);
            boolean revealed = this.revealed;
            BoardColors colors = this.colors;
            // The rounded background with radius 12 in colors.background is added only while the
            // board is not revealed.
            Modifier3 boxModifier = gridModifier.then(revealed ? fill : BitUtils.background(fill, colors.background, Corners.rounded(12.0F)));
            Measurer boxPolicy = Boxes.policy(BoardGenerator.TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap boxLocals = composer.currentLocals();
            Modifier3 boxNodeModifier = ModifierUtils.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdates.set(setLocals, composer, boxLocals);
            BoardGeometry.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdates.set(setModifier, composer, boxNodeModifier);
            composer.startReplaceGroup(2042065890);
            int total = size * size;
            CellSelection cellSelection = this.cellSelection;
            long seed = this.seed;
            ButtonShape shape = this.shape;
            boolean enabled = this.enabled;
            ActionFunction onCellClick = this.onCellClick;
            BoardTheme theme = this.theme;
            EmptyMarker empty = ComposeDefaults.EMPTY;
            // Cells are walked row by row: row = index / size and column = index % size. With size
            // 9, index 20 is row 2, column 2.
            for (int index = 0; index < total; index++) {
                CellInteraction interaction = BoardCell.interaction(cellSelection, index, true);
                boolean highlighted = this.highlightedCells.contains(index);
                List given = puzzle.given;
                List counts = puzzle.counts;
                boolean isSelected = selected != null && selected.intValue() == index;
                int targetValue = this.selectedValue;
                // sameValue needs a non-zero selectedValue. sameLine holds when the selected cell
                // shares the row or column, so with 20 selected, index 26 matches on row 2.
                boolean sameValue = targetValue != 0 && ((Number) counts.get(index)).intValue() == targetValue;
                boolean sameLine = selected != null && (index / size == selected.intValue() / size || index % size == selected.intValue() % size);
                // The first matching case wins: revealed (no paint), highlighted, selected, same
                // value, given, non-zero count, same line, then the plain cell colors.
                GradientBrush paint;
                if (revealed) {
                    paint = null;
                } else if (highlighted) {
                    paint = new GradientBrush(colors.highlightColor, colors.highlightColor, colors.highlightContent, null);
                } else if (isSelected) {
                    paint = colors.selected;
                } else if (sameValue) {
                    paint = Units.SAME_VALUE;
                } else if ((Boolean) given.get(index)) {
                    paint = new GradientBrush(colors.givenColor, colors.givenColor, colors.givenContent, null);
                } else if (((Number) counts.get(index)).intValue() != 0) {
                    paint = colors.filled;
                } else if (sameLine) {
                    GradientBrush sameValuePaint = Units.SAME_VALUE;
                    // Same-line cells get a tint that ColorUtils.lerp mixes from cellColor and
                    // givenColor at 0.35.
                    long lineTint = ColorUtils.lerp(0.35F, colors.cellColor, colors.givenColor);
                    paint = new GradientBrush(lineTint, lineTint, colors.cellContent, null);
                } else {
                    paint = new GradientBrush(colors.cellColor, colors.cellColor, colors.cellContent, null);
                }
                float x = index % size * cellSize;
                // The inset centers the digit-sized box in its cell. With cellSize 40 and
                // digitSize 26.4 the inset is 6.8, so index 20 is padded to 86.8, 86.8.
                float inset = (cellSize - digitSize) / 2.0F;
                Modifier3 cellModifier = Size2.size(ModifierUtils.padding(fill, x + inset, index / size * cellSize + inset, 0.0F, 0.0F, 12), digitSize);
                long animColor;
                // Revealed boards animate with one fixed ArgbColors value; otherwise the selected
                // paint's start color is used.
                if (revealed) {
                    animColor = ArgbColors.of(4280186584L);
                } else {
                    animColor = colors.selected.startColor;
                }
                Modifier3 animated = BoardAnimator.animate(cellModifier, this.animState, index, animColor);
                GlowStyle glow = colors.selected.glow;
                Modifier3 glowModifier;
                // Glow is applied only when colors.selected has one, the cell is selected and a
                // paint exists. In every other case the modifier stays fill.
                if (glow != null) {
                    if (!isSelected || paint == null) {
                        glow = null;
                    }
                    if (glow != null) {
                        glowModifier = ShadowUtils.glow(fill, glow.color, 8.0F, 3.0F);
                        if (glowModifier == null) {
                            glowModifier = fill;
                        }
                    } else {
                        glowModifier = fill;
                    }
                } else {
                    glowModifier = fill;
                }
                // Chains the animation, the glow, an optional rounded cell background, semantics
                // and indication, then clips to radius 8. Without a paint, the flat color is
                // fillColor for a selected non-highlighted cell, lineColor for same value,
                // focusColor for same line, and otherwise theme.cellBackground.
                Modifier3 clipped = Arrangements.clip(BoardCell.indication(BoardCell.semantics(animated.then(glowModifier).then(paint != null ? BitUtils.background(fill, colors.cellColor, Corners.rounded(8.0F)) : fill), interaction), interaction, seed, shape,
                        8.0F, 48), Corners.rounded(8.0F))
                        .then(paint != null ? BitUtils.brushBackground(fill, paint.toBrush(), null, 6)
                        : BitUtils.background(fill, isSelected && !highlighted ? fillColor : sameValue ? lineColor : sameLine ? this.focusColor : theme.cellBackground, ColorUtils.RECTANGLE));
                // Without a paint, only a selected cell gets a border: 3 wide in selectedBorder.
                // With a paint, a selected cell gets 2 wide, and a same-value, non-highlighted
                // cell gets 1 wide in the paint's content color.
                Modifier3 border;
                if (paint == null) {
                    if (isSelected) {
                        border = ColorUtils.border(fill, 3.0F, theme.selectedBorder, Corners.rounded(8.0F));
                    } else {
                        border = fill;
                    }
                } else if (isSelected) {
                    border = ColorUtils.border(fill, 2.0F, highlighted ? colors.highlightContent : colors.selectedBorder, Corners.rounded(8.0F));
                } else if (sameValue && !highlighted) {
                    border = ColorUtils.border(fill, 1.0F, paint.contentColor, Corners.rounded(8.0F));
                } else {
                    border = fill;
                }
                Modifier3 bordered = clipped.then(border);
                // rememberedValue takes no key, so each handler is matched by its position among
                // these calls. The click task is rebuilt when the callback, puzzle or index
                // changes, or when the slot is empty.
                boolean clickChanged = composer.changedInstance(onCellClick) | composer.changed(puzzle) | composer.changedInt(index);
                Object clickHandler = composer.rememberedValue();
                if (clickChanged || clickHandler == empty) {
                    clickHandler = new IndexedTask((byte) 2, index, onCellClick, puzzle);
                    composer.updateRememberedValue(clickHandler);
                }
                Modifier3 clickable = Arrangements.clickable(bordered, enabled, null, null, (NoArgFunction) clickHandler, 14);
                Measurer cellPolicy = Boxes.policy(BoardGenerator.CENTER, false);
                int cellKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap cellLocals = composer.currentLocals();
                Modifier3 cellNodeModifier = ModifierUtils.materialize(composer, clickable);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(setMeasurePolicy, composer, cellPolicy);
                NodeUpdates.set(setLocals, composer, cellLocals);
                BoardGeometry.applyKeyHash(cellKeyHash, composer, setKeyHash, composer, applyKeyHash);
                NodeUpdates.set(setModifier, composer, cellNodeModifier);
                // Both branches open and close a replace group, each with its own key. A count of
                // zero draws no digit.
                if (((Number) counts.get(index)).intValue() != 0) {
                    composer.startReplaceGroup(1420946145);
                    String asString = String.valueOf(((Number) counts.get(index)).intValue());
                    // The base style is GIVEN for given cells and ENTERED for the rest. It is
                    // switched to bold only when a highlighted cell also has a paint.
                    TextStyleSpec style = CommonUtils.styleFor(((Boolean) given.get(index)).booleanValue() ? Corner.GIVEN : Corner.ENTERED, digitSize, composer);
                    if (highlighted && paint != null) {
                        style = TextStyle.copy(style, 0L, 0L, FontWeights.BOLD, null, 0L, null, 0L, null, 16773115);
                    }
                    // The paint's content color wins. Without a paint, the color falls back
                    // through highlighted, selected and given, then to textColor.
                    long digitColor = paint != null ? paint.contentColor
                            : highlighted ? theme.highlightText : isSelected ? GlowStyle.SELECTED_TEXT : ((Boolean) given.get(index)).booleanValue() ? theme.givenText : textColor;
                    TextComposables.text(asString, null, digitColor, null, 0L, null, 0L, null, new TextFactor(3), 0L, 0, false, 0, 0, style, composer, 0, 0, 130042);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1421828312);
                    composer.endGroup(false);
                }
                // Closes this cell's node, which was opened at startReusableNode.
                composer.endGroup(true);
            }
            // Closes the replace group opened before the loop.
            composer.endGroup(false);
            FillModifier fillMaxSize = Size2.FILL;
            boolean drawChanged = composer.changedFloat(cellSize) | composer.changed(puzzle) | composer.changed(cellSelection) | composer.changedInt(size);
            LinkedHashSet conflictCells = this.conflictCells;
            // The drawer depends on every value it captures, so any one of them changing rebuilds
            // the BoardCellLambda.
            boolean drawChanged2 = drawChanged | composer.changed(conflictCells) | composer.changedBoolean(revealed) | composer.changedInstance(theme) | composer.changed(colors) | composer.changedLong(seed) | composer.changedInstance(shape);
            long dimColor = this.dimColor;
            boolean drawChanged3 = drawChanged2 | composer.changedLong(dimColor);
            Object drawer = composer.rememberedValue();
            if (drawChanged3 || drawer == empty) {
                drawer = new BoardCellLambda(cellSize, puzzle, cellSelection, size, conflictCells, revealed, theme, colors, seed, shape, dimColor);
                composer.updateRememberedValue(drawer);
            }
            // Draws over the cells at full size before the box node is closed, so the canvas sits
            // inside the box.
            Canvases.draw(fillMaxSize, (ActionFunction) drawer, composer, 6);
            composer.endGroup(true);
            ProviderBase.spacer(composer, Size2.height(fill, 18.0F));
            PaddingFactory padder = PaddingFactory.INSTANCE;
            Object padReference = composer.rememberedValue();
            // The pad reference depends on no input, so it is created only while its slot is still
            // empty.
            if (padReference == empty) {
                padReference = new MethodReference(1, padder, PaddingFactory.class, "pad", "pad(I)I", 0, (byte) 5);
                composer.updateRememberedValue(padReference);
            }
            ActionFunction pad = (ActionFunction) (PadFunction) padReference;
            // Keyboard input is on only when the board is enabled and a cell is selected.
            boolean keyboardEnabled = enabled && selected != null;
            boolean moveChanged = composer.changed(puzzle) | composer.changedInt(size);
            Object moveHandler = composer.rememberedValue();
            if (moveChanged || moveHandler == empty) {
                moveHandler = new DispatchFunction(puzzle, size, (byte) 3);
                composer.updateRememberedValue(moveHandler);
            }
            ActionFunction onMove = (ActionFunction) moveHandler;
            // The input layer gets the board colors only while the board is not revealed; a
            // revealed board passes null.
            BoardColors inputColors = !revealed ? colors : null;
            boolean inputChanged = composer.changed(puzzle) | composer.changedInstance(onCellClick);
            Object inputHandler = composer.rememberedValue();
            if (inputChanged || inputHandler == empty) {
                inputHandler = new LambdaDispatcher(puzzle, onCellClick, (byte) 28);
                composer.updateRememberedValue(inputHandler);
            }
            ActionFunction onInput = (ActionFunction) inputHandler;
            CellSelection defaultSelection = CellSelection.DEFAULT;
            BoardColors defaultColors = BoardColors.DEFAULT;
            CountOps.inputLayer(boardWidth, size, pad, cellSelection, seed, shape, keyboardEnabled, onMove, inputColors, onInput, composer, 0, 0);
            // Closes the column node opened at the top.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

}
