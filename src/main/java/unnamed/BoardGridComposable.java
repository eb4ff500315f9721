/*
 * Composes, inside a column, a square board of columns × columns tappable cells sized to the
 * scope's maximum width, then a spacer and a keypad. Each cell's background, border, glow and
 * digit styling come from boardState, markedCells and highlightedValue. highlightEnabled switches
 * between two styles: flat rectangles with stacked borders plus a canvas of region outlines, or
 * rounded tiles with gaps, a focus gradient and glow. The column, the board box and every cell box
 * are emitted the same way. Click, outline and input callbacks are remembered and rebuilt only
 * when the values they capture change.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;

public final class BoardGridComposable implements Function3 {
    /**
     * Cells per side. The board holds columns × columns cells, each boardWidth / columns wide, and
     * a cell's row and column come from index / columns and index % columns.
     */
    public final int columns;
    public final boolean highlightEnabled;
    public final Colour colors;
    public final int keyCount;
    public final BoardHighlight highlight;
    /**
     * Passed with animationState to the per-cell wave modifier and again to the keypad.
     */
    public final long durationMillis;
    public final LazyValue2 animationState;
    public final boolean isEnabled;
    public final ListItemAnimState boardState;
    /**
     * Captured by each cell's click action and by the keypad input handler, so a new instance
     * invalidates both remembered callbacks.
     */
    public final SuspendFunction1 onCellSelected;
    /**
     * Boxed cell indices. Membership selects the marked styling for background, border, font
     * weight and text colour.
     */
    public final LinkedHashSet markedCells;
    /**
     * Indexed by the group number that boardState.groups stores for a cell. The result is the
     * position in CellColors.shades that gives that cell's base colour.
     */
    public final int[] cellGroups;
    public final boolean alternatePalette;
    /**
     * Digit whose cells get the same-value styling. 0 disables it, which leaves the selected cell
     * as the only same-value cell.
     */
    public final int highlightedValue;
    public final BoardInfo theme;
    public final CellAnimations cellAnimations;
    /**
     * Preferred digit colour. It is kept only where its contrast ratio against the cell colour
     * reaches 4.5 and no style rule below overrides it.
     */
    public final long textColor;

    public BoardGridComposable(int columns, boolean highlightEnabled, Colour colors, int keyCount, BoardHighlight highlight,
            long durationMillis, LazyValue2 animationState, boolean isEnabled, ListItemAnimState boardState,
            SuspendFunction1 onCellSelected, LinkedHashSet markedCells, int[] cellGroups, boolean alternatePalette,
            int highlightedValue, BoardInfo theme, CellAnimations cellAnimations, long textColor) {
        this.columns = columns;
        this.highlightEnabled = highlightEnabled;
        this.colors = colors;
        this.keyCount = keyCount;
        this.highlight = highlight;
        this.durationMillis = durationMillis;
        this.animationState = animationState;
        this.isEnabled = isEnabled;
        this.boardState = boardState;
        this.onCellSelected = onCellSelected;
        this.markedCells = markedCells;
        this.cellGroups = cellGroups;
        this.alternatePalette = alternatePalette;
        this.highlightedValue = highlightedValue;
        this.theme = theme;
        this.cellAnimations = cellAnimations;
        this.textColor = textColor;
    }

    /**
     * Content lambda for a box-with-constraints scope. The arguments are the scope, the composer
     * and the caller's change bits, and the result is always Unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        NodeSetter setModifier = BoardGenerator.setModifier;
        KeyHashUpdater applyKeyHash = BoardGenerator.applyKeyHash;
        NodeSetter setKeyHash = BoardGenerator.setKeyHash;
        NodeSetter setLocals = BoardGenerator.setLocals;
        NodeSetter setMeasurePolicy = BoardGenerator.setMeasurePolicy;
        ShapeSpec rectangle = ColorUtils.rectangleShape;
        ListItemAnimState boardState = this.boardState;
        // Read once before the loop. Null means no cell is selected, which also turns off the
        // keypad's selection state.
        Integer selectedCell = boardState.selectedCell;
        BoardInfo theme = this.theme;
        long selectedColor = theme.selectedColor;
        long markColor = theme.markColor;
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the caller left the bits worth 2 and 4 both clear, the composer is asked whether
        // the scope changed, and 4 (changed) or 2 (unchanged) is recorded.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The second argument is false only when changed & 0x13 equals 18. Together with bit 0, it
        // lets shouldExecute decide between composing and skipping to the group end.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            float boardWidth = BoardComposables.maxWidthOf(scope);
            int columns = this.columns;
            // For example, a 360-wide scope with 9 columns gives cells 40 wide. The grid is
            // square, so the same size serves both axes.
            float cellSize = boardWidth / columns;
            HorizontalAlignment alignment = BoardGenerator.centerHorizontally;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(ModifierUtils.arrangementTop, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            Modifier4 empty = Modifiers.EMPTY;
            Modifier4 columnModifier = ScopeModifiers.materialize(composer, empty);
            // First of three nodes built with the same sequence. The setters below must follow
            // createNode or useNode for the node they target.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodes.factory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, composer, columnPolicy);
            ComposeSlots.set(setLocals, composer, locals);
            DrawScopeHelpers.setKeyHash(keyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeSlots.set(setModifier, composer, columnModifier);
            Modifier4 gridModifier = GridModifiers.grid(SizeModifiers.size(empty, boardWidth), columns, columns);
            boolean highlightEnabled = this.highlightEnabled;
            Colour colors = this.colors;
            Modifier4 gridBackground;
            // Highlight mode has no board background. The other style paints colors.gridBackground
            // behind the cells with corners of radius 8.
            if (highlightEnabled) {
                gridBackground = empty;
            } else {
                gridBackground = BackgroundModifiers.background(empty, colors.gridBackground, RoundedShapes.rounded(8.0f));
            }
            Modifier4 boxModifier = gridModifier.then(gridBackground);
            BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(BoardGenerator.topStart, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues boxLocals = composer.currentLocals();
            Modifier4 boxMaterialized = ScopeModifiers.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, composer, boxPolicy);
            ComposeSlots.set(setLocals, composer, boxLocals);
            DrawScopeHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeSlots.set(setModifier, composer, boxMaterialized);
            // Group wrapping the whole cell loop, closed after the loop ends.
            composer.startReplaceGroup(161734112);
            int cellCount = columns * columns;
            int index = 0;
            BoardHighlight highlight;
            boolean isEnabled;
            EmptyMarker emptyMarker;
            SuspendFunction1 onCellSelected;
            long durationMillis;
            LazyValue2 animationState;
            // The fields are re-read before the exit test so the locals stay assigned after the
            // break, where the outline, keypad and input handler use them.
            while (true) {
                highlight = this.highlight;
                durationMillis = this.durationMillis;
                animationState = this.animationState;
                isEnabled = this.isEnabled;
                onCellSelected = this.onCellSelected;
                emptyMarker = Composers.EMPTY;
                if (index >= cellCount) {
                    break;
                }
                Atom2 indexedAtom = BoardBuilder.indexedAtom(highlight, index, true);
                Integer boxedIndex = index;
                boolean marked = this.markedCells.contains(boxedIndex);
                List givenFlags = boardState.givenFlags;
                List values = boardState.values;
                boolean isSelected = selectedCell != null && selectedCell.intValue() == index;
                List palette = CellColors.palette;
                List shades = CellColors.shades;
                // Base colour comes from a lookup chain. With groups.get(10) = 3 and cellGroups[3]
                // = 1, cell 10 takes shades.get(1), which is passed with alternatePalette to
                // CellColors.cellColor.
                int group = ((Number) boardState.groups.get(index)).intValue();
                long cellColor = CellColors.cellColor(((Number) shades.get(this.cellGroups[group])).floatValue(), alternatePalette);
                boolean sameValue;
                // The selected cell always counts as same-value. Any other cell counts only if
                // highlightedValue is non-zero and equals the cell's value: highlightedValue 5
                // matches a cell holding 5, while 0 matches nothing.
                if (!isSelected) {
                    int highlightedValue = this.highlightedValue;
                    if (highlightedValue == 0 || ((Number) values.get(index)).intValue() != highlightedValue) {
                        sameValue = false;
                    } else {
                        sameValue = true;
                    }
                } else {
                    sameValue = true;
                }
                // Background precedence in highlight mode: a marked cell blends the mark colour at
                // alpha 0.8 over either the selected colour or its base colour, and a same-value
                // cell takes the selected colour. In the other style, marked beats same-value.
                if (highlightEnabled) {
                    if (marked) {
                        cellColor = ColorUtils.compositeOver(Color2.withAlpha(0.8f, markColor), sameValue ? selectedColor : cellColor);
                    } else if (sameValue) {
                        cellColor = selectedColor;
                    }
                } else if (marked) {
                    cellColor = colors.markedBackground;
                } else if (sameValue) {
                    cellColor = colors.secondaryBackground;
                }
                // Index 23 with 9 columns gives row 2, column 5, so the cell is offset by 5 cell
                // sizes across and 2 down.
                int row = index / columns;
                int column = index % columns;
                Modifier4 positioned = SizeModifiers.size(ScopeModifiers.offset(empty, cellSize * column, cellSize * row, 0.0f, 0.0f, 12), cellSize);
                long flashColor;
                if (highlightEnabled) {
                    // Colour handed to animatedColor for this index: a fixed constant in highlight
                    // mode, the theme's focus background otherwise.
                    flashColor = ColorTones.fromArgb(4284248766L);
                } else {
                    flashColor = colors.focus.background;
                }
                Modifier4 animated = AnimatorHelpers.animatedColor(positioned, cellAnimations, index, flashColor);
                Modifier4 edges;
                if (highlightEnabled) {
                    edges = empty;
                } else {
                    // Gaps between neighbouring cells, taken from the board's region borders.
                    float start = CellEdges.edgeWidth(boardState, index, index - 1, column > 0);
                    // Each boolean says whether a neighbour exists on that side. A cell in column
                    // 0 or row 0 passes false for its start or top edge, and a cell in the last
                    // column or row passes false for its end or bottom edge.
                    int last = columns - 1;
                    float end = CellEdges.edgeWidth(boardState, index, index + 1, column < last);
                    Modifier4 padded = ScopeModifiers.padding(empty, start,
                            CellEdges.edgeWidth(boardState, index, index - columns, row > 0), end,
                            CellEdges.edgeWidth(boardState, index, index + columns, row < last));
                    Color2 glowColor = colors.focus.glowColor;
                    Modifier4 glow;
                    // Glow applies only to the selected cell, and only when the theme defines a
                    // glow colour. A null result from ShadowUtils.glow falls back to no glow.
                    if (glowColor != null) {
                        if (!isSelected) {
                            glowColor = null;
                        }
                        if (glowColor != null) {
                            glow = ShadowUtils.glow(empty, glowColor.value, 3.0f, 2.0f);
                            if (glow == null) {
                                glow = empty;
                            }
                        } else {
                            glow = empty;
                        }
                    } else {
                        glow = empty;
                    }
                    // Padding comes before the background, so the tile is drawn inset and the gaps
                    // between tiles show the board behind.
                    edges = BackgroundModifiers.background(padded.then(glow), colors.secondaryBackground, RoundedShapes.rounded(3.0f));
                }
                // Order matters: position and animated colour, then edges, then selection and wave
                // (width 2 in highlight mode, 3 otherwise), then the cell background. An unmarked
                // selected tile in the rounded style is filled with the focus brush instead of
                // cellColor.
                Modifier4 cellModifier = BoardBuilder.withWave(BoardBuilder.withSelection(animated.then(edges), indexedAtom), indexedAtom,
                        durationMillis, animationState, highlightEnabled ? 2.0f : 3.0f, 48)
                        .then(highlightEnabled ? BackgroundModifiers.background(empty, cellColor, rectangle)
                        : isSelected && !marked ? BackgroundModifiers.backgroundBrush(ModifierUtils.clip(empty, RoundedShapes.rounded(3.0f)), colors.focus.brush(), null, 6)
                        : BackgroundModifiers.background(empty, cellColor, RoundedShapes.rounded(3.0f)));
                Modifier4 borderModifier;
                // Highlight mode can stack both borders: mark at width 2 and focus at width 3. The
                // rounded style shows at most one border: width 2 on the selected cell, or width
                // 1.5 in the accent colour on an unmarked same-value cell.
                if (highlightEnabled) {
                    borderModifier = (marked ? ColorUtils.border(empty, 2.0f, markColor, rectangle) : empty)
                            .then(isSelected ? ColorUtils.border(empty, 3.0f, theme.focusColor, rectangle) : empty);
                } else {
                    borderModifier = isSelected ? ColorUtils.border(empty, 2.0f, marked ? colors.markedBorder : colors.focusBorder, RoundedShapes.rounded(3.0f))
                            : sameValue && !marked ? ColorUtils.border(empty, 1.5f, colors.accent, RoundedShapes.rounded(3.0f)) : empty;
                }
                Modifier4 styledModifier = cellModifier.then(borderModifier);
                // Non-short-circuit | makes all three checks run on every composition, rather than
                // stopping at the first true one.
                boolean clickInvalid = composer.changed(onCellSelected) | composer.changedInstance(boardState) | composer.changedInt(index);
                Object clickAction = composer.rememberedValue();
                // emptyMarker means nothing has been remembered in this slot yet, so the first
                // composition always builds the action.
                if (clickInvalid || clickAction == emptyMarker) {
                    clickAction = new CellClickAction((byte) 4, index, onCellSelected, boardState);
                    composer.updateRememberedValue(clickAction);
                }
                Modifier4 clickable = ModifierUtils.clickable(styledModifier, isEnabled, null, null, (Supplier) clickAction, 14);
                BoxMeasurePolicy cellPolicy = BoxLayout.boxMeasurePolicy(BoardGenerator.center, false);
                int cellKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues cellLocals = composer.currentLocals();
                Modifier4 cellMaterialized = ScopeModifiers.materialize(composer, clickable);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeSlots.set(setMeasurePolicy, composer, cellPolicy);
                ComposeSlots.set(setLocals, composer, cellLocals);
                DrawScopeHelpers.setKeyHash(cellKeyHash, composer, setKeyHash, composer, applyKeyHash);
                ComposeSlots.set(setModifier, composer, cellMaterialized);
                // Cells holding 0 show no digit. They still open and close a group of their own,
                // so both branches keep the group structure balanced.
                if (((Number) values.get(index)).intValue() != 0) {
                    composer.startReplaceGroup(1065335226);
                    long textColor = this.textColor;
                    // Written as a negated >= so that a NaN ratio also falls back to a readable
                    // colour computed from the cell colour.
                    if (!(CellColors.contrastRatio(textColor, cellColor) >= 4.5f)) {
                        textColor = CellColors.readableTextColor(cellColor);
                    }
                    String text = String.valueOf(((Number) values.get(index)).intValue());
                    // Given and entered digits use different styles, both sized from cellSize.
                    TextStyle style = SharedUtilsKt.cellTextStyle(((Boolean) givenFlags.get(index)).booleanValue() ? Kind.GIVEN : Kind.ENTERED, cellSize, composer);
                    if (marked && !highlightEnabled) {
                        style = TextStyle.copy(style, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, null, 16773115);
                    }
                    // Text colour precedence in the rounded style is marked, then selected, then
                    // same-value (accent for given digits, muted otherwise). When none of these
                    // applies, or in highlight mode, marked or given cells take a readable colour
                    // for the background, and all other cells keep the contrast-checked textColor.
                    pickTextColor: {
                        if (!highlightEnabled) {
                            if (marked) {
                                textColor = colors.markedBorder;
                                break pickTextColor;
                            }
                            if (isSelected) {
                                textColor = colors.focus.textColor;
                                break pickTextColor;
                            }
                            if (sameValue) {
                                if ((Boolean) givenFlags.get(index)) {
                                    textColor = colors.accent;
                                    break pickTextColor;
                                }
                                textColor = colors.gradient.mutedColor;
                                break pickTextColor;
                            }
                        }
                        if (marked || (Boolean) givenFlags.get(index)) {
                            textColor = CellColors.readableTextColor(cellColor);
                        }
                    }
                    TextComposables.text(text, null, textColor, null, 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, style, composer, 0, 0, 130042);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1066572994);
                    composer.endGroup(false);
                }
                // Closes the cell node opened by startReusableNode.
                composer.endGroup(true);
                index++;
            }
            composer.endGroup(false);
            // Region outlines are drawn on a full-size canvas over the cells, in highlight mode
            // only. The drawer is rebuilt when columns, boardState, cellSize or theme changes.
            if (highlightEnabled) {
                composer.startReplaceGroup(161903282);
                FillModifier fillModifier = SizeModifiers.fillMaxSize;
                boolean outlineInvalid = composer.changedInt(columns) | composer.changedInstance(boardState) | composer.changedFloat(cellSize) | composer.changed(theme);
                Object outlineDrawer = composer.rememberedValue();
                if (outlineInvalid || outlineDrawer == emptyMarker) {
                    outlineDrawer = new RegionOutlineDrawer(columns, boardState, cellSize, theme);
                    composer.updateRememberedValue(outlineDrawer);
                }
                CanvasComposables.canvas(fillModifier, (SuspendFunction1) outlineDrawer, composer, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(724213194);
                composer.endGroup(false);
            }
            // Closes the board box. The spacer and keypad below are children of the column.
            composer.endGroup(true);
            Spacers.spacer(composer, SizeModifiers.height(empty, 18.0f));
            BoardGridHelpers2 gridHelpers = BoardGridHelpers2.INSTANCE;
            // Remembered with no inputs, so the reference is built on the first composition and
            // reused afterwards.
            Object padReference = composer.rememberedValue();
            if (padReference == emptyMarker) {
                padReference = new MethodReference(1, gridHelpers, BoardGridHelpers2.class, "pad", "pad(I)I", 0, (byte) 15);
                composer.updateRememberedValue(padReference);
            }
            SuspendFunction1 pad = (SuspendFunction1) (FunctionRef) padReference;
            // The keypad shows selection only when input is enabled and a cell is selected.
            boolean showSelection = isEnabled && selectedCell != null;
            // Highlight mode passes null colours to the keypad.
            Colour keypadColors = !highlightEnabled ? colors : null;
            boolean inputInvalid = composer.changedInstance(boardState) | composer.changed(onCellSelected);
            Object inputHandler = composer.rememberedValue();
            // Rebuilt when boardState or onCellSelected changes, like the click actions.
            if (inputInvalid || inputHandler == emptyMarker) {
                inputHandler = new CellInputHandler(boardState, onCellSelected, (byte) 4);
                composer.updateRememberedValue(inputHandler);
            }
            SuspendFunction1 onInput = (SuspendFunction1) inputHandler;
            BoardHighlight defaultHighlight = BoardHighlight.DEFAULT;
            Colour defaultColors = Colour.DEFAULT;
            BoardComposables.keypad(boardWidth, keyCount, pad, highlight, durationMillis, animationState, showSelection, null, keypadColors, onInput, composer, 0, 128);
            // Closes the outer column node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
