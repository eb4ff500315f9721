/*
 * Runs the Hexwords word game, in which words are spelled through touching hexes and each word's
 * letters leave the board until a target score is met. createPuzzle builds boards from a seed.
 * solveHint walks the PointerState (board letters, cells, steps taken, budget and the mask of
 * letters still on the board) through BitmaskSearch runs over word placements to choose a hint.
 * drawPuzzle remembers per-board UI state and the neighbour table, and hands them to a key handler
 * and the board drawing. pickHint and submitWord turn a typed word into traced cells or a taken
 * step, and drawTrace with hexagonOutline animates a traced word's hexes as they shrink and fade.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Stateless game type. All board state lives in the PointerState passed in, so the single shared
 * INSTANCE serves every board.
 */
public final class HexwordsPuzzle implements GameType {

    public static final HexwordsPuzzle INSTANCE = new HexwordsPuzzle();
    public static final List<String> tutorialTexts = Collections2.listOf(new String[]{"Drag through touching hexes to spell a word of three to seven letters, or tap them in turn and press Enter.", "A word's letters leave the board, so a big word can break up the words around it.", "Three letters score 3, four 5, five 8, six 12, seven 17. Reach the target to finish.", "A word may come again from other letters. Nothing is lost for trying: Undo puts a word back."});
    public static final List controlsHelp = Collections2.listOfOne("Type a word that traces on the board, Tab tries another way to trace it, Enter takes it, Backspace deletes, Escape clears.");
    public static final List letterScores = Collections2.listOf(new Integer[]{3, 7, 4, 1, 2, 5});
    public static final List wordLengthTargets = Collections2.listOf(new Integer[]{0, 3, 7, 8, 9});
    public static final LazyValue hintsLazy;
    public static final List auxiliaryNumbers;
    public static final List limitNumbers;
    public static final float sizeSmall;
    public static final float sizeLarge;
    /**
     * Passed as the third constructor argument of every BitmaskSearch built in solveHint, so every
     * search run for one hint shares the same limit.
     */
    public static final int solverBudget = 300000;

    @Override
    public List getTutorialTexts() {
        return tutorialTexts;
    }

    @Override
    public ItemState createPuzzle(long seed, Difficulty difficulty) {
        PointerState puzzle = PuzzleGenerator3.buildPuzzle(seed, difficulty);
        if (puzzle != null) {
            return puzzle;
        }
        PointerState fallback = PuzzleGenerator3.buildPuzzle(1L, difficulty);
        if (fallback != null) {
            return fallback;
        } else {
            ContinuationErrors.report("the fixed last-resort seed no longer proves a board");
            return null;
        }
    }

    @Override
    public Explanation solveHint(ItemState bd) {
        List kinds = HexwordsHints.kinds;
        PointerState puzzle = (PointerState) bd;
        String word = puzzle.word;
        List steps = puzzle.steps;
        HintData hint;
        if (!puzzle.isSolved()) {
            LazyValue lazy1 = PuzzleGenerator3.pipelineA;
            int[][] neighbors = PuzzleGenerator3.buildNeighbors(puzzle.cells);
            Set inUse;
            int wl = word.length();
            long full = puzzle.fullMask();
            // The mask has one bit per board letter, so for seven letters it is 0x7F. Placements
            // therefore cover the whole board, including letters already taken, which lets this
            // one search be re-run below on any smaller mask while replaying steps.
            ArrayList placements = PuzzleGenerator3.findWordPlacements(word, neighbors, (1L << wl) - 1L, (List) PuzzleGenerator3.pipelineB.getValue());
            BitmaskSearch search = new BitmaskSearch(placements, wl, solverBudget);
            // The outcome compared with SolvedState.INSTANCE selects the branch whose message says
            // the target is out of reach.
            SolveResult result = search.solve(puzzle.targetScore(), full);
            SolvedState solved = SolvedState.INSTANCE;
            if (result.equals(solved)) {
                // replay the taken words to find the first one after which the target can no longer be reached
                long mask = (1L << word.length()) - 1L;
                int budget = puzzle.budget;
                int iDropped = 0;
                // Each step clears its own cells from the mask and charges sizeForLevel of its
                // word length against the budget. The search is then re-run on what is left, and
                // the loop stops at the first step whose leftover gives the out-of-reach outcome.
                for (HintStep step : (List<HintStep>) steps) {
                    for (Number c : (List<Number>) step.cells) {
                        mask &= ~(1L << c.intValue());
                    }
                    budget -= PuzzleGenerator3.sizeForLevel(step.word.length());
                    if (!search.solve(budget, mask).equals(solved)) {
                        iDropped = iDropped + 1;
                    } else {
                        break;
                    }
                }
                // Example with steps [A, B, C]: if after A the outcome still differs but after B
                // it matches, iDropped is 1 and B is blamed. If no prefix matches, iDropped equals
                // the step count and the last step is blamed instead.
                HintStep step = (HintStep) steps.get(Math.min(iDropped, steps.size() - 1));
                String btLower = step.word;
                List btCells = step.cells;
                String back = btLower.toUpperCase(Locale.ROOT);
                // The blamed step and every step after it are the words Show me would put back.
                // Their cells form the in-use set passed to the hint, while the blamed step's
                // cells are passed twice as the highlighted set.
                Iterable survivors = CollectionUtils.dropFirst(steps, iDropped);
                ArrayList inUse1 = new ArrayList();
                Iterator it = survivors.iterator();
                while (it.hasNext()) {
                    CollectionUtil.addAll(inUse1, ((HintStep) it.next()).cells);
                }
                inUse = CollectionUtils.toSet(inUse1);
                // The trailing clause is added only when later steps will be returned too. With
                // steps [A, B, C] and B blamed it appears; with C blamed it does not.
                String body = Strings.concat("After ", back, ", no words from the letters left can make up the points still needed. Show me puts it back", iDropped < steps.size() - 1 ? ", with the words after it" : "", ".");
                hint = new HintData("mistake", "", EmptyListHolder.INSTANCE, iDropped, "The target is out of reach from here.", body, CollectionUtils.toSet(btCells), inUse, CollectionUtils.toSet(btCells));
            } else {
                // This list uses pipelineA's word list and only the letters still on the board,
                // unlike the first search, which used pipelineB's list over every letter.
                ArrayList placements1 = PuzzleGenerator3.findWordPlacements(word, neighbors, full, (List) PuzzleGenerator3.pipelineA.getValue());
                BitmaskSearch search1 = new BitmaskSearch(placements1, wl, solverBudget);
                // Finds the highest placement score. An empty list gives null, which becomes a top
                // score of 0.
                Iterator it = placements1.iterator();
                Integer top;
                if (!it.hasNext()) {
                    top = null;
                } else {
                    top = ((WordPlacement) it.next()).score();
                    while (it.hasNext()) {
                        Integer s = ((WordPlacement) it.next()).score();
                        if (((Comparable) top).compareTo((Object) s) < 0) {
                            top = s;
                        }
                    }
                }
                int topScore = top != null ? top : 0;
                int count = placements1.size();
                // Scans for the first placement scoring topScore. It stays null only when the list
                // is empty, because otherwise some placement holds the maximum.
                int k = 0;
                Object obj;
                do {
                    if (k >= count) {
                        obj = null;
                        break;
                    }
                    obj = placements1.get(k);
                    k++;
                } while (((WordPlacement) obj).score() != topScore);
                WordPlacement best = (WordPlacement) obj;
                SolveResult result1 = search1.solve(puzzle.targetScore(), full);
                boolean reachable = result1 instanceof Reachable;
                EmptySetHolder other = EmptySetHolder.INSTANCE;
                if (reachable) {
                    // Candidates are tried in the order SizeComparator with code 14 gives. The
                    // first one after which the rest can still reach the target is chosen.
                    Iterator it3 = CollectionUtils.sortedWith(placements1, new SizeComparator((byte) 14)).iterator();
                    WordPlacement found = null;
                    while (it3.hasNext()) {
                        WordPlacement next2 = (WordPlacement) it3.next();
                        // XOR with full clears the candidate's cells, assuming its mask lies
                        // inside full. The remaining target is reduced by its score, so taking a
                        // 5-point word against a target of 20 leaves 15 to find.
                        if (search1.solve(puzzle.targetScore() - next2.score(), next2.mask ^ full) instanceof Reachable) {
                            found = next2;
                            break;
                        }
                    }
                    if (found == null) {
                        hint = null;
                    } else if (found.score() == topScore) {
                        String w = found.word;
                        int[] cells = found.cells;
                        List cs = ArrayUtils.toIntList(cells);
                        String intro = Strings.describeLength(w.length(), "There is a ", "-letter word starting here.");
                        String body = TextBuilder.concat("Worth ", found.score(), ", and the target stays in reach after it. Its clue: ", DwindleHints.clueFor(w), ".");
                        hint = new HintData("biggest", w, cs, 0, intro, body, Sets.singleton(cells[0]), other, Sets.singleton(cells[0]));
                    } else {
                        String topWhy = found.word;
                        int[] topNums = found.cells;
                        List ts = ArrayUtils.toIntList(topNums);
                        int bestLength = best.word.length();
                        int gain = found.score();
                        String ch = DwindleHints.clueFor(topWhy);
                        String str = TextBuilder.concatThree(Strings.describeWord(bestLength, gain, "A ", "-letter word runs through the marked hexes, but what it leaves falls short. Take this one first (", "). Its clue: "), ch, ".");
                        hint = new HintData("hold-back", topWhy, ts, 0, "Not the biggest word yet: it would cost you the target.", str, Sets.singleton(topNums[0]), ArrayUtils.toIntSet(best.cells), Sets.singleton(topNums[0]));
                    }
                } else {
                    if (result1.equals(solved)) {
                        // The remaining letters cannot reach the target with the pipelineA list.
                        // Placements from pipelineB's list are tried in SizeComparator code 15
                        // order, using the first search, whose placements cover all letters, to
                        // test each leftover.
                        ArrayList placements2 = PuzzleGenerator3.findWordPlacements(word, neighbors, full, (List) PuzzleGenerator3.pipelineB.getValue());
                        Iterator it4 = CollectionUtils.sortedWith(placements2, new SizeComparator((byte) 15)).iterator();
                        WordPlacement rare = null;
                        while (it4.hasNext()) {
                            WordPlacement c = (WordPlacement) it4.next();
                            long rest = c.mask ^ full;
                            if (search.solve(puzzle.targetScore() - c.score(), rest) instanceof Reachable) {
                                rare = c;
                                break;
                            }
                        }
                        if (rare != null) {
                            String rw = rare.word;
                            int[] rareCells = rare.cells;
                            List rareList = ArrayUtils.toIntList(rareCells);
                            String str = "It has " + rw.length() + " letters and starts here, with " + Character.toUpperCase(rw.charAt(0)) + ". Show me spells it, or undo a word for more choice.";
                            hint = new HintData("rare", rw, rareList, 0, "Only a less common word keeps the target in reach now.", str, Sets.singleton(rareCells[0]), other, Sets.singleton(rareCells[0]));
                        } else {
                            // No pipelineB word keeps the target in reach, so the highest-scoring
                            // pipelineB placement is handed to hintFor. Ties keep the earlier
                            // placement because the comparison is strict.
                            Iterator it5 = placements2.iterator();
                            Object obj6;
                            if (!it5.hasNext()) {
                                obj6 = null;
                            } else {
                                obj6 = it5.next();
                                if (it5.hasNext()) {
                                    int score = ((WordPlacement) obj6).score();
                                    do {
                                        Object obj8 = it5.next();
                                        int score2 = ((WordPlacement) obj8).score();
                                        if (score < score2) {
                                            score = score2;
                                            obj6 = obj8;
                                        }
                                    } while (it5.hasNext());
                                }
                            }
                            WordPlacement avoid = (WordPlacement) obj6;
                            if (avoid != null) {
                                hint = HexwordsHints.hintFor(avoid);
                            } else {
                                hint = null;
                            }
                        }
                    } else {
                        // Only Reachable, SolvedState.INSTANCE and Stuck.INSTANCE are expected
                        // here. Any other outcome is reported and no hint is given.
                        if (!result1.equals(Stuck.INSTANCE)) {
                            Errors.reportError();
                            return null;
                        }
                        // On Stuck the top-scoring pipelineA placement, if any, is passed to
                        // hintFor.
                        if (best != null) {
                            hint = HexwordsHints.hintFor(best);
                        } else {
                            hint = null;
                        }
                    }
                }
            }
        } else {
            hint = null;
        }
        if (hint == null) {
            return null;
        }
        String kind = hint.kind;
        // Mistake hints get step-indexed Fallback actions built from the blamed step's index. All
        // other kinds get actions built from the hint and the current step count, and are flagged
        // as known when HexwordsHints.kinds lists the kind.
        if (kind.equals("mistake")) {
            Fallback cancel = new Fallback(hint.index, (byte) 0);
            Fallback action = new Fallback(hint.index, (byte) 1);
            return new Explanation(hint, true, false, cancel, action, 12);
        } else {
            int length = steps.size();
            boolean known = HexwordsHints.kinds.contains(kind);
            Mapper2 cancel2 = new Mapper2(hint, (byte) 1);
            DispatchFunction action2 = new DispatchFunction(length, hint, (byte) 2);
            return new Explanation(hint, false, known, cancel2, action2, 10);
        }
    }

    @Override
    public long getAccentColor() {
        // Fixed packed colour value used as this game's accent.
        return 4288050506L;
    }

    @Override
    public String getId() {
        return "hexwords";
    }

    @Override
    public String getDescription() {
        return "Spend the letters well: every word uses them up";
    }

    @Override
    public List getControlsHelp() {
        return controlsHelp;
    }

    @Override
    public void drawPuzzle(ItemState bd, Callback1 onAction, boolean interactionEnabled, UiComposer composer, int changed) {
        composer.startRestartGroup(1584083856);
        // Each argument takes a three-bit field: puzzle 4 or 2, callback 32 or 16, flag 256 or
        // 128, for changed or same. These are ORed with the caller's own bits.
        int dirty = changed | (composer.changed(bd) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16) | (composer.changedBoolean(interactionEnabled) ? 256 : 128);
        // 0x93 keeps bit 0 and the low "same" bit of each field. It equals 146 only when bit 0 is
        // clear and all three arguments report unchanged, and that is the case in which the group
        // may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            PointerState puzzle = (PointerState) bd;
            String str = puzzle.word;
            List cells = puzzle.cells;
            List steps = puzzle.steps;
            StateSaver saver = PointerState.Companion;
            // A value of 4 means the puzzle argument was reported changed, which later forces the
            // hint-reset effect to be rebuilt.
            int puzzleBits = dirty & 0xe;
            MutableValue puzzleState = StateFactory2.rememberUpdatedState(puzzle, composer);
            BoardInfo palette = (BoardInfo) composer.consume(ConfigKey.LocalBoardTheme);
            List offsets = TilePalette.PAIRS;
            ListKt.isDark(palette);
            boolean wordChanged = composer.changed(str);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // The tile offset pair is derived from the board letters' hash, so a board keeps the
            // same look across recompositions and is re-picked only for a new letter string.
            if (wordChanged || remembered == empty) {
                remembered = TilePalette.pairForSeed(str.hashCode());
                composer.updateRememberedValue(remembered);
            }
            ValuePair offset = (ValuePair) remembered;
            float offsetX = ((Number) offset.first).floatValue();
            float offsetY = ((Number) offset.second).floatValue();
            boolean classic = ThemeSettings.isClassicTheme();
            RepeatSpec repeat = BoardStyles.createSliderColors(palette, offsetX, offsetY);
            long baseColor;
            // Each theme branch opens its own replace group with a distinct key, keeping the group
            // structure consistent when the theme flips between runs.
            if (classic) {
                composer.startReplaceGroup(1886181589);
                composer.endGroup(false);
                baseColor = palette.baseColor;
            } else {
                composer.startReplaceGroup(1886182581);
                baseColor = ColorSchemes.current(composer).accent;
                composer.endGroup(false);
            }
            HintPaint hintPaint = HighlightPaints.rememberHintPaint(0, 7, 0L, composer);
            BoardHighlight paintHighlight = hintPaint.highlight;
            long paintGlow = hintPaint.glow;
            PulseSpec paintPulse = hintPaint.pulse;
            boolean active;
            // Input is accepted only while the caller allows it and the puzzle is unsolved.
            if (interactionEnabled && !puzzle.isSolved()) {
                active = true;
            } else {
                active = false;
            }
            TextLayoutFactory txt = TextMeasurers.remember(composer);
            boolean cellsChanged = composer.changed(cells);
            Object rememberedNeighbors = composer.rememberedValue();
            // Neighbour tables depend only on the cell layout, so they are rebuilt only when cells
            // change. The same table is shared with the key handler and the board.
            if (cellsChanged || rememberedNeighbors == empty) {
                rememberedNeighbors = PuzzleGenerator3.buildNeighbors(cells);
                composer.updateRememberedValue(rememberedNeighbors);
            }
            int[][] neighbors = (int[][]) rememberedNeighbors;
            long full = puzzle.fullMask();
            boolean maskChanged = composer.changed(str) | composer.changedLong(full);
            Object rememberedStuck = composer.rememberedValue();
            // True when no word from pipelineB's list can be traced through the letters left. It
            // is recomputed only when the board letters or the remaining mask change.
            if (maskChanged || rememberedStuck == empty) {
                LazyValue lazy = PuzzleGenerator3.pipelineA;
                rememberedStuck = PuzzleGenerator3.findWordPlacements(str, neighbors, full, (List) PuzzleGenerator3.pipelineB.getValue()).isEmpty();
                composer.updateRememberedValue(rememberedStuck);
            }
            boolean stuck = (Boolean) rememberedStuck;
            IntIndices indices = StringIndices.indices(str);
            // For four letters with full 0b1011 this gives [true, true, false, true], since letter
            // 2 has been taken.
            ArrayList present = new ArrayList<>(Collections2.mapCapacity(indices, 10));
            Iterator iterator = indices.iterator();
            // one flag per letter: whether it is still on the board
            while (((IntRangeIterator) iterator).more) {
                present.add(Boolean.valueOf((full >> ((IntRangeIterator) iterator).nextInt() & 1L) == 1L));
            }
            Object rememberedInitial = composer.rememberedValue();
            EmptyListHolder none = EmptyListHolder.INSTANCE;
            // Stored once and never replaced, so the board animator always gets the same empty
            // starting list.
            if (rememberedInitial == empty) {
                composer.updateRememberedValue(none);
                rememberedInitial = none;
            }
            List initial = (List) rememberedInitial;
            Object rememberedCallback = composer.rememberedValue();
            if (rememberedCallback == empty) {
                rememberedCallback = new ListCallbacks((byte) 5);
                composer.updateRememberedValue(rememberedCallback);
            }
            ListItemAnimState boardState = BoardAnimator.rememberBoardState(present, initial, null, (Callback1) rememberedCallback, composer, 3072, 4);
            boolean dark = (Boolean) composer.consume(HighlightPaints.LocalDarkTheme);
            Object rememberedSeen = composer.rememberedValue();
            if (rememberedSeen == empty) {
                // A one-element array holding the steps seen last time, so the next change can be
                // compared against them without making a new state.
                rememberedSeen = new List[]{steps};
                composer.updateRememberedValue(rememberedSeen);
            }
            List[] seen = (List[]) rememberedSeen;
            boolean stepsChanged = composer.changed(steps);
            Object rememberedChange = composer.rememberedValue();
            if (stepsChanged || rememberedChange == empty) {
                List list = seen[0];
                seen[0] = steps;
                // In dark theme both lists are empty, so no take or undo cells are animated.
                if (dark) {
                    rememberedChange = new ValuePair(none, none);
                } else {
                    // a word just taken, or a word just given back by undo
                    List added = steps.size() == list.size() + 1 && CollectionUtils.dropLast(1, steps).equals(list) ? ((HintStep) CollectionUtils.last(steps)).cells : none;
                    List removed = list.size() == steps.size() + 1 && CollectionUtils.dropLast(1, list).equals(steps) ? CollectionUtils.copyList(((HintStep) CollectionUtils.last(list)).cells) : none;
                    rememberedChange = new ValuePair(added, removed);
                }
                composer.updateRememberedValue(rememberedChange);
            }
            ValuePair change = (ValuePair) rememberedChange;
            List shown = (List) change.first;
            List hidden = (List) change.second;
            boolean changeChanged = composer.changed(shown) | composer.changed(hidden);
            Object rememberedAnim = composer.rememberedValue();
            // A fresh animatable starting at 0 is made whenever the added or removed cells change,
            // so each take or undo animates from the start.
            if (changeChanged || rememberedAnim == empty) {
                rememberedAnim = AnimatableState.animatableOf(0.0F);
                composer.updateRememberedValue(rememberedAnim);
            }
            AnimatableState anim = (AnimatableState) rememberedAnim;
            boolean effectChanged = composer.changedInstance(shown) | composer.changedInstance(hidden) | composer.changedInstance(anim);
            Object rememberedJob = composer.rememberedValue();
            if (effectChanged || rememberedJob == empty) {
                rememberedJob = new EffectJob(shown, hidden, anim, null, (byte) 14);
                composer.updateRememberedValue(rememberedJob);
            }
            Collections2.keyedEffect((Callback2) rememberedJob, composer, anim);
            boolean changed2 = composer.changed(str);
            Object rememberedHint = composer.rememberedValue();
            // This value and the three below it are keyed on the board letters, so a new board
            // starts with no hint cells, no hint shown, an empty typed word and a trace index of
            // 0.
            if (changed2 || rememberedHint == empty) {
                rememberedHint = StateFactory2.mutableStateOf(none);
                composer.updateRememberedValue(rememberedHint);
            }
            MutableValue hintCells = (MutableValue) rememberedHint;
            SelectionFeedback.onSelectionSize(((List) hintCells.getValue()).size(), composer, 0);
            changed2 = composer.changed(str);
            Object rememberedShown = composer.rememberedValue();
            if (changed2 || rememberedShown == empty) {
                rememberedShown = StateFactory2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedShown);
            }
            MutableValue hintShown = (MutableValue) rememberedShown;
            Callback1 feedback = (Callback1) composer.consume(LocalFlags.sound);
            changed2 = composer.changed(str);
            Object rememberedWord = composer.rememberedValue();
            if (changed2 || rememberedWord == empty) {
                rememberedWord = StateFactory2.mutableStateOf("");
                composer.updateRememberedValue(rememberedWord);
            }
            MutableValue word = (MutableValue) rememberedWord;
            changed2 = composer.changed(str);
            Object rememberedIndex = composer.rememberedValue();
            if (changed2 || rememberedIndex == empty) {
                rememberedIndex = new CoroutineScopeRef(0);
                composer.updateRememberedValue(rememberedIndex);
            }
            CoroutineScopeRef traceIndex = (CoroutineScopeRef) rememberedIndex;
            Object rememberedTrans = composer.rememberedValue();
            // These two states are remembered without keys and survive board changes. The reveal
            // flag is instead reset through the effect below.
            if (rememberedTrans == empty) {
                rememberedTrans = StateFactory2.mutableStateOf(null);
                composer.updateRememberedValue(rememberedTrans);
            }
            MutableValue trans = (MutableValue) rememberedTrans;
            Object rememberedRevealed = composer.rememberedValue();
            if (rememberedRevealed == empty) {
                rememberedRevealed = StateFactory2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedRevealed);
            }
            MutableValue revealed = (MutableValue) rememberedRevealed;
            Long maskKey = full;
            Integer budgetKey = puzzle.budget;
            int puzzleChanged = puzzleBits != 4 ? 0 : 1;
            Object rememberedEffect = composer.rememberedValue();
            // The reset effect is recreated when the puzzle argument is flagged changed, and
            // re-run when the board letters, remaining mask or budget change.
            if (puzzleChanged != 0 || rememberedEffect == empty) {
                rememberedEffect = new HintRevealReset(revealed, puzzle, null, (byte) 1);
                composer.updateRememberedValue(rememberedEffect);
            }
            Collections2.keyedEffectPair(str, maskKey, budgetKey, (Callback2) rememberedEffect, composer);
            Object rememberedMessage = composer.rememberedValue();
            if (rememberedMessage == empty) {
                rememberedMessage = StateFactory2.mutableStateOf(null);
                composer.updateRememberedValue(rememberedMessage);
            }
            MutableValue message = (MutableValue) rememberedMessage;
            String messageText = (String) message.getValue();
            Object rememberedMessageEffect = composer.rememberedValue();
            if (rememberedMessageEffect == empty) {
                // The message effect is re-run each time the message text changes, including its
                // return to null.
                rememberedMessageEffect = new StateEffect(message, null, (byte) 4);
                composer.updateRememberedValue(rememberedMessageEffect);
            }
            Collections2.keyedEffect((Callback2) rememberedMessageEffect, composer, messageText);
            ModifierBase base = ModifierRoots.DEFAULT;
            // (dirty & 0x70) == 32 means the action callback was reported changed. The handler is
            // rebuilt then, or when any state it captures changes.
            boolean handlerChanged = composer.changed(word) | composer.changed(puzzleState) | composer.changedInstance(neighbors) | composer.changed(traceIndex) | composer.changed(hintCells) | (dirty & 0x70) == 32 | composer.changed(feedback);
            Object rememberedHandler = composer.rememberedValue();
            if (handlerChanged || rememberedHandler == empty) {
                rememberedHandler = new KeyInputHandler(neighbors, word, puzzleState, traceIndex, hintCells, onAction, feedback, message);
                composer.updateRememberedValue(rememberedHandler);
            }
            // The key-input modifier is enabled only while active, and the box is padded 8 units
            // on each side horizontally, with all board drawing in HexwordsBoard.
            Draw.box(Paddings.paddingSymmetricDefault(PuzzleKeys.keyInput(base, active, false, (CellFunction) rememberedHandler, composer, 6, 2), 8.0F, 0.0F, 2), null,
                    Collections2.composableLambda(166362086,
                    new HexwordsBoard(puzzle, stuck, baseColor, palette, active, puzzleState, hintCells, word, hintShown, neighbors, traceIndex, onAction, feedback, anim, hidden, full, paintHighlight, paintGlow, paintPulse,
                    repeat, txt, boardState, classic, shown, message, revealed, trans), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        // Registers a redraw with the same arguments when this group has to be run again.
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new Restarter(this, bd, onAction, interactionEnabled, changed, (byte) 8);
        }
    }

    @Override
    public List getHints() {
        // Built by LevelFactory2 on the first call, and then returned unchanged.
        return (List) hintsLazy.getValue();
    }

    @Override
    public void drawPreview(UiModifier modifier, UiComposer composer, int changed) {
        Integer three = 3;
        composer.startRestartGroup(-172243447);
        int dirty;
        // The modifier's change state is checked only when the caller's bits give none for it.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            BoardInfo palette = (BoardInfo) composer.consume(ConfigKey.LocalBoardTheme);
            List offsets = TilePalette.PAIRS;
            ListKt.isDark(palette);
            // The preview always uses the first tile offset pair, so it looks the same every time,
            // unlike live boards, whose pair depends on their letters.
            ValuePair offset = (ValuePair) TilePalette.PAIRS.get(0);
            RepeatSpec repeat = BoardStyles.createSliderColors(palette, ((Number) offset.first).floatValue(), ((Number) offset.second).floatValue());
            // Row lengths 3, 4, 3 passed with the colours to the card's drawing lambda.
            List rows = Collections2.listOf(new Integer[]{three, 4, three});
            boolean repeatChanged = composer.changedInstance(repeat);
            Object remembered = composer.rememberedValue();
            if (repeatChanged || remembered == ComposerConstants.EMPTY) {
                remembered = new LambdaDispatcher(rows, repeat, (byte) 25);
                composer.updateRememberedValue(remembered);
            }
            Draw.drawCard(modifier, (Callback1) remembered, composer, dirty & 0xE);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ComposeLambda3(this, modifier, changed, (byte) 12);
        }
    }

    @Override
    public String getTitle() {
        return "Hexwords";
    }

    static {
        LevelFactory2 factory = new LevelFactory2((byte) 12);
        hintsLazy = new LazyValue(factory);
        auxiliaryNumbers = Collections2.listOf(new Integer[]{3, 4, 8, 5});
        limitNumbers = Collections2.listOf(new Integer[]{0, 9});
        sizeSmall = 22.0F;
        sizeLarge = 40.0F;
    }

    /**
     * Fills hintCells with one way to trace the typed word through the letters still on the board.
     * It is set to empty when nothing is typed or the word cannot be traced.
     */
    public static final void pickHint(int[][] neighbors, MutableValue word, MutableValue state, CoroutineScopeRef hintSeq, MutableValue hintCells) {
        List next;
        int wl = ((String) word.getValue()).length();
        List empty = EmptyListHolder.INSTANCE;
        if (wl == 0) {
            next = empty;
        } else {
            LazyValue lazy = PuzzleGenerator3.pipelineA;
            // Only the typed word is searched for, and only over the remaining mask, so taken
            // letters never appear in a trace.
            next = PuzzleGenerator3.findWordPlacements(((PointerState) state.getValue()).word, neighbors, ((PointerState) state.getValue()).fullMask(), Collections2.listOfOne((String) word.getValue()));
        }
        if (!next.isEmpty()) {
            int seq = hintSeq.getIntValue();
            int size = next.size();
            // hintSeq picks among the possible traces, so a counter past the end starts over: seq
            // 4 over 3 traces picks trace 1.
            int rem = seq % size;
            // wraps the counter into the list's range, also for negative values
            empty = ArrayUtils.toIntList(((WordPlacement) next.get(rem + (size & ((rem ^ size) & (-rem | rem)) >> 31))).cells);
        }
        hintCells.setValue(empty);
    }

    /**
     * Clears the hint cells, the typed text and the trace counter before validating, so every
     * submission, rejected or not, starts the next word fresh. An empty cell list stops right
     * after this reset.
     */
    public static final void submitWord(Callback1 onState, Callback1 settle, MutableValue state, MutableValue hintCells, MutableValue trigger, CoroutineScopeRef focus, MutableValue message, List cells) {
        PointerState s = (PointerState) state.getValue();
        hintCells.setValue(EmptyListHolder.INSTANCE);
        trigger.setValue("");
        focus.setIntValue(0);
        if (!cells.isEmpty()) {
            ArrayList letters = new ArrayList<>(Collections2.mapCapacity(cells, 10));
            Iterator iterator = cells.iterator();
            while (iterator.hasNext()) {
                int index = ((Number) iterator.next()).intValue();
                // Letters are read from the board string in the order the cells were traced, so
                // the traced path decides the spelling.
                letters.add(Character.valueOf(s.word.charAt(index)));
            }
            String cand = CollectionUtils.joinToString(letters, "", null, null, null, 62);
            // Too-short words get their own message. Words of eight letters or more fail the range
            // check below and are reported as not in the word list.
            if (cand.length() < 3) {
                message.setValue("Words have three letters or more");
                return;
            }
            LazyValue lazy = PuzzleGenerator3.pipelineA;
            int length = cand.length();
            // Only words of three to seven letters found in WordListUtils are taken.
            if (3 > length || length >= 8 || !WordListUtils.isWord(cand)) {
                String upperCase = cand.toUpperCase(Locale.ROOT);
                message.setValue(upperCase.concat(" is not in the word list"));
                return;
            }
            message.setValue(null);
            // The new state is built from the current one and passed to onState. The settle
            // callback, fed ChimeSounds.wordOffset(), is invoked only when that word did not
            // finish the puzzle.
            PointerState next = s.withWord(cand, cells);
            onState.invoke(next);
            if (!next.isSolved()) {
                settle.invoke(ChimeSounds.wordOffset());
            }
        }
    }

    /**
     * Draws the hexes and letters of a traced word, each shrinking to half size and fading out
     * with progress. With resetting set, each letter runs the same animation backwards.
     */
    public static void drawTrace(CanvasScope scope, PointerState s, List trace, float progress, GradientBrush theme, boolean resetting, TextLayoutFactory tlMeasurer) {
        if (!trace.isEmpty()) {
            // The canvas size packs width in the high 32 bits and height in the low 32, each as
            // float bits.
            HexLayout layout = new HexLayout(s.cells, Float.intBitsToFloat((int) (scope.getSize() >> 32)),
                    Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)));
            float spacing = layout.spacing;
            float cellSize = layout.cellSize;
            Iterator iterator = trace.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                Object objCell = iterator.next();
                int nextI = i + 1;
                // Guards the loop index against int overflow before it is used in the timing
                // below.
                if (i < 0) {
                    Collections2.throwIndexOverflow();
                    throw null;
                }
                int idx = ((Number) objCell).intValue();
                // each letter starts its animation 60 units after the previous one and runs for 180
                float local = Ranges.clamp((progress - i * 60) / 180.0F, 0.0F, 1.0F);
                // Negative cell indices are skipped, as are letters whose animation has finished.
                if (idx >= 0 && !(local >= 1.0F)) {
                    if (resetting) {
                        local = 1.0F - local;
                    }
                    float x = layout.xs[idx];
                    float y = layout.ys[idx];
                    // Packs the centre the same way as the size: x float bits high, y float bits
                    // low.
                    long center = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    float scale = 1.0F - 0.5F * local;
                    DrawContextHandle context = scope.getDrawContext();
                    long savedSize = context.getSize();
                    context.getCanvas().save();
                    // The scale is applied around the letter's centre, and the finally block
                    // restores the transform even if drawing throws, so later letters are not
                    // scaled twice.
                    try {
                        ((TransformHandle) context.transform).scale(scale, scale, center);
                        Path2 hex = hexagonOutline(0.94F * cellSize, center);
                        int xBits = (int) (center >> 32);
                        float left = Float.intBitsToFloat(xBits) - spacing;
                        int yBits = (int) (center & 0xffffffffL);
                        float top = Float.intBitsToFloat(yBits) - cellSize;
                        // The shader covers a box from (x - spacing, y - cellSize) that is
                        // 2·spacing wide and 2·cellSize tall, so the gradient is laid out per hex.
                        PaintBrush brush = theme.createShader((long) Float.floatToRawIntBits(left) << 32
                                | Float.floatToRawIntBits(top) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(spacing * 2.0F) << 32
                                | Float.floatToRawIntBits(cellSize * 2.0F) & 0xffffffffL);
                        float alpha = 1.0F - local;
                        CanvasScope.drawPath(scope, hex, brush, alpha, null, 56);
                        String letter = String.valueOf(s.word.charAt(idx));
                        String upper = letter.toUpperCase(Locale.ROOT);
                        long color = Color2.withAlpha(alpha, theme.color);
                        long fontSize = scope.toPxPacked(0.95F * cellSize);
                        long lineHeight = scope.toPxPacked(1.14F * cellSize);
                        FontWeights weight = FontWeights.LETTER;
                        TextLayout measured = TextLayoutFactory.measureText(tlMeasurer, upper, new Style(color, fontSize, weight, null, 0L, 0, lineHeight, 16646136), 0, 0L, 1020);
                        long textSize = measured.size;
                        // The measured text size is packed as width and height in the high and low
                        // halves. Subtracting half of each centres the letter on the hex.
                        float textX = Float.intBitsToFloat(xBits) - (int) (textSize >> 32) / 2.0F;
                        float textY = Float.intBitsToFloat(yBits) - (int) (textSize & 0xffffffffL) / 2.0F;
                        long xPacked = Float.floatToRawIntBits(textX);
                        TextPainter.draw(scope, measured, 0L, Float.floatToRawIntBits(textY) & 0xffffffffL | xPacked << 32, 250);
                    } finally {
                        TextBuilder.restoreTransform(context, savedSize);
                    }
                }
                i = nextI;
            }
        }
    }

    /**
     * Builds a closed hexagon with points at top and bottom, using cellSize as the distance from
     * the centre to each vertex. For cellSize 10, halfW is about 8.66, so the shape is about 17.3
     * wide and 20 tall.
     */
    public static Path2 hexagonOutline(float cellSize, long center) {
        Path2 p = PathFactory.create();
        // √3/2 of the radius is the horizontal reach of the side vertices of a regular hexagon
        // with vertical points.
        float halfW = (1.7320508f * cellSize) / 2.0f;
        p.moveTo(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 4294967295L)) - cellSize);
        p.lineTo(Float.intBitsToFloat((int) (center >> 32)) + halfW, Float.intBitsToFloat((int) (center & 4294967295L)) - (cellSize / 2.0f));
        p.lineTo(Float.intBitsToFloat((int) (center >> 32)) + halfW, Float.intBitsToFloat((int) (center & 4294967295L)) + (cellSize / 2.0f));
        p.lineTo(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 4294967295L)) + cellSize);
        p.lineTo(Float.intBitsToFloat((int) (center >> 32)) - halfW, Float.intBitsToFloat((int) (center & 4294967295L)) + (cellSize / 2.0f));
        p.lineTo(Float.intBitsToFloat((int) (center >> 32)) - halfW, Float.intBitsToFloat((int) (center & 4294967295L)) - (cellSize / 2.0f));
        p.close();
        return p;
    }
}
