/*
 * Implements the dominoes puzzle as a single shared instance. It supplies the rule and control
 * text, generates boards with a fixed-seed fallback, labels difficulty, produces hints, and
 * composes and draws the board. Boards are GridState values: a row-major grid of cells, and a
 * `placed` list that holds, for each tray domino, either null or a Placement2 of two cells; the
 * domino's `first` pips sit on the placement's first cell. Render keeps per-board UI state in
 * remembered composer slots and passes it, together with the board, to DominoBoardContent. The
 * static helpers size the layout (computeLayout) and paint cells, region outlines, clues,
 * dominoes, highlights and the tray (drawBoard and the helpers it calls). applyMove and
 * commitPendingLift let input handlers push a new board through the held callback.
 */
package unnamed;

import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.Job;

public final class DominoesPuzzle implements GameType {
    /**
     * The one shared instance; every member below reads only static data or its arguments, so
     * callers can use it from anywhere.
     */
    public static final DominoesPuzzle INSTANCE = new DominoesPuzzle();

    /**
     * Player-facing rule text, in display order. The phrase about the first half going on the
     * first square matches how the ghost and drag code below orient a domino.
     */
    public static final List RULES = Collections2.listOf(new String[]{"Lay every domino from the tray on two neighbouring squares, either way round.",
            "Each coloured region has a rule. A number is the total of its pips; < and > bound the total.",
            "= means every square of the region shows the same; a crossed-out = means no two match.",
            "Squares outside a region have no rule, and a domino may cross from one region into another.",
            "Drag a domino from the tray onto a square and on into its neighbour: the way you swipe is the way it lies. Or tap it (again to turn it round), then two neighbouring squares. Its first half goes on the first square.",
            "Tap a laid domino to lift it; double-tap or long-press it to turn it round. Every board has one answer, found without guessing."});

    /**
     * A single line of keyboard help, returned unchanged by getControlsHelp.
     */
    public static final List CONTROLS_HELP = Collections2.listOfOne("Arrows move, ] or Tab and [ pick a domino, F or Space turns it, Enter marks a square and lays it, Backspace lifts.");

    public static final List DOMINO_TEMPLATES;

    public static final List SAMPLE_PAIRS;

    /**
     * The tag list is built on the first getTags call rather than in this initializer.
     */
    public static final LazyValue tags$delegate;

    /**
     * Colour packed as a long, as the drawing calls in this class expect.
     */
    public static final long ACCENT_COLOR;

    /**
     * A fixed, almost-finished board that Preview draws, so the picker can show the puzzle without
     * generating one.
     */
    public static final GridState SAMPLE_BOARD;

    static {
        DOMINO_TEMPLATES = Collections2.listOf(new CellPair2[]{new CellPair2(0, 1), new CellPair2(1, 4), new CellPair2(2, 5), new CellPair2(6, 6)});
        SAMPLE_PAIRS = Collections2.listOf(new Placement2[]{new Placement2(7, 6), new Placement2(2, 3), new Placement2(1, 5), new Placement2(0, 4)});
        tags$delegate = new LazyValue(new DispatchLambda((byte) 23));
        ACCENT_COLOR = ColorFactory.fromArgb(4279312412L);
        // All six cells of the 3 by 2 sample are playable, so `active` has one TRUE per cell in
        // row-major order.
        ArrayList active = new ArrayList<>(6);
        for (int i = 0; i < 6; i++) {
            active.add(Boolean.TRUE);
        }
        // Region per cell, row by row: the top row is regions 0, 1, 1 and the bottom row is 0,
        // none (-1), 2. Cell 4 therefore belongs to no rule.
        List regions = Collections2.listOf(new Integer[]{0, 1, 1, 0, -1, 2});
        // Rules are indexed by region number: region 0 must total 8, region 1 must show equal
        // values, and region 2 must total 2.
        List rules = Collections2.listOf(new RegionRule[]{new RegionRule(Relation.SUM, 8), new RegionRule(Relation.EQUAL), new RegionRule(Relation.SUM, 2)});
        List dominoes = Collections2.listOf(new CellPair2[]{new CellPair2(0, 2), new CellPair2(3, 5), new CellPair2(4, 4)});
        // Domino 0 is still in the tray. Domino 1 (3,5) lies on cells 3 then 0, so cell 3 shows 3
        // and cell 0 shows 5, which totals 8 for region 0. Domino 2 (4,4) covers region 1, so both
        // of its squares match.
        List placed = Collections2.listOf(new Placement2[]{null, new Placement2(3, 0), new Placement2(1, 2)});
        // The solution agrees with the two laid dominoes and puts domino 0 (0,2) on cells 4 then
        // 5. That gives region 2 a total of 0 + 2 = 2.
        List solution = Collections2.listOf(new Placement2[]{new Placement2(4, 5), new Placement2(3, 0), new Placement2(1, 2)});
        // Width 3 and height 2; the lists above must line up with width × height cells and with
        // the number of rules and dominoes.
        SAMPLE_BOARD = new GridState(3, 2, active, regions, rules, dominoes, placed, solution, 0);
    }

    @Override
    public final List getRules() {
        return RULES;
    }

    @Override
    public final List getControlsHelp() {
        return CONTROLS_HELP;
    }

    @Override
    public final List getTags() {
        // Forces the lazy delegate; the same list comes back on every later call.
        return (List) tags$delegate.getValue();
    }

    @Override
    public final long getSortOrder() {
        return 4287585750L;
    }

    @Override
    public final String getId() {
        return "dominoes";
    }

    @Override
    public final String getTagline() {
        return "Lay every domino so each region keeps its rule";
    }

    @Override
    public final String getDisplayName() {
        return "Dominoes";
    }

    // Falls back to a fixed seed when the given one yields no board.
    @Override
    public final PuzzleState generate(long seed, Difficulty difficulty) {
        // First try the requested seed. A null result means the generator could not produce a
        // board for it at this difficulty.
        GridState puzzle = DominoPuzzleKt.generate(seed, difficulty);
        if (puzzle != null) {
            return puzzle;
        }
        // A fixed seed gives every difficulty a board of last resort, so a caller still gets a
        // puzzle when the requested seed fails.
        GridState fallback = DominoPuzzleKt.generate(20261022L, difficulty);
        if (fallback != null) {
            return fallback;
        }
        // When both attempts fail, the failure is reported and the caller receives null instead of
        // an exception.
        ErrorReporter.report("the fixed last-resort seed no longer proves a board");
        return null;
    }

    @Override
    public final String getVariantLabel(PuzzleState board) {
        // Probes how deep a deduction the board needs, with 6 as the cap. A result of 6 is
        // labelled "what-if", 5 "counting" and 4 "region-value". Any lower level or a null result
        // gives no label.
        Integer level = HintFinder3.probeDifficulty(((GridState) board).constraints(), 6, null);
        if (level == null || level.intValue() != 6) {
            return level != null && level.intValue() == 5 ? "counting" : (level != null && level.intValue() == 4) ? "region-value" : null;
        }
        return "what-if";
    }

    @Override
    public final Explanation findHint(PuzzleState board) {
        // Hints are tried in three tiers: a laid domino that disagrees with the solution, then a
        // deduction from HintFinder3, then revealing the answer for the first tray domino. A
        // solved board returns null straight away.
        GridState grid = (GridState) board;
        List solution = grid.solution;
        List dominoes = grid.dominoes;
        List placed = grid.placed;
        SettingsSnapshot hint;
        if (!grid.isSolved()) {
            grid.constraints();
            int size = dominoes.size();
            // firstEmpty is reused later as the running index for the fallback search; it is only
            // meaningful once the mistake and deduction tiers have both come up empty.
            int firstEmpty = 0;
            int index = 0;
            EmptySet noRelated;
            // Walks the dominoes in tray order and stops at the first laid one whose position does
            // not match its solution. Unplaced dominoes are skipped. If the loop reaches the end,
            // no mistake hint exists.
            while (true) {
                noRelated = EmptySet.INSTANCE;
                if (index >= size) {
                    hint = null;
                    break;
                }
                Placement2 placement = (Placement2) placed.get(index);
                // matchesPosition gets the domino itself as well as both placements. That lets it
                // judge a placement against the solution with the domino's own pips at hand,
                // instead of by a plain cell comparison.
                if (placement == null || HintFinder3.matchesPosition((CellPair2) dominoes.get(index), placement, (Placement2) solution.get(index))) {
                    index++;
                    continue;
                }
                // Both covered cells are highlighted so the player can see which piece to lift.
                Set cells = ArrayUtils.setOf(new Integer[]{placement.first, placement.second});
                CellPair2 domino = (CellPair2) dominoes.get(index);
                int first = domino.first;
                // A double is named by its single value, for example "double 4". Any other domino
                // is named second-first, so domino (3,5) reads "5-3".
                String detail = Util.concat("The ", domino.isDouble() ? Text.append("double ", first) : domino.second + "-" + first,
                        " you laid can't stay as it is: no way of keeping every rule has it there that way round. Lift it.");
                hint = new SettingsSnapshot("mistake", index, null, cells, noRelated, "One of your dominoes isn't where it belongs.", detail);
                break;
            }
            if (hint == null) {
                // Only reached when every laid domino is consistent with the solution; the
                // deduction search then starts from the current placements.
                hint = HintFinder3.findHint(grid.constraints(), placed);
                if (hint == null) {
                    // Finds the index of the first null entry in `placed`; if every domino is
                    // laid, the index becomes -1 and no fallback hint is possible.
                    Iterator iterator = placed.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            firstEmpty = -1;
                            break;
                        }
                        if ((Placement2) iterator.next() == null) {
                            break;
                        }
                        firstEmpty++;
                    }
                    Integer emptyIndex = firstEmpty;
                    if (firstEmpty < 0) {
                        emptyIndex = null;
                    }
                    if (emptyIndex == null) {
                        hint = null;
                    } else {
                        int target = emptyIndex;
                        // The fallback hint gives the solution placement away outright. It is used
                        // when no deduction short enough for a hint exists.
                        Placement2 answer = (Placement2) solution.get(target);
                        DominoBoard constraints = grid.constraints();
                        BoardDescriber text = new BoardDescriber(constraints, (byte) 15);
                        Set cells = ArrayUtils.setOf(new Integer[]{answer.first, answer.second});
                        String summary = Util.concat("This one takes a longer chain. Look at the ", BoardDescriber.nameOf((CellPair2) dominoes.get(target)),
                                ".");
                        String detail = Text.concat("This one needs a longer chain than a hint can walk through, so here's the answer for the ",
                                BoardDescriber.nameOf((CellPair2) dominoes.get(target)), ": it goes here, ", text.placementText((CellPair2) dominoes.get(target), answer), ".");
                        // Unlike the mistake hint, this one carries the answer placement, so the
                        // hint consumer can show where the domino goes.
                        hint = new SettingsSnapshot("fallback", target, answer, cells, noRelated, summary, detail);
                    }
                }
            }
        } else {
            hint = null;
        }
        if (hint == null) {
            return null;
        }
        // Both real hint kinds, and whatever HintFinder3 returns, go through the same conversion
        // into an Explanation.
        return toExplanation(hint);
    }

    @Override
    public final void Render(PuzzleState board, Callback onSolved, boolean compact, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1364346736);
        // Each parameter gets its own slot in $dirty, with 4 meaning changed and 2 meaning
        // unchanged: board uses bits 4/2, onSolved 32/16 and compact 256/128. If all three are
        // unchanged, the mask gives 2 + 16 + 128 = 146. That value, together with the composer's
        // own skip check, lets the body be skipped.
        int $dirty = $changed | ($composer.changed(board) ? 4 : 2) | ($composer.changedInstance(onSolved) ? 32 : 16) | ($composer.changed(compact) ? 256 : 128);
        // When skipped, skipToGroupEnd below keeps the previous output of this group.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            GridState grid = (GridState) board;
            List rules = grid.rules;
            List dominoes = grid.dominoes;
            List active = grid.active;
            // Theme, text measurer and density come from the composition, so the board follows
            // light and dark mode and screen density.
            BoardInfo theme = (BoardInfo) $composer.consume(ConfigKey.local);
            TextMeasurer textMeasurer = TextMeasurerFactory.remember($composer);
            DensityScope density = (DensityScope) $composer.consume(CompositionLocals.LOCAL_DENSITY);
            boolean dark = RegionColors.isDark(theme);
            // Each rememberedValue and updateRememberedValue pair uses the next slot of this group
            // in call order. The number and order of these remember blocks must stay the same on
            // every composition, or values would be read from the wrong slot.
            boolean regionsChanged = $composer.changed(grid.regions) | $composer.changed(rules);
            Object rememberedIndices = $composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            // Region colour indices are recomputed only when the regions or rules change.
            // Neighbour analysis is not repeated for placement changes.
            if (regionsChanged || rememberedIndices == empty) {
                rememberedIndices = computeNeighbors(grid);
                $composer.updateRememberedValue(rememberedIndices);
            }
            int[] colorIndices = (int[]) rememberedIndices;
            // The colour scheme depends on the theme and on the colour indices, so a theme switch
            // rebuilds the scheme without recomputing the region neighbours.
            boolean schemeChanged = $composer.changed(theme) | $composer.changed(colorIndices);
            Object rememberedScheme = $composer.rememberedValue();
            if (schemeChanged || rememberedScheme == empty) {
                rememberedScheme = new BoardColorScheme(theme, dark, colorIndices);
                $composer.updateRememberedValue(rememberedScheme);
            }
            BoardColorScheme colors = (BoardColorScheme) rememberedScheme;
            // The selection, selected domino, hover and drag states below reset whenever `active`
            // or `dominoes` change. A new puzzle therefore starts with nothing picked, while
            // placing dominoes keeps them.
            boolean selectionReset = $composer.changed(active) | $composer.changed(dominoes);
            Object rememberedSelection = $composer.rememberedValue();
            if (selectionReset || rememberedSelection == empty) {
                rememberedSelection = StateFactory.mutableStateOf(new PieceSelection(null, false, 7));
                $composer.updateRememberedValue(rememberedSelection);
            }
            MutableState selection = (MutableState) rememberedSelection;
            boolean selectedReset = $composer.changed(active) | $composer.changed(dominoes);
            Object rememberedSelected = $composer.rememberedValue();
            if (selectedReset || rememberedSelected == empty) {
                rememberedSelected = StateFactory.mutableStateOf(null);
                $composer.updateRememberedValue(rememberedSelected);
            }
            MutableState selectedDomino = (MutableState) rememberedSelected;
            boolean hoverReset = $composer.changed(active) | $composer.changed(dominoes);
            Object rememberedHover = $composer.rememberedValue();
            if (hoverReset || rememberedHover == empty) {
                rememberedHover = StateFactory.mutableStateOf(null);
                $composer.updateRememberedValue(rememberedHover);
            }
            MutableState hover = (MutableState) rememberedHover;
            boolean draggingReset = $composer.changed(active) | $composer.changed(dominoes);
            Object rememberedDragging = $composer.rememberedValue();
            if (draggingReset || rememberedDragging == empty) {
                rememberedDragging = StateFactory.mutableStateOf(null);
                $composer.updateRememberedValue(rememberedDragging);
            }
            MutableState dragging = (MutableState) rememberedDragging;
            int shifted = $dirty >> 3;
            // rememberUpdatedState lets long-lived handlers call the latest onSolved without being
            // rebuilt when only the callback changes.
            MutableState latestOnSolved = StateFactory.rememberUpdatedState(onSolved, $composer);
            Object rememberedBoard = $composer.rememberedValue();
            // The holder is created once and then overwritten with the current grid on every
            // composition. Gesture and key handlers that outlive a composition read the board
            // through it.
            if (rememberedBoard == empty) {
                rememberedBoard = new ValueHolder(grid);
                $composer.updateRememberedValue(rememberedBoard);
            }
            ValueHolder currentBoard = (ValueHolder) rememberedBoard;
            currentBoard.value = grid;
            Object rememberedScope = $composer.rememberedValue();
            if (rememberedScope == empty) {
                // One coroutine scope per board UI, kept across compositions; the delayed lift
                // jobs that commitPendingLift cancels run in it.
                rememberedScope = Collections2.rememberCoroutineScope($composer);
                $composer.updateRememberedValue(rememberedScope);
            }
            TaskScope scope = (TaskScope) rememberedScope;
            Object rememberedRelease = $composer.rememberedValue();
            if (rememberedRelease == empty) {
                // Holds the pending delayed-lift Job, or null when none is waiting.
                rememberedRelease = new ValueHolder(null);
                $composer.updateRememberedValue(rememberedRelease);
            }
            ValueHolder pendingRelease = (ValueHolder) rememberedRelease;
            Object rememberedHalf = $composer.rememberedValue();
            if (rememberedHalf == empty) {
                // Holds the index of the domino the pending job would lift; -1 when nothing is
                // pending.
                rememberedHalf = new ValueHolder(-1);
                $composer.updateRememberedValue(rememberedHalf);
            }
            ValueHolder pendingHalf = (ValueHolder) rememberedHalf;
            // Supplies the hint highlight sets, a glow colour and a pulse value that drawBoard
            // uses to mark hint cells.
            HintPaint feedback = Highlights.rememberHintPaint(0, 7, 0L, $composer);
            BoardHighlight dimming = feedback.highlight;
            long pinned = feedback.glow;
            LazyValue2 pulse = feedback.pulse;
            DominoBoard constraints = grid.constraints();
            List constraintRules = (List) constraints.rules;
            // Pips shown on each cell of the board as it stands now. drawBoard treats a negative
            // value as an empty cell.
            int[] pipsByCell = DominoPuzzleKt.pipsByCell(grid);
            int ruleCount = rules.size();
            boolean[] auditDigits = new boolean[ruleCount];
            // A region counts as satisfied here only when none of its cells is missing a pip and
            // its rule holds for the values present. A partly filled region that happens to meet
            // its total is not counted.
            for (int region = 0; region < ruleCount; region++) {
                Pair regionPips = DominoPuzzleKt.regionPips((int[]) constraints.regionCells().get(region), pipsByCell);
                List values = (List) regionPips.first;
                auditDigits[region] = ((Number) regionPips.second).intValue() == 0 && DominoPuzzleKt.isSatisfied((RegionRule) constraintRules.get(region), values);
            }
            int ruleCount2 = rules.size();
            boolean[] auditMatchSatisfied = new boolean[ruleCount2];
            // This second pass asks whether each region can still meet its rule, given its current
            // sum, how many values it has and how many cells are still missing. The answers go to
            // rememberBrokenRules together with the board.
            for (int region = 0; region < ruleCount2; region++) {
                Pair regionPips = DominoPuzzleKt.regionPips((int[]) constraints.regionCells().get(region), pipsByCell);
                List values = (List) regionPips.first;
                int missing = ((Number) regionPips.second).intValue();
                RegionRule rule = (RegionRule) constraintRules.get(region);
                auditMatchSatisfied[region] = DominoPuzzleKt.canStillSatisfy(rule, CollectionUtils.sum(values), values.size(), missing);
            }
            // The pair of `active` and `dominoes` is passed alongside, likely as the board
            // identity for what rememberBrokenRules keeps between compositions.
            boolean[] auditErrorCells = BoardMoves.rememberBrokenRules(auditMatchSatisfied, new Pair(active, dominoes), grid.placed, $composer);
            List cellPips = ArrayUtils.toList(pipsByCell);
            List regionCells = constraints.regionCells();
            boolean digitsChanged = $composer.changedInstance(auditDigits);
            Object rememberedLookup = $composer.rememberedValue();
            // The animation callback is rebuilt whenever a new satisfied array instance is made,
            // which happens on every composition that reaches this line.
            if (digitsChanged || rememberedLookup == empty) {
                rememberedLookup = new BoardSelectionHolder(auditDigits, (byte) 0);
                $composer.updateRememberedValue(rememberedLookup);
            }
            // Drives the per-cell flash and per-domino scale animations that drawBoard reads
            // through `reveal`.
            ListItemAnimState animations = BoardAnimator.remember(cellPips, regionCells, null, (Callback) rememberedLookup, $composer, 0, 4);
            Modifier4 fill = SizeModifiers.fillMaxSize(NoOpModifier.INSTANCE, 1.0F);
            // The key handler is rebuilt when any holder or state it captures changes identity;
            // the holders themselves are stable, so in practice it follows selection, callback and
            // drag state.
            boolean handlerChanged = $composer.changedInstance(pendingRelease) | $composer.changedInstance(pendingHalf) | $composer.changedInstance(currentBoard)
                    | $composer.changed(selection) | $composer.changed(latestOnSolved) | $composer.changed(dragging);
            Object rememberedHandler = $composer.rememberedValue();
            if (handlerChanged || rememberedHandler == empty) {
                rememberedHandler = new SelectionNavigator(currentBoard, pendingRelease, pendingHalf, selection, latestOnSolved, dragging);
                $composer.updateRememberedValue(rememberedHandler);
            }
            // Keys are handled on the full-size box before padding is applied. The content lambda
            // receives every piece of state built above, so the order of its constructor arguments
            // must match DominoBoardContent.
            Boxes.box(Padding.padding(KeyInput.onKeys(fill, compact, false, (CellFunction) rememberedHandler, $composer, shifted & 0x70 | 6, 2), 12.0F, 6.0F), Alignments.BOARD,
                    Collections2.composableLambda(1512898790,
                    new DominoBoardContent(density, grid, textMeasurer, selection, colors, colorIndices, selectedDomino, hover, dragging, compact, auditDigits, auditErrorCells,
                    dimming, pinned, pulse, animations, pendingRelease, pendingHalf, currentBoard, latestOnSolved, scope),
                    $composer), $composer, 3120, 4);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdater updater = $composer.endRestartGroup();
        if (updater != null) {
            // The restart block re-invokes Render with the same arguments when only this scope
            // needs recomposing.
            updater.block = new DominoRenderer(this, board, onSolved, compact, $changed, (byte) 5);
        }
    }

    @Override
    public final void Preview(Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(1174293257);
        int $dirty;
        // The modifier's change bit is computed only when the caller has not already supplied it
        // in the low three bits of $changed.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // If the modifier is known unchanged, ($dirty & 3) is 2 and the composer may skip the
        // body.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            BoardInfo theme = (BoardInfo) $composer.consume(ConfigKey.local);
            TextMeasurer textMeasurer = TextMeasurerFactory.remember($composer);
            DensityScope density = (DensityScope) $composer.consume(CompositionLocals.LOCAL_DENSITY);
            boolean dark = RegionColors.isDark(theme);
            Object rememberedIndices = $composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            // SAMPLE_BOARD never changes, so its colour indices are computed once per composition
            // lifetime with no key.
            if (rememberedIndices == empty) {
                rememberedIndices = computeNeighbors(SAMPLE_BOARD);
                $composer.updateRememberedValue(rememberedIndices);
            }
            int[] colorIndices = (int[]) rememberedIndices;
            boolean themeChanged = $composer.changed(theme);
            Object rememberedScheme = $composer.rememberedValue();
            if (themeChanged || rememberedScheme == empty) {
                rememberedScheme = new BoardColorScheme(theme, dark, colorIndices);
                $composer.updateRememberedValue(rememberedScheme);
            }
            BoardColorScheme colors = (BoardColorScheme) rememberedScheme;
            // Preview only draws the sample board. It creates no selection, hover or drag state
            // and no key handling.
            Boxes.box(modifier, Alignments.BOARD, Collections2.composableLambda(-2081560973, new ComposableLambda(density, colors, colorIndices, textMeasurer, (byte) 2), $composer),
                    $composer, $dirty & 0xe | 0xc30, 4);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdater updater = $composer.endRestartGroup();
        if (updater != null) {
            updater.block = new ComposeLambda3(this, modifier, $changed, (byte) 9);
        }
    }

    /**
     * Returns true when a neighbour index falls off the cell list or lies in a different region
     * from `value`; drawBoard draws a region outline edge wherever this is true. Column wrap is
     * not checked here; callers test the first and last column themselves.
     */
    public static final boolean isMismatchAt(int $size, GridState $this$isMismatchAt, int value, int index) {
        return index < 0 || index >= $size || ((Number) $this$isMismatchAt.regions.get(index)).intValue() != value;
    }

    /**
     * Treats indices off the list the same as inactive cells, so cells on the top or bottom row
     * get a board border. Callers handle left and right wrap through the column checks.
     */
    public static final boolean isInactiveCell(int $size, GridState $this$isInactiveCell, int index) {
        return index < 0 || index >= $size || !(Boolean) $this$isInactiveCell.active.get(index);
    }

    /**
     * Row-major index to cell rectangle: with 3 columns, index 4 is column 1, row 1.
     */
    public static final NanRect cellAt(GridLayout $this$cellAt, int columns, int index) {
        return $this$cellAt.cellRect(index % columns, index / columns);
    }

    /**
     * Draws one domino filling `slot`, with its two halves laid along the long side. `cell` is the
     * short side (the height when horizontal), and every stroke, corner and pip size scales from
     * it.
     */
    public static void drawDomino(DrawScope drawScope, NanRect slot, int firstPips, int secondPips, boolean horizontal, BoardColorScheme colors, float alpha) {
        float left = slot.left;
        float right = slot.right;
        float top = slot.top;
        float bottom = slot.bottom;
        float cell = horizontal ? bottom - top : right - left;
        float corner = 0.16F * cell;
        // Offsets, sizes and corner radii are packed as two floats in one long: x or width in the
        // high 32 bits, y or height in the low 32 bits. The same packing is used throughout this
        // class.
        long cornerRadius = (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL;
        // The drop shadow is drawn only at full opacity. A translucent ghost would otherwise show
        // its shadow through itself.
        if (alpha >= 1.0F) {
            DrawScope.drawRoundRect(drawScope, colors.shadowColor,
                    Offset.plus(slot.topLeft(),
                    (long) Float.floatToRawIntBits(cell * 0.03F) << 32 | Float.floatToRawIntBits(0.06F * cell) & 0xffffffffL),
                    slot.size(), cornerRadius, null, 0.0F, 240);
        }
        long fill = colors.dominoFill;
        long pip = colors.pipColor;
        long outline = colors.dominoOutline;
        DrawScope.drawRoundRect(drawScope, ColorValue.withAlpha(alpha, fill), slot.topLeft(), slot.size(), cornerRadius, null, 0.0F, 240);
        // The outline width never drops below one pixel, so small tray dominoes keep a visible
        // edge.
        DrawScope.drawRoundRect(drawScope, ColorValue.withAlpha(alpha, outline), slot.topLeft(), slot.size(), cornerRadius,
                new StrokeStyle(Math.max(1.0F, 0.035F * cell), 0.0F, 0, 0, null, 30), 0.0F, 224);
        long center = slot.center();
        // The middle divider runs 0.32 × cell each side of the centre, leaving a short gap at both
        // ends.
        float halfDivider = 0.32F * cell;
        long secondCenter;
        long firstCenter;
        if (horizontal) {
            long lineColor = ColorValue.withAlpha(alpha, outline);
            float centerX = Float.intBitsToFloat((int) (center >> 32));
            float centerY = Float.intBitsToFloat((int) (center & 0xffffffffL));
            DrawScope.drawLine(drawScope, lineColor,
                    (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY - halfDivider) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY + halfDivider) & 0xffffffffL,
                    Math.max(1.0F, cell * 0.03F), 1, null, 480);
            // Each half's pips are centred a quarter of the long side in from its end, which is
            // the centre of that half.
            float quarter = (right - left) / 4.0F;
            firstCenter = (long) Float.floatToRawIntBits(left + quarter) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
            secondCenter = (long) Float.floatToRawIntBits(right - quarter) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
        } else {
            long lineColor = ColorValue.withAlpha(alpha, outline);
            float centerX = Float.intBitsToFloat((int) (center >> 32));
            float centerY = Float.intBitsToFloat((int) (center & 0xffffffffL));
            DrawScope.drawLine(drawScope, lineColor,
                    (long) Float.floatToRawIntBits(centerX - halfDivider) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(centerX + halfDivider) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                    Math.max(1.0F, cell * 0.03F), 1, null, 480);
            float quarter = (bottom - top) / 4.0F;
            firstCenter = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(top + quarter) & 0xffffffffL;
            secondCenter = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(bottom - quarter) & 0xffffffffL;
        }
        // The first pips go in the left or top half and the second pips in the right or bottom
        // half.
        drawPips(drawScope, firstPips, firstCenter, cell, horizontal, ColorValue.withAlpha(alpha, pip));
        drawPips(drawScope, secondPips, secondCenter, cell, horizontal, ColorValue.withAlpha(alpha, pip));
    }

    /**
     * Draws a laid domino over its two cells. The slot always runs from the lower-indexed cell to
     * the higher one, and the pips are swapped when the placement lists the higher cell first.
     */
    public static void drawPlacedDomino(DrawScope drawScope, GridState grid, GridLayout layout, int index, Placement2 placement, BoardColorScheme colors, float alpha) {
        int first = placement.first;
        int second = placement.second;
        int min = Math.min(first, second);
        int max = Math.max(first, second);
        int width = grid.width;
        // Both end cells are needed because the slot's top-left comes from the lower cell and its
        // bottom-right from the higher one.
        NanRect start = layout.cellRect(min % width, min / width);
        NanRect end = layout.cellRect(max % width, max / width);
        // An inset of 9% of a cell on all sides leaves the grid visible around each domino.
        float inset = layout.cellSize * 0.09F;
        NanRect slot = new NanRect(start.left + inset, start.top + inset, end.right - inset, end.bottom - inset);
        CellPair2 domino = (CellPair2) grid.dominoes.get(index);
        int firstPips;
        int secondPips;
        // The placement's first cell always shows domino.first. For domino (3,5) placed as (3,0),
        // min is 0, which is not `first`, so cell 0 shows 5 and cell 3 shows 3.
        if (min == first) {
            firstPips = domino.first;
            secondPips = domino.second;
        } else {
            firstPips = domino.second;
            secondPips = domino.first;
        }
        // Cells one index apart lie side by side, so the domino is horizontal; cells a whole row
        // apart give a vertical domino.
        drawDomino(drawScope, slot, firstPips, secondPips, max - min == 1, colors, alpha);
    }

    /**
     * Draws a die face of 1 to 6 pips around `center`. Any other count, including 0, draws
     * nothing, which leaves a blank half.
     */
    public static void drawPips(DrawScope drawScope, int pips, long center, float cell, boolean horizontal, long pipColor) {
        // Pips sit on a 3 by 3 grid with a spacing of 0.27 × cell in each direction from the
        // centre.
        float step = 0.27F * cell;
        Integer zero = 0;
        Integer one = 1;
        Integer minusOne = -1;
        List positions;
        // Each pair is (major, minor) in steps of -1, 0 or 1: major moves along y and minor along
        // x. For six pips, major takes the values -1 and 1, giving two rows of three.
        switch (pips) {
            case 1:
                positions = Collections2.listOfOne(new Pair(zero, zero));
                break;
            case 2:
                positions = Collections2.listOf(new Pair[]{new Pair(minusOne, minusOne), new Pair(one, one)});
                break;
            case 3:
                positions = Collections2.listOf(new Pair[]{new Pair(minusOne, minusOne), new Pair(zero, zero), new Pair(one, one)});
                break;
            case 4:
                positions = Collections2.listOf(new Pair[]{new Pair(minusOne, minusOne), new Pair(one, minusOne),
                        new Pair(minusOne, one), new Pair(one, one)});
                break;
            case 5:
                positions = Collections2.listOf(new Pair[]{new Pair(minusOne, minusOne), new Pair(one, minusOne),
                        new Pair(zero, zero), new Pair(minusOne, one), new Pair(one, one)});
                break;
            case 6:
                positions = Collections2.listOf(new Pair[]{new Pair(minusOne, minusOne), new Pair(minusOne, zero), new Pair(minusOne, one),
                        new Pair(one, minusOne), new Pair(one, zero), new Pair(one, one)});
                break;
            default:
                positions = EmptyList.INSTANCE;
                break;
        }
        for (Pair position : (List<Pair>) positions) {
            int major = ((Number) position.first).intValue();
            int minor = ((Number) position.second).intValue();
            // A vertical domino swaps the axes, so a six becomes two columns of three and stays
            // lined up with the domino's short side.
            if (!horizontal) {
                int swap = major;
                major = minor;
                minor = swap;
            }
            float radius = cell * 0.095F;
            float x = minor * step + Float.intBitsToFloat((int) (center >> 32));
            float y = major * step + Float.intBitsToFloat((int) (center & 0xffffffffL));
            DrawScope.drawCircle(drawScope, pipColor, radius, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                    null, 120);
        }
    }

    /**
     * Sizes the board cell and the tray slot for the space given. The two depend on each other:
     * the tray's height takes space from the cells, and the slot is capped at 0.8 of a cell.
     */
    public static GridLayout computeLayout(GridState grid, float maxWidth, float maxHeight, float density, boolean showTray) {
        int width = grid.width;
        int height = grid.height;
        int trayCount;
        if (showTray) {
            trayCount = grid.dominoes.size();
        } else {
            trayCount = 0;
        }
        float traySlot;
        int trayRows;
        int trayColumns;
        if (trayCount == 0) {
            traySlot = 0.0F;
            trayRows = 0;
            trayColumns = 0;
        } else {
            float count = trayCount;
            // The tray holds at most seven dominoes per row. For example, 9 dominoes need 2 rows
            // of 5 columns, and each slot is min(maxWidth / 12.5, 26 × density).
            trayRows = (int) (float) Math.ceil(count / 7.0F);
            trayColumns = (int) (float) Math.ceil(count / trayRows);
            traySlot = Math.min(maxWidth / (trayColumns * 2.5F), 26.0F * density);
        }
        float slot = traySlot;
        // Six rounds of fixed-point refinement: a smaller slot frees height for the cells, and a
        // smaller cell caps the slot again. Six rounds are enough for the values to settle
        // closely.
        for (int i = 0; i < 6; i++) {
            slot = Math.min(traySlot, cellSizeFor(trayCount, trayRows, maxWidth, width, maxHeight, height, density, slot) * 0.8F);
        }
        float cell = cellSizeFor(trayCount, trayRows, maxWidth, width, maxHeight, height, density, slot);
        // The last cell size is computed from the final slot, and the slot is clamped again so it
        // never exceeds 0.8 of that cell.
        return new GridLayout(cell, Math.min(slot, 0.8F * cell), width, height, trayCount, trayRows, trayColumns);
    }

    /**
     * Computes the largest cell that fits both directions, with at least 1 pixel and at most 64 ×
     * density. There is an extra 0.38 of a cell on each axis for margins, and the tray takes 0.4 ×
     * slot plus 1.8 × slot per row off the height. For example, a width of 360 over 6 columns
     * gives 360 / 6.38 ≈ 56.4.
     */
    public static final float cellSizeFor(int trayCount, int trayRows, float maxWidth, int width, float maxHeight, int height, float density, float traySlot) {
        return Math.max(1.0F,
                Math.min(maxWidth / (width + 0.08F + 0.3F),
                Math.min((maxHeight - (trayCount == 0 ? 0.0F : 0.4F * traySlot + trayRows * 1.8F * traySlot)) / (height + 0.3F + 0.08F), density * 64.0F)));
    }

    /**
     * Only the rule kinds at ordinals 0, 1 and 2 show a number. For the others this returns null
     * and their clue has no digits.
     */
    public static Integer clueValue(RegionRule rule) {
        int ordinal = rule.kind.ordinal();
        if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
            return null;
        }
        return rule.n;
    }

    /**
     * Each change is a (domino index, placement or null) pair. Changes are applied in order, so a
     * later pair for the same index wins, and the original placed list is not modified.
     */
    public static GridState withPlacements(GridState grid, Pair... changes) {
        ArrayList placements = CollectionUtils.toArrayList(grid.placed);
        for (Pair change : changes) {
            placements.set(((Number) change.first).intValue(), (Placement2) change.second);
        }
        return GridState.copy$default(grid, placements, 0, 447);
    }

    /**
     * Measures each distinct clue number once and keys the result by its Integer value. Clues
     * sharing a number share one layout, and drawBoard and clueRect look labels up by the clue's
     * value.
     */
    public static LinkedHashMap measureClueLabels(TextMeasurer textMeasurer, GridState grid, float cell, DensityScope density) {
        TextStyle style = Collections2.clueTextStyle(density, LabelPlacement.CORNER, cell);
        ArrayList values = new ArrayList<>();
        for (RegionRule rule : (Iterable<RegionRule>) grid.rules) {
            Integer value = clueValue(rule);
            if (value != null) {
                values.add(value);
            }
        }
        Iterable distinct = CollectionUtils.distinct(values);
        int capacity;
        // The map starts with at least 16 buckets; mapCapacity enlarges that for many distinct
        // values.
        LinkedHashMap labels = new LinkedHashMap<>((capacity = MapUtils.mapCapacity(Collections2.collectionSizeOrDefault(distinct, 10))) < 16 ? 16 : capacity);
        for (Object value : distinct) {
            String text = String.valueOf(((Number) value).intValue());
            labels.put(value, TextMeasurer.measure(textMeasurer, text, style, 0, 0L, 1020));
        }
        return labels;
    }

    /**
     * Builds a symmetric region adjacency matrix and hands it to colorGraph with 4, which returns
     * the per-region colour indices that BoardColorScheme uses. Cells outside any region (-1) take
     * no part.
     */
    public static int[] computeNeighbors(GridState grid) {
        int width = grid.width;
        List regions = grid.regions;
        int regionCount = grid.rules.size();
        ArrayList adjacency = new ArrayList<>(regionCount);
        for (int i = 0; i < regionCount; i++) {
            adjacency.add(new boolean[regionCount]);
        }
        int cellCount = regions.size();
        for (int i = 0; i < cellCount; i++) {
            int region = ((Number) regions.get(i)).intValue();
            if (region >= 0) {
                int column = i % width;
                int below = -1;
                // Checking only the right and lower neighbours of each cell still finds every
                // touching pair once. Cells in the last column have no right neighbour in the same
                // row.
                int right = column < width - 1 ? ((Number) regions.get(i + 1)).intValue() : -1;
                int belowIndex = i + width;
                if (belowIndex < regions.size()) {
                    below = ((Number) regions.get(belowIndex)).intValue();
                }
                int[] neighbours = {right, below};
                for (int k = 0; k < 2; k++) {
                    int neighbour = neighbours[k];
                    // Both directions are set, so the matrix stays symmetric. For the sample board
                    // this gives the edges 0–1 (cells 0 and 1) and 1–2 (cells 2 and 5) only.
                    if (neighbour >= 0 && neighbour != region) {
                        ((boolean[]) adjacency.get(region))[neighbour] = true;
                        ((boolean[]) adjacency.get(neighbour))[region] = true;
                    }
                }
            }
        }
        return RegionColors.colorGraph(4, adjacency);
    }

    /**
     * Copies the placements, putting every double in ascending cell order, so that for a double
     * the order of its two cells no longer matters. Other dominoes keep their orientation, because
     * that decides which pips land where.
     */
    public static ArrayList normalizedPlacements(GridState grid) {
        Iterable placed = grid.placed;
        ArrayList result = new ArrayList<>(Collections2.collectionSizeOrDefault(placed, 10));
        int index = 0;
        for (Object item : placed) {
            Placement2 placement = (Placement2) item;
            if (placement != null && ((CellPair2) grid.dominoes.get(index)).isDouble()) {
                int first = placement.first;
                int second = placement.second;
                if (first > second) {
                    placement = new Placement2(second, first);
                }
            }
            result.add(placement);
            index++;
        }
        return result;
    }

    /**
     * Applies a move result in order: the new pick first, then the new board into the shared
     * holder, then the current callback. Handlers that read currentBoard inside the callback
     * therefore see the board they were just given.
     */
    public static final void applyMove(MutableState selection, ValueHolder currentBoard, State onChanged, DominoMove result) {
        selection.setValue(result.pick);
        GridState board = result.board;
        // A move may only change the selection; a null board leaves the holder and callback
        // untouched.
        if (board != null) {
            currentBoard.value = board;
            ((Callback) onChanged.getValue()).invoke(board);
        }
    }

    /** commitPendingLift under the drag start's name and types (SelectionMeasureUpdater: the pick and the solved callback as StateCells). */
    public static final void commitPending(ValueHolder pendingJob, ValueHolder pendingIndex, ValueHolder currentBoard, StateCell selection, StateCell onChanged) {
        commitPendingLift(pendingJob, pendingIndex, currentBoard, (MutableState) selection, (MutableState) onChanged);
    }

    // Cancels the pending job and applies its move straight away.
    public static final void commitPendingLift(ValueHolder pendingJob, ValueHolder pendingIndex, ValueHolder currentBoard, MutableState selection, MutableState onChanged) {
        // The holder is cleared before anything else, so a second call for the same job does
        // nothing.
        Job job = (Job) pendingJob.value;
        if (job != null) {
            pendingJob.value = null;
            // A job that is no longer active is not re-applied here; only a still-waiting lift is
            // cancelled and performed at once.
            if (job.isActive()) {
                job.cancel(null);
                int index = ((Number) pendingIndex.value).intValue();
                GridState board = (GridState) currentBoard.value;
                // getOrNull means a stale index beyond the list, or a domino already lifted, skips
                // the move.
                Placement2 placement = (Placement2) CollectionUtils.getOrNull(index, board.placed);
                if (placement != null) {
                    // The domino is lifted by its first cell on the board held now, not the board
                    // from when the job started.
                    applyMove(selection, currentBoard, onChanged, BoardMoves.liftAt(board, (PieceSelection) selection.getValue(), placement.first));
                }
            }
        }
    }

    public static Pair clueSlot(Relation $this$clueSlot, float valueWidth, float cell) {
        // Sum clues show only a number, so they reserve no operator space. Every other kind
        // reserves 0.17 × cell for its symbol.
        float opWidth = $this$clueSlot == Relation.SUM ? 0.0f : cell * 0.17f;
        // The gap between symbol and number appears only when both exist, so an equality clue with
        // no digits has no trailing gap.
        float gap = (valueWidth > 0.0f && opWidth > 0.0f) ? 0.03f * cell : 0.0f;
        return new Pair(Float.valueOf(opWidth), Float.valueOf(gap));
    }

    /**
     * Places a region's clue pill, centred on the top-right corner of the region's anchor cell and
     * pushed 0.05 of a cell further up and right. Its size follows the symbol and digit widths.
     */
    public static NanRect clueRect(GridState $this$clueRect, GridLayout layout, int region, Map digitLabels) {
        float cell = layout.cellSize;
        int width = $this$clueRect.width;
        int cellCount = $this$clueRect.regions.size();
        int first = -1;
        // Picks the rightmost cell in the region's top row.
        for (int e = 0; e < cellCount; e++) {
            // The rightmost cell in the top row is the one where a clue straddling the corner is
            // least likely to cover another cell of the same region.
            if (((Number) $this$clueRect.regions.get(e)).intValue() == region && (first < 0 || e / width < first / width || (e / width == first / width && e > first))) {
                first = e;
            }
        }
        NanRect anchor = layout.cellRect(first % width, first / width);
        RegionRule rule = (RegionRule) $this$clueRect.rules.get(region);
        Integer limit = clueValue(rule);
        float digitWidth;
        if (limit != null) {
            CellLabel label = (CellLabel) digitLabels.get(limit.intValue());
            Float labelWidth;
            if (label != null) {
                // The measured label size packs width into the high 32 bits; a value with no label
                // measured contributes no width.
                labelWidth = (float) (int) (label.size >> 32);
            } else {
                labelWidth = null;
            }
            if (labelWidth != null) {
                digitWidth = labelWidth;
            } else {
                digitWidth = 0.0F;
            }
        } else {
            digitWidth = 0.0F;
        }
        Pair it = clueSlot(rule.kind, digitWidth, cell);
        float opWidth = ((Number) it.first).floatValue();
        float gap = ((Number) it.second).floatValue();
        float minWidth = cell * 0.42f;
        // Height is fixed at 0.42 × cell, and the width grows with content but never drops below
        // that height. With cell 50 and a digit 10 wide: a sum gives max(21, 9 + 10) = 21, while a
        // less-than clue gives 9 + 8.5 + 1.5 + 10 = 29.
        float tightWidth = Math.max(minWidth, (cell * 0.18f) + (opWidth + gap + digitWidth));
        float offset = 0.05f * cell;
        long pos = (long) Float.floatToRawIntBits(anchor.right + offset) << 32 | (Float.floatToRawIntBits(anchor.top - offset) & 4294967295L);
        float x = Float.intBitsToFloat((int) (pos >> 32)) - tightWidth / 2.0f;
        float y = Float.intBitsToFloat((int) (pos & 4294967295L)) - minWidth / 2.0f;
        return RectFactory.fromOffsetAndSize((long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 4294967295L),
                (long) Float.floatToRawIntBits(tightWidth) << 32 | (Float.floatToRawIntBits(minWidth) & 4294967295L));
    }

    /** The hint as an explanation, under the name HintSolver2 and OpcodeFunction call. */
    public static Explanation toFeedback(SettingsSnapshot hint) {
        return toExplanation(hint);
    }

    public static Explanation toExplanation(SettingsSnapshot hint) {
        String kind = hint.kind;
        // A mistake hint merges its `flags` set into the cells it highlights; every other kind
        // highlights its `tags` alone.
        Set cells = kind.equals("mistake") ? SetUtils.plus(hint.tags, (Iterable) hint.flags) : hint.tags;
        boolean mistake = kind.equals("mistake");
        boolean fallback = kind.equals("fallback");
        // Two HintLambda objects built over the same hint, told apart only by their tag byte, are
        // passed alongside the flags.
        return new Explanation(hint, mistake, fallback, cells, new HintLambda(hint, (byte) 0), new HintLambda(hint, (byte) 1));
    }

    /**
     * Paints a clue as a filled pill with a separator-coloured outline, then the operator symbol
     * and the digits, centred as one group.
     */
    public static void drawClue(DrawScope drawScope, RegionRule relation, NanRect bounds, float cell, long region, long separator, float alpha, CellLabel digitsLabel) {
        // A corner radius of half the pill's height gives fully rounded ends.
        float f = (bounds.bottom - bounds.top) / 2.0f;
        long cr = (long) Float.floatToRawIntBits(f) << 32 | (Float.floatToRawIntBits(f) & 4294967295L);
        DrawScope.drawRoundRect(drawScope, ColorValue.withAlpha(alpha, region), bounds.topLeft(), bounds.size(), cr, null, 0.0F, 240);
        DrawScope.drawRoundRect(drawScope, separator, bounds.topLeft(), bounds.size(), cr, new StrokeStyle(Math.max(1.0f, 0.035f * cell), 0.0f, 0, 0, null, 30), 0.0F, 224);
        // Symbol and digits take the content colour that suits the fill, so they stay readable on
        // any region colour.
        long textColor = ColorValue.withAlpha(alpha, RegionColors.contentColor(region));
        float labelWidth;
        if (digitsLabel != null) {
            labelWidth = (int) (digitsLabel.size >> 32);
        } else {
            labelWidth = 0.0f;
        }
        Pair slot = clueSlot(relation.kind, labelWidth, cell);
        float opWidth = ((Number) slot.first).floatValue();
        float gap = ((Number) slot.second).floatValue();
        float centerX = Float.intBitsToFloat((int) (bounds.center() >> 32));
        float symbolsWidth = gap + opWidth;
        // The group starts half its total width left of the centre; the operator is drawn first
        // and the digits after it.
        float x = centerX - (labelWidth + symbolsWidth) / 2.0f;
        if (opWidth > 0.0f) {
            Relation op = relation.kind;
            float centerY = Float.intBitsToFloat((int) (bounds.center() & 4294967295L));
            long padded = (long) Float.floatToRawIntBits(opWidth / 2.0f + x) << 32 | (Float.floatToRawIntBits(centerY) & 4294967295L);
            float spreadY = 0.05f * cell;
            float strokeW = Math.max(1.2f, spreadY);
            float reach = 0.075f * cell;
            int ordinal = op.ordinal();
            // Ordinals 1 and 2 draw a chevron and ordinals 3 and 4 draw equality bars; ordinal 0
            // draws no symbol. Any other ordinal ends the method through noWhenBranchMatched, so
            // no digits are drawn for it either.
            if (ordinal != 0) {
                if (ordinal != 1 && ordinal != 2) {
                    if (ordinal != 3 && ordinal != 4) {
                        Exceptions.noWhenBranchMatched();
                        return;
                    }
                    // Two horizontal bars 0.05 × cell above and below the centre form the equals
                    // sign.
                    float px = Float.intBitsToFloat((int) (padded >> 32));
                    float py = Float.intBitsToFloat((int) (padded & 4294967295L));
                    DrawScope.drawLine(drawScope, textColor,
                            (long) Float.floatToRawIntBits(px - reach) << 32 | (Float.floatToRawIntBits(py - spreadY) & 4294967295L),
                            (long) Float.floatToRawIntBits(px + reach) << 32 | (Float.floatToRawIntBits(py - spreadY) & 4294967295L), strokeW, 1, null, 480);
                    DrawScope.drawLine(drawScope, textColor,
                            (long) Float.floatToRawIntBits(px - reach) << 32 | (Float.floatToRawIntBits(py + spreadY) & 4294967295L),
                            (long) Float.floatToRawIntBits(px + reach) << 32 | (Float.floatToRawIntBits(py + spreadY) & 4294967295L), strokeW, 1, null, 480);
                    // A crossed-out equals adds one diagonal stroke across the bars.
                    if (op == Relation.DIFFERENT) {
                        float slashX = reach * 0.6f;
                        float slashY = 0.11f * cell;
                        DrawScope.drawLine(drawScope, textColor,
                                (long) Float.floatToRawIntBits(px - slashX) << 32 | (Float.floatToRawIntBits(py + slashY) & 4294967295L),
                                (long) Float.floatToRawIntBits(px + slashX) << 32 | (Float.floatToRawIntBits(py - slashY) & 4294967295L), strokeW, 1, null, 480);
                    }
                } else {
                    // `dir` flips the chevron: LESS gets +1 and points its tip left, as in "<",
                    // while the other comparison gets -1 and points right.
                    float dir = op != Relation.LESS ? -1.0f : 1.0f;
                    float spread = 0.085f * cell;
                    float px = Float.intBitsToFloat((int) (padded >> 32));
                    float tipOffset = dir * reach * 0.8f;
                    float py = Float.intBitsToFloat((int) (padded & 4294967295L));
                    long tip = (long) Float.floatToRawIntBits(px - tipOffset) << 32 | (Float.floatToRawIntBits(py) & 4294967295L);
                    DrawScope.drawLine(drawScope, textColor,
                            (long) Float.floatToRawIntBits(px + tipOffset) << 32 | (Float.floatToRawIntBits(py - spread) & 4294967295L), tip,
                            strokeW, 1, null, 480);
                    DrawScope.drawLine(drawScope, textColor, tip,
                            (long) Float.floatToRawIntBits(px + tipOffset) << 32 | (Float.floatToRawIntBits(py + spread) & 4294967295L), strokeW, 1, null, 480);
                }
            }
            // The digits start after the symbol and its gap, so a comparison clue reads as symbol
            // then number.
            x += symbolsWidth;
        }
        if (digitsLabel != null) {
            // The label height comes from the low 32 bits of its packed size; half of it is taken
            // off to centre the text vertically.
            float y = Float.intBitsToFloat((int) (bounds.center() & 4294967295L)) - (int) (digitsLabel.size & 4294967295L) / 2.0f;
            TextDrawer.drawText(drawScope, digitsLabel, textColor, (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 4294967295L), 248);
        }
    }

    // Highlight ids: cells use their index, tray dominoes 1000 + index, clues 2000 + index.
    public static void drawBoard(DrawScope drawScope, GridState $this$drawBoard, GridLayout layout, BoardColorScheme colors, Map digitLabels, BoardDrawState state, ListItemAnimState reveal, long feedbackColor) {
        // Draws in layers, each later one painting over the earlier: cell fills, board border,
        // laid dominoes, flashes, region outlines, cursor ghost, drag ghost, dimming, clues, hint
        // highlights, focus ring and tray. Reordering the passes changes what covers what.
        float pulse = state.pulse;
        long highlightColor = state.highlightColor;
        float cell = layout.cellSize;
        int width = $this$drawBoard.width;
        List regions = $this$drawBoard.regions;
        List placed = $this$drawBoard.placed;
        List rules = $this$drawBoard.rules;
        List dominoes = $this$drawBoard.dominoes;
        List active = $this$drawBoard.active;
        int height = $this$drawBoard.height;
        int cellsInGrid = width * height;
        BoardHighlight dimming = state.highlight;
        // An empty highlight means no hint is showing; then nothing is dimmed, and clues and tray
        // slots draw at full strength.
        boolean settled = dimming.isEmpty();
        Set primary = dimming.primary;
        float guideWidth = Math.max(1.0f, cell * 0.025f);
        for (int index = 0; index < cellsInGrid; index++) {
            if ((Boolean) active.get(index)) {
                NanRect tile = cellAt(layout, width, index);
                int regionAt = ((Number) regions.get(index)).intValue();
                boolean dark = colors.dark;
                ArrayList regionFills = colors.regionFills;
                // Dark themes draw each cell as a rounded tile inset on a grid-coloured
                // background. Light themes fill the whole square and stroke grid lines over it.
                if (dark) {
                    NanRect outline = tile.inflate(-(Math.max(2.0f, cell * 0.05f) / 2.0f));
                    float raw = cell * 0.12f;
                    long corner = (long) Float.floatToRawIntBits(raw) << 32 | (Float.floatToRawIntBits(raw) & 4294967295L);
                    DrawScope.drawRect(drawScope, colors.gridColor, tile.topLeft(), tile.size(), null, 120);
                    DrawScope.drawRoundRect(drawScope, colors.cellColor, outline.topLeft(), outline.size(), corner, null, 0.0F, 240);
                    if (regionAt >= 0) {
                        DrawScope.drawRoundRect(drawScope, ((ColorValue) regionFills.get(regionAt)).value, outline.topLeft(), outline.size(), corner, null, 0.0F, 240);
                    }
                } else {
                    DrawScope.drawRect(drawScope, colors.cellColor, tile.topLeft(), tile.size(), null, 120);
                    if (regionAt >= 0) {
                        DrawScope.drawRect(drawScope, ((ColorValue) regionFills.get(regionAt)).value, tile.topLeft(), tile.size(), null, 120);
                    }
                    DrawScope.drawRect(drawScope, colors.gridColor, tile.topLeft(), tile.size(), new StrokeStyle(guideWidth, 0.0f, 0, 0, null, 30), 104);
                }
            }
        }
        for (int index = 0; index < cellsInGrid; index++) {
            if ((Boolean) active.get(index)) {
                NanRect tile = cellAt(layout, width, index);
                float tileBottom = tile.bottom;
                float tileLeft = tile.left;
                float tileTop = tile.top;
                float tileRight = tile.right;
                int col = index % width;
                float w = guideWidth * 2.2f;
                // A board border is drawn on every side of a playable cell that faces an inactive
                // cell or the edge of the grid. The column checks stop indices from wrapping into
                // the next row.
                if (isInactiveCell(cellsInGrid, $this$drawBoard, index - width)) {
                    DrawScope.drawLine(drawScope, colors.borderColor, tile.topLeft(),
                            (long) Float.floatToRawIntBits(tileRight) << 32 | (Float.floatToRawIntBits(tileTop) & 4294967295L), w, 2, null, 480);
                }
                if (isInactiveCell(cellsInGrid, $this$drawBoard, index + width)) {
                    DrawScope.drawLine(drawScope, colors.borderColor,
                            (long) Float.floatToRawIntBits(tileLeft) << 32 | (Float.floatToRawIntBits(tileBottom) & 4294967295L), tile.bottomRight(), w, 2, null, 480);
                }
                if (col == 0 || isInactiveCell(cellsInGrid, $this$drawBoard, index - 1)) {
                    DrawScope.drawLine(drawScope, colors.borderColor, tile.topLeft(),
                            (long) Float.floatToRawIntBits(tileLeft) << 32 | (Float.floatToRawIntBits(tileBottom) & 4294967295L), w, 2, null, 480);
                }
                if (col == width - 1 || isInactiveCell(cellsInGrid, $this$drawBoard, index + 1)) {
                    DrawScope.drawLine(drawScope, colors.borderColor,
                            (long) Float.floatToRawIntBits(tileRight) << 32 | (Float.floatToRawIntBits(tileTop) & 4294967295L), tile.bottomRight(), w, 2, null, 480);
                }
            }
        }
        int[] pipsByCell = DominoPuzzleKt.pipsByCell($this$drawBoard);
        int dominoCount = dominoes.size();
        for (int index = 0; index < dominoCount; index++) {
            Placement2 placement = (Placement2) placed.get(index);
            if (placement != null) {
                // Each laid domino is scaled about the midpoint of its two cell centres, so the
                // reveal animation grows it from its own centre.
                float scale = reveal.dominoScale(placement.first);
                long pivot = Offset.divide(2.0F, Offset.plus(cellAt(layout, width, placement.first).center(), cellAt(layout, width, placement.second).center()));
                DrawContext context = drawScope.getDrawContext();
                long savedSize = context.getSize();
                context.getCanvas().save();
                // The canvas is saved before scaling and restored in the finally block, so the
                // scale never leaks into later dominoes or layers.
                try {
                    context.getTransform().scale(scale, scale, pivot);
                    drawPlacedDomino(drawScope, $this$drawBoard, layout, index, placement, colors, 1.0F);
                } finally {
                    Util.restoreCanvas(context, savedSize);
                }
            }
        }
        for (int index = 0; index < cellsInGrid; index++) {
            // Only cells with a positive flash get a tint, drawn at 35% of the flash amount in the
            // feedback colour.
            float flash = reveal.cellFlash(index);
            Number amount = flash;
            if (!(flash > 0.0F)) {
                amount = null;
            }
            if (amount != null) {
                DrawScope.drawRect(drawScope, ColorValue.withAlpha(amount.floatValue() * 0.35F, feedbackColor), cellAt(layout, width, index).topLeft(),
                        cellAt(layout, width, index).size(), null, 120);
            }
        }
        // Region outlines use a stroke of 0.065 × cell, inset by errorLift (0.04 × cell) from the
        // cell edges.
        float errorDash = cell * 0.065f;
        float errorLift = cell * 0.04f;
        for (int index = 0; index < cellsInGrid; index++) {
            int regionAt = ((Number) regions.get(index)).intValue();
            if (regionAt >= 0) {
                NanRect tile = cellAt(layout, width, index);
                float tileBottom = tile.bottom;
                float tileTop = tile.top;
                float tileRight = tile.right;
                long error = ((ColorValue) colors.regionColors.get(regionAt)).value;
                int col = index % width;
                int above = index - width;
                // Each side of a cell is an outline edge when the neighbour there lies off the
                // grid or in another region; inactive and region-less neighbours count as
                // different.
                boolean upEdge = above < 0 || isMismatchAt(cellsInGrid, $this$drawBoard, regionAt, above);
                int below = index + width;
                boolean downEdge = below >= cellsInGrid || isMismatchAt(cellsInGrid, $this$drawBoard, regionAt, below);
                boolean leftEdge = col == 0 || isMismatchAt(cellsInGrid, $this$drawBoard, regionAt, index - 1);
                boolean rightEdge = col == width - 1 || isMismatchAt(cellsInGrid, $this$drawBoard, regionAt, index + 1);
                float tileLeft = tile.left;
                float raw2 = tileLeft + errorLift;
                float raw3 = tileRight - errorLift;
                float raw4 = tileTop + errorLift;
                float raw5 = tileBottom - errorLift;
                if (upEdge) {
                    DrawScope.drawLine(drawScope, error,
                            (long) Float.floatToRawIntBits(leftEdge ? raw2 : tileLeft - errorLift) << 32 | (Float.floatToRawIntBits(raw4) & 4294967295L),
                            (long) Float.floatToRawIntBits(rightEdge ? raw3 : tileRight + errorLift) << 32 | (Float.floatToRawIntBits(raw4) & 4294967295L),
                            errorDash, 2, null, 480);
                }
                if (downEdge) {
                    DrawScope.drawLine(drawScope, error,
                            (long) Float.floatToRawIntBits(leftEdge ? raw2 : tile.left - errorLift) << 32 | (Float.floatToRawIntBits(raw5) & 4294967295L),
                            (long) Float.floatToRawIntBits(rightEdge ? raw3 : tileRight + errorLift) << 32 | (Float.floatToRawIntBits(raw5) & 4294967295L),
                            errorDash, 2, null, 480);
                }
                if (leftEdge) {
                    float h = upEdge ? raw4 : tileTop - errorLift;
                    long start = (long) Float.floatToRawIntBits(raw2) << 32 | (Float.floatToRawIntBits(h) & 4294967295L);
                    float h2 = downEdge ? raw5 : tileBottom + errorLift;
                    DrawScope.drawLine(drawScope, error, start,
                            (long) Float.floatToRawIntBits(raw2) << 32 | (Float.floatToRawIntBits(h2) & 4294967295L), errorDash, 2, null, 480);
                }
                if (rightEdge) {
                    float h3 = upEdge ? raw4 : tileTop - errorLift;
                    long start = (long) Float.floatToRawIntBits(raw3) << 32 | (Float.floatToRawIntBits(h3) & 4294967295L);
                    float h4 = downEdge ? raw5 : tileBottom + errorLift;
                    DrawScope.drawLine(drawScope, error, start,
                            (long) Float.floatToRawIntBits(raw3) << 32 | (Float.floatToRawIntBits(h4) & 4294967295L), errorDash, 2, null, 480);
                }
            }
        }
        TrackModel selection = state.selection;
        Integer cursor = selection.cursor;
        boolean flipped = selection.flipped;
        Integer selected = selection.selectedDomino;
        if (cursor != null) {
            int cursorIndex = cursor;
            // The cursor ring and ghost appear only on an empty cell (no pips). A cell already
            // covered by a domino shows no cursor.
            if (cursorIndex >= 0 && cursorIndex < cellsInGrid && pipsByCell[cursor.intValue()] < 0) {
                NanRect tile = cellAt(layout, width, cursor).inflate(-(cell * 0.06f));
                long selectedColor = state.accentColor;
                float cr = cell * 0.14f;
                DrawScope.drawRoundRect(drawScope, selectedColor, tile.topLeft(), tile.size(),
                        (long) Float.floatToRawIntBits(cr) << 32 | (Float.floatToRawIntBits(cr) & 4294967295L),
                        new StrokeStyle(cell * 0.07f, 0.0f, 0, 0, null, 30), 0.0F, 224);
                Number selectedIndex = selection.selectedDomino;
                Number pips;
                if (selectedIndex != null) {
                    CellPair2 domino = (CellPair2) $this$drawBoard.dominoes.get(selectedIndex.intValue());
                    if (domino != null) {
                        // The ghost shows the half that will land on the marked square: `second`
                        // normally, `first` when flipped. The tray and drag ghost below use the
                        // same orientation.
                        pips = selection.flipped ? domino.first : domino.second;
                    } else {
                        pips = null;
                    }
                } else {
                    pips = null;
                }
                if (pips != null) {
                    // The ghost is drawn at 88% of cell size and 55% opacity, so it reads as a
                    // preview.
                    drawPips(drawScope, pips.intValue(), tile.center(), cell * 0.88f, true, ColorValue.withAlpha(0.55F, colors.ghostPipColor));
                }
            }
        }
        Pair dragCells = state.dragCells;
        if (dragCells != null) {
            int firstCell = ((Number) dragCells.first).intValue();
            int secondCell = ((Number) dragCells.second).intValue();
            int target;
            // With nothing picked, the drag preview shows the first domino still in the tray; if
            // every domino is laid, target is -1 and no preview is drawn.
            if (selected == null) {
                Iterator iterator = placed.iterator();
                target = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        target = -1;
                        break;
                    }
                    if ((Placement2) iterator.next() == null) {
                        break;
                    }
                    target++;
                }
            } else {
                target = selected;
            }
            if (target >= 0) {
                drawPlacedDomino(drawScope, $this$drawBoard, layout, target,
                        flipped && selected != null && selected.intValue() == target ? new Placement2(firstCell, secondCell)
                        : new Placement2(secondCell, firstCell), colors, 0.6F);
            }
        }
        if (!settled) {
            for (int index = 0; index < cellsInGrid; index++) {
                // While a hint shows, every playable cell not in either highlight set gets a 50%
                // dim overlay.
                if ((Boolean) active.get(index) && !isMarked(dimming, index)) {
                    NanRect tile = cellAt(layout, width, index);
                    DrawScope.drawRect(drawScope, ColorValue.withAlpha(0.5F, colors.dimColor), tile.topLeft(), tile.size(), null, 120);
                }
            }
        }
        int ruleCount = rules.size();
        for (int index = 0; index < ruleCount; index++) {
            boolean[] broken = state.broken;
            long regionColor;
            // A broken rule takes precedence over a satisfied one; otherwise the clue keeps its
            // region colour.
            if (broken != null && broken[index]) {
                regionColor = colors.brokenColor;
            } else {
                boolean[] satisfied = state.satisfied;
                regionColor = satisfied != null && satisfied[index] ? colors.satisfiedColor : ((ColorValue) colors.regionColors.get(index)).value;
            }
            NanRect bounds = clueRect($this$drawBoard, layout, index, digitLabels);
            RegionRule rule = (RegionRule) rules.get(index);
            long separator = colors.cellColor;
            float alpha;
            // Unhighlighted clues fade to 45% opacity while a hint is showing.
            if (!settled && !isMarked(dimming, index + 2000)) {
                alpha = 0.45F;
            } else {
                alpha = 1.0F;
            }
            Number value = clueValue((RegionRule) rules.get(index));
            CellLabel label;
            if (value != null) {
                label = (CellLabel) digitLabels.get(value.intValue());
            } else {
                label = null;
            }
            drawClue(drawScope, rule, bounds, cell, regionColor, separator, alpha, label);
        }
        Collection ruleList = rules;
        if (!settled) {
            int clueCount = ruleList.size();
            for (int index = 0; index < clueCount; index++) {
                int id = index + 2000;
                if (isMarked(dimming, id)) {
                    NanRect outer = clueRect($this$drawBoard, layout, index, digitLabels).inflate(cell * 0.05f);
                    // Clues in the primary set pulse with a thicker ring; secondary clues get a
                    // steady, thinner ring.
                    boolean learned = primary.contains(id);
                    long ambient = ColorValue.withAlpha(learned ? pulse : 0.55f, highlightColor);
                    float radius = (outer.bottom - outer.top) / 2.0f;
                    DrawScope.drawRoundRect(drawScope, ambient, outer.topLeft(), outer.size(),
                            (long) Float.floatToRawIntBits(radius) << 32 | (Float.floatToRawIntBits(radius) & 4294967295L),
                            new StrokeStyle(cell * (learned ? 0.08f : 0.05f), 0.0f, 0, 0, null, 30), 0.0F, 224);
                }
            }
            long dim = colors.dimColor;
            // Cells in both sets are drawn only with the primary style, so they are removed from
            // the secondary set here.
            Set secondaryOnly = SetUtils.minus(dimming.secondary, (Iterable) primary);
            float bandWidth = cell * 0.07f;
            long bandColor = ColorValue.withAlpha(0.5f, highlightColor);
            float halfBand = bandWidth / 2.0f;
            for (Number number : (Set<Number>) secondaryOnly) {
                int cellIndex = number.intValue();
                if (cellIndex >= 0 && cellIndex < cellsInGrid && (Boolean) active.get(cellIndex)) {
                    NanRect tile = cellAt(layout, width, cellIndex);
                    float tileBottom = tile.bottom;
                    float tileRight = tile.right;
                    float tileTop = tile.top;
                    float tileLeft = tile.left;
                    int row = cellIndex / width;
                    int col = cellIndex % width;
                    // hasBefore and hasAfter check the neighbour one row (step width) or one
                    // column (step 1) away. An edge is drawn only where that neighbour is outside
                    // the set, so a group of cells gets one outline instead of a box per cell.
                    if (row == 0 || !Util.hasBefore(cellIndex, width, secondaryOnly)) {
                        float y = tileTop + halfBand;
                        DrawScope.drawLine(drawScope, bandColor,
                                (long) Float.floatToRawIntBits(tileLeft) << 32 | (Float.floatToRawIntBits(y) & 4294967295L),
                                (long) Float.floatToRawIntBits(tileRight) << 32 | (Float.floatToRawIntBits(y) & 4294967295L), bandWidth, 0, null, 496);
                    }
                    if (row == height - 1 || !Util.hasAfter(cellIndex, width, secondaryOnly)) {
                        float y = tileBottom - halfBand;
                        DrawScope.drawLine(drawScope, bandColor,
                                (long) Float.floatToRawIntBits(tileLeft) << 32 | (Float.floatToRawIntBits(y) & 4294967295L),
                                (long) Float.floatToRawIntBits(tileRight) << 32 | (Float.floatToRawIntBits(y) & 4294967295L), bandWidth, 0, null, 496);
                    }
                    if (col == 0 || !Util.hasBefore(cellIndex, 1, secondaryOnly)) {
                        float x = tileLeft + halfBand;
                        DrawScope.drawLine(drawScope, bandColor,
                                (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(tileTop) & 4294967295L),
                                (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(tileBottom) & 4294967295L), bandWidth, 0, null, 496);
                    }
                    if (col == width - 1 || !Util.hasAfter(cellIndex, 1, secondaryOnly)) {
                        float x = tileRight - halfBand;
                        DrawScope.drawLine(drawScope, bandColor,
                                (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(tileTop) & 4294967295L),
                                (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(tileBottom) & 4294967295L), bandWidth, 0, null, 496);
                    }
                }
            }
            // Primary cells get two passes along the same outer edges: a wide dim band at 90% of
            // the pulse, then the narrower highlight over it, which leaves a darker halo around
            // the bright edge.
            float glowWidth = cell * 0.2f;
            long ring = ColorValue.withAlpha(0.9f * pulse, dim);
            float halfGlow = glowWidth / 2.0f;
            for (Number number : (Set<Number>) primary) {
                int cellIndex = number.intValue();
                if (cellIndex >= 0 && cellIndex < cellsInGrid && (Boolean) active.get(cellIndex)) {
                    NanRect tile = cellAt(layout, width, cellIndex);
                    float tileBottom = tile.bottom;
                    float tileRight = tile.right;
                    float tileTop = tile.top;
                    float tileLeft = tile.left;
                    int row = cellIndex / width;
                    int col = cellIndex % width;
                    if (row == 0 || !Util.hasBefore(cellIndex, width, primary)) {
                        float y = tileTop + halfGlow;
                        DrawScope.drawLine(drawScope, ring,
                                (long) Float.floatToRawIntBits(tileLeft) << 32 | (Float.floatToRawIntBits(y) & 4294967295L),
                                (long) Float.floatToRawIntBits(tileRight) << 32 | (Float.floatToRawIntBits(y) & 4294967295L), glowWidth, 0, null, 496);
                    }
                    if (row == height - 1 || !Util.hasAfter(cellIndex, width, primary)) {
                        float y = tileBottom - halfGlow;
                        DrawScope.drawLine(drawScope, ring,
                                (long) Float.floatToRawIntBits(tileLeft) << 32 | (Float.floatToRawIntBits(y) & 4294967295L),
                                (long) Float.floatToRawIntBits(tileRight) << 32 | (Float.floatToRawIntBits(y) & 4294967295L), glowWidth, 0, null, 496);
                    }
                    if (col == 0 || !Util.hasBefore(cellIndex, 1, primary)) {
                        float x = tileLeft + halfGlow;
                        DrawScope.drawLine(drawScope, ring,
                                (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(tileTop) & 4294967295L),
                                (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(tileBottom) & 4294967295L), glowWidth, 0, null, 496);
                    }
                    if (col == width - 1 || !Util.hasAfter(cellIndex, 1, primary)) {
                        float x = tileRight - halfGlow;
                        DrawScope.drawLine(drawScope, ring,
                                (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(tileTop) & 4294967295L),
                                (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(tileBottom) & 4294967295L), glowWidth, 0, null, 496);
                    }
                }
            }
            float edgeWidth = cell * 0.11f;
            long bloom = ColorValue.withAlpha(pulse, highlightColor);
            float halfEdge = edgeWidth / 2.0f;
            for (Number number : (Set<Number>) primary) {
                int cellIndex = number.intValue();
                if (cellIndex >= 0 && cellIndex < cellsInGrid && (Boolean) active.get(cellIndex)) {
                    NanRect tile = cellAt(layout, width, cellIndex);
                    float tileBottom = tile.bottom;
                    float tileRight = tile.right;
                    float tileTop = tile.top;
                    float tileLeft = tile.left;
                    int row = cellIndex / width;
                    int col = cellIndex % width;
                    if (row == 0 || !Util.hasBefore(cellIndex, width, primary)) {
                        float y = tileTop + halfEdge;
                        DrawScope.drawLine(drawScope, bloom,
                                (long) Float.floatToRawIntBits(tileLeft) << 32 | (Float.floatToRawIntBits(y) & 4294967295L),
                                (long) Float.floatToRawIntBits(tileRight) << 32 | (Float.floatToRawIntBits(tileTop + halfEdge) & 4294967295L), edgeWidth, 0, null, 496);
                    }
                    if (row == height - 1 || !Util.hasAfter(cellIndex, width, primary)) {
                        float y = tileBottom - halfEdge;
                        DrawScope.drawLine(drawScope, bloom,
                                (long) Float.floatToRawIntBits(tileLeft) << 32 | (Float.floatToRawIntBits(y) & 4294967295L),
                                (long) Float.floatToRawIntBits(tileRight) << 32 | (Float.floatToRawIntBits(tileBottom - halfEdge) & 4294967295L), edgeWidth, 0, null, 496);
                    }
                    if (col == 0 || !Util.hasBefore(cellIndex, 1, primary)) {
                        float x = tileLeft + halfEdge;
                        DrawScope.drawLine(drawScope, bloom,
                                (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(tileTop) & 4294967295L),
                                (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(tileBottom) & 4294967295L), edgeWidth, 0, null, 496);
                    }
                    if (col == width - 1 || !Util.hasAfter(cellIndex, 1, primary)) {
                        DrawScope.drawLine(drawScope, bloom,
                                (long) Float.floatToRawIntBits(tileRight - halfEdge) << 32 | (Float.floatToRawIntBits(tileTop) & 4294967295L),
                                (long) Float.floatToRawIntBits(tileRight - halfEdge) << 32 | (Float.floatToRawIntBits(tileBottom) & 4294967295L), edgeWidth, 0, null, 496);
                    }
                }
            }
        }
        Number focus = state.focusCell;
        if (focus != null) {
            int focusIndex = focus.intValue();
            if (focusIndex >= 0 && focusIndex < cellsInGrid) {
                // The keyboard focus ring is inset slightly and drawn over everything else on the
                // board, so it stays visible on laid dominoes.
                NanRect cellRect = cellAt(layout, width, focusIndex).inflate(-(cell * 0.03f));
                DrawScope.drawRect(drawScope, state.accentColor, cellRect.topLeft(), cellRect.size(), new StrokeStyle(Math.max(2.0f, cell * 0.08f), 0.0f, 0, 0, null, 30), 104);
            }
        }
        if (state.showTray) {
            float cellSize = layout.traySlotSize;
            int trayCount = dominoes.size();
            for (int index = 0; index < trayCount; index++) {
                NanRect traySlot = layout.traySlot(index);
                NanRect centerSlot = layout.traySlot(index);
                float centerX = Float.intBitsToFloat((int) (centerSlot.center() >> 32));
                float slotSize = layout.traySlotSize;
                // Each tray domino is drawn horizontally in a rect two slots wide and one slot
                // tall, centred on its slot.
                float top = Float.intBitsToFloat((int) (centerSlot.center() & 4294967295L)) - slotSize / 2.0f;
                NanRect joinRectStacked = RectFactory.fromOffsetAndSize((long) Float.floatToRawIntBits(centerX - slotSize) << 32 | (Float.floatToRawIntBits(top) & 4294967295L),
                        (long) Float.floatToRawIntBits(2.0f * slotSize) << 32 | (Float.floatToRawIntBits(slotSize) & 4294967295L));
                CellPair2 dp = (CellPair2) dominoes.get(index);
                int id = index + 1000;
                // A laid domino leaves a dashed empty outline in its slot, so the tray keeps its
                // layout as pieces move out.
                if (placed.get(index) == null) {
                    boolean picked = selected != null && selected.intValue() == index;
                    int firstPips;
                    // The picked domino gets a translucent accent fill and outline, and its halves
                    // swap when flipped. Unpicked dominoes always show `second` on the left.
                    if (picked) {
                        NanRect tile = traySlot.inflate(-(cellSize * 0.08f));
                        long fill = ColorValue.withAlpha(0.22f, state.accentColor);
                        float radius = cellSize * 0.3f;
                        DrawScope.drawRoundRect(drawScope, fill, tile.topLeft(), tile.size(),
                                (long) Float.floatToRawIntBits(radius) << 32 | (Float.floatToRawIntBits(radius) & 4294967295L), null, 0.0F, 240);
                        long cr = (long) Float.floatToRawIntBits(radius) << 32 | (Float.floatToRawIntBits(radius) & 4294967295L);
                        float strokeWidth = Math.max(2.0f, 0.09f * cellSize);
                        DrawScope.drawRoundRect(drawScope, state.accentColor, tile.topLeft(), tile.size(), cr, new StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30), 0.0F, 224);
                        if (flipped) {
                            firstPips = dp.first;
                        } else {
                            firstPips = dp.second;
                        }
                    } else {
                        firstPips = dp.second;
                    }
                    drawDomino(drawScope, joinRectStacked, firstPips, picked && flipped ? dp.second : dp.first, true, colors, 1.0F);
                } else {
                    long outlineColor = colors.gridColor;
                    float radius = 0.16f * cellSize;
                    long cr = (long) Float.floatToRawIntBits(radius) << 32 | (Float.floatToRawIntBits(radius) & 4294967295L);
                    float borderThickness = Math.max(1.0f, cellSize * 0.05f);
                    float[] intervals = {0.18f * cellSize, cellSize * 0.14f};
                    DashPathEffect effect = new DashPathEffect(intervals, 0.0f);
                    PathEffectWrapper dashed = new PathEffectWrapper(effect);
                    DrawScope.drawRoundRect(drawScope, outlineColor, joinRectStacked.topLeft(), joinRectStacked.size(), cr,
                            new StrokeStyle(borderThickness, 0.0f, 0, 0, dashed, 14), 0.0F, 224);
                }
                if (!settled) {
                    // While a hint shows, marked tray slots get a ring (pulsing for primary) and
                    // all other slots are dimmed.
                    if (isMarked(dimming, id)) {
                        NanRect outer = traySlot.inflate(-(cellSize * 0.04f));
                        boolean completed = primary.contains(id);
                        long tint = ColorValue.withAlpha(completed ? pulse : 0.5f, highlightColor);
                        float radius = cellSize * 0.3f;
                        DrawScope.drawRoundRect(drawScope, tint, outer.topLeft(), outer.size(),
                                (long) Float.floatToRawIntBits(radius) << 32 | (Float.floatToRawIntBits(radius) & 4294967295L),
                                new StrokeStyle(cellSize * (completed ? 0.12f : 0.07f), 0.0f, 0, 0, null, 30), 0.0F, 224);
                    } else {
                        DrawScope.drawRect(drawScope, ColorValue.withAlpha(0.5f, colors.dimColor), traySlot.topLeft(), traySlot.size(), null, 120);
                    }
                }
            }
            Offset dragPosition = state.dragPosition;
            // The floating domino follows the finger only while dragging from the tray: a picked
            // domino with a drag position that has not yet reached board cells.
            if (dragPosition != null && state.dragCells == null && selected != null) {
                CellPair2 dp2 = (CellPair2) dominoes.get(selected);
                int firstPips;
                int secondPips;
                if (flipped) {
                    firstPips = dp2.first;
                    secondPips = dp2.second;
                } else {
                    firstPips = dp2.second;
                    secondPips = dp2.first;
                }
                float x = Float.intBitsToFloat((int) (dragPosition.packedValue >> 32));
                float half = cell / 2.0f;
                float y = Float.intBitsToFloat((int) (dragPosition.packedValue & 4294967295L)) - half;
                // The floating domino is two cells by one, with its first half centred under the
                // finger in both directions.
                NanRect placedRect = RectFactory.fromOffsetAndSize((long) Float.floatToRawIntBits(x - half) << 32 | (Float.floatToRawIntBits(y) & 4294967295L),
                        (long) Float.floatToRawIntBits(2.0f * cell) << 32 | (Float.floatToRawIntBits(cell) & 4294967295L));
                drawDomino(drawScope, placedRect, firstPips, secondPips, true, colors, 0.85f);
            }
        }
    }

    /**
     * A hint id counts as marked if it is in either the primary or the secondary set.
     */
    public static final boolean isMarked(BoardHighlight $this$isMarked, int item) {
        return $this$isMarked.primary.contains(item) || $this$isMarked.secondary.contains(item);
    }
}
