/*
 * Builds one value per kind on each create() call: ConstantSupplier wrappers, Unit, null or false
 * placeholders, word lists, and scripted TutorialStep lists for the equation, hex word and
 * inequality puzzles. Kind 21 throws instead of returning, and any kind above 28 gives Dp(48). a()
 * forwards to create(), so both interfaces yield the same kind of value. The only state kept
 * between calls is the fixed kind byte.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LevelFactory2 implements Supplier, Function0 {
    /**
     * Set at construction and never changed. It alone decides which branch create() runs.
     */
    public final byte kind;

    public LevelFactory2(byte b) {
        this.kind = b;
    }

    /** As a Function0 (ShapeSet's slots) it gives the same value as create(). */
    @Override
    public final Object a() {
        return create();
    }

    @Override
    public final Object create() {
        Unit unit = Unit.INSTANCE;
        // Branches that allocate (lists, suppliers, HintState, Dp) give a new object on each call.
        // Branches that return an INSTANCE or ShapeTokens.localDefault return whatever those
        // fields hold.
        switch (kind) {
            case 0:
                return new ConstantSupplier(StringSerializer.INSTANCE);
            case 1: {
                // The same key list drives KeyHighlight and KeyTapCheck in the third and fourth
                // steps. The ints 1 and 2 passed with it match the createState argument of those
                // steps.
                List keys = EquationPuzzle.PUZZLE_EQUATIONS;
                // Five steps: the hidden six-symbol equation with cells 0 to 5 highlighted, the
                // colour marks, two guided guesses checked key by key, then free play from
                // createState(3).
                return BasicDigestUtils.listOf((Object[]) new TutorialStep[]{
                        new TutorialStep(EquationPuzzle.createState(1),
                                "An equation is hidden, here six symbols long. Every guess must be a true equation, and each symbol comes back marked.",
                                new BoardHighlight(null, EquationPuzzle.setOf(0, 1, 2, 3, 4, 5), false, 5), null, null, null, null, null, 504),
                        new TutorialStep(EquationPuzzle.createState(1),
                                "Yellow means the symbol is in it, but not there: = is in it, not fifth. Grey means it has none of it: 4, 2, \u00f7, 7 and 6 are out.",
                                new BoardHighlight(EquationPuzzle.setOf(4), EquationPuzzle.setOf(0, 1, 2, 3, 5), false, 4), null, null, null, null, null, 504),
                        new TutorialStep(EquationPuzzle.createState(1),
                                "Use what you know: 9+9=18 is true, moves the = and tries new symbols. Type it on the keys, then tap Enter to score it.",
                                null, null, "Tap the glowing key.",
                                "Green is the right symbol in the right place: +, = and 1.",
                                new KeyHighlight(keys, 1),
                                new KeyTapCheck(keys, 1, new FunctionRef(1, EquationKeys.INSTANCE, EquationKeys.class, "key", "key(C)I", 0, (byte) 3)), 76),
                        new TutorialStep(EquationPuzzle.createState(2),
                                "3+8=11, 5+8=13, 8+3=11 or 8+5=13: guess them in turn and it could take four. 3\u00d75=15 can't be it, but its marks tell all four apart. Type it and score it.",
                                null, null, "Tap the glowing key.",
                                "3 is not first and 5 is not third: only 5+8=13 is left.",
                                new KeyHighlight(keys, 2),
                                new KeyTapCheck(keys, 2, new FunctionRef(1, EquationKeys.INSTANCE, EquationKeys.class, "key", "key(C)I", 0, (byte) 4)), 76),
                        new TutorialStep(EquationPuzzle.createState(3), "Your turn: find the equation. Stuck? Hint shows you why.", null, null, null,
                                "Found it. That's all there is to it.", null, null, 412)});
            }
            case 2:
                return new ConstantSupplier(StringSerializer.INSTANCE);
            case 3:
                return new RefreshAction(0);
            case 4:
                // Autoboxed to Boolean.FALSE, since create() returns Object.
                return false;
            case 5:
                return unit;
            case 6:
                return unit;
            case 7:
                return unit;
            case 8:
                return unit;
            case 9: {
                // Concatenates WordBank.wordsOfLength for each length that IntRange2(3, 7, 1)
                // yields, starting at 3. Results are appended in iterator order, so the list is
                // grouped by length.
                ArrayList list = new ArrayList();
                Iterator iterator = new IntRange2(3, 7, 1).iterator();
                // hasNext is read as a field of IntStepIterator, not called as a method.
                while (((IntStepIterator) iterator).hasNext) {
                    MutableCollections.addAll(list, WordBank.wordsOfLength(((IntStepIterator) iterator).nextInt()));
                }
                return list;
            }
            case 10: {
                // Keeps the WordLists2.words entries of length 3 to 7, then intersects the
                // delegated word list with them through CollectionUtils.intersectWith. For
                // example, "cat" stays, while "at" and "absolute" drop out.
                List words = (List) WordListUtils.wordList$delegate.getValue();
                ArrayList list = new ArrayList();
                for (Object word : WordLists2.words) {
                    int length = ((String) word).length();
                    if (3 <= length && length < 8) {
                        list.add(word);
                    }
                }
                return CollectionUtils.intersectWith(words, list);
            }
            case 11:
                return new ConstantSupplier(Placeholder.INSTANCE);
            case 12: {
                // Rows of 3, 4 and 3 cells give 10 hexes, one per letter of the 10-letter string.
                // 16 is the target that the first step's text states.
                PointerState state = new PointerState(BasicDigestUtils.listOf((Object[]) new Integer[]{3, 4, 3}), "dhoacrince", 16, EmptyList.INSTANCE, 0);
                List anchorPath = HexTutorialPaths.anchorPath;
                // State after ANCHOR is taken, shown in the third step. The DANCE steps restart
                // from the untouched state.
                PointerState afterAnchor = state.withWord("anchor", anchorPath);
                // Cells that remain once ANCHOR has been taken
                ArrayList remaining = new ArrayList();
                // Walks the string's cell indices 0 to 9 and keeps those not on anchorPath, so the
                // third step highlights only what ANCHOR left behind.
                Iterator iterator = StringRanges.indices("dhoacrince").iterator();
                while (((IntStepIterator) iterator).hasNext) {
                    Object index = ((IntStepIterator) iterator).next();
                    if (!anchorPath.contains(((Number) index).intValue())) {
                        remaining.add(index);
                    }
                }
                Set remainingCells = CollectionUtils.toSet(remaining);
                List dancePath = HexTutorialPaths.dancePath;
                // The scores in the text agree. ANCHOR's 12 leaves 4 of 16 that cannot be reached,
                // while DANCE's 8 leaves the 8 the last step asks for. That last step starts from
                // state.withWord for DANCE.
                return BasicDigestUtils.listOf((Object[]) new TutorialStep[]{
                        new TutorialStep(state,
                                "Spell words through touching hexes to reach the target, 16 here. Longer words score far more: 3, 5, 8, 12 and 17 for three to seven letters.",
                                null, null, null, null, null, null, 508),
                        new TutorialStep(state, "Drag through A, N, C, H, O, R without lifting, then let go.",
                                new BoardHighlight(CollectionUtils.toSet(anchorPath), null, false, 6),
                                new WordTrace("anchor", anchorPath, (byte) 24),
                                "Drag along the glowing hexes in order: A, N, C, H, O, R.",
                                "ANCHOR scores 12, and its letters are gone.", null, null, 448),
                        new TutorialStep(afterAnchor,
                                "4 points to go, but D, I, C and E don't touch in a way that spells anything. The biggest word cost the target. Undo puts a word back.",
                                new BoardHighlight(remainingCells, null, false, 6), null, null, null, null, null, 504),
                        new TutorialStep(state,
                                "Look before you take. Start over with DANCE: tap D, A, N, C, E in turn, then press Enter.",
                                new BoardHighlight(CollectionUtils.toSet(dancePath), null, false, 6),
                                new WordTrace("dance", dancePath, (byte) 24),
                                "Tap the glowing hexes in order: D, A, N, C, E. Then press Enter.",
                                "DANCE scores 8 and leaves a word behind it.", null, null, 448),
                        new TutorialStep(state.withWord("dance", dancePath), "Your turn: find the last 8 points. Stuck? Hint shows you why.", null, null,
                                null, "Solved. Every letter earned its place.", null, null, 412)});
            }
            case 13:
                return new ConstantSupplier(Placeholder.INSTANCE);
            case 14:
                return new ConstantSupplier(Tokens.INSTANCE);
            case 15:
                return null;
            case 16:
                return new HintState();
            case 17:
                return ShapeTokens.localDefault;
            case 18:
                return unit;
            case 19:
                return null;
            case 20:
                return null;
            case 21:
                // Kind 21 never returns a value: any create() or a() call with it throws
                // IllegalStateException.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present".toString());
            case 22:
                return DefaultPolicy.INSTANCE;
            case 23: {
                // The plain grid with a null map backs the first three steps. hintedGrid, the
                // MapStep and both derive calls share the same one-entry map from key 0 to value
                // 1.
                PuzzleSubstate09 grid = InequalityPuzzle.createGrid(null, 3);
                Map singletonMap = Collections.singletonMap(0, 1);
                PuzzleSubstate09 hintedGrid = InequalityPuzzle.createGrid(singletonMap, 2);
                // signSteps holds two GridSteps, and clearSteps holds three rules. Each step reads
                // its holder's current value when the list is built, using it as the
                // PlacementHolder, and gets a SequenceAction over the same holder.
                BoundsHolder signSteps = new BoundsHolder(new StepRule[]{new GridStep(grid, (byte) 0), new GridStep(hintedGrid, (byte) 1)});
                BoundsHolder clearSteps = new BoundsHolder(new StepRule[]{new GridStep(hintedGrid, (byte) 2), new MapStep(singletonMap, (byte) 5), new GridStep(hintedGrid, (byte) 3)});
                // Steps: the rules with cells 8 to 11 highlighted, a sign at index 16 between
                // cells 0 and 1, the sign placement, the red-digit and clear sequence, then free
                // play from derive(singletonMap, 14).
                return BasicDigestUtils.listOf((Object[]) new TutorialStep[]{
                        new TutorialStep(grid,
                                "Fill the grid with 1 to 4 so no digit repeats in any row or column. The bold digits are given.",
                                new BoardHighlight(ArrayUtils.toSet(new Integer[]{8, 9, 10, 11}), null, false, 6), null, null, null, null, null, 504),
                        new TutorialStep(grid,
                                "A sign sits between two squares and points at the smaller one. This one says the left square is smaller than the right.",
                                new BoardHighlight(SharedUtils.singletonSet(16), ArrayUtils.toSet(new Integer[]{0, 1}), false, 4), null, null, null, null, null, 504),
                        new TutorialStep(grid,
                                "These four squares hold only 1s and 2s, and rows and columns can't say which goes where. The sign can: the top-left one is smaller. Tap it, then 1 below.",
                                null, null, "Tap the glowing square, then the 1.",
                                "The sign settled the rest of that corner.",
                                (PlacementHolder) signSteps.current, new SequenceAction(signSteps, (byte) 0), 76),
                        new TutorialStep(InequalityPuzzle.derive(singletonMap, 0),
                                "A digit that breaks a rule turns red. Put a 1 in the glowing square: column 3 already has one. Then tap 1 again to clear it.",
                                null, null, "Tap the glowing square, then the 1, then the 1 again.",
                                "Cleared. Tapping the digit again takes it out.",
                                (PlacementHolder) clearSteps.current, new SequenceAction(clearSteps, (byte) 1), 76),
                        new TutorialStep(InequalityPuzzle.derive(singletonMap, 14), "Your turn: finish the board. Stuck? Hint shows you why.", null, null, null,
                                "Solved. That's all there is to it.", null, null, 412)});
            }
            case 24:
                return new ConstantSupplier(Marker.INSTANCE);
            case 25:
                return new ConstantSupplier(Placeholder.INSTANCE);
            case 26:
                return new ConstantSupplier(Placeholder.INSTANCE);
            case 27:
                return new ConstantSupplier(Signal.INSTANCE);
            case 28:
                return null;
            default:
                // Any kind above 28 lands here and gets a new Dp of 48.
                return new Dp(48.0f);
        }
    }
}
