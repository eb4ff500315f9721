/*
 * Defines the Tents puzzle: its metadata, rule and control texts, board generation, hints and
 * drawing. A board is a TentsState of `size` by `size` cells, indexed row-major as row * size +
 * column, with per-cell tree flags, row and column clues, the solution tents and the player's cell
 * codes (0 empty, 1 tent, 2 grass). generateBoard retries TentsGenerator until it returns a board.
 * findHint first explains a misplaced tent, then asks TentsHints.deduce, then reveals a missing
 * solution tent. drawGame keeps drag, error, animation and gesture state across compositions,
 * while drawBoard and drawBoardPlain paint a state in the styled or flat look.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

// Offsets and sizes are packed as two floats in one long: x in the high 32 bits, y in the low 32 bits.
public final class TentsGame implements PuzzleGame
{
    /**
     * Shared single instance, so callers use it rather than constructing more games.
     */
    public static final TentsGame INSTANCE = new TentsGame();
    /**
     * Rule lines are shown in list order, and the last one spells out the touch gestures handled
     * elsewhere.
     */
    public static final List rules = CoreUtils.listOf(new String[] { "Put one tent beside every tree, up, down, left or right of it. Each tent belongs to one tree.", "Tents never touch each other, not even at a corner.", "The numbers say how many tents each row and column holds.", "Tap a square for grass (a note that a tent can't go there), tap again to clear it. Drag to lay grass across squares. Double-tap or long-press for a tent (grass sprouts around it); tap a tent to remove it." });
    public static final List controls = CoreUtils.listOfOne("Arrows move, T or Enter places a tent, X, G or Space grass, Backspace clears.");
    /**
     * The template list is built from a PuzzleSource only when getTemplates reads it, not when
     * this class loads.
     */
    public static final LazyValue lazyTemplates = new LazyValue(new PuzzleSource((byte) 20));
    /**
     * Assigned once in the static block at the end of the class: a solved 3 by 3 board.
     */
    public static final TentsState samplePuzzle;
    
    @Override
    public final String getId() {
        return "tents";
    }
    
    @Override
    public final String getTitle() {
        return "Tents";
    }
    
    @Override
    public final String getDescription() {
        return "A tent beside every tree, none touching";
    }
    
    @Override
    public final long getAccentColor() {
        return 4290669323L;
    }
    
    @Override
    public final List getRules() {
        return rules;
    }
    
    @Override
    public final List getControls() {
        return controls;
    }
    
    @Override
    public final List getTemplates() {
        // The cast assumes the lazy value produces a List.
        return (List) lazyTemplates.getValue();
    }
    
    @Override
    public final ItemState generateBoard(final long seed, final Difficulty params) {
        // First tries up to 2000 attempts with the caller's seed, varying only the attempt number;
        // a null from the generator means that attempt failed, so the loop moves on.
        for (int attempt = 0; attempt < 2000; attempt++) {
            final TentsState board = TentsGenerator.generate(seed, params, attempt);
            if (board != null) {
                return board;
            }
        }
        // Fallback when all 2000 attempts fail: walks a seed sequence starting at 1 and tries each
        // seed once with attempt 0. The loop ends only when a board comes back or the sequence
        // runs out.
        final Iterator seeds = SequenceBuilders.generate(1L, new SeedSteps((byte) 26)).iterator();
        while (seeds.hasNext()) {
            final TentsState board = TentsGenerator.generate(((Number) seeds.next()).longValue(), params, 0);
            if (board != null) {
                return board;
            }
        }
        // Reached only if the seed sequence runs out without a board; the return after it applies
        // only if this call returns normally.
        Failures.noSuchElement("No element of the sequence was transformed to a non-null value.");
        return null;
    }
    
    @Override
    public final Explanation findHint(final Object puzzle) {
        // The argument must be a TentsState, since the cast fails on any other type.
        final TentsState board = (TentsState) puzzle;
        final List trees = board.trees;
        final List rowClues = board.rowClues;
        final List columnClues = board.columnClues;
        final int size = board.size;
        final List cells = board.cells;
        final List solution = board.solution;
        ChallengeConfig hint;
        // A solved board gets no hint, so the method returns null.
        if (!board.isSolved()) {
            // first tent that is not part of the solution
            Integer wrongTent = null;
            // Scans cells in row-major order and stops at the first tent that is absent from the
            // solution. In the sample board (solution cells 1 and 7), a tent placed at cell 4
            // would be picked.
            final Iterator tentCandidates = CoreUtils.indices(cells).iterator();
            while (((IntSpanIterator) tentCandidates).hasMore) {
                final Object candidate = ((IntSpanIterator) tentCandidates).next();
                final int cell = ((Number) candidate).intValue();
                if (((Number) cells.get(cell)).intValue() == 1 && !(Boolean) solution.get(cell)) {
                    wrongTent = (Integer) candidate;
                    break;
                }
            }
            // EmptyCells is passed wherever a hint has no related cells to highlight.
            final EmptyCells none = EmptyCells.INSTANCE;
            if (wrongTent != null) {
                final int tent = wrongTent;
                // One boolean per cell, true where the player placed a tent, so the touch check
                // below can look up neighbours by index.
                final ArrayList tentMask = new ArrayList(CoreUtils.collectionSizeOrDefault(cells, 10));
                for (final Object value : cells) {
                    tentMask.add(Boolean.valueOf(((Number) value).intValue() == 1));
                }
                // Reasons are tried in a fixed order, and the first that applies wins: no tree
                // beside the tent, then touching tents, then an overfull row, then an overfull
                // column, else a generic message.
                final ArrayList neighbors = TentsGenerator.orthogonalNeighbors(size, tent);
                // Only orthogonal neighbours count here, since a tent must sit up, down, left or
                // right of its tree.
                boolean besideTree = false;
                for (int k = 0; k < neighbors.size(); k++) {
                    if ((Boolean) trees.get(((Number) neighbors.get(k)).intValue())) {
                        besideTree = true;
                        break;
                    }
                }
                if (!besideTree) {
                    hint = TentsHints.forTent(tent, "This tent has no tree beside it.", none);
                }
                else {
                    // The touch check uses allNeighbors instead, matching the rule that tents may
                    // not touch even at a corner.
                    final CellGroup around = TentsGenerator.allNeighbors(size, tent);
                    final ArrayList touching = new ArrayList();
                    for (final Object neighbor : around) {
                        if ((Boolean) tentMask.get(((Number) neighbor).intValue())) {
                            touching.add(neighbor);
                        }
                    }
                    if (!touching.isEmpty()) {
                        // The touching tents become the hint's related cells, so they glow
                        // alongside the wrong tent.
                        hint = TentsHints.forTent(tent, "This tent touches another tent.", ListOps.toSet(touching));
                    }
                    else {
                        // Row and column come from the row-major index: with size 5, cell 13 is
                        // row 2, column 3.
                        final int row = tent / size;
                        final int column = tent % size;
                        if (board.tentsInRow(row) > ((Number) rowClues.get(row)).intValue()) {
                            // The message uses 1-based numbering. The highlighted index size *
                            // size + row is the row clue's slot in the cellBounds numbering; for
                            // size 5, row 2 gives 27.
                            hint = TentsHints.forTent(tent, "Row " + (row + 1) + " only holds " + rowClues.get(row) + ", and it has more.", Geometry.singleton(size * size + row));
                        }
                        else if (board.tentsInColumn(column) > ((Number) columnClues.get(column)).intValue()) {
                            // Column clue slots follow the row clues: size * size + size + column;
                            // for size 5, column 3 gives 33.
                            hint = TentsHints.forTent(tent, "Column " + (column + 1) + " only holds " + columnClues.get(column) + ", and it has more.", Geometry.singleton(size * size + size + column));
                        }
                        else {
                            // The tent breaks no local rule but is not in the solution, so only
                            // the general message is given.
                            hint = TentsHints.forTent(tent, "No valid way to finish the board keeps this tent.", none);
                        }
                    }
                }
            }
            else {
                // No misplaced tent was found, so the deduction step below runs.
                hint = null;
            }
            if (hint == null) {
                // Deduction sees the cells with automatic grass added, so squares already ruled
                // out count as known. A null result means no step was found.
                hint = TentsHints.deduce(size, trees, rowClues, columnClues, board.cellsWithAutoGrass());
                if (hint == null) {
                    // first solution tent that is not placed yet
                    Integer missingTent = null;
                    // Last resort: the first solution cell in row-major order that lacks a tent,
                    // whether it is empty or grass.
                    final Iterator missingCandidates = CoreUtils.indices(solution).iterator();
                    while (((IntSpanIterator) missingCandidates).hasMore) {
                        final Object candidate = ((IntSpanIterator) missingCandidates).next();
                        final int cell = ((Number) candidate).intValue();
                        if ((Boolean) solution.get(cell) && ((Number) cells.get(cell)).intValue() != 1) {
                            missingTent = (Integer) candidate;
                            break;
                        }
                    }
                    if (missingTent != null) {
                        // Fallback hint with the same square as both focus and related cell,
                        // giving a short text and a longer one. If every solution cell already
                        // holds a tent, hint stays null and the method returns null.
                        hint = new ChallengeConfig("fallback", 1, Geometry.singleton(missingTent), Geometry.singleton(missingTent), none, "This one takes a longer chain. Look at the glowing square.", "This one needs a longer chain than a hint can walk through, so here's the answer for this square: a tent.");
                    }
                }
            }
        }
        else {
            hint = null;
        }
        if (hint != null) {
            // Converts the internal hint description into the form the caller receives.
            return TentsHints.toPuzzleHint(hint);
        }
        return null;
    }
    
    @Override
    public final void drawGame(final PuzzleState puzzle, final BoardCallback onChange, final boolean enabled, final ComposeContext composer, final int changed) {
        // Opens a restart group so this body can be run again on its own when its inputs change.
        composer.startRestartGroup(632364652);
        // Adds one change bit per parameter to the caller's flags: puzzle gives 4 if changed else
        // 2, onChange 32 or 16, and enabled 256 or 128.
        final int dirty = changed | (composer.changed(puzzle) ? 4 : 2) | (composer.changedInstance(onChange) ? 32 : 16) | (composer.changedFlag(enabled) ? 256 : 128);
        // Runs the body unless the flags show nothing relevant changed and skipping is allowed;
        // the skip branch jumps to the group end.
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x93) != 0x92)) {
            final TentsState board = (TentsState) puzzle;
            final int size = board.size;
            // Keeps only the puzzle's bits; a value of 4 means the puzzle changed, which forces
            // the cell-change handler to be rebuilt below.
            final int boardDirty = dirty & 0xE;
            // Undo/redo-aware sink that wraps the incoming board and callback; current() gives the
            // state to show when no drag is active.
            final ActionSink history = ActionSinks.rememberActionSink(board, onChange, composer);
            final EmptyMarker empty = RememberSlots.EMPTY;
            // Remembered slots are read positionally in call order, so the order of the
            // rememberedValue calls in this method must stay the same on every pass.
            Object rememberedPreview = composer.rememberedValue();
            if (rememberedPreview == empty) {
                // The drag preview starts as null; a non-null value is the board a grass drag is
                // being laid over.
                rememberedPreview = MutableValues.of(null);
                composer.updateRememberedValue(rememberedPreview);
            }
            final MutableValue dragPreview = (MutableValue) rememberedPreview;
            Object rememberedDrag = composer.rememberedValue();
            if (rememberedDrag == empty) {
                // The cells swept by the current drag start as an empty set.
                rememberedDrag = MutableValues.of(EmptyCells.INSTANCE);
                composer.updateRememberedValue(rememberedDrag);
            }
            final MutableValue dragCells = (MutableValue) rememberedDrag;
            final TentsState preview = (TentsState) dragPreview.getValue();
            final TentsState shown;
            // During a drag the preview board is shown with grass applied to the swept cells, so
            // the drag never touches history until it is committed.
            if (preview != null) {
                shown = BoardEdits.applyGrass(preview, (Set) dragCells.getValue());
            }
            else {
                shown = (TentsState) history.current();
            }
            final BoardTheme boardTheme = (BoardTheme) composer.consume(ThemeLocals.BOARD_THEME);
            final TextMeasurerCache measurer = TextMeasurers.remember(composer);
            final ScreenDensity density = (ScreenDensity) composer.consume(DensityLocals.DENSITY);
            final HighlightState highlightState = HighlightAnimations.remember(0, 7, 0L, composer);
            final BoardHighlight highlight = highlightState.highlight;
            final long pulseColor = highlightState.pulseColor;
            final ButtonShape pulseAlpha = highlightState.shape;
            // Error marks come from the shown board, including any drag preview.
            final LinkedHashSet conflicts = shown.conflictingCells();
            final List solution = shown.solution;
            // Rows holding more tents than their clue; LinkedHashSet keeps them in ascending order
            // without duplicates.
            final Collection overfullRows = new LinkedHashSet();
            final Iterator rows = RangeUtils.until(0, size).iterator();
            while (((IntSpanIterator) rows).hasMore) {
                final Object row = ((IntSpanIterator) rows).next();
                final int rowIndex = ((Number) row).intValue();
                if (shown.tentsInRow(rowIndex) > ((Number) shown.rowClues.get(rowIndex)).intValue()) {
                    overfullRows.add(row);
                }
            }
            final Collection overfullColumns = new LinkedHashSet();
            final Iterator columns = RangeUtils.until(0, size).iterator();
            while (((IntSpanIterator) columns).hasMore) {
                final Object column = ((IntSpanIterator) columns).next();
                final int columnIndex = ((Number) column).intValue();
                if (shown.tentsInColumn(columnIndex) > ((Number) shown.columnClues.get(columnIndex)).intValue()) {
                    overfullColumns.add(column);
                }
            }
            // Fresh error sets are built on every pass; shownErrors is the remembered copy, passed
            // with the solution and cells as keys.
            final ErrorSets errors = new ErrorSets(conflicts, overfullRows, overfullColumns);
            final ErrorSets shownErrors = (ErrorSets) Ranges.rememberSaveable(errors, solution, shown.cells, composer);
            final boolean sizeChanged = composer.changedInt(size);
            Object rememberedOrder = composer.rememberedValue();
            // The row-major index order is rebuilt when size changes, so the animations always
            // cover exactly size * size cells.
            if (sizeChanged || rememberedOrder == empty) {
                rememberedOrder = CellTransitions.indexList(size, size);
                composer.updateRememberedValue(rememberedOrder);
            }
            final List order = (List) rememberedOrder;
            // Unlike the error sets above, the handler's conflicts come from the incoming board,
            // not from the drag preview.
            final LinkedHashSet boardConflicts = board.conflictingCells();
            final List cells = board.cells;
            // Bitwise | rather than || makes every change check run, so each comparison is
            // recorded on every pass even when an earlier one already found a change.
            final boolean handlerChanged = composer.changedInstance(order) | boardDirty == 4 | composer.changedInt(size) | composer.changedInstance(boardConflicts);
            Object handler = composer.rememberedValue();
            if (handlerChanged || handler == empty) {
                // The handler is rebuilt whenever the order, the board, the size or the conflicts
                // change, so it never reacts with a stale board.
                handler = new BoardChangeHandler(order, size, board, boardConflicts, (byte) 6);
                composer.updateRememberedValue(handler);
            }
            // Per-cell alpha, scale and flash values driven by the cell codes and the remembered
            // order, which drawBoard and drawBoardPlain read through CellAnimations.
            final CellAnimations animations = CellAnimations.rememberAnims(cells, order, null, (BoardCallback) handler, composer, 0, 4);
            final boolean solutionChanged = composer.changed(solution);
            Object rememberedGesture = composer.rememberedValue();
            // Gesture state resets to null when the solution changes, that is, for a new puzzle,
            // so a gesture from the old board does not carry over.
            if (solutionChanged || rememberedGesture == empty) {
                rememberedGesture = MutableValues.of(null);
                composer.updateRememberedValue(rememberedGesture);
            }
            final MutableValue gestureState = (MutableValue) rememberedGesture;
            final UiModifier modifier = Sizing.fillMaxSize(ModifierRoot.BASE, 1.0f);
            // Bitwise | again makes all three checks run every time.
            final boolean gestureChanged = composer.changed(gestureState) | composer.changedInt(size) | composer.changedInstance(history);
            Object gestures = composer.rememberedValue();
            if (gestureChanged || gestures == empty) {
                gestures = new CellPlacementAction(size, history, gestureState, (byte) 1); // the Tents key handler (tent/grass/clear)
                composer.updateRememberedValue(gestures);
            }
            // Shifting dirty right by 3 moves enabled's bits (128 or 256) down to 16 or 32 before
            // masking with 0x70. The board content is centred in a full-size box with 14 of
            // padding and receives every value computed above.
            Boxes.box(Paddings.padding(PuzzleKeys.handleKeys(modifier, enabled, false, gestures, composer, dirty >> 3 & 0x70 | 6, 2), 14.0f), Alignments.CENTER, CoreUtils.composableLambda(319479618, new TentsBoardContent(size, density, highlight, pulseColor, pulseAlpha, errors, shownErrors, measurer, gestureState, enabled, shown, boardTheme, animations, history, dragPreview, dragCells), composer), composer, 3120, 4);
        }
        else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the group can be rerun; its block calls drawGame again with the
        // same arguments and original flags.
        final RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new GameRestarter(this, puzzle, onChange, enabled, changed, (byte) 6);
        }
    }
    
    @Override
    public final void drawPreview(final UiModifier modifier, final ComposeContext composer, final int changed) {
        composer.startRestartGroup(-543473755);
        int dirty;
        // When the caller's flags hold no information about modifier (bits 0x6 clear), the
        // modifier is compared here instead.
        if ((changed & 0x6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        // Skips the preview body when the flags show modifier unchanged and skipping is allowed.
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x3) != 2)) {
            final BoardTheme boardTheme = (BoardTheme) composer.consume(ThemeLocals.BOARD_THEME);
            final TextMeasurerCache measurer = TextMeasurers.remember(composer);
            final ScreenDensity density = (ScreenDensity) composer.consume(DensityLocals.DENSITY);
            // The preview content is built from the density, theme and text measurer, with the
            // modifier's bits forwarded in the flags.
            Boxes.box(modifier, Alignments.CENTER, CoreUtils.composableLambda(-1030344049, new DensityMeasurer(density, boardTheme, measurer, (byte) 3), composer), composer, (dirty & 0xE) | 0xC30, 4);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Lets the preview rerun with the same modifier and flags.
            restartScope.block = new ComposableThunk(this, modifier, changed, (byte) 12);
        }
    }
    
    public static void drawTreeIcon(final PaintScope scope, final float x, final float y, final float size, final long color) {
        // Geometry is relative to a size by size square at (x, y): the trunk spans 0.43 to 0.57
        // across and 0.55 to 0.87 down. With size 100 at the origin, it is a 14 by 32 rectangle at
        // (43, 55).
        final long trunkOffset = (long) Float.floatToRawIntBits(0.43f * size + x) << 32 | (Float.floatToRawIntBits(0.55f * size + y) & 0xFFFFFFFFL);
        final long trunkSize = (long) Float.floatToRawIntBits(0.14f * size) << 32 | (Float.floatToRawIntBits(0.32f * size) & 0xFFFFFFFFL);
        final float trunkRadius = 0.04f * size;
        PaintScope.drawRoundRect(scope, color, trunkOffset, trunkSize, (long) Float.floatToRawIntBits(trunkRadius) << 32 | (Float.floatToRawIntBits(trunkRadius) & 0xFFFFFFFFL), null, 0.0f, 240);
        // Crown circle of radius 0.3 size centred at (0.5, 0.4) of the square.
        final float crownRadius = size * 0.3f;
        PaintScope.drawCircle(scope, color, crownRadius, (long) Float.floatToRawIntBits(0.5f * size + x) << 32 | (Float.floatToRawIntBits(0.4f * size + y) & 0xFFFFFFFFL), null, 120);
        final float lowerY = 0.54f * size + y;
        // The left lobe's centre x reuses crownRadius, putting it at 0.3 size, mirrored by the
        // right lobe at 0.7 size.
        final long leftCenter = (long) Float.floatToRawIntBits(x + crownRadius) << 32 | (Float.floatToRawIntBits(lowerY) & 0xFFFFFFFFL);
        final float sideRadius = 0.19f * size;
        PaintScope.drawCircle(scope, color, sideRadius, leftCenter, null, 120);
        PaintScope.drawCircle(scope, color, sideRadius, (long) Float.floatToRawIntBits(0.7f * size + x) << 32 | (Float.floatToRawIntBits(lowerY) & 0xFFFFFFFFL), null, 120);
    }
    
    // Indices below size * size are cells, the next size are row clues (left edge), the rest column clues (top edge).
    public static CellRect cellBounds(final float cellSize, final int index, final int size) {
        // Everything shifts by one cell right and down, leaving the first column for row clues and
        // the first row for column clues.
        final int cellCount = size * size;
        if (index < cellCount) {
            // With size 5 and cellSize 10, index 7 is column 2, row 1, giving left 30 and top 20.
            final float left = (index % size + 1) * cellSize;
            final float top = (index / size + 1) * cellSize;
            return Geometry.rectOf((long) Float.floatToRawIntBits(left) << 32 | (Float.floatToRawIntBits(top) & 0xFFFFFFFFL), (long) Float.floatToRawIntBits(cellSize) << 32 | (Float.floatToRawIntBits(cellSize) & 0xFFFFFFFFL));
        }
        if (index < cellCount + size) {
            // Row clue: the high half is zero, which is 0.0f, so x is 0 and y is (row + 1) *
            // cellSize. For size 5 and cellSize 10, index 27 (row 2) sits at y 30.
            return Geometry.rectOf(Float.floatToRawIntBits((index + 1 - cellCount) * cellSize) & 0xFFFFFFFFL, (long) Float.floatToRawIntBits(cellSize) << 32 | (Float.floatToRawIntBits(cellSize) & 0xFFFFFFFFL));
        }
        // Column clue: the low half is zero, so y is 0 and x is (column + 1) * cellSize. For size
        // 5 and cellSize 10, index 33 (column 3) sits at x 40.
        return Geometry.rectOf((long) Float.floatToRawIntBits((index + 1 - cellCount - size) * cellSize) << 32, (long) Float.floatToRawIntBits(cellSize) << 32 | (Float.floatToRawIntBits(cellSize) & 0xFFFFFFFFL));
    }
    
    public static TentsState createBoard$default(Set tents, final int defaults) {
        // Bit 0 of defaults replaces the tents argument with an empty set, whatever the caller
        // passed.
        if ((defaults & 0x1) != 0x0) {
            tents = EmptyCells.INSTANCE;
        }
        // Fixed 5 by 5 board. The trees at 2, 8, 15 and 18 each pair with an adjacent solution
        // tent at 1, 3, 10 and 17, and no two of those tents touch.
        final Set treeCells = SetBuilders.of(new Integer[] { 2, 8, 15, 18 });
        final Set solutionCells = SetBuilders.of(new Integer[] { 1, 3, 10, 17 });
        final List trees = new ArrayList(25);
        for (int i = 0; i < 25; ++i) {
            trees.add(Boolean.valueOf(treeCells.contains(Integer.valueOf(i))));
        }
        // The clues match the solution: row 0 holds tents 1 and 3, rows 2 and 3 hold 10 and 17,
        // and columns 0 to 3 hold one each, column 4 none.
        final List rowClues = CoreUtils.listOf(new Integer[] { 2, 0, 1, 1, 0 });
        final List columnClues = CoreUtils.listOf(new Integer[] { 1, 1, 1, 1, 0 });
        final List solution = new ArrayList(25);
        for (int j = 0; j < 25; ++j) {
            solution.add(Boolean.valueOf(solutionCells.contains(Integer.valueOf(j))));
        }
        final List cells = new ArrayList(25);
        for (int k = 0; k < 25; ++k) {
            // Given cells become tents (1); every other cell starts empty, with no grass.
            cells.add(Integer.valueOf(tents.contains(Integer.valueOf(k)) ? 1 : 0));
        }
        return new TentsState(5, trees, rowClues, columnClues, solution, (ArrayList) cells, 64);
    }
    
    // Top-left corner of a cell's inner square, inset by half the gap.
    public static final long cellOrigin(final float originX, final float cellSize, final float gap, final float originY, final int size, final int index) {
        // Callers pass cellSize as both origins, which adds the one-cell clue margin. With
        // cellSize 40, gap 2.8, size 5 and index 7: x = 2 * 40 + 40 + 1.4 = 121.4 and y = 1 * 40 +
        // 40 + 1.4 = 81.4.
        final float x = index % size * cellSize + originX;
        // Insetting each square by half the gap on every side leaves a full gap between
        // neighbours.
        final float halfGap = gap / 2.0f;
        final float y = index / size * cellSize + originY + halfGap;
        return (long) Float.floatToRawIntBits(x + halfGap) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
    
    public static ArrayList clueTexts(final float fontSize, final int maxClue, final ScreenDensity density, final TextMeasurerCache measurer) {
        final TextStyleSpec style = CoreUtils.textStyle(density, TextRole.CLUE, fontSize);
        // Numbers are measured from 0 upward, so list position i holds the layout for the i-th
        // number of the span, and the clue drawers index it by clue value.
        final IntSpan range = new SteppedIntSpan(0, maxClue, 1);
        final ArrayList list = new ArrayList(CoreUtils.collectionSizeOrDefault(range, 10));
        final Iterator iterator = range.iterator();
        while (((IntSpanIterator) iterator).hasMore) {
            list.add(TextMeasurerCache.measure(measurer, String.valueOf(((IntSpanIterator) iterator).nextInt()), style, 0, 0L, 1020));
        }
        return list;
    }
    
    public static void drawBoard(final PaintScope scope, final TentsState board, final float cellSize, final List clueLayouts, final BoardTheme boardTheme, final TentsUiState state, final CellAnimations animations, long flashColor, final ValuePair tint, final int defaults) {
        // bits of defaults select the default value of the optional parameters
        final CellAnimations cellAnimations = (defaults & 0x20) != 0 ? CellAnimations.NONE : animations;
        if ((defaults & 0x40) != 0) {
            flashColor = ArgbColor.UNSPECIFIED;
        }
        // The default tint depends only on the solution's hash, so the same puzzle gets the same
        // tint each time it is drawn.
        final ValuePair cellTint = (defaults & 0x80) != 0 ? TintPalette.forHash(board.solution.hashCode()) : tint;
        // The classic (flat) theme draws the whole board through drawBoardPlain and skips everything below.
        if (ThemeSelector.isClassicTheme()) {
            drawBoardPlain(scope, board, cellSize, clueLayouts, boardTheme, cellTint, state, cellAnimations, flashColor);
            return;
        }
        final int size = board.size;
        final List trees = board.trees;
        final List cells = board.cells;
        // The palette and cell styles both follow the theme's dark flag.
        final BoardColors palette = TintPalette.isDark(boardTheme) ? BoardColors.DARK : BoardColors.DEFAULT;
        final CellStyles styles = TintPalette.isDark(boardTheme) ? CellStyles.DARK : CellStyles.LIGHT;
        final BoardHighlight highlight = state.highlight;
        final Integer cursor = state.cursorCell;
        final Set conflicts = state.conflictCells;
        final boolean noHint = highlight.isEmpty();
        final Set focusCells = highlight.focusCells;
        final boolean hintActive = !noHint;
        // With cellSize 40, the ring is 2.8 and the gap 2.8; with cellSize 20, the ring is 1.4 but
        // the gap stays at its minimum of 2.
        final float ringWidth = 0.07f * cellSize;
        final float gap = Math.max(2.0f, ringWidth);
        final float cornerRadius = 0.14f * cellSize;
        final long corner = (long) Float.floatToRawIntBits(cornerRadius) << 32 | (Float.floatToRawIntBits(cornerRadius) & 0xFFFFFFFFL);
        final long frameColor = palette.frame;
        final GradientBrush cellBrush = palette.cellBrush;
        final float halfGap = gap / 2.0f;
        // The frame starts half a gap before the first cell and covers all cells plus one gap. For
        // size 5, cellSize 40 and gap 2.8, it starts at 38.6 and spans 202.8.
        final float frameStart = cellSize - halfGap;
        final long frameOffset = (long) Float.floatToRawIntBits(frameStart) << 32 | (Float.floatToRawIntBits(frameStart) & 0xFFFFFFFFL);
        final float frameSpan = size * cellSize + gap;
        final long frameSize = (long) Float.floatToRawIntBits(frameSpan) << 32 | (Float.floatToRawIntBits(frameSpan) & 0xFFFFFFFFL);
        final float frameRadius = 0.18f * cellSize;
        PaintScope.drawRoundRect(scope, frameColor, frameOffset, frameSize, (long) Float.floatToRawIntBits(frameRadius) << 32 | (Float.floatToRawIntBits(frameRadius) & 0xFFFFFFFFL), null, 0.0f, 240);
        // Inner square side: one cell minus the gap, matching cellOrigin's half-gap inset on each
        // side.
        final float inner = cellSize - gap;
        final long innerSize = (long) Float.floatToRawIntBits(inner) << 32 | (Float.floatToRawIntBits(inner) & 0xFFFFFFFFL);
        final ArgbColor shadow = cellBrush.shadow;
        // Shadows are painted before any cell so they sit underneath. Only tents not in conflict
        // get one, and only when the brush defines a shadow colour.
        if (shadow != null) {
            final long shadowColor = shadow.value;
            final int count = cells.size();
            for (int cell = 0; cell < count; cell++) {
                if (((Number) cells.get(cell)).intValue() == 1 && !conflicts.contains(cell)) {
                    Shadows.drawSoftShadow(scope, ArgbColor.withAlpha(0.7f, shadowColor), cellOrigin(cellSize, cellSize, gap, cellSize, size, cell), innerSize, cornerRadius, scope.toPx(halfGap));
                }
            }
        }
        // Display cells add automatic grass; they are read only after the tent and player-grass
        // branches have failed.
        final ArrayList displayCells = board.cellsWithAutoGrass();
        for (int row = 0; row < size; row++) {
            for (int column = 0; column < size; column++) {
                final int cell = row * size + column;
                final float left = column * cellSize + cellSize;
                final float top = row * cellSize + cellSize;
                final long origin = cellOrigin(cellSize, cellSize, gap, cellSize, size, cell);
                final long cellOffset = (long) Float.floatToRawIntBits(left) << 32 | (Float.floatToRawIntBits(top) & 0xFFFFFFFFL);
                final long cellDims = (long) Float.floatToRawIntBits(cellSize) << 32 | (Float.floatToRawIntBits(cellSize) & 0xFFFFFFFFL);
                final float alpha = cellAnimations.alpha(cell);
                // A fully faded cell is skipped entirely, including its flash overlay.
                if (alpha <= 0.0f) {
                    continue;
                }
                // A partly faded cell is drawn into a layer slightly larger than the cell, so its
                // parts fade together; the layer is closed at the end of this iteration.
                if (alpha < 1.0f) {
                    DrawHelpers.beginLayer(alpha, scope.drawContext().canvas(), DrawHelpers.inflateRect(cellDims, 4.0f, Geometry.rectOf(cellOffset, cellDims)));
                }
                final float scale = cellAnimations.scale(cell);
                DrawTarget target = null;
                long savedSize = 0L;
                long pivot = 0L;
                // For a scaled cell, the pivot is the cell centre and the canvas state is saved;
                // the finally block restores it even if drawing throws.
                if (scale != 1.0f) {
                    final float pivotX = DrawHelpers.centerOf((int) (cellDims >> 32), 2.0f, Float.intBitsToFloat((int) (cellOffset >> 32)));
                    final float pivotY = DrawHelpers.centerOf((int) (cellDims & 0xFFFFFFFFL), 2.0f, Float.intBitsToFloat((int) (cellOffset & 0xFFFFFFFFL)));
                    pivot = (long) Float.floatToRawIntBits(pivotX) << 32 | (Float.floatToRawIntBits(pivotY) & 0xFFFFFFFFL);
                    target = scope.drawContext();
                    savedSize = target.size();
                    target.canvas().save();
                }
                try {
                    if (target != null) {
                        ((Transformer) target.transform).scale(scale, scale, pivot);
                    }
                    // Branch order sets precedence: tree, conflicting tent, tent, player grass,
                    // automatic grass, cursor, empty. A tree cell ignores its cell code.
                    if ((Boolean) trees.get(cell)) {
                        PaintScope.drawRoundRectBrush(scope, styles.tree.brushFor(origin, innerSize), origin, innerSize, corner, 0.0f, null, 240);
                        drawTreeIcon(scope, left, top, cellSize, styles.tree.tint);
                    }
                    else if (((Number) cells.get(cell)).intValue() == 1 && conflicts.contains(cell)) {
                        PaintScope.drawRoundRect(scope, palette.error, origin, innerSize, corner, null, 0.0f, 240);
                        final long ringColor = palette.errorText;
                        final float halfRing = ringWidth / 2.0f;
                        final long ringOffset = Offsets.plus(origin, (long) Float.floatToRawIntBits(halfRing) << 32 | (Float.floatToRawIntBits(halfRing) & 0xFFFFFFFFL));
                        final float ringSpan = inner - ringWidth;
                        final long ringSize = (long) Float.floatToRawIntBits(ringSpan) << 32 | (Float.floatToRawIntBits(ringSpan) & 0xFFFFFFFFL);
                        final float ringRadius = cornerRadius - halfRing;
                        PaintScope.drawRoundRect(scope, ringColor, ringOffset, ringSize, (long) Float.floatToRawIntBits(ringRadius) << 32 | (Float.floatToRawIntBits(ringRadius) & 0xFFFFFFFFL), new StrokeStyle(ringWidth, 0.0f, 0, 0, null, 30), 0.0f, 224);
                        drawTentIcon(left, top, cellSize, palette.errorText, palette.error, scope);
                    }
                    else if (((Number) cells.get(cell)).intValue() == 1) {
                        PaintScope.drawRoundRectBrush(scope, cellBrush.brushFor(origin, innerSize), origin, innerSize, corner, 0.0f, null, 240);
                        drawTentIcon(left, top, cellSize, styles.tentBody, styles.tentDoor, scope);
                    }
                    else if (((Number) cells.get(cell)).intValue() == 2) {
                        // Player grass uses the full grass brush and thicker blades (0.085 of the
                        // cell) than automatic grass.
                        PaintScope.drawRoundRectBrush(scope, styles.grass.brushFor(origin, innerSize), origin, innerSize, corner, 0.0f, null, 240);
                        drawGrass(scope, left, top, cellSize, styles.grass.tint, 0.085f);
                    }
                    else if (((Number) displayCells.get(cell)).intValue() == 2) {
                        PaintScope.drawRoundRect(scope, palette.cell, origin, innerSize, corner, null, 0.0f, 240);
                        PaintScope.drawRoundRectBrush(scope, styles.grass.brushFor(origin, innerSize), origin, innerSize, corner, styles.autoGrassAlpha, null, 224);
                        drawGrass(scope, left, top, cellSize, styles.grass.tint, 0.05f);
                    }
                    else if (cursor != null && cell == cursor.intValue()) {
                        PaintScope.drawRoundRectBrush(scope, cellBrush.brushFor(origin, innerSize), origin, innerSize, corner, 0.0f, null, 240);
                    }
                    else {
                        PaintScope.drawRoundRect(scope, palette.cell, origin, innerSize, corner, null, 0.0f, 240);
                    }
                }
                finally {
                    if (target != null) {
                        DrawHelpers.restoreTransform(target, savedSize);
                    }
                }
                final float flash = cellAnimations.flash(cell);
                if (flash > 0.0f && flashColor != 16L) {
                    // Flash tints the whole cell, including the gap, at up to 35% alpha: a flash
                    // of 1.0 gives 0.35.
                    DrawScope.drawRect(scope, ArgbColor.withAlpha(flash * 0.35f, flashColor), cellOffset, cellDims, null, 120);
                }
                if (alpha < 1.0f) {
                    DrawHelpers.endLayer(scope);
                }
            }
        }
        for (int row = 0; row < size; row++) {
            final int clue = ((Number) board.rowClues.get(row)).intValue();
            final int placed = board.tentsInRow(row);
            final boolean overfull = state.overfullRows.contains(row);
            // Row clue slots follow the cells, matching the indices findHint highlights.
            final int index = size * size + row;
            drawClueStyled(hintActive, gap, highlight, scope, state, cellSize, palette, corner, styles, clueLayouts, clue, placed, overfull, index, cellBounds(cellSize, index, size));
        }
        for (int column = 0; column < size; column++) {
            final int clue = ((Number) board.columnClues.get(column)).intValue();
            final int placed = board.tentsInColumn(column);
            final boolean overfull = state.overfullColumns.contains(column);
            final int index = DrawHelpers.gridOffset(size, size, size, column);
            drawClueStyled(hintActive, gap, highlight, scope, state, cellSize, palette, corner, styles, clueLayouts, clue, placed, overfull, index, cellBounds(cellSize, index, size));
        }
        // The cursor ring is drawn after all cells and clues so it lies on top, inset by half of
        // its stroke, which is 10% of the cell.
        if (cursor != null) {
            final long origin = cellOrigin(cellSize, cellSize, gap, cellSize, size, cursor.intValue());
            final float cursorWidth = cellSize * 0.1f;
            final long cursorColor = palette.cursor;
            final float halfCursor = cursorWidth / 2.0f;
            final long cursorOffset = Offsets.plus(origin, (long) Float.floatToRawIntBits(halfCursor) << 32 | (Float.floatToRawIntBits(halfCursor) & 0xFFFFFFFFL));
            final float cursorSpan = inner - cursorWidth;
            final long cursorSize = (long) Float.floatToRawIntBits(cursorSpan) << 32 | (Float.floatToRawIntBits(cursorSpan) & 0xFFFFFFFFL);
            final float cursorRadius = cornerRadius - halfCursor;
            PaintScope.drawRoundRect(scope, cursorColor, cursorOffset, cursorSize, (long) Float.floatToRawIntBits(cursorRadius) << 32 | (Float.floatToRawIntBits(cursorRadius) & 0xFFFFFFFFL), new StrokeStyle(cursorWidth, 0.0f, 0, 0, null, 30), 0.0f, 224);
        }
        // The hint overlay comes last: related cells get a half-alpha pulse ring, and focus cells
        // a wide outer ring in the focus colour with a narrower pulse ring over it.
        if (!noHint) {
            final long pulseColor = state.pulseColor;
            final float pulseAlpha = state.pulseAlpha;
            final long focusColor = boardTheme.focus;
            // Focus cells are removed from the related set so they do not get the thinner related
            // ring as well.
            final Set related = SetOps.minus(highlight.relatedCells, (Iterable) focusCells);
            final long relatedColor = ArgbColor.withAlpha(0.5f, pulseColor);
            for (final Object value : related) {
                final CellRect bounds = cellBounds(cellSize, ((Number) value).intValue(), size);
                final long topLeft = bounds.topLeft();
                final float half = ringWidth / 2.0f;
                final long offset = Offsets.plus(topLeft, (long) Float.floatToRawIntBits(half) << 32 | (Float.floatToRawIntBits(half) & 0xFFFFFFFFL));
                final float width = bounds.right - bounds.left - ringWidth;
                final float height = bounds.bottom - bounds.top - ringWidth;
                final float radius = cellSize * 0.15f;
                PaintScope.drawRoundRect(scope, relatedColor, offset, (long) Float.floatToRawIntBits(width) << 32 | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL), (long) Float.floatToRawIntBits(radius) << 32 | (Float.floatToRawIntBits(radius) & 0xFFFFFFFFL), new StrokeStyle(ringWidth, 0.0f, 0, 0, null, 30), 0.0f, 224);
            }
            // The outer ring is 20% of the cell, and its alpha follows the pulse, scaled to 90%.
            final float outerWidth = 0.2f * cellSize;
            final long outerColor = ArgbColor.withAlpha(0.9f * pulseAlpha, focusColor);
            for (final Object value : focusCells) {
                final CellRect bounds = cellBounds(cellSize, ((Number) value).intValue(), size);
                final long topLeft = bounds.topLeft();
                final float half = outerWidth / 2.0f;
                final long offset = Offsets.plus(topLeft, (long) Float.floatToRawIntBits(half) << 32 | (Float.floatToRawIntBits(half) & 0xFFFFFFFFL));
                final float width = bounds.right - bounds.left - outerWidth;
                final float height = bounds.bottom - bounds.top - outerWidth;
                final float radius = cellSize * 0.15f;
                PaintScope.drawRoundRect(scope, outerColor, offset, (long) Float.floatToRawIntBits(width) << 32 | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL), (long) Float.floatToRawIntBits(radius) << 32 | (Float.floatToRawIntBits(radius) & 0xFFFFFFFFL), new StrokeStyle(outerWidth, 0.0f, 0, 0, null, 30), 0.0f, 224);
            }
            // The inner ring is 11% of the cell at full pulse alpha, drawn second so it sits
            // inside the outer one.
            final float innerWidth = 0.11f * cellSize;
            final long innerColor = ArgbColor.withAlpha(pulseAlpha, pulseColor);
            for (final Object value : focusCells) {
                final CellRect bounds = cellBounds(cellSize, ((Number) value).intValue(), size);
                final long topLeft = bounds.topLeft();
                final float half = innerWidth / 2.0f;
                final long offset = Offsets.plus(topLeft, (long) Float.floatToRawIntBits(half) << 32 | (Float.floatToRawIntBits(half) & 0xFFFFFFFFL));
                final float width = bounds.right - bounds.left - innerWidth;
                final float height = bounds.bottom - bounds.top - innerWidth;
                final float radius = cellSize * 0.15f;
                PaintScope.drawRoundRect(scope, innerColor, offset, (long) Float.floatToRawIntBits(width) << 32 | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL), (long) Float.floatToRawIntBits(radius) << 32 | (Float.floatToRawIntBits(radius) & 0xFFFFFFFFL), new StrokeStyle(innerWidth, 0.0f, 0, 0, null, 30), 0.0f, 224);
            }
        }
    }
    
    public static void drawBoardPlain(final PaintScope scope, final TentsState board, final float cellSize, final List clueLayouts, final BoardTheme boardTheme, final ValuePair tint, final TentsUiState state, final CellAnimations animations, final long flashColor) {
        final Set conflicts = state.conflictCells;
        final int size = board.size;
        final List cells = board.cells;
        final List trees = board.trees;
        final boolean dark = TintPalette.isDark(boardTheme);
        final long surface = boardTheme.surface;
        final long errorColor = boardTheme.error;
        final long onSurface = boardTheme.onSurface;
        // The tint pair carries two tones: first for trees and second for tents.
        final float treeTone = ((Number) tint.first).floatValue();
        final float tentTone = ((Number) tint.second).floatValue();
        final long treeColor = TintPalette.shade(treeTone, dark);
        final long tentColor = TintPalette.shade(tentTone, dark);
        // Automatic grass is a soft tree shade at 50% alpha in dark themes and 40% in light ones.
        final long autoGrassColor = ArgbColor.withAlpha(dark ? 0.5f : 0.4f, TintPalette.softShade(treeTone, dark));
        final BoardHighlight highlight = state.highlight;
        final boolean noHint = highlight.isEmpty();
        final Set focusCells = highlight.focusCells;
        final boolean hintActive = !noHint;
        // One rounded background under all cells, starting one cell in from each edge to leave
        // room for the clues.
        final long boardOffset = (long) Float.floatToRawIntBits(cellSize) << 32 | (Float.floatToRawIntBits(cellSize) & 0xFFFFFFFFL);
        final float boardSpan = size * cellSize;
        final long boardSize = (long) Float.floatToRawIntBits(boardSpan) << 32 | (Float.floatToRawIntBits(boardSpan) & 0xFFFFFFFFL);
        final float boardRadius = 0.12f * cellSize;
        PaintScope.drawRoundRect(scope, surface, boardOffset, boardSize, (long) Float.floatToRawIntBits(boardRadius) << 32 | (Float.floatToRawIntBits(boardRadius) & 0xFFFFFFFFL), null, 0.0f, 240);
        // Unlike the styled look, this path has no branch for cell code 2 or for the cursor; grass
        // appears only where the display cells show 2.
        final ArrayList displayCells = board.cellsWithAutoGrass();
        for (int row = 0; row < size; row++) {
            for (int column = 0; column < size; column++) {
                final int cell = row * size + column;
                final float left = column * cellSize + cellSize;
                final float top = row * cellSize + cellSize;
                final long cellOffset = (long) Float.floatToRawIntBits(left) << 32 | (Float.floatToRawIntBits(top) & 0xFFFFFFFFL);
                final long cellDims = (long) Float.floatToRawIntBits(cellSize) << 32 | (Float.floatToRawIntBits(cellSize) & 0xFFFFFFFFL);
                // Same fade, layer and scale handling as drawBoard, so a cell animates the same
                // way in both looks.
                final float alpha = animations.alpha(cell);
                if (alpha <= 0.0f) {
                    continue;
                }
                if (alpha < 1.0f) {
                    DrawHelpers.beginLayer(alpha, scope.drawContext().canvas(), DrawHelpers.inflateRect(cellDims, 4.0f, Geometry.rectOf(cellOffset, cellDims)));
                }
                final float scale = animations.scale(cell);
                DrawTarget target = null;
                long savedSize = 0L;
                long pivot = 0L;
                if (scale != 1.0f) {
                    final float pivotX = DrawHelpers.centerOf((int) (cellDims >> 32), 2.0f, Float.intBitsToFloat((int) (cellOffset >> 32)));
                    final float pivotY = DrawHelpers.centerOf((int) (cellDims & 0xFFFFFFFFL), 2.0f, Float.intBitsToFloat((int) (cellOffset & 0xFFFFFFFFL)));
                    pivot = (long) Float.floatToRawIntBits(pivotX) << 32 | (Float.floatToRawIntBits(pivotY) & 0xFFFFFFFFL);
                    target = scope.drawContext();
                    savedSize = target.size();
                    target.canvas().save();
                }
                try {
                    if (target != null) {
                        ((Transformer) target.transform).scale(scale, scale, pivot);
                    }
                    if ((Boolean) trees.get(cell)) {
                        // Same tree shape as drawTreeIcon, but the trunk uses the surface's
                        // foreground colour at 65% and the crown uses the tree tone.
                        final long trunkColor = ArgbColor.withAlpha(0.65f, onSurface);
                        final long trunkOffset = (long) Float.floatToRawIntBits(cellSize * 0.43f + left) << 32 | (Float.floatToRawIntBits(cellSize * 0.55f + top) & 0xFFFFFFFFL);
                        final long trunkSize = (long) Float.floatToRawIntBits(cellSize * 0.14f) << 32 | (Float.floatToRawIntBits(cellSize * 0.32f) & 0xFFFFFFFFL);
                        final float trunkRadius = cellSize * 0.04f;
                        PaintScope.drawRoundRect(scope, trunkColor, trunkOffset, trunkSize, (long) Float.floatToRawIntBits(trunkRadius) << 32 | (Float.floatToRawIntBits(trunkRadius) & 0xFFFFFFFFL), null, 0.0f, 240);
                        final float crownRadius = cellSize * 0.3f;
                        PaintScope.drawCircle(scope, treeColor, crownRadius, (long) Float.floatToRawIntBits(cellSize * 0.5f + left) << 32 | (Float.floatToRawIntBits(cellSize * 0.4f + top) & 0xFFFFFFFFL), null, 120);
                        final float lowerY = cellSize * 0.54f + top;
                        final long leftCenter = (long) Float.floatToRawIntBits(left + crownRadius) << 32 | (Float.floatToRawIntBits(lowerY) & 0xFFFFFFFFL);
                        final float sideRadius = cellSize * 0.19f;
                        PaintScope.drawCircle(scope, treeColor, sideRadius, leftCenter, null, 120);
                        PaintScope.drawCircle(scope, treeColor, sideRadius, (long) Float.floatToRawIntBits(cellSize * 0.7f + left) << 32 | (Float.floatToRawIntBits(lowerY) & 0xFFFFFFFFL), null, 120);
                    }
                    else if (((Number) cells.get(cell)).intValue() == 1) {
                        // The flat tent is wider than drawTentIcon's (base 0.08 to 0.92 at 0.84),
                        // and its body turns the error colour when the tent is in conflict.
                        final PathBuilder body = Paths.create();
                        final float peakX = cellSize * 0.5f + left;
                        body.moveTo(peakX, cellSize * 0.16f + top);
                        final float baseY = cellSize * 0.84f + top;
                        body.lineTo(cellSize * 0.92f + left, baseY);
                        body.lineTo(cellSize * 0.08f + left, baseY);
                        body.close();
                        PaintScope.drawPath(scope, body, conflicts.contains(Integer.valueOf(cell)) ? errorColor : tentColor, 0.0f, null, 60);
                        final PathBuilder door = Paths.create();
                        door.moveTo(peakX, cellSize * 0.46f + top);
                        door.lineTo(cellSize * 0.65f + left, baseY);
                        door.lineTo(cellSize * 0.35f + left, baseY);
                        door.close();
                        // The door is cut out in the surface colour at 85% alpha, so it shows as a
                        // notch.
                        PaintScope.drawPath(scope, door, ArgbColor.withAlpha(0.85f, surface), 0.0f, null, 60);
                    }
                    else if (((Number) displayCells.get(cell)).intValue() == 2) {
                        // Grass fills the whole cell with no gap, then draws blades 0.07 of the
                        // cell wide in the tree colour.
                        DrawScope.drawRect(scope, autoGrassColor, cellOffset, cellDims, null, 120);
                        drawGrass(scope, left, top, cellSize, ArgbColor.withAlpha(0.85f, treeColor), 0.07f);
                    }
                }
                finally {
                    if (target != null) {
                        DrawHelpers.restoreTransform(target, savedSize);
                    }
                }
                final float flash = animations.flash(cell);
                if (flash > 0.0f && flashColor != 16L) {
                    DrawScope.drawRect(scope, ArgbColor.withAlpha(flash * 0.35f, flashColor), cellOffset, cellDims, null, 120);
                }
                if (alpha < 1.0f) {
                    DrawHelpers.endLayer(scope);
                }
            }
        }
        // Grid lines are drawn over the cells, at least 1 pixel and otherwise 2.5% of the cell
        // wide.
        final float lineWidth = Math.max(1.0f, 0.025f * cellSize);
        // size + 1 lines each way. With size 5 and cellSize 40, they sit at 40, 80 and so on up to
        // 240, each running from 40 to 240.
        for (int line = 0; line <= size; line++) {
            final float position = line * cellSize + cellSize;
            final float end = cellSize + boardSpan;
            PaintScope.drawLine(scope, boardTheme.gridLine, (long) Float.floatToRawIntBits(position) << 32 | (Float.floatToRawIntBits(cellSize) & 0xFFFFFFFFL), (long) Float.floatToRawIntBits(position) << 32 | (Float.floatToRawIntBits(end) & 0xFFFFFFFFL), lineWidth, 0, null, 496);
            PaintScope.drawLine(scope, boardTheme.gridLine, (long) Float.floatToRawIntBits(cellSize) << 32 | (Float.floatToRawIntBits(position) & 0xFFFFFFFFL), (long) Float.floatToRawIntBits(end) << 32 | (Float.floatToRawIntBits(position) & 0xFFFFFFFFL), lineWidth, 0, null, 496);
        }
        for (int row = 0; row < size; row++) {
            final int clue = ((Number) board.rowClues.get(row)).intValue();
            final int placed = board.tentsInRow(row);
            final boolean overfull = state.overfullRows.contains(row);
            final int index = size * size + row;
            drawClueFlat(boardTheme, highlight, scope, state, cellSize, clueLayouts, hintActive, clue, placed, overfull, index, cellBounds(cellSize, index, size));
        }
        for (int column = 0; column < size; column++) {
            final int clue = ((Number) board.columnClues.get(column)).intValue();
            final int placed = board.tentsInColumn(column);
            final boolean overfull = state.overfullColumns.contains(column);
            final int index = DrawHelpers.gridOffset(size, size, size, column);
            drawClueFlat(boardTheme, highlight, scope, state, cellSize, clueLayouts, hintActive, clue, placed, overfull, index, cellBounds(cellSize, index, size));
        }
        if (!noHint) {
            final long pulseColor = state.pulseColor;
            final float pulseAlpha = state.pulseAlpha;
            final long focusColor = boardTheme.focus;
            final Set related = SetOps.minus(highlight.relatedCells, (Iterable) focusCells);
            // The ring width is defined here because the flat path has no earlier ring or gap
            // sizes; the overlay otherwise matches drawBoard's.
            final float ringWidth = 0.07f * cellSize;
            final long relatedColor = ArgbColor.withAlpha(0.5f, pulseColor);
            for (final Object value : related) {
                final CellRect bounds = cellBounds(cellSize, ((Number) value).intValue(), size);
                final long topLeft = bounds.topLeft();
                final float half = ringWidth / 2.0f;
                final long offset = Offsets.plus(topLeft, (long) Float.floatToRawIntBits(half) << 32 | (Float.floatToRawIntBits(half) & 0xFFFFFFFFL));
                final float width = bounds.right - bounds.left - ringWidth;
                final float height = bounds.bottom - bounds.top - ringWidth;
                final float radius = cellSize * 0.15f;
                PaintScope.drawRoundRect(scope, relatedColor, offset, (long) Float.floatToRawIntBits(width) << 32 | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL), (long) Float.floatToRawIntBits(radius) << 32 | (Float.floatToRawIntBits(radius) & 0xFFFFFFFFL), new StrokeStyle(ringWidth, 0.0f, 0, 0, null, 30), 0.0f, 224);
            }
            final float outerWidth = 0.2f * cellSize;
            final long outerColor = ArgbColor.withAlpha(0.9f * pulseAlpha, focusColor);
            for (final Object value : focusCells) {
                final CellRect bounds = cellBounds(cellSize, ((Number) value).intValue(), size);
                final long topLeft = bounds.topLeft();
                final float half = outerWidth / 2.0f;
                final long offset = Offsets.plus(topLeft, (long) Float.floatToRawIntBits(half) << 32 | (Float.floatToRawIntBits(half) & 0xFFFFFFFFL));
                final float width = bounds.right - bounds.left - outerWidth;
                final float height = bounds.bottom - bounds.top - outerWidth;
                final float radius = cellSize * 0.15f;
                PaintScope.drawRoundRect(scope, outerColor, offset, (long) Float.floatToRawIntBits(width) << 32 | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL), (long) Float.floatToRawIntBits(radius) << 32 | (Float.floatToRawIntBits(radius) & 0xFFFFFFFFL), new StrokeStyle(outerWidth, 0.0f, 0, 0, null, 30), 0.0f, 224);
            }
            final float innerWidth = 0.11f * cellSize;
            final long innerColor = ArgbColor.withAlpha(pulseAlpha, pulseColor);
            for (final Object value : focusCells) {
                final CellRect bounds = cellBounds(cellSize, ((Number) value).intValue(), size);
                final long topLeft = bounds.topLeft();
                final float half = innerWidth / 2.0f;
                final long offset = Offsets.plus(topLeft, (long) Float.floatToRawIntBits(half) << 32 | (Float.floatToRawIntBits(half) & 0xFFFFFFFFL));
                final float width = bounds.right - bounds.left - innerWidth;
                final float height = bounds.bottom - bounds.top - innerWidth;
                final float radius = cellSize * 0.15f;
                PaintScope.drawRoundRect(scope, innerColor, offset, (long) Float.floatToRawIntBits(width) << 32 | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL), (long) Float.floatToRawIntBits(radius) << 32 | (Float.floatToRawIntBits(radius) & 0xFFFFFFFFL), new StrokeStyle(innerWidth, 0.0f, 0, 0, null, 30), 0.0f, 224);
            }
        }
    }
    
    public static final void drawClueFlat(final BoardTheme boardTheme, final BoardHighlight highlight, final PaintScope scope, final TentsUiState state, final float cellSize, final List clueLayouts, final boolean hintActive, final int clue, final int placed, final boolean overfull, final int index, final CellRect bounds) {
        long tone;
        // Overfull wins over matching, so a clue can show as an error only when the count exceeds
        // it; below the clue, it gets no tone.
        if (overfull) {
            tone = boardTheme.error;
        }
        else if (placed == clue) {
            tone = boardTheme.success;
        }
        else {
            tone = ArgbColor.UNSPECIFIED;
        }
        // A clue in hint focus gets a soft glow at 16% of the pulse alpha behind it.
        if (highlight.focusCells.contains(index)) {
            final long glow = ArgbColor.withAlpha(state.pulseAlpha * 0.16f, state.pulseColor);
            final float radius = cellSize * 0.2f;
            PaintScope.drawRoundRect(scope, glow, bounds.topLeft(), bounds.size(), (long) Float.floatToRawIntBits(radius) << 32 | (Float.floatToRawIntBits(radius) & 0xFFFFFFFFL), null, 0.0f, 240);
        }
        final long unspecified = ArgbColor.UNSPECIFIED;
        // A background tint at 16% is drawn only when a tone was chosen.
        if (!ColorValues.same(tone, unspecified)) {
            final long background = ArgbColor.withAlpha(0.16f, tone);
            final float radius = cellSize * 0.2f;
            PaintScope.drawRoundRect(scope, background, bounds.topLeft(), bounds.size(), (long) Float.floatToRawIntBits(radius) << 32 | (Float.floatToRawIntBits(radius) & 0xFFFFFFFFL), null, 0.0f, 240);
        }
        final MeasuredText text = (MeasuredText) clueLayouts.get(clue);
        // While a hint is active, clues that are neither focus nor related drop to 35% alpha.
        // Untoned clues use the surface's foreground colour.
        final long textColor = ArgbColor.withAlpha(hintActive && !highlight.focusCells.contains(Integer.valueOf(index)) && !highlight.relatedCells.contains(Integer.valueOf(index)) ? 0.35f : 1.0f, ColorValues.same(tone, unspecified) ? boardTheme.onSurface : tone);
        // text.size holds integer width and height, read as ints rather than float bits. Centring
        // subtracts half of each, so centre (60, 20) and text 12 by 16 give (54, 12).
        final float textX = Float.intBitsToFloat((int) (bounds.center() >> 32)) - (int) (text.size >> 32) / 2.0f;
        final float textY = Float.intBitsToFloat((int) (bounds.center() & 0xFFFFFFFFL)) - (int) (text.size & 0xFFFFFFFFL) / 2.0f;
        TextPainter.draw(scope, text, textColor, (long) Float.floatToRawIntBits(textX) << 32 | (Float.floatToRawIntBits(textY) & 0xFFFFFFFFL), 248);
    }
    
    public static final void drawClueStyled(final boolean hintActive, final float gap, final BoardHighlight highlight, final PaintScope scope, final TentsUiState state, final float cellSize, final BoardColors palette, final long corner, final CellStyles styles, final List clueLayouts, final int clue, final int placed, final boolean overfull, final int index, final CellRect bounds) {
        // The same dimming rule as drawClueFlat, applied here to both the clue background and its
        // text.
        final float alpha = (hintActive && !highlight.focusCells.contains(Integer.valueOf(index)) && !highlight.relatedCells.contains(Integer.valueOf(index))) ? 0.35f : 1.0f;
        final long topLeft = bounds.topLeft();
        final float top = bounds.top;
        final float left = bounds.left;
        final float halfGap = gap / 2.0f;
        // The clue square is inset by half the gap, like the cells, so clues line up with the
        // board's squares.
        final long origin = Offsets.plus(topLeft, (long) Float.floatToRawIntBits(halfGap) << 32 | (Float.floatToRawIntBits(halfGap) & 0xFFFFFFFFL));
        final float innerWidth = bounds.right - left - gap;
        final float innerHeight = bounds.bottom - top - gap;
        final long innerSize = (long) Float.floatToRawIntBits(innerWidth) << 32 | (Float.floatToRawIntBits(innerHeight) & 0xFFFFFFFFL);
        // A clue counts as satisfied only when it is not overfull and its placed count equals it
        // exactly.
        final boolean satisfied = !overfull && placed == clue;
        if (highlight.focusCells.contains(index)) {
            final long glow = ArgbColor.withAlpha(state.pulseAlpha * 0.16f, state.pulseColor);
            final float radius = 0.2f * cellSize;
            PaintScope.drawRoundRect(scope, glow, bounds.topLeft(), bounds.size(), (long) Float.floatToRawIntBits(radius) << 32 | (Float.floatToRawIntBits(radius) & 0xFFFFFFFFL), null, 0.0f, 240);
        }
        if (overfull) {
            PaintScope.drawRoundRect(scope, ArgbColor.withAlpha(alpha, palette.error), origin, innerSize, corner, null, 0.0f, 240);
        }
        else if (satisfied) {
            PaintScope.drawRoundRectBrush(scope, styles.satisfied.brushFor(origin, innerSize), origin, innerSize, corner, alpha, null, 224);
        }
        else {
            PaintScope.drawRoundRect(scope, ArgbColor.withAlpha(alpha, palette.clue), origin, innerSize, corner, null, 0.0f, 240);
        }
        final long textColor = ArgbColor.withAlpha(alpha, overfull ? palette.errorText : (satisfied ? styles.satisfied.tint : palette.clueText));
        if (overfull) {
            // The error ring is 6% of the cell. Its radius comes from the high half of corner,
            // inset by half the stroke so the ring follows the fill's rounding.
            final float ringWidth = cellSize * 0.06f;
            final float halfRing = ringWidth / 2.0f;
            final long ringOffset = Offsets.plus(origin, (long) Float.floatToRawIntBits(halfRing) << 32 | (Float.floatToRawIntBits(halfRing) & 0xFFFFFFFFL));
            final float ringWidthSpan = innerWidth - ringWidth;
            final float ringHeightSpan = innerHeight - ringWidth;
            final long ringSize = (long) Float.floatToRawIntBits(ringWidthSpan) << 32 | (Float.floatToRawIntBits(ringHeightSpan) & 0xFFFFFFFFL);
            final float ringRadius = Float.intBitsToFloat((int) (corner >> 32)) - halfRing;
            PaintScope.drawRoundRect(scope, textColor, ringOffset, ringSize, (long) Float.floatToRawIntBits(ringRadius) << 32 | (Float.floatToRawIntBits(ringRadius) & 0xFFFFFFFFL), new StrokeStyle(ringWidth, 0.0f, 0, 0, null, 30), 0.0f, 224);
        }
        if (satisfied) {
            // check mark in the top-right corner
            final float strokeWidth = Math.max(1.5f, 0.05f * cellSize);
            final PathBuilder check = Paths.create();
            check.moveTo(0.66f * cellSize + left, 0.24f * cellSize + top);
            check.lineTo(0.73f * cellSize + left, 0.31f * cellSize + top);
            check.lineTo(0.85f * cellSize + left, 0.17f * cellSize + top);
            PaintScope.drawPath(scope, check, textColor, 0.0f, new StrokeStyle(strokeWidth, 0.0f, 1, 0, null, 26), 52);
        }
        final MeasuredText text = (MeasuredText) clueLayouts.get(clue);
        final float textX = Float.intBitsToFloat((int) (bounds.center() >> 32)) - (int) (text.size >> 32) / 2.0f;
        final float textY = Float.intBitsToFloat((int) (bounds.center() & 0xFFFFFFFFL)) - (int) (text.size & 0xFFFFFFFFL) / 2.0f;
        TextPainter.draw(scope, text, textColor, (long) Float.floatToRawIntBits(textX) << 32 | (Float.floatToRawIntBits(textY) & 0xFFFFFFFFL), 248);
    }
    
    public static void drawGrass(final PaintScope scope, final float x, final float y, final float size, final long color, final float widthFactor) {
        // Stroke of at least 2: with size 40, a factor of 0.085 gives 3.4, while 0.05 gives the
        // minimum of 2.0.
        final float strokeWidth = Math.max(2.0f, size * widthFactor);
        // Each pair holds a blade's base x and the lean of its tip, both as fractions of size.
        final List blades = CoreUtils.listOf(new ValuePair[] { new ValuePair(0.3f, -0.07f), new ValuePair(0.5f, 0.0f), new ValuePair(0.7f, 0.07f) });
        for (final Object value : blades) {
            final ValuePair blade = (ValuePair) value;
            final float baseX = ((Number) blade.first).floatValue();
            final float lean = ((Number) blade.second).floatValue();
            // The exact float comparison is intended: 0.5f is one of the listed literals, so the
            // middle blade reaches higher (0.34) than the side blades (0.44).
            final float tipY = baseX == 0.5f ? 0.34f : 0.44f;
            // All blades start at 0.78 of the cell's height, so they share a baseline.
            final float baseY = 0.78f * size + y;
            final long start = (long) Float.floatToRawIntBits(size * baseX + x) << 32 | (Float.floatToRawIntBits(baseY) & 0xFFFFFFFFL);
            final long end = (long) Float.floatToRawIntBits((baseX + lean) * size + x) << 32 | (Float.floatToRawIntBits(tipY * size + y) & 0xFFFFFFFFL);
            PaintScope.drawLine(scope, color, start, end, strokeWidth, 1, null, 480);
        }
    }
    
    public static void drawTentIcon(final float x, final float y, final float size, final long bodyColor, final long doorColor, final PaintScope scope) {
        final PathBuilder body = Paths.create();
        // Triangle with its peak at (0.5, 0.16) and base from 0.14 to 0.86 at 0.82 of the square.
        final float peakX = 0.5f * size + x;
        body.moveTo(peakX, 0.16f * size + y);
        final float baseY = 0.82f * size + y;
        body.lineTo(0.86f * size + x, baseY);
        body.lineTo(0.14f * size + x, baseY);
        body.close();
        PaintScope.drawPath(scope, body, bodyColor, 0.0f, null, 60);
        // The door is a smaller triangle from (0.5, 0.46) to the same baseline, filled in the door
        // colour over the body.
        final PathBuilder door = Paths.create();
        door.moveTo(peakX, 0.46f * size + y);
        door.lineTo(0.63f * size + x, baseY);
        door.lineTo(0.37f * size + x, baseY);
        door.close();
        PaintScope.drawPath(scope, door, doorColor, 0.0f, null, 60);
    }
    
    static {
        // Trees sit at the corners 0 and 8; each pairs with an orthogonally adjacent solution
        // tent, at 1 and 7.
        final List trees = new ArrayList(9);
        for (int i = 0; i < 9; ++i) {
            trees.add(Boolean.valueOf(i == 0 || i == 8));
        }
        // The clues match the solution: rows 0 and 2 hold one tent each, and column 1 holds both.
        final List rowClues = CoreUtils.listOf(new Integer[] { 1, 0, 1 });
        final List columnClues = CoreUtils.listOf(new Integer[] { 0, 2, 0 });
        final List solution = new ArrayList(9);
        for (int j = 0; j < 9; ++j) {
            solution.add(Boolean.valueOf(j == 1 || j == 7));
        }
        // cell states: 0 empty, 1 tent, 2 grass
        final List cells = new ArrayList(9);
        int cellState;
        // Each pass chooses cellState; the update step receives it with the cells list and yields
        // the next index, so the body alone never advances cell.
        for (int cell = 0; cell < 9; cell = DrawHelpers.addAndAdvance(cellState, cell, 1, cells)) {
            // The sample is filled in as solved: both solution tents are placed and the centre,
            // touching both of them, is grass.
            if (cell == 1 || cell == 7) {
                cellState = 1;
            }
            else if (cell == 4) {
                cellState = 2;
            }
            else {
                cellState = 0;
            }
        }
        samplePuzzle = new TentsState(3, trees, rowClues, columnClues, solution, (ArrayList) cells, 64);
    }
}
