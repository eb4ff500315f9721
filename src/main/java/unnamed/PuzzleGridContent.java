/*
 * Lays out the puzzle screen for the given size constraints as one full-size column. The column
 * holds a title bar, a canvas drawing the goal words, a 38-high row for the word being built, a
 * weighted board area with the letter grid, and the bonus word list. A tile size for the goal-word
 * rows is picked first, and the grid cell size is then derived from the height left over. The chip
 * drawer, touch handler, click actions and renderer are kept in composer slots and rebuilt only
 * when one of their inputs reports a change. The StateCell fields are read during composition and
 * handed to those objects.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PuzzleGridContent implements TriFunction {
    public final DwindleState state;
    public final boolean highlighted;
    public final float minHeight;
    public final boolean weightSum;
    public final Colour colour;
    public final BoardHighlight boardHighlight;
    public final long layout;
    public final LazyValue2 lazyValue;
    public final BoardInfo boardInfo;
    public final TextLayoutFactory textLayoutFactory;
    public final SharedHolders sharedHolders;
    /**
     * Holds an optional String title; null selects the computed progress line.
     */
    public final StateCell titleFlags;
    public final StateCell options;
    public final boolean tertiary;
    public final StateCell target;
    /**
     * Holds the list of selected letter positions, each an index into state.letters.
     */
    public final StateCell style;
    public final SuspendFunction1 tint;
    /**
     * Holds a Boolean that shows the overlay action button when the selection is not empty.
     */
    public final StateCell overlayVisible;
    public final int[] gridMap;
    public final float source;
    public final ListItemAnimState normalIconColor;
    public final long selected;

    public PuzzleGridContent(DwindleState state, boolean highlighted, float minHeight, boolean weightSum, Colour colour,
            BoardHighlight boardHighlight, long layout, LazyValue2 lazyValue, BoardInfo boardInfo,
            TextLayoutFactory textLayoutFactory, SharedHolders sharedHolders, StateCell titleFlags, StateCell options,
            boolean tertiary, StateCell target, StateCell style, SuspendFunction1 tint, StateCell overlayVisible, int[] gridMap,
            float source, ListItemAnimState normalIconColor, long selected) {
        this.state = state;
        this.highlighted = highlighted;
        this.minHeight = minHeight;
        this.weightSum = weightSum;
        this.colour = colour;
        this.boardHighlight = boardHighlight;
        this.layout = layout;
        this.lazyValue = lazyValue;
        this.boardInfo = boardInfo;
        this.textLayoutFactory = textLayoutFactory;
        this.sharedHolders = sharedHolders;
        this.titleFlags = titleFlags;
        this.options = options;
        this.tertiary = tertiary;
        this.target = target;
        this.style = style;
        this.tint = tint;
        this.overlayVisible = overlayVisible;
        this.gridMap = gridMap;
        this.source = source;
        this.normalIconColor = normalIconColor;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        NodeSetter setModifier = UiConstants.setModifier;
        li applyKeyHash = UiConstants.applyKeyHash;
        NodeSetter setKeyHash = UiConstants.setKeyHash;
        NodeSetter setLocalMap = UiConstants.setLocalMap;
        NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
        ConstraintsScope scope = (ConstraintsScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        BoxAlignment boxAlignment = UiConstants.boxAlignment;
        // When neither bit 1 nor bit 2 is set, the scope's change state is folded in: 4 if it
        // changed, 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body runs only if the composer agrees. (changed & 0x13) equals 18 only with bits 1
        // and 4 set and bit 0 clear, and that case passes false.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Without a height bound, the height is taken as 1.6 times the width; for example, 360
            // wide gives 576.
            float availableHeight = ConstraintsUtil.hasBoundedHeight(scope.constraints) ? scope.maxHeight()
                    : scope.maxWidth() * 1.6F;
            float availableWidth = scope.maxWidth();
            DwindleState state = this.state;
            int columns = state.width;
            String letters = state.letters;
            List goals = state.goals;
            List bonus = state.bonus;
            int rowCount = state.height;
            // Lengths of the goal words in goal order. layoutDashRows receives only these lengths,
            // never the words.
            ArrayList wordLengths = new ArrayList<>(CollectionsUtil.collectionSizeOrDefault(goals, 10));
            Iterator iterator = goals.iterator();
            while (iterator.hasNext()) {
                wordLengths.add(Integer.valueOf(((PlacedWord2) iterator.next()).word.length()));
            }
            // Removes 24 units of horizontal margin, clamped at 0; for example, 360 wide leaves
            // 336.
            float rowWidth = availableWidth - 24.0F;
            if (rowWidth < 0.0F) {
                rowWidth = 0.0F;
            }
            // Candidate sizes come from a sequence seeded with 20 and passed through the two
            // OpcodeFunction steps, and they are tried in sequence order.
            SizeSequence candidates = SequenceUtil.generate(20.0F, new OpcodeFunction((byte) 21));
            OpcodeFunction step = new OpcodeFunction((byte) 22);
            MappingSequence mapped = new MappingSequence(candidates, step, (byte) 3);
            SequenceIterator sizes = new SequenceIterator(mapped);
            // First candidate tile size whose wrapped word rows fit within 24% of the height.
            Object candidate;
            float candidateSize;
            do {
                if (!sizes.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = sizes.next();
                // Worked case: a height of 576 allows 0.24 × 576 = 138.24. Size 20 producing 4
                // rows needs 4 × 20 × 1.3 = 104, so 20 is taken.
                candidateSize = ((Number) candidate).floatValue();
            } while (!(DwindlePuzzle.layoutDashRows(rowWidth, candidateSize, wordLengths).size() * candidateSize
                    * 1.3F <= 0.24F * availableHeight));
            Float chosen = (Float) candidate;
            // If the sequence runs out without a fit, size 11 is used anyway. The rows are then
            // recomputed for the chosen size.
            float tileSize = chosen != null ? chosen.floatValue() : 11.0F;
            ArrayList rows = DwindlePuzzle.layoutDashRows(rowWidth, tileSize, wordLengths);
            // Height left for the grid after the 22-high title bar, the 38-high word row, the
            // 22-high bonus list and the goal-word rows. With 576, size 20 and 4 rows, this is 576
            // − 82 − 104 = 390.
            float boardHeight = availableHeight - 22.0F - 38.0F - 22.0F - rows.size() * tileSize * 1.3F;
            float columnsF = columns;
            float rowsF = rowCount;
            // The cell side is the smallest of width per column, height per row and 76. With 7
            // columns and 6 rows in 336 by 390, it is min(48, 65, 76) = 48. A negative board
            // height gives a negative minimum, which is clamped to 0.
            float cellSize = Math.min(rowWidth / columnsF, Math.min(boardHeight / rowsF, 76.0F));
            if (cellSize < 0.0F) {
                cellSize = 0.0F;
            }
            // One object carries the cell size, tile size and rows to the drawer, the touch
            // handler and the renderer.
            ShapeData tileLayout = new ShapeData(cellSize, tileSize, rows);
            FillElement fillMaxSize = SizeModifiers.fillMaxSizeModifier;
            HorizontalAlignment columnAlignment = UiConstants.columnAlignment;
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(WidgetKit.topArrangement, columnAlignment,
                    composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierUtil.materialize(composer, fillMaxSize);
            // Opens the column node. The word-row and board nodes opened later each close at their
            // own endGroup(true), and the last endGroup(true) closes this column.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutTreeNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, localMap);
            KeyHashUtil.setCompositeKeyHash(keyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(setModifier, composer, materialized);
            StateCell titleFlags = this.titleFlags;
            String titleText = (String) titleFlags.getValue();
            if (titleText == null) {
                // Fallback title: 3 found out of 10 goals with 2 bonus gives "3 of 10 words · 2
                // bonus". The bonus part is dropped when the bonus list is empty.
                StringBuilder sb = new StringBuilder(state.found.size() + " of " + goals.size() + " words");
                if (!bonus.isEmpty()) {
                    sb.append(" · " + bonus.size() + " bonus");
                }
                titleText = sb.toString();
            }
            // True only when the title cell holds an override.
            boolean hasCustomTitle = (String) titleFlags.getValue() != null;
            StateCell options = this.options;
            DwindleBars.titleBar(titleText, hasCustomTitle, (Boolean) options.getValue(), 22.0F, composer, 3072);
            EmptyModifier base = EmptyModifier.INSTANCE;
            // Same height that the fit test and the board height used: rows × tile size × 1.3.
            UiModifier wordsArea = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F),
                    rows.size() * tileSize * 1.3F);
            boolean highlighted = this.highlighted;
            float minHeight = this.minHeight;
            boolean weightSum = this.weightSum;
            Colour colour = this.colour;
            BoardHighlight boardHighlight = this.boardHighlight;
            long layout = this.layout;
            LazyValue2 lazyValue = this.lazyValue;
            BoardInfo boardInfo = this.boardInfo;
            TextLayoutFactory textLayoutFactory = this.textLayoutFactory;
            SharedHolders sharedHolders = this.sharedHolders;
            // Joined with | rather than ||, so every changed call runs on each pass whatever the
            // earlier results. The drawer is rebuilt if any input changed or the slot is still
            // empty.
            boolean drawerInvalid = composer.changedBoolean(highlighted) | composer.changedFloat(minHeight)
                    | composer.changedBoolean(weightSum) | composer.changedInstance(colour)
                    | composer.changedInstance(state) | composer.changedInstance(tileLayout)
                    | composer.changedInstance(boardHighlight) | composer.changedLong(layout)
                    | composer.changed(lazyValue) | composer.changed(boardInfo) | composer.changed(textLayoutFactory)
                    | composer.changed(sharedHolders);
            Object chipDrawer = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (drawerInvalid || chipDrawer == empty) {
                chipDrawer = new ChipDrawer(highlighted, minHeight, weightSum, colour, state, tileLayout,
                        boardHighlight, layout, lazyValue, boardInfo, textLayoutFactory, sharedHolders);
                composer.updateRememberedValue(chipDrawer);
            }
            CanvasKit.canvas(wordsArea, (SuspendFunction1) chipDrawer, composer, 0);
            // Current-word row, 38 high, matching the figure reserved when computing the board
            // height.
            UiModifier wordRow = ModifierUtil.paddingSymmetric(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 38.0F), 0.0F, 3.0F, 1);
            BoxPolicy wordRowPolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false);
            int keyHash1 = Long.hashCode(composer.compositeKeyHash);
            LocalValues localMap1 = composer.currentLocalMap();
            UiModifier materialized1 = ModifierUtil.materialize(composer, wordRow);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, wordRowPolicy);
            NodeUpdater.set(setLocalMap, composer, localMap1);
            KeyHashUtil.setCompositeKeyHash(keyHash1, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(setModifier, composer, materialized1);
            StateCell style = this.style;
            // Read from style on each run; an empty list means nothing is selected.
            boolean noSelection = ((List) style.getValue()).isEmpty();
            boolean tertiary = this.tertiary;
            StateCell target = this.target;
            SuspendFunction1 tint = this.tint;
            if (!noSelection) {
                // Each branch opens a replace group with its own key, and both branches close it,
                // so the group nesting is the same either way.
                composer.startReplaceGroup(570232021);
                Iterable selection = (List) style.getValue();
                ArrayList selectedLetters = new ArrayList<>(CollectionsUtil.collectionSizeOrDefault(selection, 10));
                // Maps positions to upper-case letters and joins them without a separator. For
                // example, letters "abcd" with selection [2, 0] gives "CA". Each position must be
                // below letters.length(), or charAt throws.
                for (Number index : (Iterable<Number>) selection) {
                    selectedLetters.add(Character.valueOf(Character.toUpperCase(letters.charAt(index.intValue()))));
                }
                String word = CollectionFormat.joinToString(selectedLetters, "", null, null, null, 62);
                ColourValue wordColour;
                // A colour is passed only when highlighted, derived by hueColour from minHeight;
                // otherwise the bar receives null.
                if (highlighted) {
                    long hue = ColourUtil.hueColour(minHeight);
                    wordColour = new ColourValue(hue);
                } else {
                    wordColour = null;
                }
                boolean callbacksChanged = composer.changed(target) | composer.changed(style) | composer.changed(tint);
                Object submit = composer.rememberedValue();
                if (callbacksChanged || submit == empty) {
                    // The submit action is built from the same tint and cells as the clear action
                    // below and differs only in its leading byte.
                    submit = new StageAction((byte) 0, tint, (MutableValue) style, (MutableValue) target, (MutableValue) titleFlags, (MutableValue) options);
                    composer.updateRememberedValue(submit);
                }
                DwindleBars.currentWordBar(word, wordColour, tertiary, (Invokable) submit, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(570417494);
                composer.endGroup(false);
            }
            StateCell overlayVisible = this.overlayVisible;
            // The action button shows only while overlayVisible is true and the selection is not
            // empty; the selection cell is read again here.
            if ((Boolean) overlayVisible.getValue() && !((List) style.getValue()).isEmpty()) {
                composer.startReplaceGroup(-258692178);
                BoxAlignment overlayAlignment = UiConstants.overlayAlignment;
                UiModifier buttonModifier = ModifierUtil.paddingEdges(BoxScopeImpl.INSTANCE.align(base, overlayAlignment),
                        0.0F, 0.0F, 12.0F, 0.0F, 11);
                boolean callbacksChanged = composer.changed(target) | composer.changed(style) | composer.changed(tint);
                Object clear = composer.rememberedValue();
                if (callbacksChanged || clear == empty) {
                    clear = new StageAction((byte) 1, tint, (MutableValue) style, (MutableValue) target, (MutableValue) titleFlags, (MutableValue) options);
                    composer.updateRememberedValue(clear);
                }
                DwindleBars.actionButton(0, (Invokable) clear, composer, buttonModifier, tertiary);
            } else {
                composer.startReplaceGroup(570571254);
            }
            // Closes whichever replace group the overlay branch opened; the next endGroup(true)
            // closes the word-row node.
            composer.endGroup(false);
            composer.endGroup(true);
            // The board area is weighted 1.0 and full width, and its nested grid is sized
            // explicitly below.
            UiModifier boardArea = SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F);
            BoxPolicy boardPolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false);
            int keyHash2 = Long.hashCode(composer.compositeKeyHash);
            LocalValues localMap2 = composer.currentLocalMap();
            UiModifier materialized2 = ModifierUtil.materialize(composer, boardArea);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boardPolicy);
            NodeUpdater.set(setLocalMap, composer, localMap2);
            KeyHashUtil.setCompositeKeyHash(keyHash2, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(setModifier, composer, materialized2);
            // The grid is exactly cellSize per column and per row, for example 48 × 7 = 336 by 48
            // × 6 = 288, with the column and row counts attached.
            UiModifier boardSize = GridModifiers.withGridSize(
                    SizeModifiers.size(base, cellSize * columnsF, cellSize * rowsF), columns, rowCount);
            // Pointer-input keys, in order: tertiary, the letter string and the tile layout's
            // width.
            Object[] keys = new Object[3];
            keys[0] = tertiary;
            Float keyCellSize = tileLayout.width;
            keys[1] = letters;
            keys[2] = keyCellSize;
            // The touch handler is rebuilt when tertiary, tileLayout, state, target, style,
            // overlayVisible or tint changes, or on the first pass.
            boolean handlerInvalid = composer.changedBoolean(tertiary) | composer.changedInstance(tileLayout)
                    | composer.changedInstance(state) | composer.changed(target) | composer.changed(style)
                    | composer.changed(overlayVisible) | composer.changed(tint);
            Object touchHandler = composer.rememberedValue();
            if (handlerInvalid || touchHandler == empty) {
                touchHandler = new DwindleTouchInput(tertiary, tileLayout, state, target, style, overlayVisible, tint,
                        titleFlags, options);
                composer.updateRememberedValue(touchHandler);
            }
            UiModifier boardInput = PointerInputUtil.pointerInput(boardSize, keys,
                    (PointerInputEventHandler) touchHandler);
            int[] gridMap = this.gridMap;
            float source = this.source;
            ListItemAnimState normalIconColor = this.normalIconColor;
            long selected = this.selected;
            // The renderer depends on sixteen inputs, including the selection cell, and is rebuilt
            // on any change among them or when the slot is empty.
            boolean rendererInvalid = composer.changedBoolean(highlighted) | composer.changedInstance(state)
                    | composer.changedInstance(gridMap) | composer.changed(style)
                    | composer.changedInstance(tileLayout) | composer.changedInstance(boardHighlight)
                    | composer.changedLong(layout) | composer.changed(lazyValue) | composer.changedFloat(minHeight)
                    | composer.changedFloat(source) | composer.changedBoolean(weightSum)
                    | composer.changed(textLayoutFactory) | composer.changed(normalIconColor)
                    | composer.changed(sharedHolders) | composer.changedLong(selected)
                    | composer.changedInstance(colour);
            Object renderer = composer.rememberedValue();
            if (rendererInvalid || renderer == empty) {
                renderer = new DrawLetterBoard(highlighted, state, gridMap, tileLayout, boardHighlight, layout, lazyValue,
                        minHeight, source, weightSum, textLayoutFactory, normalIconColor, sharedHolders, selected,
                        colour, style);
                composer.updateRememberedValue(renderer);
            }
            CanvasKit.canvas(boardInput, (UnaryCallback) renderer, composer, 0);
            composer.endGroup(true);
            // The bonus list goes below the board at the 22 height reserved earlier, and then the
            // column closes.
            DwindleBars.bonusWords(bonus, 22.0F, composer, 48);
            composer.endGroup(true);
        } else {
            // Skipping leaves the previously emitted layout untouched.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
