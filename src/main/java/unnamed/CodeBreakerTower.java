/*
 * Runs the colour-code breaking level: it builds a hidden row of coloured pegs, scores guesses as
 * filled and hollow pips, picks one hint for the board and draws the board with Compose. create
 * makes a TowerState from a seed and a difficulty, and tutorialState makes a fixed three-slot
 * board. getLayout reads a state and returns either null or a Feedback, checking for a wrong peg
 * first and otherwise suggesting a move or pressing Submit. select and renderRow tag each drawn
 * element with the ids listed in the block comment below, and hintFor checks those ids against the
 * BoardHighlight, so an element glows when the hint names it. getLayout uses the same numbering
 * for its highlight and target sets: 2000 + slot for the current row and 4000 for Submit.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/*
 * Hint target ids used by this level:
 * guess row r, slot s -> r * slotCount + s; score of row r -> 1000 + r;
 * current row slot s -> 2000 + s; palette colour c -> 3000 + c; Submit button -> 4000.
 */
public final class CodeBreakerTower implements GameLevel {
    /**
     * Shared instance; renderIcon, select and renderRow call their helper draw methods through it.
     */
    public static final CodeBreakerTower INSTANCE = new CodeBreakerTower();
    /**
     * Rules text returned by getCards. The last line matches create, which draws each secret slot
     * on its own, so colours can repeat.
     */
    public static final List helpLines = z4.z(new String[]{"A secret row of coloured pegs is hidden at the top.",
            "Tap a colour, then tap a slot to place it. Submit a full row to score it.",
            "A filled pip means one peg is the right colour in the right slot.",
            "A hollow pip means one peg is the right colour in the wrong slot.",
            "Pips are not aligned with the pegs \u2014 working out which is which is the puzzle.",
            "Colours may repeat in the secret."});
    /**
     * Keyboard help returned by getDefaults.
     */
    public static final List keyboardHelp = z4.y("Number keys fill the next peg with that colour, Backspace removes the last, Enter submits.");
    /**
     * Peg colours indexed by colour number, eight in all. Every draw call reads
     * pegColors.get(colour), so colour numbers must stay below 8. The hardest setting in create
     * uses 8 colours, numbers 0 to 7, which is the full range.
     */
    public static final List pegColors;
    /**
     * Two sample rows for renderIcon. renderIcon reads field d of each entry as the peg colours
     * and field e as the Score drawn next to them.
     */
    public static final List rowLayouts;
    /**
     * Secret of the tutorial board; tutorialState passes it as the secret of a 3-slot, 4-colour
     * state.
     */
    public static final List fixedRow;
    /**
     * Guesses of the tutorial board, three pegs each, with colours within 0 to 3. tutorialState
     * passes them to mj.D0 together with guessCount.
     */
    public static final List pipPatterns;
    /**
     * Tutorial steps, read only through getValue in getLabels.
     */
    public static final uq1 lazySteps;

    static {
        // The order here fixes the numbering: index n is the colour that renderSlotNumber labels
        // with digit n + 1, and it is the colour of swatch n in select's palette.
        pegColors = z4.z(new tj[]{
                new tj(Hues.vivid(215.0F, false)),
                new tj(Hues.light(46.0F)),
                new tj(Hues.vivid(34.0F, false)),
                new tj(Hues.vivid(175.0F, false)),
                new tj(Hues.deep(175.0F, false)),
                new tj(Hues.deep(268.0F, false)),
                new tj(Hues.vivid(330.0F, false)),
                new tj(Hues.deep(46.0F, false))});
        // The first sample pairs colours 2, 0, 3, 1 with a score of 2 filled and 1 hollow; the
        // second pairs 0, 1, 2, 3 with 1 filled and 1 hollow.
        rowLayouts = z4.z(new m21[]{
                new m21(z4.z(new Integer[]{2, 0, 3, 1}), new Score(2, 1)),
                new m21(z4.z(new Integer[]{0, 1, 2, 3}), new Score(1, 1))});
        // Three colour numbers, one for each of the tutorial's three slots, all below its colour
        // count of 4.
        fixedRow = z4.z(new Integer[]{2, 0, 1});
        // Each pattern is a full three-peg tutorial guess. The first one, three pegs of colour 3,
        // shares no colour with the secret 2, 0, 1, so it scores nothing.
        pipPatterns = z4.z(new List[]{
                z4.z(new Integer[]{3, 3, 3}),
                z4.z(new Integer[]{0, 0, 1}),
                z4.z(new Integer[]{1, 0, 1})});
        lazySteps = new uq1(new PuzzleFactory((byte) 7)::create); // the tutorial steps (PuzzleFactory kind 7)
    }

    /**
     * Sorts one element id against the current hint. The element is highlighted if its id is a
     * target, and related only if it is not a target but is in the related set. It is dimmed only
     * when the caller allows dimming, the highlight is not idle and the element is neither
     * highlighted nor related. Example: with targets {2001} and related {1000}, id 2001 is
     * highlighted, 1000 is related and a dimmable 2002 is dimmed; with dimmable false, as the
     * swatches and Submit use, the result is never dimmed.
     */
    public static HintResult2 hintFor(BoardHighlight hints, int id, boolean dimmable) {
        boolean highlighted = hints.targets.contains(id);
        boolean related;
        // A target id never counts as related, so at most one of the two flags is set.
        if (!highlighted && hints.related.contains(id)) {
            related = true;
        } else {
            related = false;
        }
        return new HintResult2(highlighted, related, dimmable && !hints.isIdle() && !highlighted && !related);
    }

    /**
     * Plain elements get the modifier back unchanged. Only highlighted or related ones get a
     * PegHintDecoration, which receives the whole HintResult2 along with the hint colour, the
     * pulse and the border flag.
     */
    public static qt0 highlightPeg(qt0 modifier, HintResult2 hint, long hintColor, AlphaSource pulse, boolean drawBorder) {
        if (!hint.highlighted && !hint.related) {
            return modifier;
        }
        return androidx.compose.ui.draw.a.b(modifier, new PegHintDecoration(hint, hintColor, pulse, drawBorder));
    }

    /**
     * Builds the tutorial board with 3 slots, 4 colours, a limit of 6 guesses and fixedRow as the
     * secret. The guess list comes from pipPatterns and guessCount, and current becomes the row
     * being built. The argument order matches create's: slot count, colour count, guess limit,
     * secret, guesses, current row.
     */
    public static TowerState tutorialState(int guessCount, List current) {
        List guesses = mj.D0(pipPatterns, guessCount);
        return new TowerState(3, 4, 6, fixedRow, guesses, current, 0);
    }

    /** = emptyTutorialState (the tutorial's name). */
    public static TowerState initialState(int guessCount) {
        return emptyTutorialState(guessCount);
    }

    /** = tutorialState (the tutorial's name). */
    public static TowerState stateFor(int guessCount, List current) {
        return tutorialState(guessCount, current);
    }

    /**
     * Tutorial state with a fresh current row. The loop body is empty: the update expression does
     * the work and is given -1, the value this class reads as an empty slot, since placed pegs are
     * the entries >= 0. getLayout requires the row length to equal the slot count, which is 3
     * here.
     */
    public static TowerState emptyTutorialState(int guessCount) {
        ArrayList row = new ArrayList<>(3);
        for (int i = 0; i < 3; i = xj.e(-1, row, i, 1)) {
        }
        return tutorialState(guessCount, row);
    }

    /**
     * Ids of one guess row's pegs under the row * slotCount + slot scheme, with the slot count
     * written as 3 to match the tutorial board. For slots 0 to 2, row 2 gives ids 6, 7 and 8.
     */
    public static final Set rowSlotIds(int row) {
        vb0 range = oa0.Q(0, 3);
        ArrayList ids = new ArrayList<>(nj.X(range, 10));
        Iterator iterator = range.iterator();
        while (true) {
            wb0 it = (wb0) iterator;
            if (!it.f) {
                return mj.M0(ids);
            }
            int slot = it.nextInt();
            ids.add(Integer.valueOf(row * 3 + slot));
        }
    }

    @Override
    public final List getCards() {
        return helpLines;
    }

    /**
     * Starts a new game. The difficulty picks the slot count, colour count and guess limit. The
     * secret is then drawn one slot at a time with random.next(colourCount), so a colour can
     * appear in more than one slot.
     */
    @Override
    public final GameStateBase create(long seed, Difficulty difficulty) {
        DeckSampler random = new DeckSampler(seed);
        ew1 sizes;
        // Ordinal 0 gives 4 slots, 5 colours and 10 guesses; ordinal 1 gives 5, 6 and 12; ordinal
        // 2 gives 5, 8 and 14. Any other ordinal reaches ck.c() and returns null.
        switch (difficulty.ordinal()) {
            case 0:
                sizes = new ew1(4, 5, 10);
                break;
            case 1:
                sizes = new ew1(5, 6, 12);
                break;
            case 2:
                sizes = new ew1(5, 8, 14);
                break;
            default:
                ck.c();
                return null;
        }
        // Fields d, e and f of the triple hold the slot count, colour count and guess limit, in
        // the order they were passed.
        int slotCount = ((Number) sizes.d).intValue();
        int colourCount = ((Number) sizes.e).intValue();
        int maxGuesses = ((Number) sizes.f).intValue();
        // Each slot gets its own draw, so a 4-slot secret such as 3, 3, 0, 1 is possible.
        ArrayList secret = new ArrayList<>(slotCount);
        for (int i = 0; i < slotCount; i++) {
            secret.add(Integer.valueOf(random.next(colourCount)));
        }
        // The current row is built the same way as emptyTutorialState's row, one entry per slot,
        // and the game starts with no guesses (EmptyList.d).
        ArrayList row = new ArrayList<>(slotCount);
        for (int i = 0; i < slotCount; i = xj.e(-1, row, i, 1)) {
        }
        return new TowerState(slotCount, colourCount, maxGuesses, secret, EmptyList.d, row, 0);
    }

    /**
     * Chooses at most one hint for the board. It returns null when the game is solved or lost,
     * when a scored guess already has every pip filled, or when the row-length check fails.
     * Otherwise every path ends in a Feedback. The order of checks matters: a peg that can be
     * ruled out is reported first, then a full row that contradicts a score, then a partial row no
     * code fits. Only when nothing is wrong does it suggest an opener, a forced peg, a whole code,
     * or pressing Submit.
     */
    @Override
    public final Feedback getLayout(GameStateBase rawState) {
        TowerState state = (TowerState) rawState;
        int colourCount = state.colourCount;
        List guesses = state.guesses;
        if (!state.isSolved() && !state.isLost()) {
            // Scores are recomputed from the secret for each guess in order, so scores.get(i)
            // always belongs to guesses.get(i).
            ArrayList scores = new ArrayList<>(nj.X(guesses, 10));
            for (List guess : (List<List>) guesses) {
                scores.add(MastermindUtils.score(colourCount, guess, state.secret));
            }
            int slotCount = state.slotCount;
            List row = state.current;
            List names = MastermindUtils.COLOUR_NAMES;
            // The first half of the check holds by construction. The second requires the current
            // row to have exactly slotCount entries; if not, the else branch calls ck.k and no
            // Feedback is built.
            if (guesses.size() == scores.size() && row.size() == slotCount) {
                Hint hint;
                decided: {
                    notWon: {
                        // A guess whose filled count equals slotCount matched the secret, and then
                        // no hint is given. Example on 4 slots: a Score of 4 filled stops the scan
                        // and leaves hint null.
                        if (!scores.isEmpty()) {
                            int size = scores.size();
                            int i = 0;
                            Object score;
                            do {
                                if (i >= size) {
                                    break notWon;
                                }
                                score = scores.get(i);
                                i++;
                            } while (((Score) score).filled != slotCount);
                            // the code has already been found
                            hint = null;
                            break decided;
                        }
                    }
                    // The deducer and the candidate source are built from the same scores and
                    // guesses. candidates wraps the source and is read through anyCodeFits and the
                    // getValue calls in the later branches.
                    SlotDeducer deducer = new SlotDeducer(slotCount, colourCount, scores, guesses);
                    FittingCodes candidateSource = new FittingCodes(slotCount, colourCount, scores, guesses);
                    uq1 candidates = new uq1(candidateSource);
                    vb0 rowIndices = z4.u(row);
                    // placed collects the indices of slots that hold a colour, since negative
                    // entries are empty. Example: the row 2, -1, 0, -1 gives placed = 0, 2.
                    ArrayList placed = new ArrayList<>();
                    Iterator rowIterator = rowIndices.iterator();
                    while (true) {
                        wb0 it = (wb0) rowIterator;
                        if (!it.f) {
                            break;
                        }
                        Object slot = it.next();
                        if (((Number) row.get(((Number) slot).intValue())).intValue() >= 0) {
                            placed.add(slot);
                        }
                    }
                    if (!placed.isEmpty()) {
                        int size = placed.size();
                        int i = 0;
                        // Placed pegs are checked in slot order. The first one the deducer can
                        // rule out produces the mistake hint and ends the search; the text depends
                        // on the type of the reason.
                        while (true) {
                            if (i < size) {
                                Object value = placed.get(i);
                                i++;
                                int slot = ((Number) value).intValue();
                                // A null reason means the deducer has nothing against this colour
                                // in this slot, so the peg is left alone.
                                SlotReason reason = deducer.reasonAgainst(slot, ((Number) row.get(slot)).intValue());
                                if (reason == null) {
                                    continue;
                                }
                                List slots = z4.y(slot);
                                String colourName = (String) names.get(((Number) row.get(slot)).intValue());
                                String text;
                                if (reason instanceof ScoredNothing) {
                                    // Guess indices are zero-based in the lists and shown
                                    // one-based, so index 0 reads as Guess 1. The same holds for
                                    // slot numbers in the texts below.
                                    text = "Guess " + (((ScoredNothing) reason).guess + 1) + " scored nothing, so " + colourName
                                            + " isn't in the code.";
                                } else if (reason instanceof AllPegsPipped) {
                                    text = "Guess " + (((AllPegsPipped) reason).guess + 1)
                                            + " has a pip for every peg, so the code uses only its colours, and " + colourName
                                            + " isn't one of them.";
                                } else if (reason instanceof NoFilledPips) {
                                    int guessNumber = ((NoFilledPips) reason).guess + 1;
                                    int slotNumber = slot + 1;
                                    text = xj.q(new StringBuilder("Guess ").append(guessNumber).append(" had ").append(colourName)
                                            .append(" in slot ").append(slotNumber)
                                            .append(" and no filled pips, so slot ").append(slotNumber).append(" isn't "),
                                            colourName, ".");
                                } else if (reason instanceof SameScorePair) {
                                    SameScorePair pair = (SameScorePair) reason;
                                    int second = pair.second;
                                    int first = pair.first;
                                    int slotNumber = slot + 1;
                                    // Both colour names come from the two earlier guesses' own
                                    // pegs in this slot, not from the current row; first and
                                    // second are guess indices.
                                    Object firstColour = names.get(((Number) ((List) guesses.get(first)).get(slot)).intValue());
                                    Object secondColour = names.get(((Number) ((List) guesses.get(second)).get(slot)).intValue());
                                    text = xj.s("Guesses ", first + 1, " and ", second + 1, " differ only in slot ").append(slotNumber)
                                            .append(" and have the same filled count, so slot ").append(slotNumber)
                                            .append(" is neither ").append(firstColour).append(" nor ").append(secondColour).append(".")
                                            .toString();
                                } else if (reason instanceof FilledPipsUsedUp) {
                                    int guessNumber = ((FilledPipsUsedUp) reason).guess + 1;
                                    int slotNumber = slot + 1;
                                    text = "Guess " + guessNumber
                                            + "'s filled pips are all used up by slots already known, so its " + colourName
                                            + " in slot " + slotNumber + " is out of place.";
                                } else {
                                    // KnownColour is the last reason type handled. Any other type
                                    // reaches ck.c() and the method returns null without a hint.
                                    if (!(reason instanceof KnownColour)) {
                                        ck.c();
                                        return null;
                                    }
                                    // The longer explanation for this slot is read from the
                                    // deducer's slotFindings array, which is indexed by slot.
                                    Object mustBe = names.get(((KnownColour) reason).colour);
                                    String known = xj.q(new StringBuilder("Slot ").append(slot + 1)
                                            .append(" has to be ").append(mustBe).append(", not "), colourName, ".");
                                    SlotFinding finding = ((SlotFinding[]) deducer.slotFindings)[slot];
                                    String extra = finding.body;
                                    // Example: a 38-character first sentence plus the space counts
                                    // 39; an explanation of 120 characters gives 159, within 170,
                                    // so both are shown. An explanation of 140 characters gives
                                    // 179, and only the first sentence is kept.
                                    int withSpace = known.length() + 1;
                                    // only append the longer explanation while the text stays short
                                    text = extra.length() + withSpace <= 170 ? xj.m(known, " ", extra) : known;
                                }
                                // Mistake hints highlight only the slot being checked and take
                                // their related ids from the reason through
                                // SlotDeducer.relatedIds.
                                hint = MastermindUtils.mistake(slots, "Check this peg.", text.concat(" Change it."),
                                        SlotDeducer.relatedIds(reason));
                                break;
                            }
                            // Every slot is filled and no single peg was ruled out, so the whole
                            // row is tested as if it were the secret: each guess is scored again
                            // against the row and compared with its recorded score. Example: if
                            // guess 2 scored 1 filled and 2 hollow against the secret but 2 filled
                            // and 1 hollow against the row, the row cannot be the code and guess 2
                            // is reported.
                            if (placed.size() == slotCount) {
                                Iterator guessIndices = z4.u(guesses).iterator();
                                Object found;
                                int guessIndex;
                                do {
                                    wb0 it = (wb0) guessIndices;
                                    if (!it.f) {
                                        found = null;
                                        break;
                                    }
                                    found = it.next();
                                    guessIndex = ((Number) found).intValue();
                                } while (MastermindUtils.score(colourCount, (List) guesses.get(guessIndex), row)
                                        .equals(scores.get(guessIndex)));
                                // found stays null when every guess scores the same against the
                                // row. Then hint stays null and control passes to the suggestion
                                // block, which gives the Submit hint for a full row.
                                Integer mismatch = (Integer) found;
                                if (mismatch != null) {
                                    int mismatchIndex = mismatch;
                                    Score wouldScore = MastermindUtils.score(colourCount, (List) guesses.get(mismatchIndex), row);
                                    int guessNumber = mismatchIndex + 1;
                                    String title = xj.h(guessNumber, "Check this row against guess ", ".");
                                    String would = MastermindUtils.describe(wouldScore);
                                    String actual = MastermindUtils.describe((Score) scores.get(mismatchIndex));
                                    // All placed pegs, here the whole row, are highlighted. The
                                    // title and text name the one-based guess number, and
                                    // z4.y(mismatch) is passed as the last argument.
                                    hint = MastermindUtils.mistake(placed, title,
                                            xj.q(new StringBuilder("If this row were the code, guess ").append(guessNumber)
                                            .append(" would have scored ").append(would).append(", not "), actual,
                                            ". Something here has to change."), z4.y(mismatch));
                                } else {
                                    hint = null;
                                }
                                break;
                            }
                            // Partial row: if some code still fits every score with these pegs,
                            // nothing is wrong yet and hint stays null.
                            if (MastermindUtils.anyCodeFits(candidates, row, placed)) {
                                hint = null;
                                break;
                            }
                            // look for a single peg whose removal lets some code fit again
                            int count = placed.size();
                            // Candidates are tried in placed order, and the first peg whose
                            // removal brings back a fitting code is taken.
                            int j = 0;
                            Object culpritValue;
                            do {
                                if (j >= count) {
                                    culpritValue = null;
                                    break;
                                }
                                culpritValue = placed.get(j);
                                j++;
                            } while (!MastermindUtils.anyCodeFits(candidates, row, mj.t0(placed, ((Number) culpritValue).intValue())));
                            Integer culprit = (Integer) culpritValue;
                            // With a culprit, only that peg is highlighted. If no single removal
                            // helps, every placed peg is highlighted and the text says they can't
                            // all stay. No related ids are passed (EmptyList.d).
                            hint = MastermindUtils.mistake(culprit != null ? z4.y(culprit) : placed,
                                    culprit == null ? "Check these pegs." : "Check this peg.",
                                    "No code fits every score so far with these pegs together, so "
                                    .concat(culprit != null ? "the glowing one has to change." : "they can't all stay."),
                                    EmptyList.d);
                            break;
                        }
                    } else {
                        // No pegs are placed, so nothing can be wrong; control goes straight to
                        // the suggestions.
                        hint = null;
                    }
                    suggestion: {
                        // Suggestions run only when no mistake was found. A row with an empty slot
                        // gets an opener, a forced peg or a suggested code. A full row skips to
                        // the Submit hint after the labelled block.
                        if (hint == null) {
                            rowFull: {
                                if (!row.isEmpty()) {
                                    Iterator pegs = row.iterator();
                                    // The scan stops at the first empty slot and the suggestion
                                    // body below runs. If every entry is >= 0, the break leaves
                                    // rowFull and the Submit hint is built.
                                    do {
                                        if (!pegs.hasNext()) {
                                            break rowFull;
                                        }
                                    } while (((Number) pegs.next()).intValue() >= 0);
                                    boolean nothingScored = guesses.isEmpty();
                                    py none = py.d;
                                    if (nothingScored) {
                                        ArrayList opener = new ArrayList<>(slotCount);
                                        // The opener keeps any peg already placed and fills each
                                        // empty slot i with colour i / 2, so colours come in
                                        // pairs. With 4 empty slots it suggests 0, 0, 1, 1; with 5
                                        // it suggests 0, 0, 1, 1, 2. The largest colour used, 2,
                                        // is below every colour count create uses.
                                        for (int i = 0; i < slotCount; i = xj.e(((Number) row.get(i)).intValue() >= 0
                                                ? ((Number) row.get(i)).intValue() : i / 2, opener, i, 1)) {
                                        }
                                        vb0 indices = z4.u(row);
                                        ArrayList openSlots = new ArrayList<>();
                                        Iterator slotIterator = indices.iterator();
                                        while (true) {
                                            wb0 it = (wb0) slotIterator;
                                            if (!it.f) {
                                                break;
                                            }
                                            Object slot = it.next();
                                            if (((Number) row.get(((Number) slot).intValue())).intValue() < 0) {
                                                openSlots.add(slot);
                                            }
                                        }
                                        SuggestCode action = new SuggestCode(opener);
                                        // Highlight and target sets are the same: each open
                                        // current-row slot as 2000 + slot. With slots 1 and 3
                                        // empty, both sets are {2001, 2003}.
                                        ArrayList highlightIds = new ArrayList<>(nj.X(openSlots, 10));
                                        for (int i = 0, n = openSlots.size(); i < n; i++) {
                                            highlightIds.add(Integer.valueOf(((Number) openSlots.get(i)).intValue() + 2000));
                                        }
                                        Set highlight = mj.M0(highlightIds);
                                        ArrayList targetIds = new ArrayList<>(nj.X(openSlots, 10));
                                        for (int i = 0, n = openSlots.size(); i < n; i++) {
                                            targetIds.add(Integer.valueOf(((Number) openSlots.get(i)).intValue() + 2000));
                                        }
                                        Set targets = mj.M0(targetIds);
                                        ArrayList colourNames = new ArrayList<>(nj.X(opener, 10));
                                        for (int i = 0, n = opener.size(); i < n; i++) {
                                            colourNames.add((String) names.get(((Number) opener.get(i)).intValue()));
                                        }
                                        // The example colours are the opener's colour names joined
                                        // with "and", including any pegs the player had already
                                        // placed.
                                        String body = xj.m("With nothing scored, every code is still possible. A few colours used twice each, like ",
                                                MastermindUtils.joinWith("and", colourNames), ", tells you a lot.");
                                        hint = new Hint("opener", action, highlight, none, targets,
                                                "Nothing is scored yet. Any first guess tells you something.", body);
                                        break suggestion;
                                    }
                                    // Deducer findings are scanned in order. Findings whose colour
                                    // is already in their slot are skipped, and the first one not
                                    // yet placed becomes a PlacePeg hint, with its category,
                                    // title, text and id sets taken from the finding.
                                    ArrayList findings = (ArrayList) deducer.findings;
                                    int findingCount = findings.size();
                                    int i = 0;
                                    Object candidate;
                                    SlotFinding current;
                                    do {
                                        if (i >= findingCount) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = findings.get(i);
                                        i++;
                                        current = (SlotFinding) candidate;
                                    } while (((Number) row.get(current.slot)).intValue() == current.colour);
                                    SlotFinding next = (SlotFinding) candidate;
                                    if (next != null) {
                                        String category = next.category;
                                        int slot = next.slot;
                                        int colour = next.colour;
                                        PlacePeg action = new PlacePeg(slot, colour);
                                        LinkedHashSet highlight = next.highlight;
                                        Set related = next.related;
                                        // The target is the single current-row slot the finding
                                        // names, as 2000 + slot; for example, slot 2 gives 2002.
                                        Set targets = x80.N(slot + 2000);
                                        String title = next.title;
                                        String body = next.body;
                                        hint = new Hint(category, action, highlight, related, targets, title, body);
                                        break suggestion;
                                    }
                                    // No finding is left, so the hint falls back to whole codes.
                                    // The candidate list is narrowed to codes that agree with
                                    // every placed peg.
                                    List remaining = (List) candidates.getValue();
                                    vb0 indices = z4.u(row);
                                    ArrayList filledSlots = new ArrayList<>();
                                    Iterator slotIterator = indices.iterator();
                                    while (true) {
                                        wb0 it = (wb0) slotIterator;
                                        if (!it.f) {
                                            break;
                                        }
                                        Object slot = it.next();
                                        if (((Number) row.get(((Number) slot).intValue())).intValue() >= 0) {
                                            filledSlots.add(slot);
                                        }
                                    }
                                    // codes that still fit every score and agree with the placed pegs
                                    ArrayList matching = new ArrayList<>();
                                    // A code is kept only if it has the same colour as the row in
                                    // every filled slot; one difference skips it through the
                                    // labelled continue.
                                    Iterator codes = remaining.iterator();
                                    nextCode:
                                    while (codes.hasNext()) {
                                        Object code = codes.next();
                                        List codeList = (List) code;
                                        if (!filledSlots.isEmpty()) {
                                            for (int k = 0, n = filledSlots.size(); k < n; k++) {
                                                int slot = ((Number) filledSlots.get(k)).intValue();
                                                if (((Number) codeList.get(slot)).intValue()
                                                        != ((Number) row.get(slot)).intValue()) {
                                                    continue nextCode;
                                                }
                                            }
                                        }
                                        matching.add(code);
                                    }
                                    List suggested;
                                    // Two or fewer matching codes are handled by mj.g0 without any
                                    // scoring.
                                    if (matching.size() <= 2) {
                                        suggested = (List) mj.g0(matching);
                                    } else {
                                        // pick the sampled code whose worst-case score bucket is smallest
                                        List pool = MastermindUtils.sample(40, matching);
                                        // pool supplies the options to compare, and sampled
                                        // supplies the codes each option is scored against. Both
                                        // come from matching through MastermindUtils.sample, with
                                        // sizes 40 and 300. The first pool entry is the suggestion
                                        // until one beats it.
                                        List sampled = MastermindUtils.sample(300, matching);
                                        ArrayList poolList = (ArrayList) pool;
                                        suggested = (List) poolList.get(0);
                                        // The 64 buckets cover every index filled * 8 + hollow. On
                                        // boards of at most 5 slots the largest index is 5 * 8 + 0
                                        // = 40. Example: 2 filled and 1 hollow lands in bucket 17.
                                        int[] buckets = new int[64];
                                        int best = Integer.MAX_VALUE;
                                        // The option with the smallest worst-case bucket wins.
                                        // Ties keep the earlier option, because only a strictly
                                        // smaller worst replaces best. Example: if option A's
                                        // fullest bucket holds 30 sampled codes and B's holds 18,
                                        // B is suggested, since after its score at most 18 of
                                        // those codes could remain.
                                        for (int k = 0, n = poolList.size(); k < n; k++) {
                                            List option = (List) poolList.get(k);
                                            // Buckets are cleared for each option so that counts
                                            // from the previous option don't carry over into this
                                            // one's worst case.
                                            Arrays.fill(buckets, 0, 64, 0);
                                            ArrayList sampledList = (ArrayList) sampled;
                                            int worst = 0;
                                            for (int m = 0, count = sampledList.size(); m < count; m++) {
                                                Score outcome = MastermindUtils.score(colourCount, option, (List) sampledList.get(m));
                                                int bucket = outcome.filled * 8 + outcome.hollow;
                                                int hits = buckets[bucket] + 1;
                                                buckets[bucket] = hits;
                                                if (hits > worst) {
                                                    worst = hits;
                                                }
                                            }
                                            if (worst < best) {
                                                best = worst;
                                                suggested = option;
                                            }
                                        }
                                    }
                                    vb0 openIndices = z4.u(row);
                                    ArrayList openSlots = new ArrayList<>();
                                    Iterator openIterator = openIndices.iterator();
                                    while (true) {
                                        wb0 it = (wb0) openIterator;
                                        if (!it.f) {
                                            break;
                                        }
                                        Object slot = it.next();
                                        if (((Number) row.get(((Number) slot).intValue())).intValue() < 0) {
                                            openSlots.add(slot);
                                        }
                                    }
                                    ArrayList colourNames = new ArrayList<>(nj.X(suggested, 10));
                                    Iterator colours = suggested.iterator();
                                    while (colours.hasNext()) {
                                        colourNames.add((String) names.get(((Number) colours.next()).intValue()));
                                    }
                                    String joined = MastermindUtils.joinWith("and", colourNames);
                                    // The category is only-code-left when exactly one code fits
                                    // the placed pegs, and consistent-guess otherwise.
                                    boolean onlyOne = matching.size() == 1;
                                    String category = onlyOne ? "only-code-left" : "consistent-guess";
                                    SuggestCode action = new SuggestCode(suggested);
                                    ArrayList highlightIds = new ArrayList<>(nj.X(openSlots, 10));
                                    for (int k = 0, n = openSlots.size(); k < n; k++) {
                                        highlightIds.add(Integer.valueOf(((Number) openSlots.get(k)).intValue() + 2000));
                                    }
                                    Set highlight = mj.M0(highlightIds);
                                    ArrayList targetIds = new ArrayList<>(nj.X(openSlots, 10));
                                    for (int k = 0, n = openSlots.size(); k < n; k++) {
                                        targetIds.add(Integer.valueOf(((Number) openSlots.get(k)).intValue() + 2000));
                                    }
                                    Set targets = mj.M0(targetIds);
                                    String title = onlyOne ? "Only one code still fits."
                                            : "Nothing short to read off yet. Try a guess that fits every score.";
                                    // When one code fits, the text says whether the scores alone
                                    // forced it (the unfiltered list also has one code) or the
                                    // placed pegs helped narrow it.
                                    String body = onlyOne && remaining.size() == 1
                                            ? xj.m("Checked against every score, only one code still fits: ", joined, ".")
                                            : onlyOne
                                            ? xj.m("With the pegs you've placed, only one code fits every score: ", joined,
                                            ".")
                                            : xj.m("No slot has a short reason yet, so here's a guess that fits every score so far: ",
                                            joined, ".");
                                    hint = new Hint(category, action, highlight, none, targets, title, body);
                                    break suggestion;
                                }
                            }
                            // Submit hint: every current-row slot id, 2000 to 2000 + slotCount -
                            // 1, is both highlighted and related, and the only target is the
                            // Submit button, 4000. Example: 4 slots give {2000, 2001, 2002, 2003}.
                            vb0 allIndices = oa0.Q(0, slotCount);
                            ArrayList slotIds = new ArrayList<>(nj.X(allIndices, 10));
                            Iterator idIterator = allIndices.iterator();
                            while (true) {
                                wb0 it = (wb0) idIterator;
                                if (!it.f) {
                                    break;
                                }
                                slotIds.add(Integer.valueOf(it.nextInt() + 2000));
                            }
                            Set allSlots = mj.M0(slotIds);
                            // The text depends on whether anything is scored yet and whether
                            // exactly one candidate code remains.
                            String body = guesses.isEmpty()
                                    ? "Nothing is scored yet, so any first guess fits. Tap Submit to score it."
                                    : ((List) candidates.getValue()).size() == 1
                                    ? "This is the only code that fits every score so far. Tap Submit."
                                    : "Every peg agrees with each score so far, so this row could be the code. Tap Submit to score it.";
                            Set submitTarget = x80.N(4000);
                            SubmitRow action = SubmitRow.INSTANCE;
                            hint = new Hint("submit", action, allSlots, allSlots, submitTarget, "Your row fits every score so far.", body);
                        }
                    }
                }
                // Each non-null hint becomes a Feedback carrying the hint's fields. The mistake
                // flag comes from comparing the category with "mistake". vi1 gets the hint, and v7
                // gets the hint, the state and the scores.
                if (hint != null) {
                    String category = hint.category;
                    String title = hint.title;
                    String body = hint.body;
                    Set highlight = hint.highlight;
                    Set related = hint.related;
                    Set targets = (Set) hint.targets;
                    boolean isMistake = category.equals("mistake");
                    if (!category.equals("consistent-guess")) {
                        category.equals("only-code-left");
                    }
                    vi1 apply = new vi1(hint, (byte) 6);
                    v7 preview = new v7(hint, state, scores, (byte) 7);
                    return new Feedback(category, title, body, highlight, related, targets, isMistake, apply, preview);
                }
            } else {
                ck.k("Failed requirement.");
            }
        }
        // Reached when the game is solved or lost, when a guess already cracked the code, or when
        // the row-length check failed.
        return null;
    }

    @Override
    public final long getAccentColor() {
        return 4291856947L;
    }

    @Override
    public final String getTagline() {
        return "Break the hidden colour code";
    }

    @Override
    public final String getId() {
        return "tower";
    }

    @Override
    public final List getDefaults() {
        return keyboardHelp;
    }

    /**
     * The list is the value of lazySteps, built by the PuzzleFactory of kind 7.
     */
    @Override
    public final List getLabels() {
        return (List) lazySteps.getValue();
    }

    /**
     * Draws the level's icon as a column with one row per rowLayouts entry. Each row has a faint
     * rounded background (colors.q at alpha 0.08), its four pegs as equal-weight circles, and then
     * a 2x2 pip box from renderPips for the row's score.
     */
    @Override
    public final void renderIcon(qt0 modifier, lm composer, int changed) {
        y70 rectangle = z4.i;
        sc centerVertically = c3.o;
        composer.b0(-290672245);
        int dirty;
        // Unless bits already set in changed cover modifier, the low bits become 4 or 2 depending
        // on composer.g(modifier), and are ORed with changed.
        if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is drawn when composer.S accepts the low bit together with the condition that
        // bits 0 and 1 are not exactly 2; 2 is the value set when composer.g returned false.
        // Otherwise composer.V() runs instead.
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            wj colors = (wj) composer.k(yj.a);
            hk column = fk.a(new p9(5.0F, false, new l9((byte) 1)), c3.p, composer, 6);
            int hash = Long.hashCode(composer.T);
            m41 locals = composer.m();
            qt0 materialized = ps0.F(composer, modifier);
            ym factory = xl.b;
            composer.d0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.m0();
            }
            ka0.R(composer, xl.e, column);
            ka0.R(composer, xl.d, locals);
            h8 setHash = xl.f;
            if (composer.S || !rc0.i(composer.P(), hash)) {
                xj.v(hash, composer, hash, setHash);
            }
            ka0.R(composer, xl.c, materialized);
            composer.a0(-411804336);
            // One row per sample; field d gives the peg colours and field e the Score.
            for (m21 layout : (List<m21>) rowLayouts) {
                Iterable pegs = (List) layout.d;
                Score score = (Score) layout.e;
                qt0 rowModifier = androidx.compose.foundation.a.b(ps0.p(androidx.compose.foundation.layout.d.c(new LayoutWeightElement(1.0F,
                        true), 1.0F), qd1.a(50)), tj.b(0.08F, colors.q), rectangle);
                be1 rowPolicy = ae1.a(rc0.a_2, centerVertically, composer, 48);
                int rowHash = Long.hashCode(composer.T);
                m41 rowLocals = composer.m();
                qt0 rowMaterialized = ps0.F(composer, rowModifier);
                ym rowFactory = xl.b;
                composer.d0();
                if (composer.S) {
                    composer.l(rowFactory);
                } else {
                    composer.m0();
                }
                ka0.R(composer, xl.e, rowPolicy);
                ka0.R(composer, xl.d, rowLocals);
                h8 setRowHash = xl.f;
                if (composer.S || !rc0.i(composer.P(), rowHash)) {
                    xj.v(rowHash, composer, rowHash, setRowHash);
                }
                ka0.R(composer, xl.c, rowMaterialized);
                composer.a0(783489793);
                for (Number number : (Iterable<Number>) pegs) {
                    int colour = number.intValue();
                    // Each peg is a weighted square cell clipped to a circle and filled with its
                    // pegColors entry; the icon pegs have no digits.
                    td.a(androidx.compose.foundation.a.b(ps0.p(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.b(ce1.a(1.0F),
                            1.0F), 2.0F), qd1.a), ((tj) pegColors.get(colour)).a, rectangle), composer, 0);
                }
                composer.q(false);
                qt0 pipBox = ce1.a(1.0F);
                INSTANCE.renderPips(pipBox, score, composer, 384);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.V();
        }
        sa1 scope = composer.u();
        if (scope != null) {
            scope.d = new wa((byte) 21, changed, this, modifier);
        }
    }

    @Override
    public final String getTitle() {
        return "Tower";
    }

    /**
     * Draws the board for a TowerState. From top to bottom: a guesses-left label, the list of
     * scored rows, and then, while the game runs, the current row with Submit and a colour
     * palette. When the game is lost, a message and the revealed secret follow. Taps and keys are
     * passed to onAction through handler objects that are rebuilt only when the values they
     * capture change.
     */
    @Override
    public final void select(GameStateBase rawState, o40 onAction, boolean enabled, lm composer, int changed) {
        sc top = c3.n;
        n9 start = rc0.a_2;
        y70 rectangle = z4.i;
        tc center = c3.i;
        composer.b0(885166162);
        int dirty = changed | (composer.g(rawState) ? 4 : 2) | (composer.i(onAction) ? 32 : 16) | (composer.h(enabled) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            TowerState state = (TowerState) rawState;
            Iterable secret = state.secret;
            wj colors = (wj) composer.k(yj.a);
            // The selected colour is remembered across calls. It is replaced by a fresh w21(0)
            // whenever composer.g reports the secret changed, so a new game starts with the first
            // colour selected.
            boolean secretChanged = composer.g(secret);
            Object remembered = composer.P();
            w22 empty = bm.a;
            if (secretChanged || remembered == empty) {
                remembered = new w21(0);
                composer.j0(remembered);
            }
            w21 selectedColour = (w21) remembered;
            BoardHighlight hints = (BoardHighlight) composer.k(HintLocals.current);
            long hintColor;
            // Alert hints use colors.w, the same colour as the out-of-guesses message; other hints
            // use colors.o.
            if (hints.alert) {
                hintColor = colors.w;
            } else {
                hintColor = colors.o;
            }
            AlphaSource pulse;
            // With no targets, the alpha is a remembered StaticAlpha(1.0), so nothing pulses.
            // Otherwise ka0.k is given the range 0.45 to 1.0, a 700 setting with tb1.Reverse, and
            // the label hint-pulse.
            if (hints.targets.isEmpty()) {
                composer.a0(-1113565452);
                Object still = composer.P();
                if (still == empty) {
                    still = new StaticAlpha(1.0F);
                    composer.j0(still);
                }
                pulse = (AlphaSource) still;
                composer.q(false);
            } else {
                composer.a0(-1113492912);
                pulse = ka0.k(ka0.N("hint", composer, 0), 0.45F, 1.0F, rc0.D(rc0.Y(700, null, 6), tb1.Reverse, 4), "hint-pulse",
                        composer, 29112, 0);
                composer.q(false);
            }
            nt0 base = nt0.a;
            qt0 fullWidth = androidx.compose.foundation.layout.d.c(base, 1.0F);
            // Keys work only while the board is enabled and the game is neither solved nor lost.
            boolean keysEnabled = enabled && !state.isSolved() && !state.isLost();
            // stateBits == 4 and actionBits == 32 test the bits set above for rawState and
            // onAction. The key handler, row list and click objects are rebuilt when those
            // arguments changed, when the value read back equals bm.a, or when their own composer
            // checks report a change.
            int stateBits = dirty & 0xe;
            boolean keyChanged = stateBits == 4 | composer.g(selectedColour);
            int actionBits = dirty & 0x70;
            boolean keyInvalid = keyChanged | actionBits == 32;
            Object keyHandler = composer.P();
            if (keyInvalid || keyHandler == empty) {
                keyHandler = new CodeBreakerKeyHandler(state, onAction, selectedColour, (byte) 6);
                composer.j0(keyHandler);
            }
            qt0 columnModifier = androidx.compose.foundation.layout.a.j(PuzzleKeys.handleKeys(fullWidth, keysEnabled, false, (t40) keyHandler, composer, 6, 2), 18.0F, 0.0F, 2);
            hk column = fk.a(rc0.c, c3.p, composer, 0);
            int hash = Long.hashCode(composer.T);
            m41 locals = composer.m();
            qt0 materialized = ps0.F(composer, columnModifier);
            ym factory = xl.b;
            composer.d0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.m0();
            }
            h8 setPolicy = xl.e;
            ka0.R(composer, setPolicy, column);
            h8 setLocals = xl.d;
            ka0.R(composer, setLocals, locals);
            h8 setHash = xl.f;
            if (composer.S || !rc0.i(composer.P(), hash)) {
                xj.v(hash, composer, hash, setHash);
            }
            h8 setModifier = xl.c;
            ka0.R(composer, setModifier, materialized);
            // Arithmetic binds before the string concatenation: a limit of 10 with 3 guesses gives
            // "7 guesses left".
            String guessesLeft = state.maxGuesses - state.guesses.size() + " guesses left";
            ft1 labelStyle = ((dx1) composer.k(ex1.a)).m;
            long labelColor = colors.s;
            long outline = colors.A;
            MutableIntList.b(guessesLeft, androidx.compose.foundation.layout.a.l(base, 0.0F, 0.0F, 0.0F, 8.0F, 7), labelColor, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, labelStyle, composer, 48, 0, 65528);
            qt0 listModifier = androidx.compose.foundation.layout.d.c(new LayoutWeightElement(1.0F, false), 1.0F);
            p9 spacing = new p9(6.0F, true, new l9((byte) 0));
            boolean stateIs4 = stateBits == 4;
            // The row-list object ld captures the state, hints, hint colour and pulse, so a change
            // to any of them rebuilds it.
            boolean rowsInvalid = composer.i(hints) | stateIs4 | composer.f(hintColor) | composer.g(pulse);
            Object rows = composer.P();
            if (rowsInvalid || rows == empty) {
                rows = new ld(state, hints, hintColor, pulse, (byte) 1);
                composer.j0(rows);
            }
            w90.h(27648, 486, null, spacing, null, composer, null, (o40) rows, null, listModifier, null, true, false);
            x80.c(composer, androidx.compose.foundation.layout.d.e(base, 10.0F));
            boolean solved = state.isSolved();
            List colours = pegColors;
            CodeBreakerTower instance = INSTANCE;
            // The current row, Submit and the palette are drawn only while the game is running;
            // otherwise the else branch opens and closes an empty group.
            if (!solved && !state.isLost()) {
                composer.a0(999938800);
                qt0 rowBox = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.b(ps0.p(HintTargets.area(androidx.compose.foundation.layout.d.c(base,
                        1.0F)), qd1.b(14.0F)), colors.p, rectangle), 10.0F);
                be1 rowPolicy = ae1.a(start, c3.o, composer, 48);
                int rowHash = Long.hashCode(composer.T);
                m41 rowLocals = composer.m();
                qt0 rowMaterialized = ps0.F(composer, rowBox);
                composer.d0();
                if (composer.S) {
                    composer.l(factory);
                } else {
                    composer.m0();
                }
                ka0.R(composer, setPolicy, rowPolicy);
                ka0.R(composer, setLocals, rowLocals);
                if (composer.S || !rc0.i(composer.P(), rowHash)) {
                    xj.v(rowHash, composer, rowHash, setHash);
                }
                ka0.R(composer, setModifier, rowMaterialized);
                composer.a0(-719848335);
                Iterator slots = state.current.iterator();
                int slot = 0;
                while (slots.hasNext()) {
                    Object value = slots.next();
                    int nextSlot = slot + 1;
                    if (slot < 0) {
                        z4.R();
                        throw null;
                    }
                    int colour = ((Number) value).intValue();
                    // Current-row pegs use the id 2000 + slot and can be dimmed; a dimmed peg's
                    // modifier goes through h42.h with 0.3.
                    int id = slot + 2000;
                    HintResult2 hint = hintFor(hints, id, true);
                    qt0 peg = highlightPeg(HintTargets.target(androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.a.i(base,
                            4.0F, 3.0F), 34.0F), id), hint, hintColor, pulse, true);
                    if (hint.dimmed) {
                        peg = h42.h(peg, 0.3F);
                    }
                    pd1 circle = qd1.a;
                    qt0 clipped = ps0.p(peg, circle);
                    long fill;
                    // Negative entries are empty slots and are filled with colors.r. Placed pegs
                    // get their pegColors entry and, further down, a digit from renderSlotNumber.
                    if (colour >= 0) {
                        fill = ((tj) colours.get(colour)).a;
                    } else {
                        fill = colors.r;
                    }
                    qt0 bordered = ps0.m(androidx.compose.foundation.a.b(clipped, fill, rectangle), 1.0F, outline, circle);
                    // SlotClick captures the slot and the selected colour. It is rebuilt when
                    // either changes, and also for a new action or state.
                    boolean tapInvalid = actionBits == 32 | stateBits == 4 | composer.e(slot) | composer.g(selectedColour);
                    Object onTap = composer.P();
                    if (tapInvalid || onTap == empty) {
                        onTap = new SlotClick(onAction, state, slot, selectedColour);
                        composer.j0(onTap);
                    }
                    qt0 tappable = androidx.compose.foundation.a.e(bordered, enabled, (d40) onTap, 14);
                    vs0 box = td.c(center, false);
                    int boxHash = Long.hashCode(composer.T);
                    m41 boxLocals = composer.m();
                    qt0 boxMaterialized = ps0.F(composer, tappable);
                    ym boxFactory = xl.b;
                    composer.d0();
                    if (composer.S) {
                        composer.l(boxFactory);
                    } else {
                        composer.m0();
                    }
                    ka0.R(composer, xl.e, box);
                    ka0.R(composer, xl.d, boxLocals);
                    h8 setBoxHash = xl.f;
                    if (composer.S || !rc0.i(composer.P(), boxHash)) {
                        xj.v(boxHash, composer, boxHash, setBoxHash);
                    }
                    ka0.R(composer, xl.c, boxMaterialized);
                    if (colour >= 0) {
                        composer.a0(-1855086355);
                        instance.renderSlotNumber(colour, 15, composer, 432);
                    } else {
                        composer.a0(-1673082935);
                    }
                    composer.q(false);
                    composer.q(true);
                    slot = nextSlot;
                }
                composer.q(false);
                x80.c(composer, new LayoutWeightElement(1.0F, true));
                ft1 submitStyle = ((dx1) composer.k(ex1.a)).m;
                // Submit is drawn in colors.a and accepts taps only when the row is full. Its id,
                // 4000, is passed to hintFor with dimming off, so it is never dimmed.
                long submitColor = state.isRowFull() ? colors.a : outline;
                qt0 submitBox = ps0.p(highlightPeg(HintTargets.target(base, 4000), hintFor(hints, 4000, false), hintColor, pulse, false), qd1.b(10.0F));
                boolean canSubmit = enabled && state.isRowFull();
                boolean submitInvalid = actionBits == 32 | stateBits == 4;
                Object onSubmit = composer.P();
                if (submitInvalid || onSubmit == empty) {
                    onSubmit = new SubmitGuessClick(onAction, state, (byte) 13);
                    composer.j0(onSubmit);
                }
                MutableIntList.b("Submit",
                        androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.e(submitBox, canSubmit, (d40) onSubmit, 14),
                        12.0F, 8.0F), submitColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, submitStyle, composer, 6, 0, 65528);
                composer.q(true);
                x80.c(composer, androidx.compose.foundation.layout.d.e(base, 12.0F));
                qt0 paletteModifier = HintTargets.area(androidx.compose.foundation.layout.d.c(base, 1.0F));
                be1 palettePolicy = ae1.a(new p9(6.0F, true, new l9((byte) 0)), top, composer, 6);
                int paletteHash = Long.hashCode(composer.T);
                m41 paletteLocals = composer.m();
                qt0 paletteMaterialized = ps0.F(composer, paletteModifier);
                ym paletteFactory = xl.b;
                composer.d0();
                if (composer.S) {
                    composer.l(paletteFactory);
                } else {
                    composer.m0();
                }
                ka0.R(composer, xl.e, palettePolicy);
                ka0.R(composer, xl.d, paletteLocals);
                h8 setPaletteHash = xl.f;
                if (composer.S || !rc0.i(composer.P(), paletteHash)) {
                    xj.v(paletteHash, composer, paletteHash, setPaletteHash);
                }
                ka0.R(composer, xl.c, paletteMaterialized);
                composer.a0(2116386369);
                int colourCount = state.colourCount;
                // One swatch per colour of this game, with the id 3000 + colour, so 6 colours give
                // ids 3000 to 3005. Only the swatch whose index equals selectedColour.h() gets a
                // border of width 3; the others get width 0.
                for (int colour = 0; colour < colourCount; colour++) {
                    qt0 swatchSize = androidx.compose.foundation.layout.d.e(new LayoutWeightElement(1.0F, true), 40.0F);
                    int id = colour + 3000;
                    qt0 swatch = ps0.m(androidx.compose.foundation.a.b(ps0.p(highlightPeg(HintTargets.target(swatchSize, id), hintFor(hints, id, false), hintColor, pulse,
                            false), qd1.b(10.0F)), ((tj) colours.get(colour)).a, rectangle), selectedColour.h() == colour ? 3.0F : 0.0F, colors.o,
                            qd1.b(10.0F));
                    boolean pickInvalid = composer.g(selectedColour) | composer.e(colour);
                    Object onPick = composer.P();
                    if (pickInvalid || onPick == empty) {
                        onPick = new SwatchClick(colour, selectedColour, (byte) 1);
                        composer.j0(onPick);
                    }
                    qt0 tappable = androidx.compose.foundation.a.e(swatch, enabled, (d40) onPick, 14);
                    vs0 box = td.c(center, false);
                    int boxHash = Long.hashCode(composer.T);
                    m41 boxLocals = composer.m();
                    qt0 boxMaterialized = ps0.F(composer, tappable);
                    ym boxFactory = xl.b;
                    composer.d0();
                    if (composer.S) {
                        composer.l(boxFactory);
                    } else {
                        composer.m0();
                    }
                    ka0.R(composer, xl.e, box);
                    ka0.R(composer, xl.d, boxLocals);
                    h8 setBoxHash = xl.f;
                    if (composer.S || !rc0.i(composer.P(), boxHash)) {
                        xj.v(boxHash, composer, boxHash, setBoxHash);
                    }
                    ka0.R(composer, xl.c, boxMaterialized);
                    instance.renderSlotNumber(colour, 16, composer, 432);
                    composer.q(true);
                }
                composer.q(false);
                composer.q(true);
                composer.q(false);
            } else {
                composer.a0(1003392634);
                composer.q(false);
            }
            // When the game is lost, the secret is drawn as a row of numbered pegs below the
            // message.
            if (state.isLost()) {
                composer.a0(1003441800);
                ft1 style = ((dx1) composer.k(ex1.a)).k;
                long errorColor = colors.w;
                MutableIntList.b("Out of guesses. The code was:",
                        androidx.compose.foundation.layout.a.l(base, 0.0F, 8.0F, 0.0F, 6.0F, 5), errorColor, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, style, composer, 54, 0, 65528);
                be1 rowPolicy = ae1.a(start, top, composer, 0);
                int rowHash = Long.hashCode(composer.T);
                m41 rowLocals = composer.m();
                qt0 rowMaterialized = ps0.F(composer, base);
                ym rowFactory = xl.b;
                composer.d0();
                if (composer.S) {
                    composer.l(rowFactory);
                } else {
                    composer.m0();
                }
                ka0.R(composer, xl.e, rowPolicy);
                ka0.R(composer, xl.d, rowLocals);
                h8 setRowHash = xl.f;
                if (composer.S || !rc0.i(composer.P(), rowHash)) {
                    xj.v(rowHash, composer, rowHash, setRowHash);
                }
                ka0.R(composer, xl.c, rowMaterialized);
                composer.a0(1951951527);
                for (Number number : (Iterable<Number>) secret) {
                    int colour = number.intValue();
                    qt0 peg = androidx.compose.foundation.a.b(ps0.p(androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.a.h(base,
                            3.0F), 30.0F), qd1.a), ((tj) colours.get(colour)).a, rectangle);
                    vs0 box = td.c(center, false);
                    int boxHash = Long.hashCode(composer.T);
                    m41 boxLocals = composer.m();
                    qt0 boxMaterialized = ps0.F(composer, peg);
                    ym boxFactory = xl.b;
                    composer.d0();
                    if (composer.S) {
                        composer.l(boxFactory);
                    } else {
                        composer.m0();
                    }
                    ka0.R(composer, xl.e, box);
                    ka0.R(composer, xl.d, boxLocals);
                    h8 setBoxHash = xl.f;
                    if (composer.S || !rc0.i(composer.P(), boxHash)) {
                        xj.v(boxHash, composer, boxHash, setBoxHash);
                    }
                    ka0.R(composer, xl.c, boxMaterialized);
                    instance.renderSlotNumber(colour, 14, composer, 432);
                    composer.q(true);
                }
                composer.q(false);
                composer.q(true);
                composer.q(false);
            } else {
                composer.a0(1004104890);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.V();
        }
        sa1 scope = composer.u();
        if (scope != null) {
            scope.d = new sa(this, rawState, onAction, enabled, changed, (byte) 16);
        }
    }

    /**
     * Draws one scored guess. The row shows its one-based number, the pegs with ids guessIndex *
     * slotCount + slot, and a pip box with id 1000 + guessIndex. Example: the third guess, index
     * 2, on a 5-slot board uses peg ids 10 to 14 and score id 1002. With 14 guesses the largest
     * peg id is 13 * 5 + 4 = 69, still below the 1000 range.
     */
    public final void renderRow(int guessIndex, List guess, Score score, int slotCount, BoardHighlight hints, long hintColor, AlphaSource pulse, lm composer, int changed) {
        y70 rectangle = z4.i;
        int filled = score.filled;
        composer.b0(-201674502);
        // Each parameter gets its own pair of bits, 4 or 2 for guessIndex, then 32 or 16, 256 or
        // 128, and so on up to 1048576 or 524288 for pulse.
        int dirty = changed | (composer.e(guessIndex) ? 4 : 2) | (composer.g(guess) ? 32 : 16) | (composer.g(score) ? 256 : 128) | (composer.e(slotCount) ? 2048 : 1024)
                | (composer.g(hints) ? 16384 : 8192) | (composer.f(hintColor) ? 131072 : 65536) | (composer.g(pulse) ? 1048576 : 524288);
        if (composer.S(dirty & 1, (0x492493 & dirty) != 4793490)) {
            wj colors = (wj) composer.k(yj.a);
            vb0 indices = z4.u(guess);
            ArrayList pegHints = new ArrayList<>(nj.X(indices, 10));
            Iterator iterator = indices.iterator();
            while (true) {
                wb0 it = (wb0) iterator;
                if (!it.f) {
                    break;
                }
                int slot = it.nextInt();
                pegHints.add(hintFor(hints, guessIndex * slotCount + slot, true));
            }
            int scoreId = guessIndex + 1000;
            HintResult2 rowHint = hintFor(hints, scoreId, true);
            boolean rowDimmed = rowHint.dimmed;
            nt0 base = nt0.a;
            qt0 rowShape = ps0.p(androidx.compose.foundation.layout.d.c(base, 1.0F), qd1.b(12.0F));
            long background = colors.p;
            long pipColor = colors.q;
            qt0 rowModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.b(rowShape, background, rectangle), 8.0F);
            sc centerVertically = c3.o;
            be1 rowPolicy = ae1.a(rc0.a_2, centerVertically, composer, 48);
            int hash = Long.hashCode(composer.T);
            m41 locals = composer.m();
            qt0 materialized = ps0.F(composer, rowModifier);
            ym factory = xl.b;
            composer.d0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.m0();
            }
            ka0.R(composer, xl.e, rowPolicy);
            ka0.R(composer, xl.d, locals);
            h8 setHash = xl.f;
            if (composer.S || !rc0.i(composer.P(), hash)) {
                xj.v(hash, composer, hash, setHash);
            }
            ka0.R(composer, xl.c, materialized);
            String number = String.valueOf(guessIndex + 1);
            ft1 numberStyle = ((dx1) composer.k(ex1.a)).n;
            long numberColor = colors.s;
            qt0 numberWidth = androidx.compose.foundation.layout.d.l(base, 18.0F);
            qt0 numberAlpha;
            // The guess number is dimmed only when every peg hint is dimmed and the score hint is
            // dimmed too. If any peg is not dimmed, the number stays at full alpha.
            alpha: {
                allDimmed: {
                    if (!pegHints.isEmpty()) {
                        int size = pegHints.size();
                        int i = 0;
                        Object pegHint;
                        do {
                            if (i >= size) {
                                break allDimmed;
                            }
                            pegHint = pegHints.get(i);
                            i++;
                        } while (((HintResult2) pegHint).dimmed);
                        numberAlpha = base;
                        break alpha;
                    }
                }
                if (rowDimmed) {
                    numberAlpha = h42.h(base, 0.3F);
                } else {
                    numberAlpha = base;
                }
            }
            MutableIntList.b(number, numberWidth.c(numberAlpha), numberColor, 0L, null, 0L, new fs1(3), 0L, 0, false, 0, 0, numberStyle, composer, 0, 0, 65016);
            composer.a0(-1744360101);
            Iterator pegs = guess.iterator();
            int slot = 0;
            while (pegs.hasNext()) {
                Object value = pegs.next();
                int nextSlot = slot + 1;
                if (slot < 0) {
                    z4.R();
                    throw null;
                }
                int colour = ((Number) value).intValue();
                qt0 pegSize = androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.a.i(base, 4.0F, 2.0F),
                        26.0F);
                // Each peg's highlight comes from pegHints at the same slot, built in the loop
                // above, and a dimmed peg is faded to 0.3.
                qt0 peg = highlightPeg(HintTargets.target(pegSize, guessIndex * slotCount + slot), (HintResult2) pegHints.get(slot), hintColor, pulse, true);
                if (((HintResult2) pegHints.get(slot)).dimmed) {
                    peg = h42.h(peg, 0.3F);
                }
                qt0 filledPeg = androidx.compose.foundation.a.b(ps0.p(peg, qd1.a), ((tj) pegColors.get(colour)).a, rectangle);
                vs0 box = td.c(c3.i, false);
                int boxHash = Long.hashCode(composer.T);
                m41 boxLocals = composer.m();
                qt0 boxMaterialized = ps0.F(composer, filledPeg);
                ym boxFactory = xl.b;
                composer.d0();
                if (composer.S) {
                    composer.l(boxFactory);
                } else {
                    composer.m0();
                }
                ka0.R(composer, xl.e, box);
                ka0.R(composer, xl.d, boxLocals);
                h8 setBoxHash = xl.f;
                if (composer.S || !rc0.i(composer.P(), boxHash)) {
                    xj.v(boxHash, composer, boxHash, setBoxHash);
                }
                ka0.R(composer, xl.c, boxMaterialized);
                INSTANCE.renderSlotNumber(colour, 13, composer, 432);
                composer.q(true);
                slot = nextSlot;
            }
            composer.q(false);
            x80.c(composer, new LayoutWeightElement(1.0F, true));
            qt0 scoreBox = highlightPeg(HintTargets.target(base, scoreId), rowHint, hintColor, pulse, false);
            // The score box is faded to 0.3 when its own hint is dimmed, independently of the
            // pegs.
            qt0 scoreWidth = androidx.compose.foundation.layout.d.l(rowDimmed ? h42.h(scoreBox, 0.3F) : scoreBox, 66.0F);
            be1 pipPolicy = ae1.a(rc0.b, c3.n, composer, 6);
            int pipHash = Long.hashCode(composer.T);
            m41 pipLocals = composer.m();
            qt0 pipMaterialized = ps0.F(composer, scoreWidth);
            ym pipFactory = xl.b;
            composer.d0();
            if (composer.S) {
                composer.l(pipFactory);
            } else {
                composer.m0();
            }
            ka0.R(composer, xl.e, pipPolicy);
            ka0.R(composer, xl.d, pipLocals);
            h8 setPipHash = xl.f;
            if (composer.S || !rc0.i(composer.P(), pipHash)) {
                xj.v(pipHash, composer, pipHash, setPipHash);
            }
            ka0.R(composer, xl.c, pipMaterialized);
            composer.a0(1378339169);
            int hollow = score.hollow;
            // Pips are drawn in three runs: solid, then rings, then unscored. Example: 2 filled
            // and 1 hollow on 5 slots draws two solid pips, one ring and 5 - 2 - 1 = 2 pips in
            // colors.r.
            for (int i = 0; i < filled; i++) {
                td.a(androidx.compose.foundation.a.b(ps0.p(androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.a.h(base,
                        1.0F), 9.0F), qd1.a), pipColor, rectangle), composer, 0);
            }
            composer.q(false);
            composer.a0(1378346870);
            for (int i = 0; i < hollow; i++) {
                qt0 pip = androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.a.h(base, 1.0F), 9.0F);
                pd1 circle = qd1.a;
                td.a(ps0.m(ps0.p(pip, circle), 1.5F, pipColor, circle), composer, 0);
            }
            composer.q(false);
            composer.a0(1378355235);
            // If filled + hollow ever exceeded slotCount, this count would be negative and the
            // loop would draw nothing.
            int unscored = slotCount - filled - hollow;
            for (int i = 0; i < unscored; i++) {
                td.a(androidx.compose.foundation.a.b(ps0.p(androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.a.h(base,
                        1.0F), 9.0F), qd1.a), colors.r, rectangle), composer, 0);
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
        } else {
            composer.V();
        }
        sa1 scope = composer.u();
        if (scope != null) {
            scope.d = new fu1(this, guessIndex, guess, score, slotCount, hints, hintColor, pulse, changed);
        }
    }

    /**
     * Prints colour + 1 in bold at the given size, so colour 0 is labelled 1. The text colour is
     * chosen by comparing ns.D of the peg colour with 0.35.
     */
    public final void renderSlotNumber(int colour, int fontSize, lm composer, int changed) {
        composer.b0(537571513);
        int dirty = changed | (composer.e(colour) ? 4 : 2);
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            // dark digits on light pegs, white digits on dark ones
            long textColor = ns.D(((tj) pegColors.get(colour)).a) > 0.35F ? ns.c(4279971625L) : tj.c;
            MutableIntList.b(String.valueOf(colour + 1), null, textColor, x80.z(fontSize), FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0,
                    131026);
        } else {
            composer.V();
        }
        sa1 scope = composer.u();
        if (scope != null) {
            scope.d = new du1(this, colour, fontSize, changed);
        }
    }

    /**
     * Draws a 2x2 grid of pips for the icon, in reading order. Only four cells exist, which
     * matches the four-peg sample rows renderIcon passes in.
     */
    public final void renderPips(qt0 modifier, Score score, lm composer, int changed) {
        y70 rectangle = z4.i;
        composer.b0(-1226244402);
        int dirty = changed | (composer.g(modifier) ? 4 : 2) | (composer.g(score) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            wj colors = (wj) composer.k(yj.a);
            qt0 padded = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.b(modifier, 1.0F), 1.5F);
            hk column = fk.a(rc0.c, c3.p, composer, 0);
            int hash = Long.hashCode(composer.T);
            m41 locals = composer.m();
            qt0 materialized = ps0.F(composer, padded);
            ym factory = xl.b;
            composer.d0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.m0();
            }
            ka0.R(composer, xl.e, column);
            ka0.R(composer, xl.d, locals);
            h8 setHash = xl.f;
            if (composer.S || !rc0.i(composer.P(), hash)) {
                xj.v(hash, composer, hash, setHash);
            }
            ka0.R(composer, xl.c, materialized);
            composer.a0(-396019848);
            for (int gridRow = 0; gridRow < 2; gridRow++) {
                qt0 rowModifier = androidx.compose.foundation.layout.d.c(new LayoutWeightElement(1.0F, true), 1.0F);
                be1 rowPolicy = ae1.a(rc0.a_2, c3.n, composer, 0);
                int rowHash = Long.hashCode(composer.T);
                m41 rowLocals = composer.m();
                qt0 rowMaterialized = ps0.F(composer, rowModifier);
                ym rowFactory = xl.b;
                composer.d0();
                if (composer.S) {
                    composer.l(rowFactory);
                } else {
                    composer.m0();
                }
                ka0.R(composer, xl.e, rowPolicy);
                ka0.R(composer, xl.d, rowLocals);
                h8 setRowHash = xl.f;
                if (composer.S || !rc0.i(composer.P(), rowHash)) {
                    xj.v(rowHash, composer, rowHash, setRowHash);
                }
                ka0.R(composer, xl.c, rowMaterialized);
                composer.a0(1820214723);
                for (int gridColumn = 0; gridColumn < 2; gridColumn++) {
                    // Cell index = gridRow * 2 + gridColumn. An index below filled is solid, one
                    // below filled + hollow is a ring, and the rest are faded. Example for 2
                    // filled and 1 hollow: cells 0 and 1 are solid, cell 2 is a ring and cell 3 is
                    // faded.
                    int pip = gridRow * 2 + gridColumn;
                    qt0 cell = androidx.compose.foundation.layout.a.h(new LayoutWeightElement(1.0F, true)
                            .c(androidx.compose.foundation.layout.d.b), 0.5F);
                    pd1 circle = qd1.a;
                    qt0 clipped = ps0.p(cell, circle);
                    int filled = score.filled;
                    nt0 base = nt0.a;
                    qt0 look;
                    if (pip < filled) {
                        look = androidx.compose.foundation.a.b(base, colors.q, rectangle);
                    } else if (pip < filled + score.hollow) {
                        look = ps0.m(base, 1.2F, colors.q, circle);
                    } else {
                        look = androidx.compose.foundation.a.b(base, tj.b(0.55F, colors.A), rectangle);
                    }
                    td.a(clipped.c(look), composer, 0);
                }
                composer.q(false);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.V();
        }
        sa1 scope = composer.u();
        if (scope != null) {
            scope.d = new g2((byte) 6, changed, this, modifier, score);
        }
    }
}
