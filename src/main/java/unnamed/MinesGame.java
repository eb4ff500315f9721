/*
 * Runs a mine-finding puzzle as one game type: fixed text for tips and controls, seeded generation
 * of boards that need no guessing, a hint search, a technique label, and the Compose screens and
 * canvas drawing for the board. generateBoard tries seeds until ComposeDefaults.isNoGuess accepts
 * a board. findHint checks, in order, for a flag on a mine-free square, then for a deduction from
 * MinesHints, then for a hidden mine-free square to point at. Content remembers per-puzzle values
 * (hue pair, animation and shake state) keyed on puzzleId and passes them with the tap handlers to
 * a renderer. The static drawing helpers at the end paint cells, numbers, flags, mines, pulse
 * rings and highlight outlines from a MinesBoard; numberHues is the colour data they share.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Holds no instance fields; every member reads static data or its arguments, so INSTANCE can be
 * shared freely.
 */
public final class MinesGame implements GameType {

    /**
     * Shared instance; since the class keeps no per-instance state, each instance would behave the
     * same.
     */
    public static final MinesGame INSTANCE = new MinesGame();

    /**
     * Five tip strings, in the order shown; getTips returns this same list.
     */
    public static final List tips = ListUtils2.listOf(new String[]{
            "Each number counts the mines in the squares touching it, corners included.",
            "Reveal every square without a mine. Reveal a mine and the board is lost: try it again from the start.",
            "Flag a square you are sure holds a mine. A flag is your note, never checked, and keeps its square from being revealed by mistake.",
            "A tap uses the tool under the board, Reveal or Flag; a long press uses the other (with Flag chosen, a double tap reveals too). Every board can be cleared without a guess.",
            "Tap a number whose flags already match it to reveal all its other squares at once. A wrong flag there opens a mine and loses the board."});

    /**
     * One-line keyboard summary returned as is by getControlsHint.
     */
    public static final List controlsHint = ListUtils2.singletonList("Arrows move, Space or Enter reveals (on a number, reveals around it), F flags or unflags.");

    /**
     * Three cell indices kept for the tutorial; openingCells, diagonalSquares and diagonalSquaresA
     * below all refer to this one list object.
     */
    public static final List previewCells = ListUtils2.listOf(new Integer[]{8, 13, 18});

    /**
     * Three cell indices that chordCells refers to.
     */
    public static final List previewEdgeCells = ListUtils2.listOf(new Integer[]{4, 9, 14});

    /** The tutorial's names: the three squares the centre 1 frees (opened one tap each) and the three a chord on 8 opens. */
    public static final List openingCells = previewCells;
    /**
     * diagonalSquares, diagonalSquaresA and openingCells are the same list object as previewCells,
     * not copies, so they always hold the same values.
     */
    public static final List diagonalSquares = previewCells;
    public static final List diagonalSquaresA = previewCells;
    /**
     * Same object as previewEdgeCells.
     */
    public static final List chordCells = previewEdgeCells;

    /**
     * Holds the level list; it is built in the static block from a factory, and getLevels casts
     * its value to List.
     */
    public static final LazyValue levelsState;

    // Hues of the number colours, one per neighbour count from 1 upwards.
    public static final List numberHues;

    /**
     * Small fixed board built once in the static block.
     */
    public static final MinesBoard sampleBoard;

    static {
        // The factory handed to levelsState; getLevels reads the value it gives.
        SeedKey levelsFactory = new SeedKey((byte) 20);
        levelsState = new LazyValue(levelsFactory);
        // Index k holds the hue for a count of k + 1, so six hues cover counts 1 to 6; for example
        // a count of 3 reads index 2, hue 268. Counts 7 and 8 are past the end, and numberTint and
        // numberColor fall back to the skin's or theme's plain number colour for them.
        numberHues = ListUtils2.listOf(new Float[]{215.0F, 175.0F, 268.0F, 34.0F, 330.0F, 46.0F});
        // A 4 by 4 board; each of the two strings has 16 characters, one per cell, and the second
        // is in the same cell-string form whose 'f' characters StatusBar counts as flags.
        sampleBoard = new MinesBoard(4, 4, 0, 0, "0001000010011000", "ooofoooo.oof.oo.", EmptySetValue.INSTANCE);
    }

    @Override
    public final String getId() {
        return "mines";
    }

    @Override
    public final String getTitle() {
        return "Mines";
    }

    @Override
    public final String getDescription() {
        return "Every safe square, found without a guess";
    }

    @Override
    public final List getTips() {
        return tips;
    }

    @Override
    public final boolean isTimed() {
        return false;
    }

    @Override
    public final long getAccentColor() {
        // The same ARGB constant is passed to ColorTones.fromArgb in Controls, so the two values
        // must change together.
        return 4292107409L;
    }

    @Override
    public final List getControlsHint() {
        return controlsHint;
    }

    @Override
    public final List getLevels() {
        // levelsState is typed as a plain value holder, so the list has to be cast out of it here.
        return (List) levelsState.getValue();
    }

    @Override
    public final ItemState generateBoard(long seed, Difficulty difficulty) {
        // Tries up to 3000 seeds, each starting a fresh SplitMixRandom at seed + attempt, and
        // returns the first board that isNoGuess accepts; for seed 100 the seeds tried are 100 to
        // 3099. The difficulty's config is looked up again on each attempt.
        for (int attempt = 0; attempt < 3000; attempt++) {
            ChoiceSet config = ComposeDefaults.configFor(difficulty);
            // The long addition wraps silently past Long.MAX_VALUE, so a seed near that limit goes
            // on to negative seeds without failing.
            MinesBoard candidate = ComposeDefaults.generate(new SplitMixRandom(attempt + seed), config);
            if (ComposeDefaults.isNoGuess(candidate, config)) {
                return candidate;
            }
        }
        // No seed near the requested one gave a board that needs no guess; keep counting from 1 until one does.
        ChoiceSet config = ComposeDefaults.configFor(difficulty);
        // From here the requested seed plays no part: seeds 1, 2, 3 and so on are tried with no
        // limit, and the method only returns once isNoGuess accepts a board.
        for (long s = 1; true; s++) {
            MinesBoard b = ComposeDefaults.generate(new SplitMixRandom(s), config);
            if (ComposeDefaults.isNoGuess(b, config)) return b;
        }
    }

    @Override
    public final Explanation findHint(ItemState state) {
        // The state must be a MinesBoard; any other ItemState makes this cast throw
        // ClassCastException.
        MinesBoard board = (MinesBoard) state;
        List shownMines = board.shownMines;
        int height = board.height;
        int width = board.width;
        HintStep step;
        // Labelled block so the fallback below can leave with no step when no hidden mine-free
        // square remains.
        search: {
            // A solved or lost board gets no hint: step stays null and the method returns null.
            if (!board.isSolved() && !board.isLost()) {
                // Cells are numbered row by row, index = row * width + col, the same numbering
                // drawBoard uses with cell % cols and cell / cols.
                int count = width * height;
                // First look for a flag that sits on a safe square.
                Iterator iterator = RangeUtils.until(0, count).iterator();
                Object found;
                int cell;
                // Scans cells from 0 upwards and stops at the first flagged cell that is not a
                // mine, so the lowest such index wins; with flags on 3 (a mine) and 7 (no mine), 3
                // is passed over and 7 is found. This reads the real layout through isMine.
                do {
                    if (!((IntSpanIterator) iterator).hasMore) {
                        found = null;
                        break;
                    }
                    found = ((IntSpanIterator) iterator).next();
                    cell = ((Number) found).intValue();
                } while (!board.isFlagged(cell) || board.isMine(cell));
                // Null when there are no flags or every flag sits on a mine.
                Integer wrongFlag = (Integer) found;
                EmptyListValue none = EmptyListValue.INSTANCE;
                if (wrongFlag != null) {
                    // Looks among the wrong flag's neighbours for a revealed number that touches
                    // more flags than its count; that number, if any, becomes the evidence shown
                    // with the hint.
                    int[] around = IndexUtils.neighbors(width, height, wrongFlag);
                    int length = around.length;
                    int index = 0;
                    Integer overFlagged;
                    while (true) {
                        if (index >= length) {
                            overFlagged = null;
                            break;
                        }
                        int neighbor = around[index];
                        if (board.isRevealed(neighbor)) {
                            int[] aroundNeighbor = IndexUtils.neighbors(width, height, neighbor);
                            int flags = 0;
                            for (int other : aroundNeighbor) {
                                // Shown mines count together with flags, because both mark squares
                                // known to hold a mine; a revealed 1 with one flag and one shown
                                // mine around it counts 2 and is over-flagged.
                                if (board.isFlagged(other) || shownMines.contains(other)) {
                                    flags++;
                                }
                            }
                            // The first revealed neighbour over its count is taken; later ones are
                            // not checked. A neighbour showing 0 is over-flagged by any single
                            // flag around it.
                            if (flags > board.neighborCount(neighbor)) {
                                overFlagged = neighbor;
                                break;
                            }
                        }
                        index++;
                    }
                    // Picks the explanation: no over-flagged neighbour gives the general sentence,
                    // a neighbour showing 0 gets its own sentence, and otherwise the sentence is
                    // built around that neighbour's number.
                    String reason = overFlagged == null ? "No way to finish the board has a mine here."
                            : board.neighborCount(overFlagged.intValue()) == 0 ? "The square beside it has no mines around it at all."
                            : TextBits.surround(board.neighborCount(overFlagged.intValue()), "The ", " beside it touches more flags than its number.");
                    // A "mistake" step marks the wrong flag in two of its cell lists and the
                    // over-flagged neighbour, when there is one, in the next; the step text is
                    // finished by appending the instruction for removing a flag.
                    step = new HintStep("mistake", none, Shapes.listOfOne(wrongFlag), Shapes.listOfOne(wrongFlag),
                            overFlagged != null ? Shapes.listOfOne(overFlagged) : none,
                            "Check this flag.", reason.concat(" Take the flag off: long-press it, or tap it with Flag."));
                } else {
                    step = null;
                }
                // Deductions only run once no wrong flag is left, so every flag they read sits on
                // a mine.
                if (step == null) {
                    int boardWidth = board.width;
                    int boardHeight = board.height;
                    // All four inputs to findDeduction are indexed by cell number, each array
                    // count long.
                    int[] codes = MinesHints.cellCodes(board);
                    boolean[] shown = new boolean[count];
                    for (int index = 0; index < count; index++) {
                        // The int index is boxed to Integer for contains, matching the Integer
                        // cells in shownMines.
                        shown[index] = shownMines.contains(index);
                    }
                    boolean[] flagged = new boolean[count];
                    for (int index = 0; index < count; index++) {
                        flagged[index] = board.isFlagged(index);
                    }
                    // Returns null when it finds nothing the current numbers prove.
                    step = MinesHints.findDeduction(boardWidth, boardHeight, codes, shown, flagged, board.mineCount());
                    if (step == null) {
                        // No deduction found: point at a safe, still hidden square, preferring one next to a number.
                        IntSpan range = RangeUtils.until(0, count);
                        // Collects hidden, unflagged cells that hold no mine, in index order; this
                        // reads the true layout, which is how the fallback can name a square the
                        // player cannot yet deduce.
                        ArrayList candidates = new ArrayList<>();
                        Iterator candidateIterator = range.iterator();
                        while (((IntSpanIterator) candidateIterator).hasMore) {
                            Object next = ((IntSpanIterator) candidateIterator).next();
                            int candidate = ((Number) next).intValue();
                            if (!board.isMine(candidate) && !board.isRevealed(candidate) && !board.isFlagged(candidate)) {
                                candidates.add(next);
                            }
                        }
                        int size = candidates.size();
                        int position = 0;
                        Object chosen;
                        // Takes the first candidate that has at least one revealed neighbour;
                        // position is stepped before the neighbour check, so chosen still holds
                        // the cell that matched when the labelled break leaves the loop.
                        frontier: while (true) {
                            if (position >= size) {
                                chosen = null;
                                break;
                            }
                            chosen = candidates.get(position);
                            position++;
                            int[] around = IndexUtils.neighbors(width, height, ((Number) chosen).intValue());
                            for (int neighbor : around) {
                                if (board.isRevealed(neighbor)) {
                                    break frontier;
                                }
                            }
                        }
                        Integer frontierCell = (Integer) chosen;
                        int safeCell;
                        if (frontierCell != null) {
                            safeCell = frontierCell;
                        } else {
                            // With no candidate beside a revealed square, the lowest-numbered
                            // candidate is used; an empty candidate list leaves the whole search
                            // with no step.
                            Integer first = (Integer) ListOps.firstOrNull(candidates);
                            if (first == null) {
                                step = null;
                                break search;
                            }
                            safeCell = first;
                        }
                        // Unlike the "mistake" step, the answer square goes in the first cell list
                        // and the second stays empty.
                        step = new HintStep("fallback", Shapes.listOfOne(safeCell), none, Shapes.listOfOne(safeCell), none,
                                "This one takes a longer chain. Look at the glowing square.",
                                "This one needs a longer chain than a hint can walk through, so here's the answer for this square: it's safe.");
                    }
                }
            } else {
                step = null;
            }
        }
        if (step != null) {
            // Only a found step is turned into an Explanation; every other path returns null.
            return MinesHints.toExplanation(step);
        }
        return null;
    }

    @Override
    public final String getTechniqueName(ItemState state) {
        MinesBoard board = (MinesBoard) state;
        // Analyses the board from its width, height, layout and puzzleId; a null result or a level
        // below 2 gives no technique name.
        FindResult result = ComposeDefaults.analyze(board.width, board.height, board.layout, board.puzzleId);
        if (result == null || result.level < 2) {
            return null;
        }
        ArrayList list = new ArrayList();
        for (Object obj : (ArrayList) result.techniques) {
            // Ranks each technique name: "subset" and "pair" rank 2, "count", "what-if" and
            // "count-edge" rank 3, anything else 1; only names whose rank equals the board's level
            // are kept. For level 3 and techniques [pair, count, what-if] the kept list is [count,
            // what-if].
            int i = "subset".equals(obj) ? 2 : "pair".equals(obj) ? 2 : "count".equals(obj) ? 3 : "what-if".equals(obj) ? 3 : "count-edge".equals(obj) ? 3 : 1;
            if (i == result.level) {
                list.add(obj);
            }
        }
        Iterator it = list.iterator();
        // No kept name gives null and exactly one kept name is returned directly.
        if (!it.hasNext()) {
            return null;
        }
        Object first = it.next();
        if (!it.hasNext()) {
            return (String) first;
        }
        String string = (String) first;
        // Among several kept names the one with the highest index in MinesHints.techniques wins;
        // ties keep the earlier name, and a name not in that list gets -1 from indexOf and loses
        // to any listed one.
        int strongestRank = MinesHints.techniques.indexOf(string);
        do {
            Object next = it.next();
            String string2 = (String) next;
            int rank = MinesHints.techniques.indexOf(string2);
            if (strongestRank < rank) {
                first = next;
                strongestRank = rank;
            }
        } while (it.hasNext());
        return (String) first;
    }

    @Override
    public final void Content(ItemState state, Callback1 onMove, boolean interactive, UiComposer composer, int i) {
        // Change flags per parameter: state adds 4 when changed and 2 when not, onMove 32 or 16,
        // interactive 256 or 128, combined with the caller's flags in i.
        composer.startRestartGroup(-176248540);
        int dirty = i | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onMove) ? 32 : 16) | (composer.changedBoolean(interactive) ? 256 : 128);
        // Mask 147 is 1 + 2 + 16 + 128; the body is skipped only when bit 1 is clear and all three
        // "unchanged" bits are set, which makes the masked value 146.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            MinesBoard board = (MinesBoard) state;
            int rows = board.height;
            int cols = board.width;
            String puzzleId = board.puzzleId;
            int size = cols * rows;
            BoardInfo theme = (BoardInfo) composer.current(ConfigKey.local);
            TextLayoutFactory measurer = TextMeasurers.remember(composer);
            DensityScope density = (DensityScope) composer.current(Locals.density);
            // The hue pair is rebuilt from puzzleId.hashCode() only when the id changes, so a
            // puzzle keeps the same colours across recompositions and a new puzzle gets new ones.
            boolean idChanged = composer.changed(puzzleId);
            Object cached = composer.rememberedValue();
            EmptyMarker empty = Empty2.empty;
            if (idChanged || cached == empty) {
                cached = ListKt.pairForSeed(puzzleId.hashCode());
                composer.updateRememberedValue(cached);
            }
            HuePair pair = (HuePair) cached;
            ColorRole colorRole;
            // Classic theme uses a fixed highlight; other themes pass a tint, taken from the
            // skin's flag fill on dark themes and from DefaultColors otherwise.
            if (ThemeSelector.isClassic()) {
                composer.startReplaceGroup(-1871105353);
                colorRole = Highlights.rememberHighlight(0, 7, 0L, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1871104210);
                long highlightTint;
                if (ListKt.isDark(theme)) {
                    highlightTint = ThemeResolver.skinFor(theme).flagFill.tint;
                } else {
                    highlightTint = DefaultColors.fallbackTint;
                }
                colorRole = Highlights.rememberHighlight(0, 6, highlightTint, composer);
                composer.endGroup(false);
            }
            BoardHighlight boardHighlight = colorRole.highlight;
            long tint = colorRole.tint;
            ButtonShape buttonShape = (ButtonShape) colorRole.shape;
            // anims is remembered with puzzleId as its key, so a new puzzle starts with a new
            // value; the factory it is built from is remembered once and never replaced.
            Object[] objArr = {puzzleId};
            Object keys5 = composer.rememberedValue();
            if (keys5 == empty) {
                keys5 = new SeedKey((byte) 19);
                composer.updateRememberedValue(keys5);
            }
            SnapshotState4 anims = (SnapshotState4) CoroutineUtilsKt.rememberSaveable(objArr, (Callback0) keys5, composer, 48);
            // shake is reset to a null state whenever puzzleId changes, so nothing from the last
            // puzzle carries over.
            boolean shakeChanged = composer.changed(puzzleId);
            Object keys4 = composer.rememberedValue();
            if (shakeChanged || keys4 == empty) {
                keys4 = ComposeDefaults.mutableStateOf(null);
                composer.updateRememberedValue(keys4);
            }
            SnapshotState4 shake = (SnapshotState4) keys4;
            Object keys3 = composer.rememberedValue();
            if (keys3 == empty) {
                keys3 = ListUtils2.createScope(composer);
                composer.updateRememberedValue(keys3);
            }
            Scope scope = (Scope) keys3;
            // reducedMotion here is a remembered state holder reset per puzzle, separate from
            // motionReduced below, which is read from Highlights.localReducedMotion.
            boolean motionChanged = composer.changed(puzzleId);
            Object keys2 = composer.rememberedValue();
            if (motionChanged || keys2 == empty) {
                keys2 = ComposeDefaults.mutableStateOf(null);
                composer.updateRememberedValue(keys2);
            }
            SnapshotState4 reducedMotion = (SnapshotState4) keys2;
            boolean motionReduced = (Boolean) composer.current(Highlights.localReducedMotion);
            // Taps and keys can act only while interactive and the board is neither solved nor
            // lost.
            boolean canReveal = interactive && !board.isSolved() && !board.isLost();
            // The non-short-circuit | makes both changedInt calls run on every pass, so the
            // composer sees the same sequence of comparisons each time.
            boolean sizeChanged = composer.changedInt(cols) | composer.changedInt(rows);
            Object adj = composer.rememberedValue();
            if (sizeChanged || adj == empty) {
                adj = CellAnimations.adjacency(cols, rows);
                composer.updateRememberedValue(adj);
            }
            List adjacency = (List) adj;
            // One character per cell, with mines that are shown marked as 'x'.
            ArrayList showChars = new ArrayList<>(size);
            for (int index = 0; index < size; index++) {
                showChars.add(Character.valueOf(board.shownMines.contains(Integer.valueOf(index)) ? 'x' : board.cells.charAt(index)));
            }
            boolean adjacency2 = composer.changedInstance(adjacency);
            int stateDirty = dirty & 14;
            // stateDirty == 4 means the state parameter changed; together with a new adjacency
            // instance this rebuilds the explosion callback, which captures both.
            boolean firstExplosion = adjacency2 | stateDirty == 4;
            Object explosion = composer.rememberedValue();
            if (firstExplosion || explosion == empty) {
                explosion = new MappingEntry(adjacency, board, (byte) 13);
                composer.updateRememberedValue(explosion);
            }
            ListItemAnimState climax = CellAnimations.rememberAnims(showChars, adjacency, null, (Callback1) explosion, composer, 0, 4);
            // The tap handler captures board, scope, onMove and the reducedMotion state, so a
            // change to any of them rebuilds it; (dirty & 112) == 32 is the onMove-changed case.
            boolean reducedMotion2 = stateDirty == 4 | composer.changed(reducedMotion) | composer.changedInstance(scope) | (dirty & 112) == 32;
            Object gestureFx = composer.rememberedValue();
            if (reducedMotion2 || gestureFx == empty) {
                gestureFx = new BindingLambda(board, scope, onMove, reducedMotion, (byte) 6);
                composer.updateRememberedValue(gestureFx);
            }
            Callback1 onTap2 = (Callback1) gestureFx;
            StateDebouncer onLongPress = ActionSinks.rememberActionSink(board, onTap2, composer);
            // The keyboard handler is rebuilt when shake, the board or the action sink changes,
            // because it captures all three.
            boolean climax2 = composer.changed(shake) | stateDirty == 4 | composer.changedInstance(onLongPress);
            Object width = composer.rememberedValue();
            if (climax2 || width == empty) {
                width = new ComposeLambda((Object) board, onLongPress, shake, (byte) 6);
                composer.updateRememberedValue(width);
            }
            CellFunction onTap3 = (CellFunction) width;
            // Key handling is enabled only while canReveal holds.
            Modifier4 boardGlyphs2 = PuzzleKeys.keyHandler(Fill.empty, canReveal, false, onTap3, composer, 6, 2);
            // The board fills the width less 16 units of padding on each side; every remembered
            // piece above is handed to the renderer in one lambda.
            Draw.box(Modifiers.paddingHorizontal(SizeModifiers.fillMaxWidth.then(boardGlyphs2), 16.0F, 0.0F, 2), null,
                    ListUtils2.composableLambda(-489133574, new ComposeContentRenderer(board, density, theme, canReveal, onLongPress, (MutableState) anims, pair, boardHighlight, tint, (LazyValue2) buttonShape, motionReduced, climax, measurer, (MutableState) reducedMotion, (MutableState) shake, interactive, onMove), composer),
                    composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On a later recomposition this scope is re-run with the same four arguments.
            endRestartGroup.updateScope = new GameRecompose(this, state, onMove, interactive, i, (byte) 19);
        }
    }

    public final void StatusBar(MinesBoard boardState, boolean showRetry, Callback1 onMove, Composer composer, int i) {
        composer.startRestartGroup(-377024742);
        // Same flag layout as Content: the board 4 or 2, showRetry 32 or 16, onMove 256 or 128.
        int dirty = i | (composer.changedInstance(boardState) ? 4 : 2) | (composer.changedBoolean(showRetry) ? 32 : 16) | (composer.changedInstance(onMove) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            BoardInfo theme = (BoardInfo) composer.current(ConfigKey.local);
            // A lost board shows "Mine hit" and, when showRetry is set, a retry button; otherwise
            // the remaining-mine count or "All clear".
            if (boardState.isLost()) {
                composer.startReplaceGroup(-604431475);
                AlignValue verticalAlign = UiDefaults.centerVertically;
                RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 17)), verticalAlign, composer, 54);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentLocalMap();
                Modifier4 rowModifier = Modifiers.materialize(composer, Fill.empty);
                UiNodes.companion.getClass();
                // The row node is created on first insertion and reused afterwards; the setters
                // that follow then apply the measure policy, locals, key hash and modifier to it.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(NodeFactories.factory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(UiDefaults.setMeasurePolicy, composer, rowPolicy);
                NodeUpdates.set(UiDefaults.setLocalMap, composer, localMap);
                NodeUpdates.set(UiDefaults.setHash, composer, Integer.valueOf(hashCode));
                NodeUpdates.applyFlag(composer, UiDefaults.applyHash);
                NodeUpdates.set(UiDefaults.setModifier, composer, rowModifier);
                TextStyleSpec titleStyle = ((TypeScale) composer.current(TypeScales.local)).titleStyle;
                TextComposables.text("Mine hit", null, theme.errorColor, null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, titleStyle, composer, 6, 24576, 114682);
                if (showRetry) {
                    composer.startReplaceGroup(-527927568);
                    // The retry action captures onMove and the board, so it is rebuilt when either
                    // changes; (dirty & 896) == 256 is the onMove-changed case.
                    boolean restartKey = ((dirty & 896) == 256) | ((dirty & 14) == 4 || composer.changedInstance(boardState));
                    Object retry = composer.rememberedValue();
                    if (restartKey || retry == Empty2.empty) {
                        retry = new TaggedAction(onMove, boardState, (byte) 24);
                        composer.updateRememberedValue(retry);
                    }
                    Buttons.textButton((Callback0) retry, null, false, null, null, null, null, ButtonContents.retry, composer, 805306368, 510);
                } else {
                    // An empty group when there is no retry button, so the endGroup after the
                    // branch always closes a group that was started.
                    composer.startReplaceGroup(814198185);
                }
                // Closes, in order, the retry-or-empty group, the row node and the lost-branch
                // group.
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-603948371);
                int mineCount = boardState.mineCount();
                String cells = boardState.cells;
                int flags = 0;
                // Counts 'f' characters in the cell string, one per flag.
                for (int j = 0; j < cells.length(); j++) {
                    if (cells.charAt(j) == 'f') {
                        flags++;
                    }
                }
                // Remaining = mines - flags - shown mines, not clamped: 10 mines with 3 flags and
                // 1 shown mine gives 6, and 12 flags on a 10-mine board gives -2.
                int left = mineCount - flags - boardState.shownMines.size();
                String text = boardState.isSolved() ? "All clear" : EnglishText.plural("mine", left).concat(" left");
                TextStyleSpec labelStyle = ((TypeScale) composer.current(TypeScales.local)).labelStyle;
                TextComposables.text(text, null, theme.mutedTextColor, null, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, labelStyle, composer, 0, 24960, 110586);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new GameRecompose(this, boardState, showRetry, onMove, i, (byte) 18);
        }
    }

    public final void Controls(boolean showPencil, boolean checked, boolean enabled, Callback1 onMove, Composer composer, int i) {
        composer.startRestartGroup(-1547401819);
        // Change flags: showPencil 4 or 2, checked 32 or 16, onMove 2048 or 1024.
        int dirty = i | (composer.changedBoolean(showPencil) ? 4 : 2) | (composer.changedBoolean(checked) ? 32 : 16) | (composer.changedInstance(onMove) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            BoardInfo theme = (BoardInfo) composer.current(ConfigKey.local);
            boolean dark = ListKt.isDark(theme);
            Colour themeSkin = ThemeResolver.skinFor(theme);
            Colour skin = ThemeSelector.isClassic() ? null : themeSkin;
            // 'f' for flag mode, 'r' for reveal mode.
            int icon = showPencil ? 102 : 114;
            long accent = ColorTones.fromArgb(4292107409L);
            Object cached = composer.rememberedValue();
            EmptyMarker empty = Empty2.empty;
            // The support-tap callback is created once and never rebuilt.
            if (cached == empty) {
                cached = new NoOpToggle((byte) 3);
                composer.updateRememberedValue(cached);
            }
            Callback1 supportTap = (Callback1) cached;
            // (dirty & 7168) == 2048 is the onMove-changed case, the only input that rebuilds the
            // tool-mode key handler.
            boolean cooldown = (dirty & 7168) == 2048;
            Object keys = composer.rememberedValue();
            if (cooldown || keys == empty) {
                keys = new ToolModeKeys(onMove);
                composer.updateRememberedValue(keys);
            }
            Callback1 onNumpadKey = (Callback1) keys;
            // The icon drawer captures the skin, dark flag, theme and showPencil, so it is rebuilt
            // when any of them changes.
            boolean rveal = composer.changedInstance(skin) | (dirty & 14) == 4 | composer.changedBoolean(dark) | composer.changed(theme);
            Object frame = composer.rememberedValue();
            if (rveal || frame == empty) {
                frame = new ToolIcon(skin, dark, theme, showPencil);
                composer.updateRememberedValue(frame);
            }
            // The toolbar gets the two mode letters "rf" and the letter of the active tool; dirty
            // << 3 & 896 moves checked's change bits 32 and 16 up to 256 and 128 for markToolbar.
            TallyToolbar.markToolbar("rf", (char) icon, checked, accent, supportTap, onNumpadKey, enabled, skin, (Callback2) frame, composer, dirty << 3 & 896 | 1597440, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new BoardDrawAction(this, showPencil, checked, enabled, onMove, i);
        }
    }

    @Override
    public final void Preview(Modifier4 modifier, UiComposer composer, int i) {
        composer.startRestartGroup(-1352086947);
        int dirty;
        // Only checks the modifier itself when the caller has not already supplied its change bits
        // in i.
        if ((i & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            BoardTheme theme = (BoardTheme) composer.current(Colors.local);
            TextLayoutFactory measurer = TextMeasurers.remember(composer);
            DensityScope density = (DensityScope) composer.current(Locals.density);
            // Lays out the preview centred inside the given modifier, drawing with the current
            // density, theme and text measurer.
            Draw.boxWithConstraints(modifier, UiDefaults.center, ListUtils2.composableLambda(-1838957241, new DensityMeasurer(density, theme, measurer, (byte) 2), composer), composer, (dirty & 14) | 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs Preview with the same modifier and flags on recomposition.
            endRestartGroup.updateScope = new ComposeLambda3(this, modifier, i, (byte) 25);
        }
    }

    public static final boolean readBool(SnapshotState4 state) {
        // The state's value must be a non-null Boolean; unboxing null throws NullPointerException.
        return (Boolean) state.getValue();
    }

    // Tapping a revealed number chords it; otherwise the cell is revealed or its flag toggled.
    public static final MinesBoard pickBoard(MinesBoard board, int cell, boolean reveal) {
        MinesBoard next;
        if (board.isRevealed(cell)) {
            next = board.chord(cell);
        } else if (reveal) {
            next = board.reveal(cell);
        } else {
            next = board.toggleFlag(cell);
        }
        // A move that returns null leaves the board as it was, so the caller always gets a
        // non-null board.
        return next == null ? board : next;
    }

    public static final void showBoard(MinesBoard board, DensityScope density, BoardInfo theme, boolean canReveal, StateDebouncer tapCell, SnapshotState4 anims, HuePair gridFx, BoardHighlight boardHighlight, long tint, ButtonShape buttonShape, boolean motionReduced, ListItemAnimState climax, TextLayoutFactory measurer, SnapshotState4 shake, SnapshotState4 reducedMotion, Modifier4 modifier, Composer composer) {
        // Centres the board content in the given modifier; every argument is passed through to the
        // drawing lambda.
        Draw.box(modifier, UiDefaults.center, ListUtils2.composableLambda(2018978817, new DragHandleComposable(board, density, theme, canReveal, tapCell, (MutableState) anims, gridFx, boardHighlight, tint, (LazyValue2) buttonShape, motionReduced, climax, measurer, (MutableState) shake, (MutableState) reducedMotion), composer), composer, 3120, 4);
    }

    /**
     * Counts 1 to 6 take their hue from numberHues and are pushed to contrast at least 4.5 against
     * the skin's open-cell colour; 0, 7, 8 and any other count use skin.numberColor.
     */
    public static long numberTint(int count, Colour skin, boolean dark) {
        if (1 <= count) {
            List hues = numberHues;
            if (count <= hues.size()) {
                return ListKt.ensureContrast(4.5F, ListKt.hueColor(((Number) hues.get(count - 1)).floatValue(), dark), skin.openColor);
            }
        }
        return skin.numberColor;
    }

    /**
     * Classic-theme counterpart of numberTint: same hue lookup with no contrast adjustment, and
     * theme.textColor for counts outside 1 to 6.
     */
    public static long numberColor(int count, BoardInfo theme, boolean dark) {
        if (1 <= count) {
            List hues = numberHues;
            if (count <= hues.size()) {
                return ListKt.hueColor(((Number) hues.get(count - 1)).floatValue(), dark);
            }
        }
        return theme.textColor;
    }

    // Measures the digits 0 to 8 once, so each cell can draw its number without measuring it again.
    public static ArrayList measureDigits(TextLayoutFactory measurer, float cellSize, DensityScope density) {
        TextStyleSpec textStyle = ListUtils2.textStyleFor(density, Corner.GIVEN, cellSize);
        IntSpan digits = new IntSpanRange(0, 8, 1);
        ArrayList list = new ArrayList<>(ListUtils2.collectionSizeOrDefault(digits, 10));
        Iterator iterator = digits.iterator();
        while (((IntSpanIterator) iterator).hasMore) {
            String digit = String.valueOf(((IntSpanIterator) iterator).nextInt());
            list.add(TextLayoutFactory.measure(measurer, digit, textStyle, 0, 0L, 1020));
        }
        return list;
    }

    /**
     * Every point is a fraction of size from (x, y). For size 40: stroke max(1.5, 2.4) = 2.4, pole
     * from (x+16, y+8) to (x+16, y+31.2), base from x+11.2 to x+24 at y+31.2, and pennant (x+16.8,
     * y+7.2), (x+31.2, y+13.6), (x+16.8, y+20).
     */
    public static void drawFlag(float x, float y, float size, long flagColor, long poleColor, DrawTarget scope) {
        float strokeWidth = Math.max(1.5F, 0.06F * size);
        float poleX = 0.4F * size + x;
        // Points are packed into one long, x's float bits in the high 32 bits and y's in the low
        // 32; the & 0xffffffffL stops y's sign bit from filling the high half.
        long poleTop = (long) Float.floatToRawIntBits(poleX) << 32 | Float.floatToRawIntBits(0.2F * size + y) & 0xffffffffL;
        float tipOffset = size * 0.78F;
        float baseY = y + tipOffset;
        long poleXBits = Float.floatToRawIntBits(poleX);
        DrawTarget.drawLine(scope, poleColor, poleTop, Float.floatToRawIntBits(baseY) & 0xffffffffL | poleXBits << 32, strokeWidth, 1, null, 480);
        long baseStart = (long) Float.floatToRawIntBits(0.28F * size + x) << 32 | Float.floatToRawIntBits(baseY) & 0xffffffffL;
        long baseEndX = Float.floatToRawIntBits(0.6F * size + x);
        DrawTarget.drawLine(scope, poleColor, baseStart, Float.floatToRawIntBits(baseY) & 0xffffffffL | baseEndX << 32, strokeWidth, 1, null, 480);
        GraphicsPath path = PathFactory.create();
        float flagX = 0.42F * size + x;
        path.moveTo(flagX, 0.18F * size + y);
        path.lineTo(x + tipOffset, 0.34F * size + y);
        path.lineTo(flagX, 0.5F * size + y);
        path.close();
        DrawTarget.drawPath(scope, path, flagColor, 0.0F, null, 60);
    }

    /**
     * Eight spikes at 45 degree steps run from 0.12 to 0.32 of size out from the centre, then a
     * filled circle of radius 0.2 covers their inner ends. For size 40: centre at (x+20, y+20),
     * spikes from 4.8 to 12.8 out, stroke 2.8, circle radius 8.
     */
    public static void drawMine(DrawTarget scope, float x, float y, float size, long color) {
        float half = size / 2.0F;
        long center = (long) Float.floatToRawIntBits(x + half) << 32 | Float.floatToRawIntBits(y + half) & 0xffffffffL;
        for (int spike = 0; spike < 8; spike++) {
            // spike * pi / 4 gives 0, 45, 90 and so on up to 315 degrees.
            double angle = spike * 3.1415927F / 4.0F;
            float dirX = (float) Math.cos(angle);
            float dirY = (float) Math.sin(angle);
            long direction = (long) Float.floatToRawIntBits(dirX) << 32 | Float.floatToRawIntBits(dirY) & 0xffffffffL;
            DrawTarget.drawLine(scope, color, Offsets.plus(center, Offsets.times(0.12F * size, direction)), Offsets.plus(center, Offsets.times(0.32F * size, direction)), size * 0.07F, 1, null, 480);
        }
        DrawTarget.drawCircle(scope, color, size * 0.2F, center, null, 120);
    }

    /**
     * Draws the board background, then each cell (possibly moved by the explosion wave, faded,
     * scaled and flashed), then the pulse ring, then highlight outlines on top. numbers must hold
     * the digit layouts from measureDigits.
     */
    public static void drawBoard(DrawTarget scope, MinesBoard board, float cellSize, List numbers, BoardInfo theme, HuePair gridFx, CellStyle style, ListItemAnimState anims, long bg) {
        int cols = board.width;
        List shownMines = board.shownMines;
        int rows = board.height;
        boolean dark = ListKt.isDark(theme);
        long textColor = theme.textColor;
        long mineColor = theme.mineColor;
        long gridLineColor = theme.gridLineColor;
        long errorColor = theme.errorColor;
        // Colours from the per-puzzle hue pair; only the classic branch uses them, for closed
        // cells and flags.
        long closedColor = ListKt.tintColor(((Number) gridFx.first).floatValue(), dark);
        long flagColor = ListKt.hueColor(((Number) gridFx.second).floatValue(), dark);
        BoardHighlight highlight = style.highlight;
        float pulse = style.pulseProgress;
        boolean explosion = style.isExplosion;
        int pulseCell = style.pulseCell;
        boolean noHighlight = highlight.isEmpty();
        Set primary = highlight.primary;
        Colour themeSkin = ThemeResolver.skinFor(theme);
        // A null skin selects the classic drawing path in every branch below.
        Colour skin = ThemeSelector.isClassic() ? null : themeSkin;
        float inset;
        // Gap between a cell's edge and its tile: for cellSize 40, 2.4 in classic and max(1, 1.4)
        // = 1.4 with a skin.
        if (skin == null) {
            inset = 0.06F * cellSize;
        } else {
            inset = Math.max(1.0F, cellSize * 0.035F);
        }
        // Classic boards get a rounded background and grid lines; the loops start at 1, so only
        // the cols - 1 and rows - 1 inner lines are drawn, not the border.
        if (skin == null) {
            float boardWidth = cols * cellSize;
            float boardHeight = rows * cellSize;
            float corner = cellSize * 0.15F;
            DrawTarget.drawRoundRect(scope, theme.boardColor, 0L,
                    (long) Float.floatToRawIntBits(boardWidth) << 32 | Float.floatToRawIntBits(boardHeight) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL, null,
                    0.0F, 240);
            float lineWidth = Math.max(1.0F, 0.02F * cellSize);
            for (int col = 1; col < cols; col++) {
                long lineColor = Color2.withAlpha(0.35F, gridLineColor);
                float lineX = col * cellSize;
                // The start point packs (lineX, 0); a zero in the low 32 bits is the bit pattern
                // of 0.0f.
                DrawTarget.drawLine(scope, lineColor, (long) Float.floatToRawIntBits(lineX) << 32,
                        (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(boardHeight) & 0xffffffffL, lineWidth,
                        0, null, 496);
            }
            for (int row = 1; row < rows; row++) {
                long lineColor = Color2.withAlpha(0.35F, gridLineColor);
                float lineY = row * cellSize;
                DrawTarget.drawLine(scope, lineColor, Float.floatToRawIntBits(lineY) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(boardWidth) << 32 | Float.floatToRawIntBits(lineY) & 0xffffffffL, lineWidth,
                        0, null, 496);
            }
        } else {
            // Skinned boards draw only the background; the inset around each tile leaves the gaps
            // between cells.
            long boardColor = skin.boardColor;
            long boardSize = (long) Float.floatToRawIntBits(cols * cellSize) << 32 | Float.floatToRawIntBits(rows * cellSize) & 0xffffffffL;
            float corner = cellSize * 0.15F;
            DrawTarget.drawRoundRect(scope, boardColor, 0L, boardSize,
                    (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL, null,
                    0.0F, 240);
        }
        int cellCount = cols * rows;
        for (int cell = 0; cell < cellCount; cell++) {
            // Row-major: cell 7 on a 5-wide board is column 2, row 1.
            int col = cell % cols;
            float x = col * cellSize;
            int row = cell / cols;
            float y = row * cellSize;
            // Cells outside the highlight are drawn faded while a highlight is shown.
            boolean dimmed = !noHighlight && !highlight.primary.contains(cell) && !highlight.secondary.contains(cell);
            // Dimmed cells are drawn at 35% alpha.
            float alpha = dimmed ? 0.35F : 1.0F;
            // The pulse cell itself is left out, since its distance would be 0 and the shift below
            // divides by it.
            if (pulseCell >= 0 && explosion && cell != pulseCell) {
                // Cells near the explosion are pushed outward by a damped wave.
                float dx = col - pulseCell % cols;
                float dy = row - pulseCell / cols;
                float dist = (float) Math.sqrt(dy * dy + dx * dx);
                float offset;
                // No offset beyond 3.5 cells or while pulse is at or outside 0 and 1.
                if (!(dist >= 3.5F) && !(pulse <= 0.0F) && !(pulse >= 1.0F)) {
                    // Nearer cells get more strength and start sooner: strength runs from 1 beside
                    // the centre to 0 at 3.5 cells, and the delay is at most 0.3 of the pulse.
                    float strength = 1.0F - dist / 3.5F;
                    float delay = (1.0F - strength) * 0.3F;
                    if (!(pulse <= delay)) {
                        float t = (pulse - delay) / (1.0F - delay);
                        // 9.424778 is 3 pi, so the wave swings through one and a half sine periods
                        // while t goes from 0 to 1, and fade squared damps it to 0. For dist 1 and
                        // pulse 0.5: strength 0.714, delay 0.086, t 0.453, wave -0.276, offset
                        // -0.083 cells.
                        float wave = 0.6F * strength * strength * (float) Math.sin(9.424778F * t);
                        float fade = 1.0F - t;
                        offset = wave * fade * fade;
                    } else {
                        offset = 0.0F;
                    }
                } else {
                    offset = 0.0F;
                }
                // Dividing by dist makes (dx, dy) a unit direction, so the cell moves offset *
                // cellSize along it; continuing the example with cellSize 40, it moves 3.3 units
                // toward the explosion.
                float shift = offset * cellSize / dist;
                x += dx * shift;
                y = dy * shift + y;
            }
            if (skin != null) {
                long openColor = skin.openColor;
                long starColor = skin.mineColor;
                long mineCellColor = skin.mineCellColor;
                GradientBrush closedFill = skin.closedFill;
                GradientBrush flagFill = skin.flagFill;
                long topLeft = (long) Float.floatToRawIntBits(x + inset) << 32
                        | Float.floatToRawIntBits(y + inset) & 0xffffffffL;
                float side = cellSize - 2.0F * inset;
                long size = (long) Float.floatToRawIntBits(side) << 32 | Float.floatToRawIntBits(side) & 0xffffffffL;
                float radius = 0.14F * cellSize;
                long corner = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
                long origin = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                long cellBox = (long) Float.floatToRawIntBits(cellSize) << 32 | Float.floatToRawIntBits(cellSize) & 0xffffffffL;
                // A fade of 0 or less skips the cell; below 1 the cell is drawn into an alpha
                // layer, 4 units larger than the cell so shifted content is not cut off, which the
                // restoreLayer below closes.
                float fade = anims.alpha(cell);
                if (!(fade <= 0.0F)) {
                    if (fade < 1.0F) {
                        TextBuilder.saveLayerAlpha(fade, scope.drawContext().canvas(), TextBuilder.inflate(cellBox, 4.0F, Shapes.rectOf(origin, cellBox)));
                    }
                    float scale = anims.scale(cell);
                    // Scale 1 draws directly; any other scale draws the same content under a
                    // transform scaled about the cell centre. The two branches repeat each other,
                    // so a change to one must be made in the other.
                    if (scale == 1.0F) {
                        // A dimmed cell first gets an opaque open-colour tile, so its faded
                        // colours blend over that rather than the board background.
                        if (alpha < 1.0F) {
                            DrawTarget.drawRoundRect(scope, skin.openColor, topLeft, size, corner, null, 0.0F, 240);
                        }
                        // Precedence is shown mine, then revealed, then flagged, then closed.
                        if (shownMines.contains(cell)) {
                            DrawTarget.drawRoundRect(scope, Color2.withAlpha(alpha, mineCellColor), topLeft, size, corner, null, 0.0F, 240);
                            drawMine(scope, x, y, cellSize, Color2.withAlpha(alpha, starColor));
                        } else if (board.isRevealed(cell)) {
                            DrawTarget.drawRoundRect(scope, Color2.withAlpha(alpha, openColor), topLeft, size, corner, null, 0.0F, 240);
                            int count = board.neighborCount(cell);
                            // A revealed 0 shows an open tile with no digit.
                            if (count > 0) {
                                TextLayoutResult2 label = (TextLayoutResult2) numbers.get(count);
                                long labelColor = Color2.withAlpha(alpha, numberTint(count, skin, dark));
                                long labelSize = label.size;
                                // Centres the label: half of what is left after its width,
                                // measured in whole units, is added to x, and the same for height.
                                float labelX = TextBuilder.centered(cellSize, (int) (labelSize >> 32), 2.0F, x);
                                float labelY = TextBuilder.centered(cellSize, (int) (labelSize & 0xffffffffL), 2.0F, y);
                                TextDrawing.drawText(scope, label, labelColor,
                                        (long) Float.floatToRawIntBits(labelX) << 32
                                        | Float.floatToRawIntBits(labelY) & 0xffffffffL, 248);
                            }
                        } else if (board.isFlagged(cell)) {
                            CellBrush brush = flagFill.brushFor(topLeft, size);
                            long iconColor = flagFill.iconColor;
                            DrawTarget.drawRoundRectBrush(scope, brush, topLeft, size, corner, alpha, null, 224);
                            // The flag's pole is drawn at 70% of the flag's alpha.
                            drawFlag(x, y, cellSize, Color2.withAlpha(alpha, iconColor), Color2.withAlpha(alpha * 0.7F, iconColor), scope);
                        } else {
                            DrawTarget.drawRoundRectBrush(scope, closedFill.brushFor(topLeft, size), topLeft, size, corner, alpha, null, 224);
                        }
                    } else {
                        // The pivot is the cell centre, origin plus half the cell box.
                        float pivotX = TextBuilder.center((int) (cellBox >> 32), 2.0F, Float.intBitsToFloat((int) (origin >> 32)));
                        float pivotY = TextBuilder.center((int) (cellBox & 0xffffffffL), 2.0F,
                                Float.intBitsToFloat((int) (origin & 0xffffffffL)));
                        long pivot = (long) Float.floatToRawIntBits(pivotX) << 32
                                | Float.floatToRawIntBits(pivotY) & 0xffffffffL;
                        DrawState drawState = scope.drawContext();
                        long savedSize = drawState.size();
                        // The canvas is saved before scaling, and the finally block restores it
                        // even if a draw throws, so later cells are not drawn scaled.
                        drawState.canvas().save();
                        try {
                            drawState.transform().scale(scale, scale, pivot);
                            if (alpha < 1.0F) {
                                DrawTarget.drawRoundRect(scope, skin.openColor, topLeft, size, corner, null, 0.0F, 240);
                            }
                            if (shownMines.contains(cell)) {
                                DrawTarget.drawRoundRect(scope, Color2.withAlpha(alpha, mineCellColor), topLeft, size, corner, null, 0.0F, 240);
                                drawMine(scope, x, y, cellSize, Color2.withAlpha(alpha, starColor));
                            } else if (board.isRevealed(cell)) {
                                DrawTarget.drawRoundRect(scope, Color2.withAlpha(alpha, openColor), topLeft, size, corner, null, 0.0F, 240);
                                int count = board.neighborCount(cell);
                                if (count > 0) {
                                    TextLayoutResult2 label = (TextLayoutResult2) numbers.get(count);
                                    long labelColor = Color2.withAlpha(alpha, numberTint(count, skin, dark));
                                    long labelSize = label.size;
                                    TextDrawing.drawText(scope, label, labelColor,
                                            (long) Float.floatToRawIntBits((cellSize - (int) (labelSize >> 32)) / 2.0F + x) << 32
                                            | Float.floatToRawIntBits((cellSize - (int) (labelSize & 0xffffffffL)) / 2.0F + y)
                                            & 0xffffffffL, 248);
                                }
                            } else if (board.isFlagged(cell)) {
                                CellBrush brush = flagFill.brushFor(topLeft, size);
                                long iconColor = flagFill.iconColor;
                                DrawTarget.drawRoundRectBrush(scope, brush, topLeft, size, corner, alpha, null, 224);
                                drawFlag(x, y, cellSize, Color2.withAlpha(alpha, iconColor), Color2.withAlpha(alpha * 0.7F, iconColor), scope);
                            } else {
                                DrawTarget.drawRoundRectBrush(scope, closedFill.brushFor(topLeft, size), topLeft, size, corner, alpha, null, 224);
                            }
                        } finally {
                            TextBuilder.restoreTransform(drawState, savedSize);
                        }
                    }
                    float flash = anims.flash(cell);
                    // The flash paints bg over the whole cell at up to 35% alpha; it is skipped
                    // when bg equals 16L.
                    if (flash > 0.0F && bg != 16L) {
                        DrawTarget.drawRect(scope, Color2.withAlpha(flash * 0.35F, bg), origin, cellBox, null, 120);
                    }
                    if (fade < 1.0F) {
                        TextBuilder.restoreLayer(scope);
                    }
                }
            } else {
                // Classic cells: a shown mine sits on an error-coloured tile, a revealed cell gets
                // no tile so the board colour shows through, and a closed cell gets the hue-pair
                // colour with the flag drawn on top.
                long xBits = Float.floatToRawIntBits(x);
                long origin = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
                long sizeBits = Float.floatToRawIntBits(cellSize);
                long cellBox = Float.floatToRawIntBits(cellSize) & 0xffffffffL | sizeBits << 32;
                float fade = anims.alpha(cell);
                if (!(fade <= 0.0F)) {
                    if (fade < 1.0F) {
                        TextBuilder.saveLayerAlpha(fade, scope.drawContext().canvas(), TextBuilder.inflate(cellBox, 4.0F, Shapes.rectOf(origin, cellBox)));
                    }
                    float scale = anims.scale(cell);
                    if (scale == 1.0F) {
                        if (shownMines.contains(cell)) {
                            long fill = Color2.withAlpha(alpha, errorColor);
                            long topLeft = (long) Float.floatToRawIntBits(x + inset) << 32
                                    | Float.floatToRawIntBits(y + inset) & 0xffffffffL;
                            float side = cellSize - 2.0F * inset;
                            long size = (long) Float.floatToRawIntBits(side) << 32
                                    | Float.floatToRawIntBits(side) & 0xffffffffL;
                            float radius = cellSize * 0.16F;
                            DrawTarget.drawRoundRect(scope, fill, topLeft, size,
                                    (long) Float.floatToRawIntBits(radius) << 32
                                    | Float.floatToRawIntBits(radius) & 0xffffffffL, null, 0.0F, 240);
                            drawMine(scope, x, y, cellSize, Color2.withAlpha(alpha, mineColor));
                        } else if (board.isRevealed(cell)) {
                            int count = board.neighborCount(cell);
                            if (count > 0) {
                                TextLayoutResult2 label = (TextLayoutResult2) numbers.get(count);
                                long labelColor = Color2.withAlpha(alpha, numberColor(count, theme, dark));
                                long labelSize = label.size;
                                float labelX = TextBuilder.centered(cellSize, (int) (labelSize >> 32), 2.0F, x);
                                float labelY = TextBuilder.centered(cellSize, (int) (labelSize & 0xffffffffL), 2.0F, y);
                                TextDrawing.drawText(scope, label, labelColor,
                                        (long) Float.floatToRawIntBits(labelX) << 32
                                        | Float.floatToRawIntBits(labelY) & 0xffffffffL, 248);
                            }
                        } else {
                            long fill = Color2.withAlpha(alpha, closedColor);
                            long topLeft = (long) Float.floatToRawIntBits(x + inset) << 32
                                    | Float.floatToRawIntBits(y + inset) & 0xffffffffL;
                            float side = cellSize - 2.0F * inset;
                            long size = (long) Float.floatToRawIntBits(side) << 32
                                    | Float.floatToRawIntBits(side) & 0xffffffffL;
                            float radius = cellSize * 0.16F;
                            DrawTarget.drawRoundRect(scope, fill, topLeft, size,
                                    (long) Float.floatToRawIntBits(radius) << 32
                                    | Float.floatToRawIntBits(radius) & 0xffffffffL, null, 0.0F, 240);
                            if (board.isFlagged(cell)) {
                                // The pennant takes the hue-pair colour and the pole takes the
                                // text colour at 70%.
                                drawFlag(x, y, cellSize, Color2.withAlpha(alpha, flagColor), Color2.withAlpha(alpha * 0.7F, textColor), scope);
                            }
                        }
                    } else {
                        float pivotX = TextBuilder.center((int) (cellBox >> 32), 2.0F, Float.intBitsToFloat((int) (origin >> 32)));
                        float pivotY = TextBuilder.center((int) (cellBox & 0xffffffffL), 2.0F,
                                Float.intBitsToFloat((int) (origin & 0xffffffffL)));
                        long pivot = (long) Float.floatToRawIntBits(pivotX) << 32
                                | Float.floatToRawIntBits(pivotY) & 0xffffffffL;
                        DrawState drawState = scope.drawContext();
                        long savedSize = drawState.size();
                        drawState.canvas().save();
                        try {
                            drawState.transform().scale(scale, scale, pivot);
                            if (shownMines.contains(cell)) {
                                long fill = Color2.withAlpha(alpha, errorColor);
                                long topLeft = (long) Float.floatToRawIntBits(x + inset) << 32
                                        | Float.floatToRawIntBits(y + inset) & 0xffffffffL;
                                float side = cellSize - 2.0F * inset;
                                long size = (long) Float.floatToRawIntBits(side) << 32
                                        | Float.floatToRawIntBits(side) & 0xffffffffL;
                                float radius = cellSize * 0.16F;
                                DrawTarget.drawRoundRect(scope, fill, topLeft, size,
                                        (long) Float.floatToRawIntBits(radius) << 32
                                        | Float.floatToRawIntBits(radius) & 0xffffffffL, null, 0.0F, 240);
                                drawMine(scope, x, y, cellSize, Color2.withAlpha(alpha, mineColor));
                            } else if (board.isRevealed(cell)) {
                                int count = board.neighborCount(cell);
                                if (count > 0) {
                                    TextLayoutResult2 label = (TextLayoutResult2) numbers.get(count);
                                    long labelColor = Color2.withAlpha(alpha, numberColor(count, theme, dark));
                                    long labelSize = label.size;
                                    TextDrawing.drawText(scope, label, labelColor,
                                            (long) Float.floatToRawIntBits((cellSize - (int) (labelSize >> 32)) / 2.0F + x)
                                            << 32 | Float.floatToRawIntBits((cellSize - (int) (labelSize & 0xffffffffL))
                                            / 2.0F + y) & 0xffffffffL, 248);
                                }
                            } else {
                                long fill = Color2.withAlpha(alpha, closedColor);
                                long topLeft = (long) Float.floatToRawIntBits(x + inset) << 32
                                        | Float.floatToRawIntBits(y + inset) & 0xffffffffL;
                                float side = cellSize - 2.0F * inset;
                                long size = (long) Float.floatToRawIntBits(side) << 32
                                        | Float.floatToRawIntBits(side) & 0xffffffffL;
                                float radius = cellSize * 0.16F;
                                DrawTarget.drawRoundRect(scope, fill, topLeft, size,
                                        (long) Float.floatToRawIntBits(radius) << 32
                                        | Float.floatToRawIntBits(radius) & 0xffffffffL, null, 0.0F, 240);
                                if (board.isFlagged(cell)) {
                                    drawFlag(x, y, cellSize, Color2.withAlpha(alpha, flagColor), Color2.withAlpha(alpha * 0.7F, textColor), scope);
                                }
                            }
                        } finally {
                            TextBuilder.restoreTransform(drawState, savedSize);
                        }
                    }
                    float flash = anims.flash(cell);
                    if (flash > 0.0F && bg != 16L) {
                        DrawTarget.drawRect(scope, Color2.withAlpha(flash * 0.35F, bg), origin, cellBox, null, 120);
                    }
                    if (fade < 1.0F) {
                        TextBuilder.restoreLayer(scope);
                    }
                }
            }
        }
        // The ring's radius grows from 0.5 cell to 0.5 + 0.6 cells as pulse goes from 0 to 1, or
        // to 0.5 + 3.5 cells for an explosion; its alpha falls from 0.8 to 0. An explosion at
        // pulse 0.5 draws radius 2.25 cells at alpha 0.4.
        float ringGrowth = 0.6F;
        if (pulseCell >= 0) {
            // Expanding ring around the pulsed cell, clipped to the board.
            float centerX = (pulseCell % cols + 0.5F) * cellSize;
            float centerY = (pulseCell / cols + 0.5F) * cellSize;
            if (explosion) {
                ringGrowth = 3.5F;
            }
            float boardWidth = cols * cellSize;
            float boardHeight = rows * cellSize;
            DrawState drawState = scope.drawContext();
            long savedSize = drawState.size();
            drawState.canvas().save();
            try {
                // The clip keeps a large ring from painting past the board edges.
                drawState.transform().clipRect(0.0F, 0.0F, boardWidth, boardHeight, 1);
                long ringColor = errorColor;
                // Skinned boards use the mine-cell colour for the ring instead of the error
                // colour.
                if (skin != null) {
                    ringColor = skin.mineCellColor;
                }
                DrawTarget.drawCircle(scope, Color2.withAlpha((1.0F - pulse) * 0.8F, ringColor), (ringGrowth * pulse + 0.5F) * cellSize,
                        (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                        new StrokeStyle(cellSize * 0.08F, 0.0F, 0, 0, null, 30), 104);
            } finally {
                TextBuilder.restoreTransform(drawState, savedSize);
            }
        }
        if (!noHighlight) {
            long highlightColor = style.highlightColor;
            float highlightAlpha = style.highlightAlpha;
            long focusColor = theme.focusColor;
            // Secondary cells that are also primary are dropped, so each primary cell only gets
            // the primary rings.
            Set secondaryOnly = SetOps.minus(highlight.secondary, (Iterable) primary);
            float thinStroke = 0.07F * cellSize;
            long secondaryColor = Color2.withAlpha(0.5F, highlightColor);
            for (Number number : (Set<Number>) secondaryOnly) {
                int index = number.intValue();
                // Indices outside the board are skipped instead of drawn.
                if (index >= 0 && index < cellCount) {
                    float cellX = index % cols * cellSize;
                    float cellY = index / cols * cellSize;
                    // A stroke is centred on its path, so moving in by half the stroke keeps the
                    // outline inside the cell; for cellSize 40 the thin stroke is 2.8 and the
                    // rectangle starts 1.4 in.
                    float half = thinStroke / 2.0F;
                    long topLeft = (long) Float.floatToRawIntBits(cellX + half) << 32
                            | Float.floatToRawIntBits(cellY + half) & 0xffffffffL;
                    float side = cellSize - thinStroke;
                    long size = (long) Float.floatToRawIntBits(side) << 32 | Float.floatToRawIntBits(side) & 0xffffffffL;
                    float radius = cellSize * 0.15F;
                    long corner = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
                    DrawTarget.drawRoundRect(scope, secondaryColor, topLeft, size, corner, new StrokeStyle(thinStroke, 0.0F, 0, 0, null, 30), 0.0F, 224);
                }
            }
            // Primary cells are stroked twice: a wide focus-coloured glow (8 units for cellSize
            // 40) and then a narrower ring (4.4 units) drawn over it in the highlight colour.
            float outerStroke = 0.2F * cellSize;
            long glowColor = Color2.withAlpha(0.9F * highlightAlpha, focusColor);
            for (Number number : (Set<Number>) primary) {
                int index = number.intValue();
                if (index >= 0 && index < cellCount) {
                    float cellX = index % cols * cellSize;
                    float cellY = index / cols * cellSize;
                    float half = outerStroke / 2.0F;
                    long topLeft = (long) Float.floatToRawIntBits(cellX + half) << 32
                            | Float.floatToRawIntBits(cellY + half) & 0xffffffffL;
                    float side = cellSize - outerStroke;
                    long size = (long) Float.floatToRawIntBits(side) << 32 | Float.floatToRawIntBits(side) & 0xffffffffL;
                    float radius = cellSize * 0.15F;
                    DrawTarget.drawRoundRect(scope, glowColor, topLeft, size,
                            (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                            new StrokeStyle(outerStroke, 0.0F, 0, 0, null, 30), 0.0F, 224);
                }
            }
            float innerStroke = 0.11F * cellSize;
            long ringColor = Color2.withAlpha(highlightAlpha, highlightColor);
            for (Number number : (Set<Number>) primary) {
                int index = number.intValue();
                if (index >= 0 && index < cellCount) {
                    float cellX = index % cols * cellSize;
                    float cellY = index / cols * cellSize;
                    float half = innerStroke / 2.0F;
                    long topLeft = (long) Float.floatToRawIntBits(cellX + half) << 32
                            | Float.floatToRawIntBits(cellY + half) & 0xffffffffL;
                    float side = cellSize - innerStroke;
                    long size = (long) Float.floatToRawIntBits(side) << 32 | Float.floatToRawIntBits(side) & 0xffffffffL;
                    float radius = cellSize * 0.15F;
                    DrawTarget.drawRoundRect(scope, ringColor, topLeft, size,
                            (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                            new StrokeStyle(innerStroke, 0.0F, 0, 0, null, 30), 0.0F, 224);
                }
            }
        }
    }
}
