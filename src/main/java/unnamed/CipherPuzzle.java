/*
 * Implements a word-sum puzzle in which each letter of a small addition stands for a digit, behind
 * the GameType interface. generate parses a puzzle string chosen by difficulty into a CipherState,
 * which carries the words, the entered digit for each letter (-1 when empty), the solution and the
 * selected letter. Board and Grid are Compose functions that render that state; most derived
 * values are kept in the composer's remembered slots and rebuilt only when their keys change. hint
 * inspects the entered digits, builds a HintData (a mistake, a deduction or a revealed answer) and
 * passes it to toState, which turns it into the HintResult the caller applies.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The cipher-grid (sums) mechanic: each letter is a digit, fit the sum. */
public final class CipherPuzzle implements GameType {

    /**
     * Shared singleton; the class keeps no per-instance state, so every caller can use this one
     * object.
     */
    public static final CipherPuzzle INSTANCE = new CipherPuzzle();
    /**
     * Five rule lines, returned as they are by getRules.
     */
    public static final List RULES = Collections2.listOf(new String[]{"Each letter stands for one digit, 0 to 9, the same digit everywhere it appears.",
            "Different letters are different digits, and no word starts with 0.",
            "Give every letter its digit so the sum is true. There is exactly one way.",
            "Tap a letter, then a digit. Tap the digit again to clear it.",
            "Two letters on one digit, a word starting with 0, or a column that doesn't add up turns red."});
    public static final List CONTROLS = Collections2.listOf("Type a letter to pick it (H too, when the sum has an H), then a digit. Backspace clears, arrows walk the letters.");
    /**
     * Words for the small fixed board made by createPuzzle; its four-letter sum is paired with
     * SAMPLE_DIGITS below.
     */
    public static final List SHORT_WORDS = Collections2.listOf(new String[]{"to", "go", "out"});
    /**
     * Four digits passed with SHORT_WORDS to the CipherState that createPuzzle builds.
     */
    public static final List SAMPLE_DIGITS = Collections2.listOf(new Integer[]{8, 1, 2, 0});
    /**
     * Built once on first access and then reused, so the preview boards are not regenerated each
     * time getPreviews is called.
     */
    public static final LazyValue PREVIEWS;

    static {
        // The factory that LazyValue calls to produce the preview list; the byte argument is
        // passed through unchanged.
        LevelFactory3 previewFactory = new LevelFactory3((byte) 29);
        PREVIEWS = new LazyValue(previewFactory);
    }

    @Override public String getDescription() { return "Each letter is a digit. Make the sum true."; }
    @Override public String getId() { return "cipher"; }
    @Override public String getTitle() { return "Cipher"; }

    @Override public List getRules() { return RULES; }
    @Override public List getControls() { return CONTROLS; }

    @Override
    public long getSortKey() {
        // Fixed key that places this game among the others when they are sorted.
        return 4289231274L;
    }

    @Override
    public List getPreviews() {
        // The cast relies on the factory's result being a List; LazyValue stores it as a plain
        // object.
        return (List) PREVIEWS.getValue();
    }

    @Override
    public void Banner(Modifier3 modifier, Composer composer, int i) {
        modifier.getClass();
        composer.startRestartGroup(-276945431);
        int i2;
        // When bits 1 and 2 of the incoming flags are both clear, the caller gave no change
        // information, so the modifier is checked here: 4 means changed, 2 means unchanged.
        if ((i & 6) == 0) {
            i2 = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The body is skipped only when bit 0 is clear and the low two bits read 2, meaning the
        // modifier is known to be unchanged; otherwise the preview is composed again.
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            BoardTheme boardTheme = (BoardTheme) composer.consume(Colors.LocalBoardTheme);
            // The preview content is a remembered composable built from the current board theme,
            // centred in the given modifier; (i2 & 14) forwards the modifier's change bits.
            Draw.box(modifier, BoardGenerator.CENTER, Collections2.rememberComposable(-7862701, new PuzzlePreviewLambda(BoardInfo.of(boardTheme), (byte) 0), composer), composer, (i2 & 14) | 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        // Registers a lambda that reruns Banner with the same arguments when this scope has to
        // recompose; a null scope means nothing can trigger recomposition.
        ScopeUpdater endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeLambda3(this, modifier, i, (byte) 4);
        }
    }

    @Override
    public final PuzzleState generate(long j, Difficulty2 difficulty2) {
        // Each difficulty ordinal selects its own pool of puzzle strings: 0 uses the first group,
        // 1 keeps the second group set here, and 2 uses the third.
        Map map = CryptarithmSolver.PUZZLES;
        List list = WordAnalogies.secondAnalogyGroup;
        switch (difficulty2.ordinal()) {
            case 0:
                list = WordAnalogies.firstAnalogyGroup;
                break;
            case 1:
                break;
            case 2:
                list = WordAnalogies.thirdAnalogyGroup;
                break;
            default:
                // Any other ordinal is rejected through Check.fail; the null return is reached
                // only if that call returns.
                Check.fail();
                return null;
        }
        CipherState regionBoard = null;
        int i = 0;
        // Makes at most eight attempts. Each attempt seeds a fresh SeededRandom with i + j, takes
        // one index into the pool and parses that string; the first parse that is not null wins.
        // With j = 100, the seeds tried are 100 through 107.
        while (true) {
            if (i >= 8) {
                break;
            }
            CipherState regionBoard2 = CryptarithmSolver.parsePuzzle((String) list.get(new SeededRandom(i + j).nextInt(list.size())));
            if (regionBoard2 != null) {
                regionBoard = regionBoard2;
                break;
            }
            i++;
        }
        // If all eight strings fail to parse, the fixed puzzle stored for this difficulty in
        // CryptarithmSolver.PUZZLES is used.
        if (regionBoard == null) {
            map = CryptarithmSolver.PUZZLES;
            regionBoard = CryptarithmSolver.parsePuzzle((String) MapUtils.valueFor(difficulty2, map));
            // Throws a NullPointerException if even the fixed puzzle fails to parse, so generate
            // does not return null for a valid difficulty.
            regionBoard.getClass();
        }
        return regionBoard;
    }

    @Override
    public final void Board(PuzzleState puzzleState, ActionFunction actionFunction, boolean z, Composer composer, int i) {
        puzzleState.getClass();
        actionFunction.getClass();
        composer.startRestartGroup(127364848);
        // Packs one change pair per argument: 4 or 2 for the state, 32 or 16 for the action, 256
        // or 128 for the flag z. The high bit of each pair marks a changed argument.
        int i2 = i | (composer.changed(puzzleState) ? 4 : 2) | (composer.changedInstance(actionFunction) ? 32 : 16) | (composer.changed(z) ? 256 : 128);
        // 146 is the pattern for all three arguments unchanged with bit 0 clear (128 + 16 + 2);
        // only then is the composition skipped.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // A state from another game type fails this cast with a ClassCastException.
            CipherState regionBoard = (CipherState) puzzleState;
            List list = regionBoard.words;
            List list2 = regionBoard.digits;
            // The word grid gives the layout used below: wordCount rows, each wordLength cells
            // wide. Cells are flattened as row * wordLength + column.
            WordLetterIndex wordLetterIndex = regionBoard.toWordGrid();
            int i3 = wordLetterIndex.wordCount;
            int i4 = wordLetterIndex.wordLength;
            BoardTheme boardTheme = (BoardTheme) composer.consume(Colors.LocalBoardTheme);
            boolean isClassicTheme = PreviewFlag.isClassicTheme();
            ButtonColors buttonColors = ButtonColors.DEFAULT;
            ButtonColors resolveColors = ThemeResolver.resolveColors(composer);
            List list3 = ColorScheme2.EMPTY;
            boolean isDarkTheme = ColorScheme2.isDarkTheme(boardTheme);
            // Both tint values come from the solution's hash code, so a given solution gets the
            // same tint every time it is shown.
            Pair hashPair = ColorScheme2.hashPair(regionBoard.solution.hashCode());
            float floatValue = ((Number) hashPair.first).floatValue();
            float floatValue2 = ((Number) hashPair.second).floatValue();
            long offsetToLong = ColorScheme2.offsetToLong(floatValue);
            long computeLong = ColorScheme2.computeLong(floatValue2, isDarkTheme);
            long j;
            int paintMode;
            // The classic theme uses paint mode 7 with a zero colour. Other themes use mode 6 and
            // the start colour of the selected style. Each branch opens its own replace group, and
            // the endGroup call after rememberHintPaint closes it.
            if (isClassicTheme) {
                composer.startReplaceGroup(2138551011);
                j = 0L;
                paintMode = 7;
            } else {
                composer.startReplaceGroup(2138551832);
                j = resolveColors.selectedStyle.startColor;
                paintMode = 6;
            }
            HintPaint rememberHintPaint = LocalDarkTheme.rememberHintPaint(0, paintMode, j, composer);
            composer.endGroup(false);
            BoardHighlight boardHighlight = rememberHintPaint.highlight;
            long j2 = rememberHintPaint.glow;
            ButtonShape buttonShape = rememberHintPaint.pulse;
            // The conflict result (cells at fault plus an optional failing column) is recomputed
            // only when the entered digits change, not on every recomposition.
            boolean changed = composer.changed(list2);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposeDefaults.EMPTY;
            if (changed || rememberedValue == emptyMarker) {
                rememberedValue = CryptarithmSolver.findConflicts(wordLetterIndex, list2);
                composer.updateRememberedValue(rememberedValue);
            }
            SetCountPair setCountPair = (SetCountPair) rememberedValue;
            boolean changed2 = composer.changed(list);
            Object rememberedValue2 = composer.rememberedValue();
            EmptySet emptySet = EmptySet.EMPTY;
            // This holder starts empty, with no column, and goes back to empty whenever the words
            // change, that is, on a new puzzle.
            if (changed2 || rememberedValue2 == emptyMarker) {
                rememberedValue2 = StateFactory2.mutableStateOf(new SetCountPair(emptySet, null));
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableState = (MutableState) rememberedValue2;
            boolean changed3 = composer.changed(mutableState) | composer.changedInstance(setCountPair);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == emptyMarker) {
                // The step is rebuilt when the holder or the conflict result changes.
                // LaunchedEffect is keyed on the conflict result, so the step restarts each time
                // findConflicts produces a new value, and that step is what brings the result into
                // the holder read below.
                rememberedValue3 = new SuspendStep(setCountPair, mutableState, null, (byte) 8);
                composer.updateRememberedValue(rememberedValue3);
            }
            Collections2.LaunchedEffect((Function2) rememberedValue3, composer, setCountPair);
            Number number = ((SetCountPair) mutableState.getValue()).count;
            // The column index held in the state, if any, is expanded into that column's cell
            // positions, which the panel receives as columnCells; with no column the set is empty.
            Set columnCells = number != null ? wordLetterIndex.columnPositions(number.intValue()) : emptySet;
            boolean changed4 = composer.changed(list);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed4 || rememberedValue4 == emptyMarker) {
                // For each column, the grid cells of the words long enough to reach it.
                ArrayList arrayList = new ArrayList(i4);
                // Keeps only the rows whose word is long enough to reach column i5 and maps each
                // to its flat index. With words of lengths 2, 2 and 3 and wordLength 3, column 2
                // holds only row 2, giving index 3 * 2 + 2 = 8.
                for (int i5 = 0; i5 < i4; i5++) {
                    IntRange until = Ranges.until(0, i3);
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it = until.iterator();
                    while (((IntIterator) it).hasNextValue) {
                        Object next = ((IntIterator) it).next();
                        int intValue = ((Number) next).intValue();
                        if (i5 < ((String) wordLetterIndex.words.get(intValue)).length()) {
                            arrayList2.add(next);
                        }
                    }
                    ArrayList arrayList3 = new ArrayList(Collections2.sizeOrDefault(arrayList2, 10));
                    Iterator it2 = arrayList2.iterator();
                    while (it2.hasNext()) {
                        arrayList3.add(Integer.valueOf((i4 * ((Number) it2.next()).intValue()) + i5));
                    }
                    arrayList.add(CollectionUtils.toIntArray(arrayList3));
                }
                rememberedValue4 = arrayList;
                composer.updateRememberedValue(rememberedValue4);
            }
            // Rebuilt only when the words change, because the column layout depends on word
            // lengths alone.
            List list4 = (List) rememberedValue4;
            int i6 = i3 * i4;
            ArrayList arrayList4 = new ArrayList(i6);
            // Holds one entry per flat cell: the entered digit of the letter in that cell, which
            // is -1 when the letter is still empty. Cells beyond a shorter word get null, because
            // digitAt returns a negative index for them.
            for (int i7 = 0; i7 < i6; i7++) {
                int digitAt = wordLetterIndex.digitAt(i7 / i4, i7 % i4);
                arrayList4.add(digitAt < 0 ? null : (Integer) list2.get(digitAt));
            }
            // These bits hold the state's change pair; a value of 4 means the state changed, so
            // the objects remembered below are rebuilt for the new board.
            int boardFlags = i2 & 14;
            boolean z2 = composer.changedInstance(wordLetterIndex) | boardFlags == 4;
            Object rememberedValue5 = composer.rememberedValue();
            if (z2 || rememberedValue5 == emptyMarker) {
                rememberedValue5 = new RenderSink(wordLetterIndex, regionBoard, (byte) 13);
                composer.updateRememberedValue(rememberedValue5);
            }
            ListItemAnimState rememberBoardState = BoardAnimator.rememberBoardState(arrayList4, list4, null, (ActionFunction) rememberedValue5, composer, 0, 4);
            Modifier3 paddingSymmetricDefault = Arrangement.paddingSymmetricDefault(Size2.fillMaxWidth(Fill.INSTANCE, 1.0f), 12.0f, 0.0f, 2);
            // Also rebuilds when the action changed, since the cell callback passes taps to that
            // action.
            boolean changed5 = composer.changedInstance(wordLetterIndex) | boardFlags == 4 | (i2 & 112) == 32;
            Object rememberedValue6 = composer.rememberedValue();
            if (changed5 || rememberedValue6 == emptyMarker) {
                rememberedValue6 = new ComposeLambda(wordLetterIndex, regionBoard, actionFunction, (byte) 0);
                composer.updateRememberedValue(rememberedValue6);
            }
            // Shifts the change bits of z (256/128) down into the second argument slot (32/16)
            // that guessPanel expects.
            int i8 = (i2 >> 3) & 112;
            Modifier3 guessPanel = CellUtils.guessPanel(paddingSymmetricDefault, z, false, (CellFunction) rememberedValue6, composer, i8 | 6, 2);
            // Every value computed above goes into the clue panel, which draws the board inside
            // the guess panel modifier, centred.
            Draw.box(guessPanel, BoardGenerator.CENTER, Collections2.rememberComposable(92557894, new CrosswordCluePanel(wordLetterIndex, regionBoard, isClassicTheme, floatValue, isDarkTheme, ComposeUtils.currentColours(composer), offsetToLong, BoardInfo.of(boardTheme), mutableState, computeLong, boardHighlight, rememberBoardState, j2, buttonShape, columnCells, z, actionFunction), composer), composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers the same four arguments for a rerun of Board when this scope recomposes.
            endRestartGroup.block = new BoardUpdater(this, puzzleState, actionFunction, z, i, (byte) 3);
        }
    }

    @Override
    public final PuzzleState reset(PuzzleState puzzleState) {
        puzzleState.getClass();
        // Casting first means a state from another game fails here rather than being returned
        // unchanged.
        CipherState regionBoard = (CipherState) puzzleState;
        // With no selection, the same instance is returned and no new state is made. Otherwise a
        // new board comes from CipherState.copy.
        return regionBoard.selected == null ? regionBoard : CipherState.copy(regionBoard, null, null, 0, 23);
    }

    @Override
    public final HintResult hint(PuzzleState puzzleState) {
        puzzleState.getClass();
        CipherState regionBoard = (CipherState) puzzleState;
        List list = HintFactory.KINDS;
        List list2 = regionBoard.solution;
        List list3 = regionBoard.digits;
        HintData hintData = null;
        // When the board reports itself ready, every step below is skipped, hintData stays null
        // and hint returns null.
        if (!regionBoard.isReady()) {
            WordLetterIndex wordLetterIndex = regionBoard.toWordGrid();
            IntRange indices = Collections2.indices(list3);
            ArrayList arrayList = new ArrayList();
            Iterator it = indices.iterator();
            // Collects the letters whose digit is filled in (not -1) but differs from the
            // solution. Only these can produce a mistake hint; empty letters are handled later.
            while (((IntIterator) it).hasNextValue) {
                Object next = ((IntIterator) it).next();
                int intValue = ((Number) next).intValue();
                if (((Number) list3.get(intValue)).intValue() != -1 && ((Number) list3.get(intValue)).intValue() != ((Number) list2.get(intValue)).intValue()) {
                    arrayList.add(next);
                }
            }
            // Picks the wrong letter to report. First choice is the first one flagged by
            // findConflicts. Next is the first one in the failing column. Last resort is the last
            // one in the list. With wrong letters [2, 5], if 5 is in the conflict set, letter 5 is
            // picked even though 2 comes first.
            if (!arrayList.isEmpty()) {
                SetCountPair findConflicts = CryptarithmSolver.findConflicts(wordLetterIndex, list3);
                ArrayList arrayList2 = wordLetterIndex.columnIndices;
                Integer num = findConflicts.count;
                Object obj;
                Iterator it2 = arrayList.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        obj = null;
                        break;
                    }
                    Object next2 = it2.next();
                    if (findConflicts.items.contains(((Number) next2).intValue())) {
                        obj = next2;
                        break;
                    }
                }
                Integer num2 = (Integer) obj;
                if (num2 == null) {
                    Object obj2;
                    Iterator it3 = arrayList.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            obj2 = null;
                            break;
                        }
                        Object next3 = it3.next();
                        int intValue2 = ((Number) next3).intValue();
                        // The column lookup happens only when findConflicts reported a failing
                        // column. Without one, this search finds nothing and the last wrong letter
                        // is used.
                        if (num != null && ((List) arrayList2.get(num)).contains(intValue2)) {
                            obj2 = next3;
                            break;
                        }
                    }
                    Integer num3 = (Integer) obj2;
                    if (num3 != null) {
                        num2 = num3;
                    } else {
                        num2 = (Integer) CollectionUtils.last(arrayList);
                    }
                }
                int intValue3 = num2.intValue();
                int intValue4 = ((Number) list3.get(intValue3)).intValue();
                String upperLetterAt = wordLetterIndex.upperLetterAt(intValue3);
                // The action text is the same for all four mistake cases: tapping the same digit
                // again clears it, as the rules describe.
                StringBuilder sb = new StringBuilder();
                sb.append("Select ");
                sb.append(upperLetterAt);
                sb.append(" and tap ");
                sb.append(intValue4);
                sb.append(" again to clear it.");
                String sb2 = sb.toString();
                Object obj3;
                Iterator it4 = Collections2.indices(list3).iterator();
                // Looks for another letter holding the same digit. If one exists, the duplicate
                // explanation wins and that letter's cells are highlighted.
                while (true) {
                    if (!((IntIterator) it4).hasNextValue) {
                        obj3 = null;
                        break;
                    }
                    Object next4 = ((IntIterator) it4).next();
                    int intValue5 = ((Number) next4).intValue();
                    if (intValue5 != intValue3 && ((Number) list3.get(intValue5)).intValue() == intValue4) {
                        obj3 = next4;
                        break;
                    }
                }
                Integer num4 = (Integer) obj3;
                if (num4 != null) {
                    int intValue6 = num4.intValue();
                    hintData = HintFactory.mistakeHint(intValue3, wordLetterIndex, upperLetterAt, intValue4, sb2, upperLetterAt + " and " + wordLetterIndex.upperLetterAt(intValue6) + " can't both be " + intValue4 + ": each letter has its own digit.", wordLetterIndex.positionsOfDigit(intValue6));
                } else if (intValue4 == 0 && (wordLetterIndex.letterMask & (1 << intValue3)) != 0) {
                    hintData = HintFactory.mistakeHint(intValue3, wordLetterIndex, upperLetterAt, intValue4, sb2, BoardGeometry.concatPair(upperLetterAt, " starts a word, so it can't be 0."), EmptySet.EMPTY);
                } else if (num == null || !((List) arrayList2.get(num)).contains(intValue3)) {
                    hintData = HintFactory.mistakeHint(intValue3, wordLetterIndex, upperLetterAt, intValue4, sb2, BoardGeometry.concat("No way to finish the sum keeps ", upperLetterAt, " = ", intValue4, "."), EmptySet.EMPTY);
                } else {
                    // Otherwise the failing column is named and its cells are highlighted together
                    // with the letter.
                    hintData = HintFactory.mistakeHint(intValue3, wordLetterIndex, upperLetterAt, intValue4, sb2, BoardGeometry.concatParts("With these digits the ", WordLetterIndex.columnName(num.intValue()), " doesn't add up."), wordLetterIndex.columnPositions(num.intValue()));
                }
            }
            // HintFactory.nextHint is tried only when no mistake hint was made, so a wrong digit
            // is always reported before any deduction is offered.
            if (hintData == null && (hintData = HintFactory.nextHint(wordLetterIndex, list3)) == null) {
                // No logical step found: reveal the first empty letter.
                Object obj4;
                Iterator it5 = Collections2.indices(list3).iterator();
                while (true) {
                    if (!((IntIterator) it5).hasNextValue) {
                        obj4 = null;
                        break;
                    }
                    // Stops at the first letter index whose digit is -1. If every letter is
                    // filled, the loop ends with null and no fallback is made.
                    obj4 = ((IntIterator) it5).next();
                    if (((Number) list3.get(((Number) obj4).intValue())).intValue() == -1) {
                        break;
                    }
                }
                Integer num5 = (Integer) obj4;
                if (num5 != null) {
                    int intValue7 = num5.intValue();
                    int intValue8 = ((Number) list2.get(intValue7)).intValue();
                    // Reveals the solution digit for that letter. The final true argument is set
                    // only on this reveal path.
                    hintData = new HintData("fallback", intValue7, intValue8, wordLetterIndex.positionsOfDigit(intValue7), EmptySet.EMPTY, BoardGeometry.concatParts("This one takes a longer chain. Look at ", wordLetterIndex.upperLetterAt(intValue7), "."), BoardGeometry.concat("This one needs a longer chain than a hint can walk through, so here's the answer for ", wordLetterIndex.upperLetterAt(intValue7), ": it's ", intValue8, "."), true);
                }
            }
        }
        // Returns null when no hint of any kind applies, for example when the board is ready or
        // every letter is filled with nothing wrong.
        if (hintData == null) {
            return null;
        }
        return toState(regionBoard, hintData);
    }

    /**
     * Turns a HintData into the HintResult the game applies. In every HintData that hint builds,
     * the field named mask holds the letter index and the field named version holds the digit, as
     * the fallback constructor at the reveal step shows.
     */
    public static HintResult toState(CipherState board, HintData hint) {
        hint.getClass();
        int i = hint.mask;
        int version = hint.version;
        // Copies the hint through the shorter constructor, which has no final flag argument,
        // unlike the reveal hint built in hint.
        HintData hint2 = new HintData(hint.label, i, version, hint.allowedKeys, hint.excludedKeys, hint.hint, hint.explanation);
        String label = hint.label;
        // These flags come from the label text alone. Labels containing "mistake" or "fallback"
        // mark the result so the caller can treat it as such.
        boolean contains = Collections2.contains(label, "mistake");
        boolean contains2 = Collections2.contains(label, "fallback");
        MapBackedSet positions = board.toWordGrid().positionsOfDigit(i);
        Map map = CryptarithmSolver.PUZZLES;
        // Adds the value i + 100 next to the letter's cell positions in the highlight set; for
        // letter 3 that value is 103.
        LinkedHashSet highlighted = SetUtil.withElement(positions, Integer.valueOf(i + 100));
        // Reads the digit currently entered for the letter, not the hint's digit. For a mistake
        // the two are the same; for a reveal or deduction it is usually -1.
        int digit = ((Number) board.digits.get(i)).intValue();
        return new HintResult(hint2, contains, contains2, highlighted, new HintHighlight(i, version, (byte) 1), new IndexMatchPredicate(contains, i, digit, version, (byte) 1));
    }

    /** Draws the sum: one box per letter cell, showing the letter or the entered digit. */
    public final void Grid(WordLetterIndex wordLetterIndex, List list, Integer num, float f, long j, ActionFunction actionFunction, Function2 function2, Modifier3 outer, Action2 perCell, Composer composer, int i, int i2) {
        NodeSetter setModifier = BoardGenerator.SET_MODIFIER;
        KeyHashSetter keyHashSetter = BoardGenerator.KEY_HASH_SETTER;
        NodeSetter setKeyHash = BoardGenerator.SET_KEY_HASH;
        NodeSetter setLocals = BoardGenerator.SET_LOCALS;
        NodeSetter setMeasurePolicy = BoardGenerator.SET_MEASURE_POLICY;
        Alignment2 alignment2 = BoardGenerator.TOP_START;
        composer.startRestartGroup(-317041300);
        // Change bits per parameter, in order: grid, digit list, selected letter, cell pitch f,
        // colour j, style function, colour function, outer modifier, per-cell modifier. Grid,
        // pitch, colour and the two functions are always compared; list and selection only when
        // the caller left their bits clear.
        int i3 = i | (composer.changed(wordLetterIndex) ? 4 : 2);
        if ((i & 48) == 0) {
            i3 |= composer.changed(list) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer.changed(num) ? 256 : 128;
        }
        i3 |= composer.changed(f) ? 2048 : 1024;
        i3 |= composer.changed(j) ? 16384 : 8192;
        i3 |= composer.changedInstance(actionFunction) ? 131072 : 65536;
        i3 |= composer.changedInstance(function2) ? 1048576 : 524288;
        int i4 = i2 & 128;
        // Bit 128 of i2 means the outer modifier was left at its default. It is then marked as
        // static (12582912) instead of being compared.
        if (i4 != 0) {
            i3 |= 12582912;
        } else {
            i3 |= composer.changed(outer) ? 8388608 : 4194304;
        }
        // Bit 256 of i2 means the per-cell modifier was left at its default, so its change check
        // is not made.
        i3 |= (i2 & 256) == 0 && composer.changedInstance(perCell) ? 67108864 : 33554432;
        int i5 = i3;
        Modifier3 modifier;
        Action2 cellModifier;
        if (composer.shouldExecute(i5 & 1, (i5 & 38347923) != 38347922)) {
            composer.startDefaults();
            Fill companion = Fill.INSTANCE;
            // The defaults are filled in only on a fresh call or while the composer is skipping.
            // In the other branch both arguments are taken as given, but the per-cell bits are
            // still cleared when that argument was defaulted.
            if ((i & 1) == 0 || composer.getSkipping()) {
                if (i4 != 0) {
                    modifier = companion;
                } else {
                    modifier = outer;
                }
                if ((i2 & 256) != 0) {
                    cellModifier = new DefaultCellModifier((byte) 0);
                    // Clears bits 25 to 27, the per-cell modifier's change slot, because the
                    // default replaces the argument.
                    i5 &= 0xf1ffffff;
                } else {
                    cellModifier = perCell;
                }
            } else {
                composer.skipToGroupEnd();
                if ((i2 & 256) != 0) {
                    i5 &= 0xf1ffffff;
                }
                modifier = outer;
                cellModifier = perCell;
            }
            composer.endDefaults();
            BoardTheme boardTheme = (BoardTheme) composer.consume(Colors.LocalBoardTheme);
            long j2;
            if (PreviewFlag.isClassicTheme()) {
                composer.startReplaceGroup(266004248);
                composer.endGroup(false);
                j2 = boardTheme.selectionColor;
            } else {
                composer.startReplaceGroup(266005464);
                ButtonColors buttonColors = ButtonColors.DEFAULT;
                j2 = ThemeResolver.resolveColors(composer).selectionColor;
                composer.endGroup(false);
            }
            // Each cell box is 88% of the cell pitch, leaving a gap between neighbours; with f =
            // 40 a box is 35.2 wide.
            float f2 = 0.88f * f;
            int wordLength = wordLetterIndex.wordLength;
            int wordCount = wordLetterIndex.wordCount;
            // The width is one pitch more than the longest word, and the height has an extra 0.32
            // pitch, the same offset cellOffset gives the last row. With f = 40, three words of
            // length 3 give a box of 160 by 132.8.
            Modifier3 sizeOf = Size2.sizeOf(modifier, (wordLength + 1) * f, (wordCount + 0.32f) * f);
            MeasurePolicy2 rememberBoxMeasurePolicy = Icon.rememberBoxMeasurePolicy(alignment2, false);
            int hashCodeImpl = Long.hashCode(composer.compositeKeyHash);
            Measurer2 currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier3 materializeModifier = Arrangement.materializeModifier(composer, sizeOf);
            Layout2.CONSTRUCTOR.getClass();
            // Opens the outer Box node: it is created when the composer is inserting and reused
            // otherwise, then receives its measure policy, locals, key hash and modifier, in that
            // order.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            MeasureLambda measureLambda = UiNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(measureLambda);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, rememberBoxMeasurePolicy);
            NodeUpdates.set(setLocals, composer, currentCompositionLocalMap);
            BoardGeometry.updateKeyHash(hashCodeImpl, composer, setKeyHash, composer, keyHashSetter);
            NodeUpdates.set(setModifier, composer, materializeModifier);
            androidx.compose.foundation.layout.FillElement fillMaxSize = Size2.FILL_MAX_SIZE;
            // The canvas lambda is rebuilt only when the pitch f, the colour j or the grid
            // changed, using the change bits gathered above.
            int i6 = ((i5 & 7168) == 2048 ? 1 : 0) | ((57344 & i5) == 16384 ? 1 : 0) | ((i5 & 14) != 4 ? 0 : 1);
            Object rememberedValue = composer.rememberedValue();
            if (i6 != 0 || rememberedValue == ComposeDefaults.EMPTY) {
                rememberedValue = new DrawLambda(f, j, wordLetterIndex);
                composer.updateRememberedValue(rememberedValue);
            }
            Draw.canvas(fillMaxSize, (ActionFunction) rememberedValue, composer, 6);
            composer.startReplaceGroup(238319566);
            // Composes one box per letter cell, row by row. Each row only goes as far as its own
            // word's length, so short words leave no empty boxes.
            for (int i7 = 0; i7 < wordCount; i7++) {
                composer.startReplaceGroup(238320434);
                int length = ((String) wordLetterIndex.words.get(i7)).length();
                for (int i8 = 0; i8 < length; i8++) {
                    // Here digitAt gives the letter index for this cell, and the same index is
                    // used into the digit list, the style function and the colour function.
                    int digitAt = wordLetterIndex.digitAt(i7, i8);
                    long cellOffset = cellOffset(wordLetterIndex, i7, i8, f);
                    // A digit of -1 means the letter is still empty; only filled letters show a
                    // digit.
                    boolean z = ((Number) list.get(digitAt)).intValue() != -1;
                    StrokeStyle strokeStyle = (StrokeStyle) actionFunction.invoke(Integer.valueOf(digitAt));
                    // The corner radius is 16% of the box side but never less than 8; with a 35.2
                    // box, 5.632 is raised to 8.
                    float cornerRadius = ((Dp) BoardGeometry.coerceAtLeast(f2 * 0.16f, new Dp(8.0f))).value;
                    // Builds each cell in this order: the offset unpacked from cellOffset as start
                    // and top padding (high bits x, low bits y), then the box size, the per-cell
                    // modifier, the border from the letter's stroke style, a clip to rounded
                    // corners, and a fill brush from the same style.
                    Modifier3 cellBox = BitUtils.applyBrush(Clip.clip(ShadowUtils.applyBorder(Size2.size(Arrangement.paddingEdgesDefault(companion, Float.intBitsToFloat((int) (cellOffset >> 32)),
                            Float.intBitsToFloat((int) (cellOffset & 4294967295L)), 0.0f, 0.0f, 12), f2)
                            .then((Modifier3) cellModifier.invoke(i7, i8, digitAt, composer, (i5 >> 15) & 7168)), strokeStyle, cornerRadius), CornerShapes.rounded(cornerRadius)), strokeStyle.createDefaultShader(), null, 6);
                    Modifier3 modifier3;
                    // Every cell of the selected letter gets an extra 2.5-wide rounded border in
                    // the selection colour, so all its occurrences show at once.
                    if (num != null && num.intValue() == digitAt) {
                        modifier3 = ColorUtils.border(companion, 2.5f, j2, CornerShapes.rounded(8.0f));
                    } else {
                        modifier3 = companion;
                    }
                    Modifier3 c3 = cellBox.then(modifier3);
                    MeasurePolicy2 rememberBoxMeasurePolicy2 = Icon.rememberBoxMeasurePolicy(BoardGenerator.CENTER, false);
                    int hashCodeImpl2 = Long.hashCode(composer.compositeKeyHash);
                    Measurer2 currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                    Modifier3 materializeModifier2 = Arrangement.materializeModifier(composer, c3);
                    Layout2.CONSTRUCTOR.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(measureLambda);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, composer, rememberBoxMeasurePolicy2);
                    NodeUpdates.set(setLocals, composer, currentCompositionLocalMap2);
                    BoardGeometry.updateKeyHash(hashCodeImpl2, composer, setKeyHash, composer, keyHashSetter);
                    NodeUpdates.set(setModifier, composer, materializeModifier2);
                    String upperLetterAt = wordLetterIndex.upperLetterAt(digitAt);
                    if (z) {
                        composer.startReplaceGroup(-969919164);
                        // Big enough cells also show the letter in the corner.
                        if (Dp.compare(f2, 28.0f) >= 0) {
                            composer.startReplaceGroup(-969787104);
                            Modifier4 cornerPadding = Arrangement.paddingEdgesDefault(Padding.INSTANCE.transform(companion, alignment2), f2 * 0.08f, f2 * 0.02f, 0.0f, 0.0f, 12);
                            TextStyleSpec cornerStyle = Collections2.styleFor(Corner.CORNER, f2, composer);
                            // The letter in the corner reuses the letter colour, but at 75% alpha.
                            TextComposables.BasicText(upperLetterAt, cornerPadding, Color3.withAlpha(0.75f, ((Color3) function2.invoke(Integer.valueOf(digitAt), Boolean.FALSE)).value), null, 0L, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, cornerStyle, composer, 0, 0, 131064);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-969473818);
                            composer.endGroup(false);
                        }
                        String digitText = String.valueOf(((Number) list.get(digitAt)).intValue());
                        TextStyleSpec enteredStyle = Collections2.styleFor(Corner.ENTERED, f2, composer);
                        // The colour function is called with TRUE for an entered digit and FALSE
                        // for a letter, so the two can be coloured differently.
                        TextComposables.BasicText(digitText, null, ((Color3) function2.invoke(Integer.valueOf(digitAt), Boolean.TRUE)).value, null, 0L, null, 0L, null, null, 0L, 0, false,
                                0, 0, enteredStyle, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-969298730);
                        TextStyleSpec givenStyle = Collections2.styleFor(Corner.GIVEN, f2, composer);
                        // An empty letter shows its letter in the centre, in the given style, with
                        // no digit.
                        TextComposables.BasicText(upperLetterAt, null, ((Color3) function2.invoke(Integer.valueOf(digitAt), Boolean.FALSE)).value, null, 0L, null, 0L, null, null, 0L, 0, false,
                                0, 0, givenStyle, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                }
                composer.endGroup(false);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            modifier = outer;
            cellModifier = perCell;
        }
        ScopeUpdater endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The arguments registered for a rerun are the resolved modifier and per-cell
            // modifier, defaults included, so the rerun does not have to resolve them again.
            endRestartGroup.block = new Invoker(this, wordLetterIndex, list, num, f, j, actionFunction, function2, modifier, cellModifier, i, i2);
        }
    }

    @Override
    public String getFocusLetter(PuzzleState state) {
        List list = HintFactory.KINDS;
        // A null candidate list means there is nothing to focus, and the method returns null.
        ArrayList candidatesFor = HintOption.candidatesFor(((CipherState) state).toWordGrid());
        if (candidatesFor != null) {
            // Keeps the candidate whose text comes latest in HintFactory.KINDS. The comparison is
            // strict, so on a tie the earlier candidate stays, and text missing from KINDS ranks
            // lowest, at -1.
            Iterator it = candidatesFor.iterator();
            Object best;
            if (it.hasNext()) {
                best = it.next();
                if (it.hasNext()) {
                    int indexOf = HintFactory.KINDS.indexOf(((HintOption) best).text);
                    do {
                        Object next = it.next();
                        int indexOf2 = HintFactory.KINDS.indexOf(((HintOption) next).text);
                        if (indexOf < indexOf2) {
                            best = next;
                            indexOf = indexOf2;
                        }
                    } while (it.hasNext());
                }
            } else {
                best = null;
            }
            HintOption hintOption = (HintOption) best;
            if (hintOption != null) {
                return hintOption.text;
            }
        }
        return null;
    }

    /**
     * Chooses a cell's stroke style by priority: a letter in the current conflict set first, then
     * the selected letter, then any filled letter. An empty, unselected letter gets the default
     * style.
     */
    public static final StrokeStyle cellStyle(ButtonColors buttonColors, CipherState regionBoard, MutableState mutableState, int i) {
        // The conflict style uses the highlight colour for both colour slots, so it has a single
        // colour.
        if (((SetCountPair) mutableState.getValue()).items.contains(i)) {
            long j = buttonColors.highlightColor;
            long j2 = buttonColors.highlightSize;
            return new StrokeStyle(j, j, j2, null);
        }
        Integer num = regionBoard.selected;
        if (num != null && num.intValue() == i) {
            return buttonColors.selectedStyle;
        }
        if (((Number) regionBoard.digits.get(i)).intValue() != -1) {
            return buttonColors.givenStyle;
        }
        long j3 = buttonColors.defaultColor;
        long j4 = buttonColors.defaultSize;
        return new StrokeStyle(j3, j3, j4, null);
    }

    /** Packs a cell's x and y offsets into one long, as the raw bits of two floats. */
    public static long cellOffset(WordLetterIndex grid, int i, int i2, float f) {
        float f2 = (grid.wordLength - i2) * f;
        float f3 = (i + (i == grid.wordCount - 1 ? 0.32f : 0.0f)) * f;
        // Masking the low half stops the sign of the y bits from spreading into the high 32 bits
        // that hold x.
        return ((long) Float.floatToRawIntBits(f2) << 32) | (Float.floatToRawIntBits(f3) & 4294967295L);
    }

    /**
     * Builds the four entered digits from the map, using keys 0 to 3, with -1 for any key that is
     * missing. The loop depends on BoardGeometry.advance returning the next index after it adds
     * the value, so it runs once per key.
     */
    public static CipherState createPuzzle(Map map, Integer num) {
        ArrayList arrayList = new ArrayList(4);
        int i = 0;
        while (i < 4) {
            Integer num2 = (Integer) map.get(i);
            i = BoardGeometry.advance(num2 != null ? num2.intValue() : -1, i, 1, arrayList);
        }
        // Always uses the fixed short words and sample digits; only the entered digits and the
        // optional selection come from the caller.
        return new CipherState(SHORT_WORDS, SAMPLE_DIGITS, arrayList, num, 16);
    }

    public static CipherState createPuzzleOrDefault(Map map, int i) {
        // Bit 0 of i means the map was left out, so an empty map is used and every letter starts
        // empty. The selection is always null on this path.
        if ((i & 1) != 0) {
            map = EmptyMap.EMPTY;
        }
        return createPuzzle(map, null);
    }
}
