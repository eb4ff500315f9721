/*
 * Emits a 9x9 board and its keypad into a column. A rounded board box draws grid lines behind it
 * and places 81 absolutely positioned cells. Each cell is coloured, bordered, clickable, and shows
 * either its digit or its pencil notes. After the overlay, an 18-unit spacer and a row of nine
 * digit keys plus a notes toggle follow. The themed flag switches every colour between a hue-based
 * style from info and accentHue and the fixed palette in colors. Click handlers are remembered and
 * rebuilt only when their inputs change. Each node is closed by a matching end(true), so opens and
 * closes must stay balanced.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class SudokuGridContent implements Function3 {
    /**
     * True takes cell and key colours from info, accentHue and textTone on a transparent board;
     * false uses the colors palette and adds borders, shadows and bold conflict digits.
     */
    public final boolean themed;
    public final Colour colors;
    public final SudokuBoard board;
    /**
     * Cells holding this digit get the same-digit colour; 0 highlights no cell.
     */
    public final int highlightedDigit;
    public final BoardHighlight highlight;
    /**
     * Indexes (row*9+column, boxed as Integer) of cells drawn in error colours.
     */
    public final LinkedHashSet conflictCells;
    public final float accentHue;
    public final boolean darkTheme;
    public final BoardInfo info;
    public final long highlightColor;
    public final long themedBoxColor;
    public final float textTone;
    public final long boxColor;
    public final ListItemAnimState cellAnimation;
    public final long animationColor;
    public final long edgeColor;
    public final LazyValue2 edgeStyle;
    public final boolean enabled;
    /**
     * When non-null, the key for this digit is drawn active; it is also handed to the cell and key
     * tap handlers.
     */
    public final Integer selectedDigit;
    public final Function3 onInput;
    /**
     * Boolean state read with getValue. It drives note-based key activation, key dimming and the
     * toggle's look.
     */
    public final MutableState notesMode;
    public final Supplier onCellSelected;
    public final SuspendFunction1 onCellTap;
    /**
     * Rendered once inside the board box after all cells, given the cell size.
     */
    public final Color3 overlay;
    /**
     * Called with a cell index. Its float result shrinks note text to (1 - 0.75*scale)*cellSize
     * and pushes a digit down by scale*cellSize*0.7.
     */
    public final SuspendFunction1 cellScale;
    public final TextLayoutFactory textMeasurer;
    public final MutableState notesToggleState;
    public final Dp buttonShape;
    public final SuspendFunction1 onDigit;
    public final MutableState digitState;

    public SudokuGridContent(boolean themed, Colour colors, SudokuBoard board, int highlightedDigit, BoardHighlight highlight,
            LinkedHashSet conflictCells, float accentHue, boolean darkTheme, BoardInfo info, long highlightColor,
            long themedBoxColor, float textTone, long boxColor, ListItemAnimState cellAnimation, long animationColor,
            long edgeColor, LazyValue2 edgeStyle, boolean enabled, Integer selectedDigit, Function3 onInput,
            MutableState notesMode, Supplier onCellSelected, SuspendFunction1 onCellTap, Color3 overlay,
            SuspendFunction1 cellScale, TextLayoutFactory textMeasurer, MutableState notesToggleState, Dp buttonShape,
            SuspendFunction1 onDigit, MutableState digitState) {
        this.themed = themed;
        this.colors = colors;
        this.board = board;
        this.highlightedDigit = highlightedDigit;
        this.highlight = highlight;
        this.conflictCells = conflictCells;
        this.accentHue = accentHue;
        this.darkTheme = darkTheme;
        this.info = info;
        this.highlightColor = highlightColor;
        this.themedBoxColor = themedBoxColor;
        this.textTone = textTone;
        this.boxColor = boxColor;
        this.cellAnimation = cellAnimation;
        this.animationColor = animationColor;
        this.edgeColor = edgeColor;
        this.edgeStyle = edgeStyle;
        this.enabled = enabled;
        this.selectedDigit = selectedDigit;
        this.onInput = onInput;
        this.notesMode = notesMode;
        this.onCellSelected = onCellSelected;
        this.onCellTap = onCellTap;
        this.overlay = overlay;
        this.cellScale = cellScale;
        this.textMeasurer = textMeasurer;
        this.notesToggleState = notesToggleState;
        this.buttonShape = buttonShape;
        this.onDigit = onDigit;
        this.digitState = digitState;
    }

    /**
     * The form SudokuPuzzle.select builds (the 15 values it captures). GUESS, no file derives the rest: the board is
     * themed with the puzzle's hue (paper on alternate boxes, entries in its tone); the hint's frame colour and glow
     * edge the hinted cells; the pencil flag is the notes mode; a cell tap selects it, a digit enters or pencils it
     * in the selected cell, each through onChange; no digit-first entry, overlay or cell animation in play.
     */
    public SudokuGridContent(SudokuBoard board, int selectedDigit, BoardHighlight current, long frame, AlphaSource hintGlow,
            float intensity, boolean dark, AppColors colors, float hueIndex, long paper, boolean interactive,
            ChangeListener onChange, TextEngine glyphs, LinkedHashSet clashing, MutableStateFlow flashing) {
        // The int selectedDigit argument becomes highlightedDigit, intensity becomes accentHue and
        // hueIndex becomes textTone. flashing is cast to MutableState and used as notesMode. paper
        // serves as both themedBoxColor and boxColor. The selectedDigit field stays null, so no
        // key is active by digit selection. edgeStyle is null unless hintGlow is a LazyValue2.
        this(true, ComposeUtils.resolveColors(SudokuBoardInput.info(colors, paper)), board, selectedDigit, current, clashing,
                intensity, dark, SudokuBoardInput.info(colors, paper), colors.highlight, paper, hueIndex, paper,
                ListItemAnimState.NONE, colors.primary, frame, hintGlow instanceof LazyValue2 ? (LazyValue2) hintGlow : null,
                interactive, null, new SudokuBoardInput(board, onChange, 1), (MutableState) flashing,
                new SudokuBoardInput(board, onChange, 2), new SudokuBoardInput(board, onChange, 0), new Color3(0, false, null),
                new SudokuBoardInput(board, onChange, 3), SudokuBoardInput.measurer(glyphs),
                StateFactory.mutableStateOf(Boolean.FALSE), new Dp(8.0F), new SudokuBoardInput(board, onChange, 2),
                StateFactory.mutableStateOf(null));
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        NodeSetter setModifier = LineSolver.setModifier;
        KeyHashSetter keyHashUpdater = LineSolver.keyHashUpdater;
        NodeSetter setKeyHash = LineSolver.setKeyHash;
        NodeSetter setCompositionLocals = LineSolver.setCompositionLocals;
        NodeSetter setMeasurePolicy = LineSolver.setMeasurePolicy;
        Colour colors = this.colors;
        long givenBackground = colors.givenBackground;
        long selectedBorder = colors.selectedBorder;
        GradientBrush enteredColors = colors.enteredColors;
        GradientBrush selectedColors = colors.selectedColors;
        BoardInfo info = this.info;
        long textColor = info.textColor;
        long surfaceColor = info.surfaceColor;
        BoxScope scope = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        GradientBrush highlightColors = Cells.highlightColors;
        // With bits 2 and 4 both clear the caller did not say whether the scope changed, so it is
        // compared now: 4 marks changed, 2 unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // When (changed & 0x13) equals 18 the composer may skip everything to the group end in the
        // else branch; otherwise the whole tree is emitted again.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            float boardSize = SudokuBoardLayout.boardSize(scope);
            float maxWidth = scope.maxWidth();
            HorizontalAlignment alignment = LineSolver.centerHorizontally;
            MeasurePolicy columnPolicy = Box.columnPolicy(Arrangements.top, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentMap locals = composer.currentCompositionLocalMap();
            // Nine equal cells per side: a 360 board gives 40 per cell, so row 2, column 3 sits at
            // x 120, y 80.
            float cellSize = boardSize / 9.0F;
            Modifier baseModifier = NoOpModifier.empty;
            Modifier columnModifier = ModifierUtils.materialize(composer, baseModifier);
            // Every node here follows one pattern. Open a reusable node, create it when inserting
            // or reuse the existing one, then set measure policy, composition locals, key hash and
            // modifier, in that order. The node is closed later by end(true).
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.factory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CellFactory.updateNode(setMeasurePolicy, composer, columnPolicy);
            CellFactory.updateNode(setCompositionLocals, composer, locals);
            KeyHashes.update(keyHash, composer, setKeyHash, composer, keyHashUpdater);
            CellFactory.updateNode(setModifier, composer, columnModifier);
            Modifier gridModifier = SudokuBoardLayout.gridSemantics(Size2.size(baseModifier, boardSize), 9, 9);
            boolean themed = this.themed;
            // The themed style leaves the board background transparent; the plain style fills it
            // with colors.boardBackground, rounded at 8.
            Modifier boardBackground = Backgrounds.background(gridModifier,
                    themed ? ColorValue.transparent : colors.boardBackground, DpSize.rounded(8.0F));
            // The grid-line painter is remembered and rebuilt only when themed or colors change;
            // the empty marker means first composition.
            boolean linesChanged = composer.changedBoolean(themed) | composer.changedInstance(colors);
            Object gridLines = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposeDefaults.empty;
            if (linesChanged || gridLines == emptyMarker) {
                gridLines = new SudokuGridLines(themed, colors);
                composer.updateRememberedValue(gridLines);
            }
            Modifier boardModifier = DrawModifiers.drawBehind(boardBackground, (SuspendFunction1) gridLines);
            IntrinsicMeasurePolicy boardPolicy = Icon.boxPolicy(LineSolver.topStart, false);
            int boardKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentMap boardLocals = composer.currentCompositionLocalMap();
            Modifier boardMaterialized = ModifierUtils.materialize(composer, boardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CellFactory.updateNode(setMeasurePolicy, composer, boardPolicy);
            CellFactory.updateNode(setCompositionLocals, composer, boardLocals);
            KeyHashes.update(boardKeyHash, composer, setKeyHash, composer, keyHashUpdater);
            CellFactory.updateNode(setModifier, composer, boardMaterialized);
            // Fixed replace-group keys keep each block's slots identified across passes; every
            // start needs its end(false).
            composer.startReplaceGroup(-2090808798);
            int row = 0;
            float hue;
            boolean enabled;
            BoardHighlight highlight;
            Integer selectedDigit;
            Function3 onInput;
            SudokuBoard board;
            MutableState notesMode;
            long edgeColor;
            LazyValue2 edgeStyle;
            // The fields are copied into locals at the top of each pass, including the one where
            // row reaches 9. The locals therefore hold field values after the loop, where the key
            // row reads them.
            while (true) {
                board = this.board;
                highlight = this.highlight;
                hue = this.accentHue;
                edgeColor = this.edgeColor;
                edgeStyle = this.edgeStyle;
                enabled = this.enabled;
                selectedDigit = this.selectedDigit;
                onInput = this.onInput;
                notesMode = this.notesMode;
                if (row >= 9) {
                    break;
                }
                composer.startReplaceGroup(-2090807483);
                for (int column = 0; column < 9; column++) {
                    // Row-major cell index: row 4, column 7 gives 43, and indexes run 0 to 80.
                    int index = row * 9 + column;
                    Integer selectedIndex = board.selectedIndex;
                    List values = board.values;
                    List givenFlags = board.givenFlags;
                    boolean selected;
                    // A null selectedIndex means no cell is selected, so no cell counts as
                    // selected.
                    if (selectedIndex != null && selectedIndex.intValue() == index) {
                        selected = true;
                    } else {
                        selected = false;
                    }
                    int highlightedDigit = this.highlightedDigit;
                    int sameDigit;
                    if (highlightedDigit != 0 && ((Number) values.get(index)).intValue() == highlightedDigit) {
                        sameDigit = 1;
                    } else {
                        sameDigit = 0;
                    }
                    // The hint highlight state for this cell drives the raised modifier, the fade
                    // and the outline further down.
                    HighlightState cellState = BoardModifiers.stateFor(highlight, index, true);
                    Integer boxedIndex = index;
                    boolean conflict = this.conflictCells.contains(boxedIndex);
                    long highlightColor = this.highlightColor;
                    GradientBrush cellColors;
                    // Themed background priority is selected, then same digit, then the
                    // checkerboard. Selected composites the hue colour over the surface at alpha
                    // 0.55 when dark or 0.4 when light.
                    if (themed) {
                        boolean darkTheme = this.darkTheme;
                        long background;
                        if (selected) {
                            List palette = MathHelper.palette;
                            long accent = MathHelper.hueColor(hue);
                            float alpha;
                            if (darkTheme) {
                                alpha = 0.55F;
                            } else {
                                alpha = 0.4F;
                            }
                            background = FloatMath.compositeOver(ColorValue.withAlpha(alpha, accent), surfaceColor);
                        } else if (sameDigit != 0) {
                            background = highlightColor;
                        } else {
                            int boxRow = row / 3;
                            // The boxes alternate in a checkerboard: the box at row 0, column 0
                            // sums to 0 and gets themedBoxColor. A cell at row 4, column 1 sums
                            // 1+0 = 1 and gets surfaceColor.
                            if ((column / 3 + boxRow) % 2 == 0) {
                                background = this.themedBoxColor;
                            } else {
                                background = surfaceColor;
                            }
                        }
                        long content;
                        // Text colour priority is conflict error colour, then plain text for given
                        // cells, then the tone colour for entered digits.
                        if (conflict) {
                            content = info.errorColor;
                        } else if ((Boolean) givenFlags.get(index)) {
                            content = textColor;
                        } else {
                            List palette = MathHelper.palette;
                            content = MathHelper.toneColor(this.textTone, darkTheme);
                        }
                        cellColors = new GradientBrush(background, background, content, null);
                    } else if (conflict) {
                        long errorBackground = colors.errorBackground;
                        long errorContent = colors.errorContent;
                        cellColors = new GradientBrush(errorBackground, errorBackground, errorContent, null);
                    } else if (selected) {
                        cellColors = selectedColors;
                    } else if (sameDigit != 0) {
                        cellColors = highlightColors;
                    } else if (((Number) values.get(index)).intValue() != 0 && !(Boolean) givenFlags.get(index)) {
                        cellColors = enteredColors;
                    } else if ((Boolean) givenFlags.get(index)) {
                        long givenColor = colors.givenBackground;
                        long givenContent = colors.givenContent;
                        cellColors = new GradientBrush(givenColor, givenColor, givenContent, null);
                    } else {
                        int boxRow = row / 3;
                        if ((column / 3 + boxRow) % 2 == 0) {
                            long content = colors.cellContent;
                            long endColor;
                            // boxColor is both gradient ends, so those boxes are filled flat.
                            long startColor = endColor = this.boxColor;
                            cellColors = new GradientBrush(startColor, endColor, content, null);
                        } else {
                            long baseColor = colors.cellBackground;
                            long content = colors.cellContent;
                            cellColors = new GradientBrush(baseColor, baseColor, content, null);
                        }
                    }
                    // A cell is raised while its hint state is active or flashing. It is offset to
                    // (cellSize*column, cellSize*row) in the board box and sized cellSize square.
                    Modifier cellModifier = Size2.size(ModifierUtils.padding(
                            !cellState.active && !cellState.flashing ? baseModifier : new RaisedModifier(),
                            cellSize * column, cellSize * row, 0.0F, 0.0F, 12), cellSize);
                    long animationColor;
                    if (themed) {
                        animationColor = FloatMath.resolveColor(this.animationColor);
                    } else {
                        animationColor = selectedColors.startColor;
                    }
                    Modifier animated = BoardAnimator.animate(cellModifier, this.cellAnimation, index, animationColor);
                    Modifier inset;
                    // Themed cells inset 1 on every side. Plain cells take each side from
                    // Cells.lineOffset of the line before and after them in the row and the
                    // column.
                    if (themed) {
                        inset = ModifierUtils.paddingAll(baseModifier, 1.0F);
                    } else {
                        float start = Cells.lineOffset(column);
                        float end = Cells.lineOffset(column + 1);
                        inset = ModifierUtils.paddingEach(baseModifier, start, Cells.lineOffset(row), end,
                                Cells.lineOffset(row + 1));
                    }
                    Modifier insetModifier = animated.then(inset);
                    ColorValue glowColor = selectedColors.glowColor;
                    Modifier glow;
                    // The glow is added only to the selected cell and only when selectedColors
                    // defines a glow colour; a null result from ShadowUtils.glow falls back to no
                    // glow.
                    if (glowColor != null) {
                        if (!selected) {
                            glowColor = null;
                        }
                        if (glowColor != null) {
                            glow = ShadowUtils.glow(baseModifier, glowColor.value, 4.0F, 1.5F);
                            if (glow == null) {
                                glow = baseModifier;
                            }
                        } else {
                            glow = baseModifier;
                        }
                    } else {
                        glow = baseModifier;
                    }
                    // The chain order is inset, glow, base background, the highlight fade (cells a hint leaves out),
                    // the highlight outline, the 4-radius clip and then the cell brush. The brush is clipped to
                    // the rounded shape.
                    Modifier filledModifier = Backgrounds.brushBackground(Arrangements.clip(BoardModifiers.withHighlight(
                            BoardModifiers.applyDisabledAlpha(Modifier4.wrap(insetModifier.then(glow).then(themed ? baseModifier
                                    : Backgrounds.background(baseModifier, colors.cellBackground, DpSize.rounded(4.0F)))),
                                    cellState),
                            cellState, edgeColor, edgeStyle, 4.0F, 48), DpSize.rounded(4.0F)), cellColors.toBrush(), null, 6);
                    Modifier border;
                    // Borders are drawn only in the plain style. A selected cell gets width 2, in
                    // the error colour when it also conflicts. A non-conflicting same-digit cell
                    // gets width 1 in its text colour.
                    if (!themed) {
                        if (selected) {
                            border = FloatMath.border(baseModifier, 2.0F, conflict ? colors.errorContent : selectedBorder,
                                    DpSize.rounded(4.0F));
                        } else if (sameDigit != 0 && !conflict) {
                            border = FloatMath.border(baseModifier, 1.0F, cellColors.contentColor, DpSize.rounded(4.0F));
                        } else {
                            border = baseModifier;
                        }
                    } else {
                        border = baseModifier;
                    }
                    Modifier borderedModifier = filledModifier.then(border);
                    // Non-short-circuit | makes every changed call run on each pass, so the
                    // comparisons the composer records stay the same in number and order.
                    boolean actionChanged = composer.changedInt(index) | composer.changedInstance(board)
                            | composer.changed(selectedDigit) | composer.changed(onInput) | composer.changed(notesMode);
                    Supplier onCellSelected = this.onCellSelected;
                    boolean selectChanged = actionChanged | composer.changed(onCellSelected);
                    SuspendFunction1 onCellTap = this.onCellTap;
                    boolean tapChanged = selectChanged | composer.changed(onCellTap);
                    Object cellAction = composer.rememberedValue();
                    // The tap handler is rebuilt only when one of the compared inputs changed;
                    // otherwise the instance from an earlier pass is reused.
                    if (tapChanged || cellAction == emptyMarker) {
                        cellAction = new SudokuCellTap(index, board, selectedDigit, onInput, onCellSelected, onCellTap, notesMode);
                        composer.updateRememberedValue(cellAction);
                    }
                    // Clicks are ignored for every cell while enabled is false.
                    Modifier clickableModifier = Arrangements.clickable(borderedModifier, enabled, null, null,
                            (Supplier) cellAction, 14);
                    IntrinsicMeasurePolicy cellPolicy = Icon.boxPolicy(LineSolver.center, false);
                    int cellKeyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentMap cellLocals = composer.currentCompositionLocalMap();
                    Modifier cellMaterialized = ModifierUtils.materialize(composer, clickableModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    CellFactory.updateNode(setMeasurePolicy, composer, cellPolicy);
                    CellFactory.updateNode(setCompositionLocals, composer, cellLocals);
                    KeyHashes.update(cellKeyHash, composer, setKeyHash, composer, keyHashUpdater);
                    CellFactory.updateNode(setModifier, composer, cellMaterialized);
                    int notes;
                    // Notes show only in empty cells; a cell holding a digit reports 0 notes.
                    if (((Number) values.get(index)).intValue() != 0) {
                        notes = 0;
                    } else {
                        notes = ((Number) board.notes.get(index)).intValue();
                    }
                    SuspendFunction1 cellScale = this.cellScale;
                    // Distinct group keys for the notes and no-notes branches keep the two shapes
                    // in separate groups when a cell switches between them.
                    if (notes != 0) {
                        composer.startReplaceGroup(-1207194387);
                        long noteColor;
                        if (themed) {
                            noteColor = ColorValue.withAlpha(0.85F, textColor);
                        } else {
                            noteColor = selected ? selectedColors.contentColor : colors.givenContent;
                        }
                        GradientBrush noteColors;
                        if (themed) {
                            long content = info.textColor;
                            noteColors = new GradientBrush(highlightColor, highlightColor, content, null);
                        } else {
                            noteColors = highlightColors;
                        }
                        float scale = ((Number) cellScale.invoke(index)).floatValue();
                        // Note text shrinks with the scale: scale 1 and cell 40 give (1 - 0.75)*40
                        // = 10.
                        TextStyle noteStyle = TextStyle.copy(
                                UiHelpers.cellTextStyle(Corner.NOTE, (1.0F - 0.75F * scale) * cellSize, composer),
                                noteColor, 0L, null, null, 0L, null, 0L, null, 16744446);
                        FillModifier fill = Size2.fillMaxSize;
                        boolean markerChanged = composer.changedFloat(scale) | composer.changedInt(notes);
                        TextLayoutFactory textMeasurer = this.textMeasurer;
                        boolean drawChanged = markerChanged | composer.changed(textMeasurer) | composer.changed(noteStyle)
                                | composer.changedInt(highlightedDigit) | composer.changedBoolean(selected)
                                | composer.changedBoolean(themed) | composer.changedInstance(noteColors)
                                | composer.changedLong(noteColor);
                        Object marker = composer.rememberedValue();
                        // The note painter is rebuilt when any drawing input changes, including
                        // the highlighted digit and selection.
                        if (drawChanged || marker == emptyMarker) {
                            marker = new CellMarker(scale, notes, textMeasurer, noteStyle, highlightedDigit, selected,
                                    themed, noteColors, noteColor);
                            composer.updateRememberedValue(marker);
                        }
                        Draw.canvas(fill, (SuspendFunction1) marker, composer, 6);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1203803979);
                        composer.end(false);
                    }
                    if (((Number) values.get(index)).intValue() != 0) {
                        composer.startReplaceGroup(-1203697215);
                        String digitText = String.valueOf(((Number) values.get(index)).intValue());
                        // The digit is pushed down by scale*cellSize*0.7: scale 0.5 and cell 40
                        // give 14.
                        Modifier textModifier = ModifierUtils.padding(baseModifier, 0.0F,
                                ((Number) cellScale.invoke(index)).floatValue() * cellSize * 0.7F, 0.0F, 0.0F, 13);
                        TextStyle style = UiHelpers.cellTextStyle(
                                ((Boolean) givenFlags.get(index)).booleanValue() ? Corner.GIVEN : Corner.ENTERED,
                                cellSize, composer);
                        // Conflicting digits are bold only in the plain style; the themed style
                        // marks them by colour alone.
                        if (conflict && !themed) {
                            style = TextStyle.copy(style, 0L, 0L, FontWeight.bold, null, 0L, null, 0L, null, 16773115);
                        }
                        TextComposables.text(digitText, textModifier, cellColors.contentColor, null, 0L, null, 0L, null,
                                new TextAlignment(3), 0L, 0, false, 0, 0, style, composer, 0, 0, 130040);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1202940939);
                        composer.end(false);
                    }
                    // Closes this cell's node; the following end(false) closes the row's group.
                    composer.end(true);
                }
                composer.end(false);
                row++;
            }
            composer.end(false);
            Dp size = new Dp(cellSize);
            Integer overlayChanged = 6;
            overlay.render(BoxScopeImpl.instance, size, composer, overlayChanged);
            // Closes the board node opened before the cells.
            composer.end(true);
            // Separates the board from the key row by 18.
            Spacers.spacer(composer, Size2.height(baseModifier, 18.0F));
            Modifier rowModifier = SudokuBoardLayout.rowSemantics(Size2.width(baseModifier, maxWidth));
            AlignLambda alignLambda = new AlignLambda((byte) 17);
            // Keys sit 4 apart and are centred vertically.
            RowMeasurePolicy rowPolicy = Row.rowPolicy(new SpacedArrangement(4.0F, true, alignLambda),
                    LineSolver.centerVertically, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierUtils.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CellFactory.updateNode(setMeasurePolicy, composer, rowPolicy);
            CellFactory.updateNode(setCompositionLocals, composer, rowLocals);
            KeyHashes.update(rowKeyHash, composer, setKeyHash, composer, keyHashUpdater);
            CellFactory.updateNode(setModifier, composer, rowMaterialized);
            composer.startReplaceGroup(1198995278);
            // Walks the digits from 1 to 9 in steps of 1, one key each.
            Iterator iterator = new IntRange2(1, 9, 1).iterator();
            Dp buttonShape;
            while (true) {
                boolean hasNext = ((IntIterator) iterator).hasNext;
                buttonShape = this.buttonShape;
                if (!hasNext) {
                    break;
                }
                int digit = ((IntIterator) iterator).nextInt();
                List values = board.values;
                int placed;
                // Counts how often the digit is already on the board; remaining is what is left of
                // nine. Five 3s placed leave 4, and 0 means the digit is complete.
                if (values != null && values.isEmpty()) {
                    placed = 0;
                } else {
                    Iterator valueIterator = values.iterator();
                    placed = 0;
                    while (valueIterator.hasNext()) {
                        if (((Number) valueIterator.next()).intValue() == digit && ++placed < 0) {
                            UiHelpers.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                int remaining = 9 - placed;
                Integer selectedIndex = board.selectedIndex;
                boolean active;
                // A key is active when it is the selected digit. In notes mode it is also active
                // when the selected empty cell has the digit's bit set. Notes 20 (bits 4 and 16)
                // make digits 3 and 5 active, since 1 << (3-1) is 4.
                if (selectedDigit == null || selectedDigit.intValue() != digit) {
                    if ((Boolean) notesMode.getValue() && selectedIndex != null) {
                        int cell = selectedIndex;
                        // the digit's bit is set in the selected empty cell's notes
                        if (((((Number) board.values.get(cell)).intValue() != 0 ? 0
                                : ((Number) board.notes.get(cell)).intValue()) & 1 << digit - 1) != 0) {
                            active = true;
                        } else {
                            active = false;
                        }
                    } else {
                        active = false;
                    }
                } else {
                    active = true;
                }
                int dimmed;
                // In notes mode a selected cell that board.isEditable rejects dims every key to
                // alpha 0.35 and disables it.
                if ((Boolean) notesMode.getValue() && selectedIndex != null && !board.isEditable(selectedIndex)) {
                    dimmed = 1;
                } else {
                    dimmed = 0;
                }
                List digits = BoardConstants.digits;
                // Keys take ids 82 to 90, after the cell indexes 0 to 80; the notes toggle uses
                // 91.
                int buttonId = digit + 81;
                long buttonColor;
                // Themed keys are filled with the hue at alpha 0.4 when active, the disabled
                // colour once complete, and the surface otherwise; plain keys stay transparent
                // here.
                if (!themed) {
                    buttonColor = ColorValue.transparent;
                } else if (active) {
                    List palette = MathHelper.palette;
                    buttonColor = ColorValue.withAlpha(0.4F, MathHelper.hueColor(hue));
                } else {
                    buttonColor = remaining == 0 ? info.disabledColor : surfaceColor;
                }
                boolean buttonEnabled = enabled && dimmed == 0;
                SuspendFunction1 onDigit = this.onDigit;
                boolean digitChanged = composer.changed(onDigit) | composer.changedInt(digit)
                        | composer.changed(selectedIndex) | composer.changed(onInput) | composer.changed(notesMode);
                MutableState digitState = this.digitState;
                boolean stateChanged = digitChanged | composer.changed(digitState) | composer.changed(selectedDigit);
                Object digitAction = composer.rememberedValue();
                // The key handler is rebuilt only when one of its compared inputs changes.
                if (stateChanged || digitAction == emptyMarker) {
                    digitAction = new SudokuDigitTap(onDigit, digit, selectedIndex, onInput, notesMode, selectedDigit, digitState);
                    composer.updateRememberedValue(digitAction);
                }
                Supplier onClick = (Supplier) digitAction;
                Modifier alphaModifier = ModifierUtils.alpha(baseModifier, dimmed != 0 ? 0.35F : 1.0F);
                Modifier buttonStyle;
                // Plain key style by priority: active keys get the selected gradient, shadow and a
                // 2-wide border; complete keys get a flat given background; dimmed keys get the
                // entered gradient without shadow.
                if (themed) {
                    buttonStyle = baseModifier;
                } else if (active) {
                    buttonStyle = FloatMath.border(Backgrounds.brushBackground(ShadowUtils.shadow(baseModifier, selectedColors, 10.0F),
                            selectedColors.toBrush(), buttonShape, 4), 2.0F, selectedBorder, buttonShape);
                } else if (remaining == 0) {
                    buttonStyle = Backgrounds.background(baseModifier, givenBackground, buttonShape);
                } else if (dimmed != 0) {
                    buttonStyle = Backgrounds.brushBackground(baseModifier, enteredColors.toBrush(), buttonShape, 4);
                } else {
                    buttonStyle = Backgrounds.brushBackground(ShadowUtils.shadow(baseModifier, enteredColors, 10.0F),
                            enteredColors.toBrush(), buttonShape, 4);
                }
                Modifier buttonModifier = alphaModifier.then(buttonStyle);
                ComposableBlock content = ListUtils2.composableLambda(-1766973870,
                        new DigitButtonContent(digit, themed, remaining, info, active, colors), composer);
                BoardHighlight standard = BoardHighlight.standard;
                KeyButton.draw(buttonId, highlight, edgeColor, edgeStyle, buttonColor, buttonEnabled, onClick,
                        buttonModifier, 0.0F, content, composer, 6, 256);
            }
            composer.end(false);
            // surfaceColor is reused as the toggle's fill: transparent in the plain style, the hue
            // colour in themed notes mode, and the surface otherwise.
            if (!themed) {
                surfaceColor = ColorValue.transparent;
            } else if ((Boolean) notesMode.getValue()) {
                List palette = MathHelper.palette;
                surfaceColor = MathHelper.hueColor(hue);
            }
            boolean notesChanged = composer.changed(notesMode);
            MutableState notesToggleState = this.notesToggleState;
            boolean toggleChanged = notesChanged | composer.changed(notesToggleState);
            Object toggle = composer.rememberedValue();
            // The toggle handler flips notesMode together with notesToggleState and is rebuilt
            // when either state object changes.
            if (toggleChanged || toggle == emptyMarker) {
                toggle = new StateToggle(notesMode, notesToggleState, (byte) 8);
                composer.updateRememberedValue(toggle);
            }
            Supplier onToggle = (Supplier) toggle;
            boolean semanticsChanged = composer.changed(notesMode);
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsChanged || semanticsBlock == emptyMarker) {
                semanticsBlock = new StateLambda(notesMode, (byte) 26);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier toggleSemantics = Semantics.semantics(baseModifier, false, (SuspendFunction1) semanticsBlock);
            // baseModifier is reassigned only here, after its last use by cells and keys, to carry
            // the plain toggle's look.
            if (!themed) {
                if ((Boolean) notesMode.getValue()) {
                    baseModifier = FloatMath.border(Backgrounds.brushBackground(ShadowUtils.shadow(baseModifier, selectedColors, 10.0F),
                            selectedColors.toBrush(), buttonShape, 4), 2.0F, selectedBorder, buttonShape);
                } else {
                    baseModifier = Backgrounds.background(baseModifier, givenBackground, buttonShape);
                }
            }
            Modifier toggleModifier = toggleSemantics.then(baseModifier);
            ComposableBlock toggleContent = ListUtils2.composableLambda(1760634042,
                    new NotesButtonContent(themed, info, colors, notesMode), composer);
            BoardHighlight standardHighlight = BoardHighlight.standard;
            KeyButton.draw(91, highlight, edgeColor, edgeStyle, surfaceColor, enabled, onToggle, toggleModifier,
                    0.0F, toggleContent, composer, 54, 256);
            // The first end(true) closes the key row node and the second closes the outer column
            // node.
            composer.end(true);
            composer.end(true);
        } else {
            // Nothing changed, so the composer keeps the previous output and jumps past this
            // group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
