/*
 * Supplies a default value on demand: a() switches on the kind byte set at construction and, in
 * most branches, builds a fresh object on each call. Branch 4 builds the codeword tutorial as a
 * list of steps, and branch 9 builds a list of word indexes. Branches from 17 upward, the default
 * included, name a composition local and return nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ValueFactory implements fn0 {

    public final byte kind;

    public ValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            // Branches 0 to 2 and 5 to 8 each wrap a value in a new kd; 0 uses dx2.a and the rest
            // use xz0.a.
            case 0: return new kd(dx2.a);
            case 1: return new kd(xz0.a);
            case 2: return new kd(xz0.a);
            case 3: return Defaults.DEFAULT; // GUESS (values2-w13): the default preset, read as defaultValue
            case 4: {
                // Builds the steps of the codeword tutorial walkthrough.
                CodewordGame puzzle = CodewordGame.INSTANCE;
                // Indexes for the letters E, A, X, R and T come from the game's own mapping and
                // are reused below in rules, highlights and text.
                int e = CodewordGame.letterIndex('e');
                int a = CodewordGame.letterIndex('a');
                int overlap = CodewordGame.letterIndex('x');
                int traceLetter = CodewordGame.letterIndex('r');
                int t = CodewordGame.letterIndex('t');
                // Every step checks against this board through its CodewordHighlight,
                // even where a step shows a board with fewer letters filled in.
                PuzzleSubstate04 solved = CodewordGame.buildDefaultPuzzle(null, 3);
                // Seed map for the third step, mapping a's index to 0.
                Map letterSeedOnly = Collections.singletonMap(a, 0);
                Integer overlapLetter = overlap;
                Integer overlapCount = 23;
                Map crossOnly;
                // letterSeedOnly is a singleton and never empty, so crossOnly is always a
                // LinkedHashMap holding a's entry, then overlap mapped to 23, in that order.
                if (letterSeedOnly.isEmpty()) {
                    crossOnly = Collections.singletonMap(overlapLetter, overlapCount);
                } else {
                    LinkedHashMap extended = new LinkedHashMap<>(letterSeedOnly);
                    crossOnly = extended;
                    extended.put(overlapLetter, overlapCount);
                }
                // Each goal bundles the rules checked for one step; the first uses pf0.e, and the
                // later ones use their step's seed map.
                RuleSet firstGoal = new RuleSet(new qn0[]{
                        new LetterRule(pf0.e, a, (byte) 2),
                        new LetterMatchRule(pf0.e, a, 'a')});
                RuleSet secondGoal = new RuleSet(new qn0[]{
                        new LetterRule(letterSeedOnly, overlap, (byte) 2),
                        new LetterMatchRule(letterSeedOnly, overlap, 'x')});
                RuleSet thirdGoal = new RuleSet(new qn0[]{
                        new LetterRule(crossOnly, traceLetter, (byte) 0),
                        new LetterRule(crossOnly, traceLetter, (byte) 1),
                        new MappingRule(crossOnly, (byte) 4)});
                // The intro highlight covers the cells of T followed by the cells of E on the
                // solved board.
                BoardHighlight shared = new BoardHighlight(
                        aq2.f0(CodewordGame.cellsForNumber(solved, t), (Iterable) CodewordGame.cellsForNumber(solved, e)),
                        null, false, 6);
                // Five steps, in order: an intro with no goal, the a goal on the solved board,
                // then the overlap goal, then the traceLetter goal, and a free-play finish with no
                // check. The last three boards come from CodewordGame.buildPuzzle with a seed map
                // and a letter.
                return ss.M(new TutorialStep[]{
                        new TutorialStep(
                                solved,
                                "Each number is a letter, the same one everywhere, and no two numbers share one. T and E are given. Every word across and down is a real word.",
                                TutorialStep.toHighlight(shared),
                                null,
                                null,
                                null, null, null, 504),
                        new TutorialStep(
                                solved,
                                Strings.joinTemplate(
                                        a, a,
                                        "The top word reads ", " T E. Only ATE fits, so ",
                                        " is A. Tap one of its squares, then A."),
                                null,
                                null,
                                "Tap a glowing square, then the A.",
                                Strings.surround(a,
                                        "Every ", " is A."),
                                (qn0) firstGoal.check,
                                new CodewordHighlight(firstGoal, a, solved, (byte) 0),
                                76),
                        new TutorialStep(
                                CodewordGame.buildPuzzle(letterSeedOnly, a),
                                Strings.startBuilder(
                                        overlap,
                                        traceLetter, "The middle row reads E ", " T ", " A. Only EXTRA fits, so ")
                                        .append(overlap).append(" is X. Tap ").append(overlap)
                                        .append(" in the key under the grid, then X.").toString(),
                                null,
                                null,
                                Strings.surround(overlap,
                                        "Tap the glowing ", ", then the X."),
                                Strings.surround(overlap,
                                        "Every ", " is X."),
                                (qn0) secondGoal.check,
                                new CodewordHighlight(secondGoal, overlap, solved, (byte) 1),
                                76),
                        new TutorialStep(
                                CodewordGame.buildPuzzle(crossOnly, overlap),
                                Strings.appendSuffix(
                                        Strings.startBuilder(
                                                traceLetter,
                                                overlap, "A letter on two numbers turns red. Give ", " the X that ", " has: tap "),
                                        traceLetter, " in the key, then X. Then tap X again to clear it."),
                                null,
                                null,
                                Strings.surround(traceLetter,
                                        "Tap the glowing ", ", then the X, then the X again."),
                                "Cleared. Tapping the letter again takes it out.",
                                (qn0) thirdGoal.check,
                                new CodewordHighlight(thirdGoal, traceLetter, overlap, solved),
                                76),
                        new TutorialStep(
                                CodewordGame.buildPuzzle(crossOnly, traceLetter),
                                "Your turn: crack the rest. Stuck? Hint shows you why.",
                                null,
                                null,
                                null,
                                "Solved: ATE, PEAT, EXTRA, TEEN and NET.",
                                null,
                                null, 412)
                });
            }
            case 5: return new kd(xz0.a);
            case 6: return new kd(xz0.a);
            case 7: return new kd(xz0.a);
            case 8: return new kd(xz0.a);
            case 9: {
                sz0 wordLengths = new uz0(0, 7, 1);
                // One WordIndex per value the range yields, in order; lengths under 3 get of0.e in
                // place of a word list.
                ArrayList lists1 = new ArrayList<>(ss.s(wordLengths, 10));
                Iterator iter1 = wordLengths.iterator();
                while (((tz0) iter1).g) {
                    int len = ((tz0) iter1).nextInt();
                    lists1.add(new WordIndex(len >= 3 ? WordListUtils.wordsFor(len) : of0.e));
                }
                return lists1;
            }
            case 10: return dt.d(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
            case 11: return Boolean.TRUE;
            case 12: return fe3.a;
            case 13: return new ComposeTypes(); // a layout node (w81's class); 2 was the default-arguments mask
            // Branches 14, 15, 16 and 20 return null.
            case 14: return null;
            case 15: return null;
            case 16: return null;
            case 17:
                // This branch and every one after it pass a composition-local name to ow.b. Should
                // ow.b return, throw null raises a NullPointerException, so none of these branches
                // yields a value.
                ow.b("LocalViewConfiguration");
                throw null;
            case 18:
                ow.b("LocalWindowInfo");
                throw null;
            case 19: return new nw();
            case 20: return null;
            case 21:
                ow.b("LocalAutofillTree");
                throw null;
            case 22:
                ow.b("LocalAutofillManager");
                throw null;
            case 23:
                ow.b("LocalClipboardManager");
                throw null;
            case 24:
                ow.b("LocalClipboard");
                throw null;
            case 25:
                ow.b("LocalGraphicsContext");
                throw null;
            case 26:
                ow.b("LocalFontFamilyResolver");
                throw null;
            case 27:
                ow.b("LocalDensity");
                throw null;
            case 28:
                ow.b("LocalFocusManager");
                throw null;
            default:
                ow.b("LocalFontLoader");
                throw null;
        }
    }
}
