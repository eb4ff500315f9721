/*
 * The word-guessing game registered under the id "words": it supplies rule and control text, a
 * preview grid of clues, a keyboard layout and seeded puzzles. generate picks a hidden word from
 * the word list for the difficulty's length, plus an opener index from a second random stream
 * derived from the same seed. getFeedback passes the state to LexiconData's explainer. Content and
 * renderPreview draw through the composer, skip their work when it reports every input unchanged,
 * and register a restart block that reruns them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class LexiconPuzzle implements GameType {
    public static final LexiconPuzzle INSTANCE = new LexiconPuzzle();
    public static final List HINTS = ListOps.listOf(new String[]{"A word is hidden. Type a real word and press Enter to guess it.", "Green: the right letter in the right place.", "Yellow: the letter is in the word, but somewhere else.", "Grey: the word has no (more) of that letter.", "A letter is marked only as many times as the word holds it, so a second E can be grey while the first is yellow.", "The keys keep the best clue for each letter.", "Four-letter words have more look-alikes than five."});
    public static final List INSTRUCTIONS = ListOps.listOfSingle("Type letters, Backspace deletes, Enter submits.");
    /**
     * Each inner list is one row of per-letter clue codes, five per row, shown by the preview.
     */
    public static final List PREVIEW_CLUES = ListOps.listOf(new List[]{ListOps.listOf(new Integer[]{0, 1, 0, 0, 1}), ListOps.listOf(new Integer[]{2, 0, 1, 2, 0}), ListOps.listOf(new Integer[]{2, 2, 2, 2, 2})});
    public static final List DEMO_GUESSES = ListOps.listOf(new String[]{"tape", "boat", "clog"});
    public static final LazyValue LAZY_ROWS = new LazyValue(new LevelFactory((byte) 18));
    public static final List KEY_ROWS = ListOps.listOf(new String[]{"qwertyuiop", "asdfghjkl", "zxcvbnm"});

    /**
     * A fixed demo of length 4 and 7 guesses, the same argument order generate uses, with hidden
     * word "coat" and the first guessCount of the three demo guesses.
     */
    public static LexiconState demoState(int guessCount) {
        return new LexiconState(4, 7, "coat", CollectionOps.take(DEMO_GUESSES, guessCount), 0, 96);
    }

    public static final Set indexSet(int... values) {
        ArrayList list = new ArrayList<>(values.length);
        int length = values.length;
        int value;
        // Each value read in the body goes, with the list, to LoopHelpers.addAndStep, whose result
        // becomes the next index; the list is then returned as a set.
        for (int index = 0; index < length; index = LoopHelpers.addAndStep(value, index, 1, list)) {
            value = values[index];
            LexiconData data = LexiconData.INSTANCE;
        }
        return CollectionOps.toSet(list);
    }

    /** The rules (How to play); under getHints GameTypes took them for the walkthrough's steps. */
    @Override
    public final List getRules() {
        return HINTS;
    }

    @Override
    public final ItemState generate(long seed, Difficulty difficulty) {
        WordSpec spec = LexiconHelper.specFor(difficulty);
        LazyValue words = WordLists.LAZY_WORDS;
        byte length = spec.length;
        List candidates = WordLists.wordsOfLength(length);
        VersionedIdHasher ids = VersionedIdHasher.INSTANCE;
        // A versioned id for this seed under "words" replaces the plain seeded index with a
        // weighted pick over the same list size.
        Long override = VersionedIdHasher.findVersionedId(seed, "words");
        int pick;
        if (override == null) {
            pick = new SeededRandom(seed).nextInt(candidates.size());
        } else {
            long v = override;
            byte length1 = LexiconHelper.specFor(difficulty).length;
            int size = WordLists.wordsOfLength(length1).size();
            pick = QuestGen.pickWeightedIndex(v, size, 289799367781L, difficulty, new IndexWeigher(size, length1));
        }

        // Separate random stream for the opener word.
        SeededRandom openerRandom = new SeededRandom(seed ^ 0x4f70656e6572L);
        LexiconData data = LexiconData.INSTANCE;
        // Only the index into the openers for this word length is stored in the state, not the
        // opener word.
        int pickIndex = openerRandom.nextInt(LexiconData.openersFor(length).size());
        return new LexiconState(spec.length, spec.guesses, (String) candidates.get(pick), null, pickIndex, 56);
    }

    @Override
    public final Explanation getFeedback(ItemState state) {
        LexiconData data = LexiconData.INSTANCE;
        LexiconState lexiconState = (LexiconState) state;
        return LexiconData.EXPLAINER.explain(lexiconState, LexiconData.SCORING, lexiconState.opener);
    }

    @Override
    public final long getFingerprint() {
        return 4280782478L;
    }

    @Override
    public final String getId() {
        return "words";
    }

    @Override
    public final String getTagline() {
        return "Find the hidden word";
    }

    /** The keys' help (the controls). */
    @Override
    public final List getControls() {
        return INSTRUCTIONS;
    }

    @Override
    public final void Content(ItemState state, UnaryFunction onEvent, boolean interactive, UiComposer composer, int changed) {
        composer.startRestartGroup(141494260);
        // Each parameter adds a pair of bits, the higher one if the composer reports it changed: 4
        // or 2 for state, 32 or 16 for onEvent, 256 or 128 for interactive, 2048 or 1024 for this.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onEvent) ? 32 : 16) | (composer.changed(interactive) ? 256 : 128) | (composer.changed(this) ? 2048 : 1024);
        // The body is skipped only when bit 0 is clear and all four parameters report unchanged: 2
        // + 16 + 128 + 1024 = 1170, the masked value when the changed bits 4, 32, 256 and 2048 are
        // all off.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ToggleStyles toggle = ToggleStyles.INSTANCE;
            LexiconState lexiconState = (LexiconState) state;
            LexiconData.SETTINGS.getClass();
            // Each rememberedValue call reads the next remembered slot, so these four lookups must
            // keep their order; the empty marker means the first composition, when the value is
            // created and stored.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                remembered = new ValueConverter2((byte) 16);
                composer.updateRememberedValue(remembered);
            }
            UnaryFunction stateMapper = (UnaryFunction) remembered;

            Object remembered1 = composer.rememberedValue();
            if (remembered1 == empty) {
                remembered1 = new ValueDispatcher((byte) 4);
                composer.updateRememberedValue(remembered1);
            }
            PairFunction pairHandler = (PairFunction) remembered1;

            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                FunctionRef problemRef = new CallableRef(1, LexiconHelper.INSTANCE, LexiconHelper.class, "problem", "problem(Lcom/example/daybook/puzzles/LexiconState;)Ljava/lang/String;", 0, (byte) 7);
                composer.updateRememberedValue(problemRef);
                remembered2 = problemRef;
            }
            UnaryFunction problemOf = (UnaryFunction) (CallableRef) remembered2;

            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = new ValueConverter2((byte) 17);
                composer.updateRememberedValue(remembered3);
            }
            UnaryFunction resultMapper = (UnaryFunction) remembered3;

            SerializerHolder13 companion = LexiconState.Companion;
            // Forwards the change bits of state, onEvent and interactive (masks 0xe, 0x70, 0x380)
            // together with fixed flags for the other arguments.
            toggle.ToggleContent(lexiconState, onEvent, interactive, "abcdefghijklmnopqrstuvwxyz", KEY_ROWS, stateMapper, pairHandler, false, problemOf, resultMapper, composer,
                    0x6d80008 | dirty & 0xe | dirty & 0x70 | dirty & 0x380);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block reruns Content with the caller's original changed flags, not the
            // computed dirty bits.
            scope.block = new ContentRestarter(this, state, onEvent, interactive, changed, (byte) 12);
        }
    }

    @Override
    public final List getKeyboardRows() {
        // Built on first access by the lazy value and reused afterwards.
        return (List) LAZY_ROWS.getValue();
    }

    @Override
    public final void renderPreview(UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-1853627219);
        int dirty;
        // The composer is asked about modifier only when the caller's bits 1 and 2 are both clear;
        // the same holds for this with bits 4 and 5.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(this) ? 32 : 16;
        }

        // The mask keeps bit 0 and the two unchanged codes, 2 and 16, so a result of 18 means
        // nothing changed and the preview is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Shifting left by 3 moves the modifier's change bits from bits 1 and 2 up to bits 4
            // and 5, where CluePreview expects them for its second parameter.
            ToggleStyles.INSTANCE.CluePreview(PREVIEW_CLUES, modifier, null, composer, dirty << 3 & 0x70 | 0xc00, 4);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambda3(this, modifier, changed, (byte) 20);
        }
    }

    @Override
    public final String getName() {
        return "Lexicon";
    }
}
