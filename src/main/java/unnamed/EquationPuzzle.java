/*
 * Defines the equation-guessing game: its fixed rule and control text, example and puzzle
 * equations, keyboard, puzzle generation and Compose rendering. generate picks a hidden expression
 * from SumPuzzles for the difficulty's length. It then tries opener offsets, starting from a
 * seeded point, until the MathProblems.symbolSet moves reach that expression within the guess
 * limit. The static block builds preview rows from the examples, and Preview passes these to
 * ToggleStyles. RenderContent passes the live state, the key set and cached callbacks to
 * ToggleStyles in the same way. The id "equation" also serves as the key for looking up a
 * versioned id for a seed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class EquationPuzzle implements GameType {
    public static final EquationPuzzle INSTANCE = new EquationPuzzle();
    public static final List RULES = Collections2.M(new String[]{"An equation such as 12+35=47 is hidden. Type a true one and press Enter to guess it.", "Green: the right symbol in the right place.", "Yellow: the symbol is in the equation, but somewhere else.", "Grey: the equation has no (more) of that symbol.", "\u00d7 and \u00f7 come before + and \u2212, and every \u00f7 comes out whole.", "No number starts with 0. The hidden one has no lone 0, and never \u00d7 or \u00f7 by 1.", "The keys keep the best clue for each symbol."});
    public static final List CONTROLS = Collections2.L("Type digits, + \u2212 * / (or X) and =; Backspace deletes, Enter submits.");
    public static final List EXAMPLE_EQUATIONS = Collections2.M(new String[]{"4*7=28", "9*4=36", "9*6=54"});
    public static final ArrayList INITIAL_STATES;
    public static final ArrayList SAMPLE_STATES;
    public static final List PUZZLE_EQUATIONS;
    public static final LazyValue2 KEYBOARD_ROWS_LAZY;
    public static final List KEY_CHARACTERS;

    static {
        ArrayList states = new ArrayList<>(Collections2.s(EXAMPLE_EQUATIONS, 10));
        Iterator iterator = EXAMPLE_EQUATIONS.iterator();
        while (iterator.hasNext()) {
            // Each example is paired with the first example in list order, so the first row pairs
            // the first equation with itself.
            states.add(UiHelpers.enumerateMatchPatterns((String) iterator.next(), (String) CollectionUtils.v0(EXAMPLE_EQUATIONS)));
        }
        INITIAL_STATES = states;
        Iterable examples = EXAMPLE_EQUATIONS;
        MathProblems mathProblems = MathProblems.INSTANCE;
        ArrayList samples = new ArrayList<>(Collections2.s(examples, 10));
        for (String example : (Iterable<String>) examples) {
            // SAMPLE_STATES holds the prettified text of each example, in the same order as
            // INITIAL_STATES.
            samples.add(MathProblems.prettify(example));
        }
        SAMPLE_STATES = samples;
        PUZZLE_EQUATIONS = Collections2.M(new String[]{"42/7=6", "9+9=18", "3*5=15"});
        LevelFactory2 factory = new LevelFactory2((byte) 1);
        // The keyboard rows come through LazyState from a type-1 LevelFactory2, and
        // getKeyboardRows reads them from there.
        KEYBOARD_ROWS_LAZY = new LazyState(factory);
        KEY_CHARACTERS = Collections2.M(new String[]{"1234567890", "+-*/="});
    }

    public static EquationState createState(int index) {
        // Uses a fixed length of 6, 6 guesses and 5+8=13, plus the PUZZLE_EQUATIONS entry that
        // CollectionUtils.O0 returns for index.
        return new EquationState(6, 6, "5+8=13", CollectionUtils.O0(PUZZLE_EQUATIONS, index), 0, 112);
    }

    public static final Set setOf(int... values) {
        ArrayList result = new ArrayList<>(values.length);
        int length = values.length;
        // The loop has no body. BoardGeometry.d receives each value, its index, a step of 1 and
        // the result list, and whatever it returns becomes the next index. CollectionUtils.W0 then
        // turns the list into the returned Set.
        for (int index = 0; index < length; index = BoardGeometry.d(values[index], index, 1, result)) {
        }
        return CollectionUtils.W0(result);
    }

    @Override
    public final List getRules() {
        return RULES;
    }

    @Override
    public final PuzzleState generate(long seed, Difficulty2 difficulty) {
        // The difficulty fixes both the expression length and the guess limit.
        SizeSpec spec = SumPuzzles.sizeFor(difficulty);
        byte length = spec.length;
        List expressions = SumPuzzles.expressionsFor(length);
        VersionedIdHasher hasher = VersionedIdHasher.INSTANCE;
        // When a versioned id is known for this seed, the choice goes through PuzzleUtils'
        // weighted pick instead of a plain seeded draw.
        Long knownVersion = VersionedIdHasher.findVersionedId(seed, "equation");
        int index;
        if (knownVersion == null) {
            index = new SeededRandom(seed).nextInt(expressions.size());
        } else {
            // This recomputes the same count as expressions.size() for the weighted pick.
            index = PuzzleUtils.pickWeightedIndex(knownVersion, SumPuzzles.expressionsFor(SumPuzzles.sizeFor(difficulty).length).size(), 298252990819L, difficulty, null);
        }
        MathProblems problems = MathProblems.INSTANCE;
        int size = MathProblems.problemsFor(length).size();
        // XOR with a fixed constant gives the opener search a start that is reproducible yet drawn
        // separately from the expression pick.
        int startIndex = new SeededRandom(seed ^ 0x4571704f70656eL).nextInt(size);
        // Candidates run upward from startIndex and are reduced modulo size, so with size 5 and
        // start 3 the offsets go 3, 4, 0, 1 and so on.
        Iterator iterator = Ranges.h0(startIndex, startIndex + size).iterator();
        Object found;
        // Takes the first opener offset with which the solver reaches the answer within the guess limit.
    search:
        while (true) {
            boolean hasNext = ((RangeIterator) iterator).g;
            // found is reset before every check, so an exhausted range leaves it null.
            found = null;
            if (!hasNext) {
                break;
            }
            Object candidateObj;
            found = candidateObj = ((RangeIterator) iterator).next();
            int candidate = ((Number) candidateObj).intValue();
            MathProblems problemsCheck = MathProblems.INSTANCE;
            String expression = (String) expressions.get(index);
            int offset = candidate % size;
            byte maxGuesses = spec.maxGuesses;
            expression.getClass();
            ArrayList guesses = new ArrayList<>();
            ArrayList patterns = new ArrayList<>();
            while (true) {
                // Using up maxGuesses without reaching the expression abandons this offset and
                // moves on to the next candidate.
                if (guesses.size() >= maxGuesses) {
                    continue search;
                }
                int expressionLength = expression.length();
                // The next move comes from the guesses and patterns so far and from this offset. A
                // null result, or a payload of another type, drops the offset.
                ItemDescriptor descriptor = MathProblems.symbolSet.I(expressionLength, guesses, patterns, "", offset);
                VisualTransformation transform;
                if (descriptor != null) {
                    transform = (VisualTransformation) descriptor.payload;
                } else {
                    transform = null;
                }
                String guess;
                // Only OpenWord, WordMatchRule and Pin payloads carry a word to play.
                if (transform instanceof OpenWord) {
                    guess = ((OpenWord) transform).word;
                } else if (transform instanceof WordMatchRule) {
                    guess = ((WordMatchRule) transform).word;
                } else if (transform instanceof Pin) {
                    guess = ((Pin) transform).word;
                } else {
                    continue search;
                }
                // Hitting the expression exits the inner loop, and the outer break then keeps this
                // candidate in found.
                if (Collections2.j(guess, expression)) {
                    break;
                }
                guesses.add(guess);
                patterns.add(UiHelpers.enumerateMatchPatterns(guess, expression));
            }
            break;
        }
        Integer integer = (Integer) found;
        // When no offset succeeded, the seeded start is used. Otherwise the candidate is reduced
        // modulo size; for example, candidate 7 with size 5 becomes 2.
        int solutionIndex = integer != null ? integer.intValue() % size : startIndex;
        return new EquationState(spec.length, spec.maxGuesses, (String) expressions.get(index), null, solutionIndex, 56);
    }

    @Override
    public final HintResult summarize(PuzzleState puzzle) {
        puzzle.getClass();
        MathProblems mathProblems = MathProblems.INSTANCE;
        EquationState state = (EquationState) puzzle;
        // Passes the state, MathProblems.hiddenOperators and the state's opener to
        // MathProblems.symbolSet, which builds the summary.
        return MathProblems.symbolSet.l(state, MathProblems.hiddenOperators, state.opener);
    }

    @Override
    public final long getSeed() {
        return 4280782478L;
    }

    @Override
    public final String getId() {
        return "equation";
    }

    @Override
    public final String getTagline() {
        return "Find the hidden equation";
    }

    @Override
    public final List getHelpLines() {
        return CONTROLS;
    }

    @Override
    public final void RenderContent(PuzzleState puzzle, ActionFunction action, boolean enabled, Composer composer, int flags) {
        puzzle.getClass();
        action.getClass();
        composer.Y(538618704);
        // Each parameter has a two-bit slot: puzzle uses 4/2, action 32/16, enabled 256/128 and
        // this 2048/1024. The higher bit is taken when composer.g, i or h returns true.
        int changed = flags | (composer.g(puzzle) ? 4 : 2) | (composer.i(action) ? 32 : 16) | (composer.h(enabled) ? 256 : 128) | (composer.g(this) ? 2048 : 1024);
        // 1170 is 2 + 16 + 128 + 1024. The second argument is false only when every slot holds its
        // lower bit and bit 0 is clear.
        if (!composer.O(changed & 1, (changed & 1171) != 1170)) {
            composer.R();
        } else {
            ToggleStyles styles = ToggleStyles.INSTANCE;
            EquationState state = (EquationState) puzzle;
            MathProblems mathProblems = MathProblems.INSTANCE;
            // Each composer.L and g0 pair stores a value once, when the slot holds
            // ComposeDefaults.a, and reuses it afterwards. The four reads must stay in this order
            // so each one meets the value it stored.
            Object cachedFormatter = composer.L();
            Empty2 empty = ComposeDefaults.a;
            if (cachedFormatter == empty) {
                // Wraps MathProblems.shown, which takes a char and returns a String.
                cachedFormatter = new CallableRef(1, mathProblems, MathProblems.class, "shown", "shown(C)Ljava/lang/String;", 0, (byte) 2);
                composer.g0(cachedFormatter);
            }
            ActionFunction shownFormatter = (ActionFunction) (ReflectedFunction) cachedFormatter;
            Object cachedKeyAction = composer.L();
            if (cachedKeyAction == empty) {
                cachedKeyAction = EquationKeyActionRef.INSTANCE;
                composer.g0(cachedKeyAction);
            }
            Function2 keyLabeler = (Function2) (ReflectedFunction) cachedKeyAction;
            Object cachedOnPrimary = composer.L();
            if (cachedOnPrimary == empty) {
                cachedOnPrimary = new ByteSeed((byte) 25);
                composer.g0(cachedOnPrimary);
            }
            ActionFunction onPrimary = (ActionFunction) cachedOnPrimary;
            Object cachedOnSecondary = composer.L();
            if (cachedOnSecondary == empty) {
                cachedOnSecondary = new ByteSeed((byte) 26);
                composer.g0(cachedOnSecondary);
            }
            ActionFunction onSecondary = (ActionFunction) cachedOnSecondary;
            EquationStateCompanion companion = EquationState.Companion;
            // The key set holds 15 symbols: the digits 0–9 plus + - * / and =. The flag mask keeps
            // only the puzzle, action and enabled slots of changed (14, 112 and 896) over a fixed
            // base.
            styles.ToggleContent(state, action, enabled, "0123456789+-*/=", KEY_CHARACTERS, shownFormatter, keyLabeler, true, onPrimary, onSecondary, composer, 918577160 | changed & 14 | changed & 112 | changed & 896);
        }
        ScopeUpdater updater = composer.s();
        if (updater != null) {
            // Records this call's arguments in ComposableRestartLambda whenever composer.s returns
            // an updater.
            updater.d = new ComposableRestartLambda(this, puzzle, action, enabled, flags, (byte) 7);
        }
    }

    @Override
    public final List getKeyboardRows() {
        return (List) KEYBOARD_ROWS_LAZY.getValue();
    }

    @Override
    public final void Preview(Modifier3 modifier, Composer composer, int flags) {
        modifier.getClass();
        composer.Y(-1217708599);
        int changed;
        // When flags already fill a slot (6 for modifier, 48 for this), the slot is taken as given
        // and composer.g is not called.
        if ((flags & 6) == 0) {
            changed = (composer.g(modifier) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 48) == 0) {
            changed |= composer.g(this) ? 32 : 16;
        }
        if (!composer.O(changed & 1, (changed & 19) != 18)) {
            composer.R();
        } else {
            // changed << 3 & 112 moves modifier's bits (2 or 4) into the second slot (16 or 32),
            // matching modifier's place as the second argument; 3072 is a fixed addition.
            ToggleStyles.INSTANCE.d(INITIAL_STATES, modifier, SAMPLE_STATES, composer, (changed << 3 & 112) | 3072, 0);
        }
        ScopeUpdater updater = composer.s();
        if (updater != null) {
            updater.d = new ComposeLambda3(this, modifier, flags, (byte) 11);
        }
    }

    @Override
    public final String getTitle() {
        return "Equation";
    }
}
