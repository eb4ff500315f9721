/*
 * Defines the Target number puzzle, in which six tiles are combined two at a time with an operator
 * until some tile equals the target. createPuzzle builds boards from a seed and falls back to
 * fixed boards. evaluate turns a board into either a warning about a dead-end move or a next-move
 * hint, and Content draws the board and routes key and tap input. Input handling is split into
 * steps (the static evaluate, applyOperator and selectTile), each returning a TileResult;
 * applyStep then writes that result into the remembered input and selection states and passes any
 * new board to onMove.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class TargetPuzzle implements GameType {
    public static final TargetPuzzle INSTANCE = new TargetPuzzle();

    /**
     * The 9,999 limit stated here is the same one named by selectTile's "Over 9999" message.
     */
    public static final List instructions = Collections2.listOf(new String[]{"Reach the target. Pick two numbers and an operator, and the answer replaces them as a new tile.", "Any tile equal to the target wins. Each number is used once, and you need not use them all.", "Answers must be whole numbers from 1 to 9,999: no negatives, fractions or zero. Subtract and divide put the bigger tile first.", "Tap a number, tap + \u2212 \u00d7 \u00f7, then tap another number. Undo takes a step back."});
    public static final List hints = Collections2.singletonList("Type a tile's number, then + - * /, then another tile's number and Enter. Backspace steps back.");

    @Override
    public final String getTitle() {
        return "Target";
    }

    @Override
    public final String getId() {
        return "target";
    }

    @Override
    public final long getAccentColor() {
        return 4290016921L;
    }

    @Override
    public final String getDescription() {
        return "Six numbers make the target";
    }

    @Override
    public final List getInstructions() {
        return instructions;
    }

    @Override
    public final List getHints() {
        return hints;
    }

    public static final LazyValue2 levels = new LazyState(new ByteWrapper((byte) 14));

    @Override
    public final List getLevels() {
        return (List) levels.getValue();
    }

    @Override
    public final PuzzleState createPuzzle(long seed, Difficulty2 difficulty) {
        List factors = OperationSearch.FACTORS;
        int ordinal = difficulty.ordinal();
        // Difficulty ordinals 0, 1 and 2 each get their own Config2; any other ordinal calls
        // Check.fail and returns null.
        Config2 config = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? null : new Config2(5, 1, 5, 5) : new Config2(null, 2, 4, 5) : new Config2(null, 3, 3, 4);
        if (config == null) {
            Check.fail();
            return null;
        }
        // Up to 24 boards are tried, each with its own generator seeded by seed + i.
        for (int i = 0; i < 24; i++) {
            SeededRandom rnd = new SeededRandom(seed + i);
            ArrayList specials = rnd.shuffled(OperationSearch.PERCENTS);
            // The pool takes config.leftCount numbers from shuffled PERCENTS and the other 6 -
            // leftCount from shuffled PAIRS, then sorts them largest first; a leftCount of 2 gives
            // two numbers from one list and four from the other.
            List pool = CollectionUtils.sortedWith(CollectionUtils.plus(CollectionUtils.take(specials, config.leftCount), CollectionUtils.take(rnd.shuffled(OperationSearch.PAIRS), 6 - config.leftCount)), ComparableOrder.DESCENDING);
            // reach is indexed by the candidate target itself, so it must cover every index up to
            // 999; the chosen entry is later stored with the puzzle.
            int[] reach = OperationSearch.reachableValues(pool);
            IntRange range = new IntRange2(100, 999, 1);
            ArrayList inRange = new ArrayList();
            Iterator iterator = range.iterator();
            while (((RangeIterator) iterator).hasMore) {
                Object element = ((RangeIterator) iterator).next();
                int n = ((Number) element).intValue();
                int result = reach[n];
                // Only numbers from 100 to 999 whose reach entry lies between minValue and
                // maxValue, both ends included, become candidates; an empty list moves on to the
                // next seed.
                if (config.minValue <= result && result <= config.maxValue) {
                    inRange.add(element);
                }
            }
            if (inRange.isEmpty()) {
                continue;
            }
            int chosen;
            // With a limit set, candidates are tried in shuffled order and the first whose summed
            // count is at most the limit wins; if none qualifies, this try is dropped and the next
            // seed is used.
            if (config.limit != null) {
                Integer limit = config.limit;
                ColorPair solved = new ColorPair(pool);
                ArrayList order = rnd.shuffled(inRange);
                int size = order.size();
                Integer found = null;
                // The first candidate, in shuffled order, with at most `limit` ways of reaching it
                for (int k = 0; k < size; k++) {
                    Object candidate = order.get(k);
                    int n = ((Number) candidate).intValue();
                    int value = reach[n];
                    int solutions = 0;
                    Iterator groups = ((List) solved.groups).iterator();
                    while (groups.hasNext()) {
                        List group = (List) groups.next();
                        Integer count;
                        int c;
                        // Only groups whose size is one more than the candidate's reach value are
                        // counted, each adding the count its map holds for the candidate, or zero
                        // when absent; for a reach value of 3, only four-element groups
                        // contribute.
                        if (group.size() == value + 1 && (count = (Integer) solved.mapFor(group).get(n)) != null) {
                            c = count;
                        } else {
                            c = 0;
                        }
                        solutions += c;
                    }
                    if (solutions <= limit.intValue()) {
                        found = (Integer) candidate;
                        break;
                    }
                }
                if (found == null) {
                    continue;
                }
                chosen = found;
            } else {
                // Without a limit, any candidate is acceptable, so one is picked at random from
                // the in-range list.
                chosen = ((Number) rnd.pickOne(inRange)).intValue();
            }
            // The board starts with the pool as both its current and its starting tiles, with no
            // moves, and with reach[chosen] stored beside the target.
            return new CalculatorState(chosen, reach[chosen], 0, pool, pool, Empty.LIST);
        }

        // After 24 failed tries, each difficulty gets a fixed board, target and stored value; an
        // unknown ordinal again calls Check.fail and yields null.
        List fallbackFactors = OperationSearch.FACTORS;
        CalculatorState state;
        int fallbackOrdinal = difficulty.ordinal();
        if (fallbackOrdinal != 0)
            if (fallbackOrdinal != 1)
                if (fallbackOrdinal != 2) {
                    Check.fail();
                    state = null;
                } else {
                    List tiles = Collections2.listOf(new Integer[]{75, 10, 9, 7, 4, 3});
                    state = new CalculatorState(922, 5, 0, tiles, tiles, Empty.LIST);
                }
            else {
                List tiles = Collections2.listOf(new Integer[]{100, 75, 6, 5, 4, 2});
                state = new CalculatorState(226, 4, 0, tiles, tiles, Empty.LIST);
            }
        else {
            List tiles = Collections2.listOf(new Integer[]{100, 75, 50, 8, 5, 3});
            state = new CalculatorState(107, 3, 0, tiles, tiles, Empty.LIST);
        }

        return state;
    }

    @Override
    public final HintResult evaluate(PuzzleState state) {
        CalculatorState calc = (CalculatorState) state;
        List list = calc.pool;
        int target = calc.target;
        Hint hint;
        // A finished board gets no hint at all.
        if (calc.isFinished()) {
            hint = null;
        } else {
            Integer marker = 20;
            // A step index from findFinishingStep produces a mistake hint naming that move, built
            // instead of a forward hint.
            Integer deadEnd = HintUtils.findFinishingStep(calc);
            Hint mistake;
            if (deadEnd != null) {
                int step = deadEnd;
                String text = BoardGeometry.buildText("After ", ((NumberEntry) calc.moves.get(step)).describe(), ", no way of combining what is left reaches ", target, ". Take that step back.");
                Set highlightSet = GridFactory.singletonSet(marker);
                Set fadedSet = GridFactory.singletonSet(marker);
                List empty = Empty.LIST;
                EmptySet noCells = EmptySet.EMPTY;
                mistake = new Hint("mistake", -1, -1, null, "Check where you are heading.", text, highlightSet, noCells, fadedSet, empty);
            } else {
                mistake = null;
            }
            // Only when no such step exists is a next-move hint computed from the target and the
            // current pool.
            hint = mistake == null ? HintUtils.buildHint(target, list) : mistake;
        }
        if (hint == null) {
            return null;
        }
        // A mistake result passes its text and cell sets straight through with the true flag; an
        // ordinary hint instead resolves its left and right indexes to tile values in the current
        // pool, so those indexes must be valid for pool.
        if (hint.kind.equals("mistake")) {
            String title = hint.title;
            String body = hint.body;
            Set highlights = hint.highlights;
            Set secondary = hint.secondary;
            Set faded = hint.faded;
            ByteWrapper2 first = new ByteWrapper2((byte) 23);
            ByteWrapper2 second = new ByteWrapper2((byte) 24);
            return new HintResult("mistake", title, body, highlights, secondary, faded, true, first, second, 128);
        }
        int left = ((Number) list.get(hint.left)).intValue();
        int right = ((Number) list.get(hint.right)).intValue();
        TargetHintMove action = new TargetHintMove(hint, left, right, (byte) 1);
        ActionDispatcher dispatcher = new ActionDispatcher(hint, (byte) 23);
        return new HintResult(hint, false, false, action, dispatcher, 14);
    }

    /**
     * Draws the board and wires keyboard and tap input, remembering per-puzzle colors and per-pool
     * input state across recompositions.
     */
    @Override
    public final void Content(PuzzleState state, ActionFunction onMove, boolean enabled, Composer composer, int changedFlags) {
        composer.startRestartGroup(1919489328);
        // Each parameter adds 4, 32 or 256 when the composer reports it changed, and 2, 16 or 128
        // when not; masked with 147, dirty equals 146 only when all three unchanged bits are set
        // and bit 0 is clear, and only then is the second argument to shouldExecute false.
        int dirty = changedFlags | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onMove) ? 32 : 16) | (composer.changedBoolean(enabled) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            CalculatorState calc = (CalculatorState) state;
            List startTiles = calc.startTiles;
            List pool = calc.pool;
            int target = calc.target;
            BoardTheme board = (BoardTheme) composer.consume(Colors.LOCAL);
            List pairs = ColorScheme2.PAIRS;
            boolean dark = ColorScheme2.isDark(board);
            boolean puzzleChanged = composer.changed(startTiles) | composer.changedInt(target);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // The tone pair is keyed on the starting tiles and the target, not the current pool,
            // so it stays fixed while moves are made; it comes from the hash of the starting tiles
            // with the target appended.
            if (puzzleChanged || remembered == empty) {
                remembered = ColorScheme2.pairFor(CollectionUtils.plusElement(startTiles, target).hashCode());
                composer.updateRememberedValue(remembered);
            }
            Pair p = (Pair) remembered;
            float tone = ((Number) p.first).floatValue();
            float lightness = ((Number) p.second).floatValue();
            boolean classic = PreviewFlag.isClassicTheme();
            ButtonColors colors = ThemeResolver.resolve(composer);
            HintPaint style;
            if (classic) {
                composer.startReplaceGroup(2088289251);
                style = LocalDarkTheme.rememberHintPaint(0, 7, 0L, composer);
            } else {
                composer.startReplaceGroup(2088290072);
                style = LocalDarkTheme.rememberHintPaint(0, 6, colors.accent.color, composer);
            }
            composer.endReplaceGroup(false);
            BoardHighlight background = style.highlight;
            long tileColor = style.glow;
            LazyValue2 textStyle = style.pulse;
            boolean poolChanged = composer.changed(pool);
            Object inputValue = composer.rememberedValue();
            // The entry and the selection are both recreated whenever the pool changes, so any
            // move that alters the tiles clears a half-typed number or a pending selection.
            if (poolChanged || inputValue == empty) {
                inputValue = StateFactory.mutableStateOf(new CalculatorInput(null, null, 7));
                composer.updateRememberedValue(inputValue);
            }
            MutableState input = (MutableState) inputValue;
            boolean poolChangedAgain = composer.changed(pool);
            Object selectionValue = composer.rememberedValue();
            if (poolChangedAgain || selectionValue == empty) {
                selectionValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(selectionValue);
            }
            MutableState selection = (MutableState) selectionValue;
            // For each factor, the indexes of tiles that differ from the target by at most that fraction of it
            Iterable factors = OperationSearch.FACTORS;
            ArrayList nearTiles = new ArrayList(Collections2.collectionSizeOrDefault(factors, 10));
            for (Number factor : (Iterable<Number>) factors) {
                double fraction = factor.doubleValue();
                IntRange indices = Collections2.indices(pool);
                ArrayList near = new ArrayList();
                Iterator iterator = indices.iterator();
                while (((RangeIterator) iterator).hasMore) {
                    Object element = ((RangeIterator) iterator).next();
                    int index = ((Number) element).intValue();
                    // Zero tiles and tiles already equal to the target are left out; for a target
                    // of 500 and a fraction of 0.1, tiles from 450 to 550 other than 500 count.
                    if (((Number) pool.get(index)).intValue() > 0 && (((Number) pool.get(index)).intValue() != target
                            && Math.abs(((Number) pool.get(index)).intValue() - target) <= target * fraction)) {
                        near.add(element);
                    }
                }
                // One int array is added per factor, in FACTORS order, so nearTiles lines up index
                // by index with FACTORS.
                nearTiles.add(CollectionUtils.toIntArray(near));
            }
            List currentTiles = calc.pool;
            boolean nearChanged = composer.changedInstance(nearTiles);
            Object closeness = composer.rememberedValue();
            if (nearChanged || closeness == empty) {
                closeness = new ListLambda(nearTiles, (byte) 5);
                composer.updateRememberedValue(closeness);
            }
            ListItemAnimState transition = BoardAnimator.remember(currentTiles, nearTiles, null, (ActionFunction) closeness, composer, 0, 4);
            Modifier3 fill = Sizing.fillMaxSize(NoOpModifier.INSTANCE, 1.0F);
            // Keyboard input is turned off once the board is finished, even when enabled is true.
            boolean keysEnabled = enabled && !calc.isFinished();
            // The key handler is rebuilt when either state holder changes, when onMove changed
            // (bits 112 equal to 32) or when state changed (bits 14 equal to 4).
            boolean handlerChanged = composer.changed(input) | composer.changed(selection) | (dirty & 112) == 32 | (dirty & 14) == 4;
            Object handler = composer.rememberedValue();
            if (handlerChanged || handler == empty) {
                handler = new KeyHandler(calc, input, onMove, selection, KeyHandler.TARGET);
                composer.updateRememberedValue(handler);
            }
            ModifierUtils.draw(Spacing.padding(KeyHandling.keyInput(fill, keysEnabled, true, (KeyHandler) handler, composer, 390, 0), 14.0F), BoardGenerator.CENTER,
                    Collections2.composableLambda(1884682374,
                    new CalculatorScreen(calc, background, tileColor, textStyle, classic, colors, board, lightness, dark, input, selection, transition, tone, enabled, onMove), composer), composer, 3120,
                    4);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope comes back, its block is set to re-run Content with the same
        // arguments.
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentUpdate(this, state, onMove, enabled, changedFlags, (byte) 5);
        }
    }

    /**
     * Draws either a classic-theme sample using the first color pair or the game icon.
     */
    @Override
    public final void Preview(Modifier3 modifier, Composer composer, int changedFlags) {
        composer.startRestartGroup(1515179049);
        int dirty;
        // Bits the caller already set for a parameter (6 for modifier, 48 for this) are kept as
        // given; only otherwise is the composer asked.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }

        if ((changedFlags & 48) == 0) {
            dirty |= (composer.changed(this) ? 32 : 16);
        }

        if (!(composer.shouldExecute((dirty & 1), ((dirty & 19) != 18)))) {
            composer.skipToGroupEnd();
        } else {
            if (PreviewFlag.isClassicTheme()) {
                composer.startReplaceGroup(-1407140935);
                composer.endReplaceGroup(false);
                BoardTheme board = (BoardTheme) composer.consume(Colors.LOCAL);
                List pairs = ColorScheme2.PAIRS;
                boolean dark = ColorScheme2.isDark(board);
                Pair p = (Pair) ColorScheme2.PAIRS.get(0);
                float tone =
                        ((Number) p.first).floatValue();
                float lightness =
                        ((Number) p.second).floatValue();
                ModifierUtils.draw(modifier, BoardGenerator.CENTER, Collections2.composableLambda(1784261779, new PreviewContent(lightness, dark, board, tone), composer), composer, (dirty & 14) | 3120, 4);
            } else {
                composer.startReplaceGroup(-1407169765);
                // This branch ends the restart group, registers its own update block and returns,
                // so each path ends the group exactly once.
                this.Icon(modifier, composer, (dirty & 126));
                composer.endReplaceGroup(false);
                ScopeUpdater iconScope = composer.endRestartGroup();
                if (iconScope != null) {
                    iconScope.block = new ModifierUpdate(this, modifier, changedFlags, (byte) 1);
                }
                return;
            }
        }

        ScopeUpdater scope =
                composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierUpdate(this, modifier, changedFlags, (byte) 2);
        }

    }

    /**
     * Draws the game icon centered in modifier with the resolved button colors; skipping is
     * allowed only when the modifier's bits show it unchanged (bit 2 set, bit 1 clear).
     */
    public final void Icon(Modifier3 modifier, Composer composer, int changedFlags) {
        composer.startRestartGroup(1778470617);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }

        if (!(composer.shouldExecute((dirty & 1), ((dirty & 3) != 2)))) {
            composer.skipToGroupEnd();
        } else {
            ButtonColors colors = ThemeResolver.resolve(composer);
            ModifierUtils.draw(modifier, BoardGenerator.CENTER, Collections2.composableLambda(-361252925, new IconContent(colors, (byte) 7), composer), composer, (dirty & 14) | 3120, 4);
        }

        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierUpdate(this, modifier, changedFlags, (byte) 0);
        }

    }

    /**
     * Input and selection are always replaced, and onMove is called only when the step produced a
     * new board, so rejected or partial steps never reach it.
     */
    public static final void applyStep(ActionFunction onMove, MutableState input, MutableState selection, TileResult outcome) {
        input.setValue(outcome.input);
        selection.setValue(outcome.selection);
        CalculatorState next = outcome.state;
        if (next != null) {
            onMove.invoke(next);
        }
    }

    /**
     * With no outline, the frame is a 1-wide border at 30% of the container color's alpha; a
     * finished board gets the outline brush under a 3-wide border in borderColor; otherwise it
     * gets the brush with a 1-wide border at 35%. A container alpha of 1.0 thus gives 0.3 or 0.35.
     */
    public static Modifier4 buildBackdrop(GradientBrush outline, boolean isFinished, RoundedShape shape, ButtonColors c) {
        NoOpModifier base = NoOpModifier.INSTANCE;
        if (outline == null) {
            long container = c.containerColor;
            return ColorUtils.border(base, 1.0F, Color3.withAlpha(Color3.alphaOf(container) * 0.3F, container), shape);
        }
        if (isFinished) {
            return ColorUtils.border(BitUtils.applyBrush(base, outline.brush(), null, 6), 3.0F, c.borderColor, shape);
        }
        Modifier3 brushed = BitUtils.applyBrush(base, outline.brush(), null, 6);
        long container = c.containerColor;
        return ColorUtils.border(brushed, 1.0F, Color3.withAlpha(Color3.alphaOf(container) * 0.35F, container), shape);
    }

    /**
     * The keypad's submit (BoardSolver.submitInput's rule): the typed number picks the lowest tile showing it (with
     * an operator chosen, not the selected tile itself) and goes on as a tile pick; other text is just cleared.
     */
    public static TileResult evaluate(CalculatorState board, CalculatorInput selection) {
        Integer value;
        try {
            // Integer.valueOf throws NumberFormatException for empty or non-numeric entries, which
            // here just leads to clearing the entry.
            value = Integer.valueOf(selection.entry);
        } catch (NumberFormatException e) {
            value = null;
        }
        CalculatorInput cleared = CalculatorInput.copy(selection, "", 3);
        if (value == null) {
            return new TileResult(cleared, null, null, (String) null);
        }
        // While an operator is pending, the selected tile is skipped so that typing its own value
        // finds another tile: with tiles 8 and 8 and tile 0 selected under +, typing 8 combines
        // tiles 0 and 1.
        Integer skipped = selection.operator != null ? selection.selectedIndex : null;
        List pool = board.pool;
        for (int i = 0; i < pool.size(); i++) {
            if ((skipped == null || i != skipped) && ((Number) pool.get(i)).intValue() == value) {
                // Without an operator, the match simply becomes the new selection, replacing any
                // earlier one.
                return selection.operator == null ? new TileResult(new CalculatorInput(i), null, null, (String) null)
                        : selectTile(board, cleared, i);
            }
        }
        return new TileResult(cleared, null, "No tile shows " + value, (String) null);
    }

    /** An operator key: needs a selected tile; the same operator again clears it. */
    public static TileResult applyOperator(CalculatorState board, CalculatorInput selection, Operator operator) {
        Integer index = selection.selectedIndex;
        if (index == null) {
            return new TileResult(CalculatorInput.copy(selection, "", 3), null, "Pick a number first", (String) null);
        }
        // The selected tile stays selected either way; only the operator is set or cleared.
        return new TileResult(new CalculatorInput(index, selection.operator == operator ? null : operator), null, null,
                (String) null);
    }

    /** A tile pick: select, deselect, reselect, or combine the selected tile with it by the chosen operator. */
    public static TileResult selectTile(CalculatorState board, CalculatorInput selection, int i) {
        List pool = board.pool;
        // A tile showing zero is ignored, and the selection passed in comes back unchanged.
        if (((Number) pool.get(i)).intValue() == 0) {
            return new TileResult(selection, null, null, (String) null);
        }
        Integer first = selection.selectedIndex;
        if (first == null) {
            return new TileResult(new CalculatorInput(i), null, null, (String) null);
        }
        // Tapping the selected tile again clears the selection; tapping another tile with no
        // operator moves the selection there.
        if (i == first) {
            return new TileResult(new CalculatorInput(), null, null, (String) null);
        }
        Operator operator = selection.operator;
        if (operator == null) {
            return new TileResult(new CalculatorInput(i), null, null, (String) null);
        }
        // A null from combine is reported by operator: subtraction as a zero result, division as
        // not whole with the larger tile first (9 ÷ 4 for tiles 4 and 9), and anything else as
        // over 9999; the first tile and the operator stay selected.
        CalculatorState next = board.combine(first, i, operator);
        if (next == null) {
            int a = ((Number) pool.get(first)).intValue();
            int b = ((Number) pool.get(i)).intValue();
            String message = operator == Operator.Sub ? a + " \u2212 " + b + " would be zero"
                    : operator == Operator.Div ? Math.max(a, b) + " \u00f7 " + Math.min(a, b) + " is not whole" : "Over 9999";
            return new TileResult(new CalculatorInput(first, operator), null, message, (String) null);
        }
        // Success clears the input completely and hands back the new board for applyStep to pass
        // to onMove.
        return new TileResult(new CalculatorInput(), next, null, (String) null);
    }
}
