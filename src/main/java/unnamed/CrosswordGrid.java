/*
 * Composes one column with three parts: the puzzle grid drawn by CodewordGame.grid, a strip of
 * numbered cells showing the letter each number maps to, and a two-row keyboard of 26 letter keys,
 * all sized to fit the enclosing box constraints. Every part reads the same board (letters,
 * revealed numbers, selected number), palette, colours and clue marks captured at construction, so
 * the strip and the keyboard agree on what is selected or revealed. Clicking a number cell builds
 * an ActionRunner, and clicking a key builds a SwitchTask. Both forward to the shared onCellClick
 * with the board, and both are remembered in the composer and rebuilt only when their inputs
 * change. Each node opened with startReusableNode and each group opened with startReplaceGroup is
 * closed by a matching composer.end in reverse order, so any new branch must keep starts and ends
 * paired.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Every field is set once at construction and read on each invocation. letterNumbers must hold at
 * least 26 entries because the keyboard loop reads positions 0 to 25, and letters must hold at
 * least cellCount entries.
 */
public final class CrosswordGrid implements CellFunction {
    /**
     * Numbered cells run from 1 to cellCount. Above 13 the strip splits into two rows.
     */
    public final int cellCount;
    public final PuzzleSubstate04 board;
    public final boolean plainColors;
    /**
     * In flat-colour mode this is blended with the base background for the selected cell and key.
     * It is also an input to the remembered highlight style.
     */
    public final long selectedColor;
    public final BoardInfo palette;
    public final Colour colours;
    public final ClueState clueState;
    public final long textColor;
    public final ListItemAnimState animState;
    public final BoardHighlight highlight;
    public final long highlightColor;
    public final LazyValue2 highlightProgress;
    /**
     * Passed only to the CounterBadge that the grid draws.
     */
    public final Set pendingCells;
    /**
     * When false, neither number cells nor keyboard keys accept clicks.
     */
    public final boolean interactive;
    public final SuspendFunction1 onCellClick;
    /**
     * Holds, for each letter position A to Z, the number assigned to that letter, with 0 meaning
     * none.
     */
    public final int[] letterNumbers;

    public CrosswordGrid(int cellCount, PuzzleSubstate04 board, boolean plainColors, long selectedColor, BoardInfo palette,
            Colour colours, ClueState clueState, long textColor, ListItemAnimState animState, BoardHighlight highlight,
            long highlightColor, LazyValue2 highlightProgress, Set pendingCells, boolean interactive,
            SuspendFunction1 onCellClick, int[] letterNumbers) {
        this.cellCount = cellCount;
        this.board = board;
        this.plainColors = plainColors;
        this.selectedColor = selectedColor;
        this.palette = palette;
        this.colours = colours;
        this.clueState = clueState;
        this.textColor = textColor;
        this.animState = animState;
        this.highlight = highlight;
        this.highlightColor = highlightColor;
        this.highlightProgress = highlightProgress;
        this.pendingCells = pendingCells;
        this.interactive = interactive;
        this.onCellClick = onCellClick;
        this.letterNumbers = letterNumbers;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        RectShape rectangle = FloatMath.RECTANGLE;
        NodeSetter setModifier = LineSolver.SET_MODIFIER;
        NodeCallback keyHashUpdate = LineSolver.KEY_HASH_UPDATE;
        NodeSetter setKeyHash = LineSolver.SET_KEY_HASH;
        NodeSetter setLocals = LineSolver.SET_LOCALS;
        NodeSetter setMeasurePolicy = LineSolver.SET_MEASURE_POLICY;
        PuzzleSubstate04 board = this.board;
        List revealed = board.revealed;
        Integer selected = board.selected;
        BoardInfo palette = this.palette;
        long selectedText = palette.selectedText;
        long revealedBackground = palette.revealedBackground;
        long unknownText = palette.unknownText;
        long baseBackground = palette.baseBackground;
        ClueState clueState = this.clueState;
        Set marked = clueState.markedNumbers;
        BoxConstraintsScope scope = (BoxConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        VerticalBias top = LineSolver.TOP;
        HorizontalBias start = LineSolver.START;
        HorizontalBias centerHorizontally = LineSolver.CENTER_HORIZONTALLY;
        CodewordGame game = CodewordGame.INSTANCE;
        // When the flags carry nothing about the scope yet, this records whether the composer sees
        // the scope as changed since the last pass.
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        // If the composer reports nothing to redo, the whole body is skipped and the composer
        // jumps to the group end in the else branch.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            int rows;
            int cellCount;
            // Numbers 1 to 13 fit on one row; 14 or more use two rows.
            if ((cellCount = this.cellCount) > 13) {
                rows = 2;
            } else {
                rows = 1;
            }
            // Height taken by the number rows, the keyboard and the spacing around them
            float reserved = (rows - 1) * 3.0F + rows * 32.0F + 80.0F + 3.0F + 12.0F;
            // The reserve is 3 + 64 + 80 + 3 + 12 = 162 dp for two rows and 32 + 80 + 3 + 12 = 127
            // dp for one row. For example, a 600 dp tall box then leaves 438 dp or 473 dp for the
            // grid.
            float availableHeight;
            // With unbounded height, the width stands in for the height. With bounded height, a
            // box shorter than the reserve clamps the space to zero instead of going negative.
            if (Constraints.hasBoundedHeight(scope.constraints)) {
                float remainingHeight = scope.maxHeight() - reserved;
                Dp remaining = new Dp(remainingHeight);
                Dp zero = new Dp(0.0F);
                availableHeight = (remaining.compareTo(zero) < 0 ? zero : remaining).value;
            } else {
                availableHeight = scope.maxWidth();
            }
            float maxWidth = scope.maxWidth();
            int size = board.size;
            List letters = board.letters;
            float sizeF = size;
            // Cell side is the smallest of width per column, height per row and 52 dp. For
            // example, 360 dp wide with 438 dp left and size 13 gives min(27.7, 33.7, 52) = 27.7
            // dp.
            float cellSize = ((Dp) FlowUtils2.minOf(new Dp(maxWidth / sizeF), new Dp(availableHeight / sizeF),
                    new Dp(52.0F))).value;
            // Opens the outer column node. The composer creates it while inserting or reuses the
            // existing one otherwise; then the measure policy, locals, key hash and modifier are
            // applied. Every node below repeats this sequence.
            MeasurePolicy columnPolicy = Box.columnPolicy(IndexUtils.GRID_ARRANGEMENT, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentMap locals = composer.currentCompositionLocalMap();
            NoOpModifier empty = NoOpModifier.INSTANCE;
            Modifier4 columnModifier = FlowUtils2.materialize(composer, empty);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            CellFactory.set(setMeasurePolicy, composer, columnPolicy);
            CellFactory.set(setLocals, composer, locals);
            fa2.s(keyHash, composer, setKeyHash, composer, keyHashUpdate);
            CellFactory.set(setModifier, composer, columnModifier);
            // The grid modifier is sized for size by size cells.
            Modifier4 gridModifier = RectUtils.gridSize(empty, size, size);
            boolean plainColors = this.plainColors;
            // These use the non-short-circuit | so every changed check runs on each pass, even
            // after an earlier one has already reported a change.
            boolean boardChanged = composer.changed(plainColors) | composer.changedInstance(board);
            long selectedColor = this.selectedColor;
            boolean paletteChanged = boardChanged | composer.changed(selectedColor) | composer.changed(palette);
            Colour colours = this.colours;
            boolean styleChanged = paletteChanged | composer.changedInstance(colours) | composer.changedInstance(clueState);
            Object rememberedStyle = composer.rememberedValue();
            EmptyMarker emptyValue = Empty.VALUE;
            Object highlightStyleValue;
            // The remembered highlight style is reused unless an input changed or no value was
            // stored yet. The plain style below follows the same rule, with textColor in place of
            // selectedColor.
            if (!styleChanged && rememberedStyle != emptyValue) {
                highlightStyleValue = rememberedStyle;
            } else {
                highlightStyleValue = new HighlightCellStyle(selectedColor, colours, clueState, board, palette, plainColors);
                composer.updateRememberedValue(highlightStyleValue);
            }
            SuspendFunction1 highlightStyle = (SuspendFunction1) highlightStyleValue;
            boolean plainStyleChanged = composer.changed(plainColors) | composer.changedInstance(colours)
                    | composer.changedInstance(board) | composer.changedInstance(clueState) | composer.changed(palette);
            long textColor = this.textColor;
            boolean textChanged = plainStyleChanged | composer.changed(textColor);
            Object rememberedPlain = composer.rememberedValue();
            if (textChanged || rememberedPlain == emptyValue) {
                PlainCellStyle plainStyleValue = new PlainCellStyle(textColor, colours, clueState, board, palette, plainColors);
                composer.updateRememberedValue(plainStyleValue);
                rememberedPlain = plainStyleValue;
            }
            SuspendFunction1 plainStyle = (SuspendFunction1) rememberedPlain;
            BoardHighlight highlight = this.highlight;
            long highlightColor = this.highlightColor;
            LazyValue2 highlightProgress = this.highlightProgress;
            boolean interactive = this.interactive;
            SuspendFunction1 onCellClick = this.onCellClick;
            // Unlike the two styles, the badge is rebuilt on every pass. It carries the highlight,
            // pending cells, colours and the click callback into the grid.
            CounterBadge badge = new CounterBadge(highlight, highlightColor, highlightProgress, this.pendingCells,
                    plainColors, palette, clueState, colours, interactive, board, onCellClick);
            game.grid(board, cellSize, highlightStyle, plainStyle, gridModifier, this.animState, badge, composer,
                    12582912, 0);
            // Adds a 6 dp gap between the grid and the number strip.
            LayoutHelpers.spacer(composer, Size2.height(empty, 6.0F));

            // Number cells, split over one or two rows
            Modifier4 numbersModifier = RectUtils.wrapContent(Size2.fillMaxWidth(empty, 1.0F));
            MeasurePolicy numbersPolicy = Box.columnPolicy(new SpacedArrangement(3.0F, true, new SpacingAlignment((byte) 17)), start,
                    composer, 6);
            int numbersHash = Long.hashCode(composer.compoundKeyHash);
            PersistentMap numbersLocals = composer.currentCompositionLocalMap();
            Modifier4 numbersMaterialized = FlowUtils2.materialize(composer, numbersModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            CellFactory.set(setMeasurePolicy, composer, numbersPolicy);
            CellFactory.set(setLocals, composer, numbersLocals);
            fa2.s(numbersHash, composer, setKeyHash, composer, keyHashUpdate);
            CellFactory.set(setModifier, composer, numbersMaterialized);
            // Ceiling division. For example, 15 cells over 2 rows gives 8 per row, so the second
            // row holds numbers 9 to 16 and slot 16 becomes a spacer.
            int perRow = (cellCount + rows - 1) / rows;
            composer.startReplaceGroup(202561382);
            // Each row is its own node, laid out with 3 dp spacing between cells.
            for (int row = 0; row < rows; row++) {
                Modifier4 rowModifier = Size2.fillMaxWidth(empty, 1.0F);
                RowMeasurePolicy rowPolicy = Row.rowPolicy(new SpacedArrangement(3.0F, true, new SpacingAlignment((byte) 17)), top,
                        composer, 6);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                PersistentMap rowLocals = composer.currentCompositionLocalMap();
                Modifier4 rowMaterialized = FlowUtils2.materialize(composer, rowModifier);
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
                composer.startReplaceGroup(-1310120661);
                for (int column = 0; column < perRow; column++) {
                    // One replace group per slot, closed at the end of whichever branch runs.
                    composer.startReplaceGroup(-1959006956);
                    // index is 0-based for reading letters; number is 1-based and is what
                    // revealed, selected and marked hold.
                    int index = row * perRow + column;
                    int number = index + 1;
                    // Slots past cellCount get a weighted spacer so the last row's cells keep the
                    // same width as the first row's. The spacer's group and the per-slot group
                    // both close here.
                    if (number > cellCount) {
                        composer.startReplaceGroup(-1959009343);
                        LayoutHelpers.spacer(composer, WeightModifier.weight(empty, 1.0F));
                        composer.end(false);
                        composer.end(false);
                    } else {
                        // An empty keyed group, so each branch opens its own group before the cell
                        // content.
                        composer.startReplaceGroup(-1958969942);
                        composer.end(false);
                        // -1 marks a letter not yet known; other values are offsets from A.
                        int letter = ((Number) letters.get(index)).intValue();
                        boolean isRevealed = revealed.contains(number);
                        RoundedShape shape = Shapes.rounded(6.0F);
                        GradientBrush cellColors;
                        // In flat-colour mode there is no brush; otherwise CodewordGame picks a
                        // gradient from the number's revealed, selected and marked state.
                        if (plainColors) {
                            cellColors = null;
                        } else {
                            cellColors = CodewordGame.cellColors(colours, number, revealed, selected, marked);
                        }
                        Modifier4 sized = Size2.height(WeightModifier.weight(empty, 1.0F), 32.0F);
                        // Strip cells are keyed from 1001 upward and keyboard keys from 2000
                        // upward, and each key is passed to highlightState to look up that
                        // element's highlight.
                        int key = index + 1001;
                        // Applies the highlight effect, adds a glow only for the selected number
                        // when a gradient exists, and clips everything to the 6 dp rounded shape.
                        Modifier4 cellModifier = IndexUtils.clip(SharedUtilsKt.highlight(RectUtils.withKey(sized, key),
                                SharedUtilsKt.highlightState(highlight, key, false), highlightColor, highlightProgress,
                                6.0F, 48)
                                .then(selected != null && number == selected.intValue() && cellColors != null
                                        ? ShadowUtils.glow(empty, cellColors, 6.0F) : empty), shape);
                        Modifier4 background;
                        // Flat colours follow this priority: a selected cell gets the blend, then
                        // a revealed cell gets the revealed background, otherwise the base
                        // background.
                        if (cellColors == null) {
                            long color;
                            if (selected != null && selected.intValue() == number) {
                                color = FloatMath.blend(selectedColor, baseBackground);
                            } else if (isRevealed) {
                                color = revealedBackground;
                            } else {
                                color = baseBackground;
                            }
                            background = UtilsKt.background(empty, color, rectangle);
                        } else if (selected != null && number == selected.intValue()) {
                            background = FloatMath.border(UtilsKt.backgroundBrush(empty, cellColors.createDefaultShader(), null, 6), 2.0F,
                                    colours.borderColor, shape);
                        } else {
                            background = UtilsKt.backgroundBrush(empty, cellColors.createDefaultShader(), null, 6);
                        }
                        Modifier4 styled = cellModifier.then(background);
                        // Revealed numbers stay unclickable even when the view is interactive.
                        boolean clickable = interactive && !isRevealed;
                        // The click action is rebuilt only when the callback, the board or this
                        // number changes.
                        boolean clickChanged = composer.changed(onCellClick) | composer.changedInstance(board)
                                | composer.changed(number);
                        Object click = composer.rememberedValue();
                        if (clickChanged || click == emptyValue) {
                            click = new ActionRunner(onCellClick, board, number, (byte) 1);
                            composer.updateRememberedValue(click);
                        }
                        Modifier4 clickableModifier = IndexUtils.clickable(styled, clickable, null, null, (fn0) click, 14);
                        MeasurePolicy cellPolicy = Box.columnPolicy(IndexUtils.CELL_ARRANGEMENT, centerHorizontally,
                                composer, 54);
                        int cellHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentMap cellLocals = composer.currentCompositionLocalMap();
                        Modifier4 cellMaterialized = FlowUtils2.materialize(composer, clickableModifier);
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
                        // Small 9 sp number label drawn above the letter.
                        String numberLabel = String.valueOf(number);
                        long numberSize = LayoutUtils.sp(9);
                        long numberLineHeight = LayoutUtils.sp(10);
                        long numberColor;
                        if (cellColors != null) {
                            numberColor = Color2.withAlpha(0.75F, cellColors.contentColor);
                        } else {
                            numberColor = palette.numberText;
                        }
                        TextComposables.text(numberLabel, null, numberColor, null, numberSize, null, 0L, null, null,
                                numberLineHeight, 0, false, 0, 0, null, composer, 24576, 48, 260074);
                        // For example, letter 2 gives "C" and -1 gives a middle dot.
                        String letterLabel = letter == -1 ? "\u00b7" : String.valueOf((char) (letter + 65));
                        Style letterStyle = Style.copy(ListUtils2.font(Corner.CLUE, 32.0F, composer), 0L, 0L, null, null,
                                0L, null, LayoutUtils.sp(16), null, 16646143);
                        // Revealed numbers show their letter in bold.
                        FontWeight weight = isRevealed ? FontWeight.BOLD : FontWeight.NORMAL;
                        long letterColor;
                        // With a gradient, the letter uses the content colour, faded to 45% for an
                        // unknown letter. Without one, marked numbers use markedText ahead of
                        // every other rule; otherwise unknown letters use unknownText, revealed or
                        // selected cells use selectedText, and the rest use textColor.
                        if (cellColors != null) {
                            letterColor = cellColors.contentColor;
                            if (letter == -1) {
                                letterColor = Color2.withAlpha(0.45F, letterColor);
                            }
                        } else if (marked.contains(number)) {
                            letterColor = palette.markedText;
                        } else {
                            letterColor = letter == -1 ? unknownText
                                    : !isRevealed && (selected == null || number != selected.intValue()) ? textColor
                                            : selectedText;
                        }
                        TextComposables.text(letterLabel, null, letterColor, null, 0L, weight, 0L, null, null, 0L, 0,
                                false, 0, 0, letterStyle, composer, 0, 0, 131002);
                        // Closes the cell node, then the per-slot group.
                        composer.end(true);
                        composer.end(false);
                    }
                }
                // Closes this row's slot group, then the row node.
                composer.end(false);
                composer.end(true);
            }
            // Closes the row group and the strip node.
            composer.end(false);
            composer.end(true);
            // Adds a 6 dp gap between the strip and the keyboard.
            LayoutHelpers.spacer(composer, Size2.height(empty, 6.0F));

            // Letter keyboard, two rows of 13
            Modifier4 keyboardModifier = RectUtils.wrapContent(Size2.fillMaxWidth(empty, 1.0F));
            MeasurePolicy keyboardPolicy = Box.columnPolicy(new SpacedArrangement(3.0F, true, new SpacingAlignment((byte) 17)), start,
                    composer, 6);
            int keyboardHash = Long.hashCode(composer.compoundKeyHash);
            PersistentMap keyboardLocals = composer.currentCompositionLocalMap();
            Modifier4 keyboardMaterialized = FlowUtils2.materialize(composer, keyboardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            CellFactory.set(setMeasurePolicy, composer, keyboardPolicy);
            CellFactory.set(setLocals, composer, keyboardLocals);
            fa2.s(keyboardHash, composer, setKeyHash, composer, keyHashUpdate);
            CellFactory.set(setModifier, composer, keyboardMaterialized);
            composer.startReplaceGroup(-404613433);
            // Two rows of 13 keys cover the letter positions 0 to 25.
            for (int row = 0; row < 2; row++) {
                Modifier4 rowModifier = Size2.fillMaxWidth(empty, 1.0F);
                RowMeasurePolicy rowPolicy = Row.rowPolicy(new SpacedArrangement(3.0F, true, new SpacingAlignment((byte) 17)), top,
                        composer, 6);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                PersistentMap rowLocals = composer.currentCompositionLocalMap();
                Modifier4 rowMaterialized = FlowUtils2.materialize(composer, rowModifier);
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
                composer.startReplaceGroup(1903948661);
                for (int column = 0; column < 13; column++) {
                    // For example, row 1, column 4 gives letterIndex 17, which is labelled R.
                    int letterIndex = row * 13 + column;
                    int assigned = this.letterNumbers[letterIndex];
                    Integer number = assigned;
                    // A key shows no number when none is assigned (0) or when its number is the
                    // one currently selected; such a key is coloured as unassigned.
                    if (assigned == 0 || selected != null && assigned == selected.intValue()) {
                        number = null;
                    }
                    boolean isSelectedLetter;
                    // selected is 1-based, so its letter is letters[selected - 1]. The key at that
                    // letter position is marked as selected; an unknown letter (-1) matches no
                    // key.
                    if (selected != null && ((Number) letters.get(selected.intValue() - 1)).intValue() == letterIndex) {
                        isSelectedLetter = true;
                    } else {
                        isSelectedLetter = false;
                    }
                    RoundedShape shape = Shapes.rounded(6.0F);
                    GradientBrush keyColors;
                    // Key colours follow this priority: flat mode uses none, then the selected
                    // letter, then a key with a number, then empty.
                    if (plainColors) {
                        keyColors = null;
                    } else if (isSelectedLetter) {
                        keyColors = colours.selectedColors;
                    } else if (number != null) {
                        long fill = colours.filledBackground;
                        long text = Color2.withAlpha(0.6F, colours.filledText);
                        // A key with a number gets a flat brush whose text is at 60% alpha.
                        keyColors = new GradientBrush(fill, fill, text, null);
                    } else {
                        keyColors = colours.emptyColors;
                    }
                    Modifier4 keySized = Size2.height(new WeightElement(1.0F, true), 40.0F);
                    int key = letterIndex + 2000;
                    // Only keys with colours and no shown number get the glow.
                    Modifier4 keyModifier = IndexUtils.clip(SharedUtilsKt.highlight(RectUtils.withKey(keySized, key),
                            SharedUtilsKt.highlightState(highlight, key, false), highlightColor, highlightProgress, 6.0F, 48)
                            .then(keyColors != null && number == null ? ShadowUtils.glow(empty, keyColors, 6.0F) : empty),
                            shape);
                    Modifier4 keyBackground;
                    if (keyColors == null) {
                        long color;
                        if (isSelectedLetter) {
                            color = FloatMath.blend(selectedColor, baseBackground);
                        } else if (number != null) {
                            color = revealedBackground;
                        } else {
                            color = baseBackground;
                        }
                        keyBackground = UtilsKt.background(empty, color, rectangle);
                    } else if (isSelectedLetter) {
                        keyBackground = FloatMath.border(UtilsKt.backgroundBrush(empty, keyColors.createDefaultShader(), null, 6), 2.0F,
                                colours.borderColor, shape);
                    } else {
                        keyBackground = UtilsKt.backgroundBrush(empty, keyColors.createDefaultShader(), null, 6);
                    }
                    Modifier4 keyStyled = keyModifier.then(keyBackground);
                    // Keys respond only while a number is selected, because SwitchTask receives
                    // that selected number along with this letter index.
                    boolean keyClickable = interactive && selected != null;
                    // The key action is rebuilt only when the board, the selection, the letter or
                    // the callback changes.
                    boolean keyChanged = composer.changedInstance(board) | composer.changed(selected)
                            | composer.changed(letterIndex) | composer.changed(onCellClick);
                    Object keyClick = composer.rememberedValue();
                    if (keyChanged || keyClick == emptyValue) {
                        keyClick = new SwitchTask(board, selected, letterIndex, onCellClick, (byte) 1);
                        composer.updateRememberedValue(keyClick);
                    }
                    Modifier4 keyClickModifier = IndexUtils.clickable(keyStyled, keyClickable, null, null,
                            (fn0) keyClick, 14);
                    // The label is centred in a box.
                    BoxMeasurePolicy keyPolicy = BoxLayout.boxPolicy(LineSolver.CENTER, false);
                    int keyHashCode = Long.hashCode(composer.compoundKeyHash);
                    PersistentMap keyLocals = composer.currentCompositionLocalMap();
                    Modifier4 keyMaterialized = FlowUtils2.materialize(composer, keyClickModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    CellFactory.set(setMeasurePolicy, composer, keyPolicy);
                    CellFactory.set(setLocals, composer, keyLocals);
                    fa2.s(keyHashCode, composer, setKeyHash, composer, keyHashUpdate);
                    CellFactory.set(setModifier, composer, keyMaterialized);
                    String keyLabel = String.valueOf((char) (letterIndex + 65));
                    long keySize = LayoutUtils.sp(16);
                    // Without a brush, the label uses unknownText on keys with a number and
                    // selectedText on the rest.
                    TextComposables.text(keyLabel, null,
                            keyColors != null ? keyColors.contentColor : number != null ? unknownText : selectedText, null,
                            keySize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    // Keys with a number show it as a 9 sp label in the corner. The other branch
                    // opens an empty keyed group so both branches keep the same group shape.
                    if (number != null) {
                        composer.startReplaceGroup(-344141578);
                        String numberLabel = String.valueOf(number.intValue());
                        BiasAlignment corner = LineSolver.LABEL_CORNER;
                        Modifier4 numberModifier = FlowUtils2.padding(BoxScopeImpl.INSTANCE.align(empty, corner), 0.0F,
                                0.0F, 0.0F, 1.0F, 7);
                        long numberSize = LayoutUtils.sp(9);
                        long numberLineHeight = LayoutUtils.sp(10);
                        TextComposables.text(numberLabel, numberModifier,
                                keyColors != null ? keyColors.contentColor : unknownText, null, numberSize, null, 0L, null,
                                null, numberLineHeight, 0, false, 0, 0, null, composer, 24576, 48, 260072);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-343783125);
                        composer.end(false);
                    }
                    // Closes this key's node.
                    composer.end(true);
                }
                // Closes this row's key group, then the row node.
                composer.end(false);
                composer.end(true);
            }
            // Closes the keyboard group, the keyboard node and finally the outer column node.
            composer.end(false);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
