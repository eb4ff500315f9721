/*
 * Runs a hidden-word guessing game behind the Stage interface. newPuzzle picks a secret from a
 * word list of the right length for the chosen difficulty. handleInput turns letters, Backspace
 * and Enter into new Attempt values that go to a callback, and hint picks one forced or suggested
 * move and wraps it in a HintPanel. Board draws the status line, the board area and a three-row
 * keyboard, and uses Key and DrawTile for single keys and tiles. Highlights use one shared id
 * space: board cells are row times word length plus column, letter keys are the character code
 * plus 2903, Enter is 4000 and Del is 4001. Marks from ka0.marks are read as 0 grey, 1 yellow and
 * 2 green throughout.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Every field is a static final constant and each method receives the Attempt it works on, so the
 * single INSTANCE carries no per-game state of its own.
 */
public final class LexiconGame implements Stage {
    public static final LexiconGame INSTANCE = new LexiconGame();
    /**
     * The level sizes stated here are the three LevelConfig cases in newPuzzle, so a change to one
     * needs a matching change to the other.
     */
    public static final List RULES = z4.z(new String[]{
        "A word is hidden. Type a real word and press Enter to guess it.",
        "Green: the right letter in the right place.",
        "Yellow: the letter is in the word, but somewhere else.",
        "Grey: the word has no (more) of that letter.",
        "A letter is marked only as many times as the word holds it, "
            + "so a second E can be grey while the first is yellow.",
        "The keys keep the best clue for each letter.",
        "Standard: five letters, six guesses.",
        "Hard: five letters, five guesses.",
        "Expert: four letters, seven guesses. Short words have more "
            + "look-alikes."
    });
    public static final List CONTROLS = z4.y(
        "Type letters, Backspace deletes, Enter submits."
    );
    /**
     * Green and yellow fills for marks 2 and 1, shared by keyboard keys and board tiles; text on a
     * yellow or green key or tile uses MARKED_TEXT_COLOR.
     */
    public static final long CORRECT_COLOR = ns.c(4283342700L);
    public static final long PRESENT_COLOR = ns.c(4291928879L);
    public static final long MARKED_TEXT_COLOR = tj.c;
    /**
     * Three rows of five entries using the same 0, 1 and 2 mark values; the last row is all 2,
     * every letter green.
     */
    public static final List PATTERN_BITS = z4.z(
        new List[]{
            z4.z(new Integer[]{0, 1, 0, 0, 1}),
            z4.z(new Integer[]{2, 0, 1, 2, 0}),
            z4.z(new Integer[]{2, 2, 2, 2, 2})
        }
    );
    /**
     * Both seed words have four letters, matching the four-letter width that startingState passes
     * and that indexSet multiplies by.
     */
    public static final List SEED_WORDS = z4.z(new String[]{"tape", "boat"});
    public static final uq1 TUTORIAL = new uq1(new TutorialFactory((byte) 14));
    /**
     * Keyboard rows from top to bottom. Board adds half-width spacers on both ends of row index 1
     * and places Enter before and Del after row index 2, so reordering the rows moves those
     * extras.
     */
    public static final List KEY_ROWS = z4.z(new String[]{"qwertyuiop", "asdfghjkl", "zxcvbnm"});
    public static final float TILE_SIZE = 64.0F;
    /**
     * Board caps the keyboard column at KEYBOARD_WIDTH and uses KEY_GAP between keys and between
     * rows; Key gives each key KEY_HEIGHT.
     */
    public static final float KEYBOARD_WIDTH = 520.0F;
    public static final float KEY_GAP = 5.0F;
    public static final float KEY_HEIGHT = 42.0F;

    /**
     * Turns one input into at most one state change. A letter or Backspace builds a copy of
     * current with its version raised by one, and reports it through onStateChange only when it
     * differs from current. Enter checks the typed row and either writes an error into message or
     * passes current.submit() to the callback. Nothing happens while enabled is false.
     */
    public static final void handleInput(
        boolean enabled, Attempt current, o40 onStateChange,
        iw0 message, Input input
    ) {
        int guessNum = current.version;
        int wordLen = current.wordLength;
        String guess = current.typed;

        Attempt result = null;
        // The fields are read before this check, but no branch runs, so a disabled board drops
        // every input, Enter included.
        if (!enabled) return;

        if (input instanceof Letter) {
            Attempt candidate = current;
            char letter = ((Letter) input).letter;

            // A letter is added only while playing and while the row is short. Example: with
            // wordLen 5 and "crane" already typed the guard fails, candidate stays equal to
            // current and no callback fires.
            if (current.isPlaying() && guess.length() < wordLen) {
                String letterStr = String.valueOf(letter);
                String newGuess = new StringBuilder(guess)
                    .append(letterStr).toString();
                // The new version is current.version + 1, the same step withGuess uses when it
                // replaces the row.
                guessNum++;
                candidate = Attempt.copy(current, null, newGuess, guessNum, 15);
            }

            // Equality with current means the guard refused the edit; null then makes the check at
            // the end skip the callback.
            result = candidate.equals(current)
                ? null
                : candidate;

        } else if (input.equals(Backspace.INSTANCE)) {
            Attempt candidate = current;

            // Backspace on an empty row, or after play has ended, leaves candidate equal to
            // current, so nothing is reported.
            if (current.isPlaying() && guess.length() != 0) {
                String newGuess = ro1.p0(guess);
                guessNum++;
                candidate = Attempt.copy(current, null, newGuess, guessNum, 15);
            }

            result = candidate.equals(current)
                ? null
                : candidate;

        } else if (input.equals(Enter.INSTANCE)) {
            String errorMessage;

            // Length is checked before the word list, so a short row always gets "Not enough
            // letters", even when it is no word either. Both errors return before submit() is
            // called and leave the attempt as it was.
            if (guess.length() < wordLen) {
                errorMessage = "Not enough letters";
            } else if (!WordList.isWord(guess)) {
                errorMessage = "Not in the word list";
            } else {
                errorMessage = null;
            }

            if (errorMessage != null) {
                message.setValue(errorMessage);
                return;
            }

            onStateChange.h(current.submit());
            return;

        } else {
            // Any other Input type reaches ck.c() and returns without a state change.
            ck.c();
            return;
        }

        if (result != null) {
            onStateChange.h(result);
        }
    }

    /**
     * Replaces the whole typed row in one step. When rc0.i matches typed with guess it returns the
     * same instance; otherwise it copies with the version raised by one, as handleInput does.
     */
    public static final Attempt withGuess(Attempt current, String guess) {
        return rc0.i(current.typed, guess)
            ? current
            : Attempt.copy(current, null, guess, current.version + 1, 15);
    }

    /**
     * Classifies one cell or key id against a highlight. Primary wins when the id is in both sets,
     * secondary applies only outside primary, and dimmed is set only when dim is requested and the
     * id is in neither. Example: id 3000 in secondary only, with dim true, gives (false, true,
     * false).
     */
    public static AxisFlags markFor(BoardHighlight hint, int id, boolean dim) {
        boolean primary = hint.primary.contains(id);
        boolean secondary = !primary && hint.secondary.contains(id);
        return new AxisFlags(primary, secondary, dim && !primary && !secondary);
    }

    /** Whether every earlier guess would be marked the same if the answer were {@code word}. */
    public static final boolean fitsAll(Attempt attempt, ArrayList patterns, String word) {
        // patterns must run parallel to attempt.guesses: entry i holds the marks of guess i
        // against the real answer, as hint builds them. With no guesses the loop never runs and
        // every word fits.
        List guesses = attempt.guesses;
        Iterator it = z4.u(guesses).iterator();
        while (it.hasNext()) {
            int index = ((wb0) it).nextInt();
            // Marks guess i again as if word were the answer; a single list that differs from the
            // stored one is enough to reject word.
            if (!ka0.marks((String) guesses.get(index), word).equals(patterns.get(index))) {
                return false;
            }
        }
        return true;
    }

    public static final List newGuesses(Attempt before, Attempt after) {
        return mj.d0(after.guesses, before.guesses.size());
    }

    /**
     * Builds the four-letter tutorial board: the leading 4 matches indexSet's fixed row width and
     * the four-letter SEED_WORDS. correctCount goes with SEED_WORDS to mj.D0, and the result
     * becomes the preset guess list.
     */
    public static Attempt startingState(String secret, int correctCount) {
        List demoGuesses = mj.D0(SEED_WORDS, correctCount);
        return new Attempt(4, 6, "coat", demoGuesses, secret, 32, 0);
    }

    /**
     * Cell ids for a four-letter board: each column maps to guessIndex * 4 + col, so indexSet(1,
     * 0, 3) gives {4, 7}. The multiplier is fixed at 4, unlike hint, which multiplies by the
     * attempt's word length.
     */
    public static final Set indexSet(int guessIndex, int... cols) {
        ArrayList indices = new ArrayList(cols.length);
        for (int col : cols) {
            indices.add(Integer.valueOf(guessIndex * 4 + col));
        }
        return mj.M0(indices);
    }

    /**
     * Builds one tutorial step around the key for a letter taken from secret. The board starts
     * from startingState with one seed row, the highlight holds that letter's key id, input is
     * limited by a PositionFilter over secret, and toUnlock is passed through unchanged.
     */
    public static final TutorialStep tutorialStep(String secret, String toUnlock) {
        Attempt aFrom = startingState(ro1.p0(secret), 1);

        // key ids are the letter code plus 2903
        Set indices = x80.N(ro1.v0(secret) + 2903);

        BoardHighlight aHint = new BoardHighlight(indices, null, false, 6);
        PositionFilter aInput = new PositionFilter(1, secret, (byte) 1);

        // The slot in the text is secret.length(), a position counted from 1; for example a secret
        // of "coat" reads "slot 4".
        String aExplain = Character.toUpperCase(
            ro1.v0(secret)
        ) + " goes in slot " + secret.length() + ".";

        return new TutorialStep(
            aFrom, toUnlock, aHint, aInput,
            "Tap the glowing key.", aExplain, 64
        );
    }

    @Override
    public final List rules() {
        return RULES;
    }

    @Override
    public final Attempt newPuzzle(long seed, Difficulty difficulty) {
        LevelConfig levelConfig;

        switch (difficulty.ordinal()) {
            case 0:
                levelConfig = new LevelConfig(5, 6);
                break;
            case 1:
                levelConfig = new LevelConfig(5, 5);
                break;
            case 2:
                levelConfig = new LevelConfig(4, 7);
                break;
            default:
                ck.c();
                return null;
        }

        List answerWords = WordLists.wordsOfLength(levelConfig.wordLength);
        // The secret is drawn only from words of exactly wordLength letters; the list size is the
        // bound handed to the seeded ShuffledRandom, and its result indexes that list.
        String secret = (String) answerWords.get(new ShuffledRandom(seed).next(answerWords.size()));

        int wordLength = levelConfig.wordLength;
        int maxGuesses = levelConfig.maxGuesses;

        return new Attempt(wordLength, maxGuesses, secret, null, null, 56, 0);
    }

    @Override
    public final HintPanel hint(PuzzleState state) {
        Attempt attempt = (Attempt) state;

        List guesses = attempt.guesses;
        if (!attempt.isPlaying()) {
            return null;
        }

        // patterns stays parallel to guesses: entry i holds the marks of guess i against the
        // secret. Analysis, WordBank.candidates and the evidence loops below all index it by guess
        // number.
        ArrayList patterns = new ArrayList(
            nj.X(guesses, 10)
        );
        for (String guessWord : (List<String>) guesses) {
            patterns.add(ka0.marks(guessWord, attempt.secret));
        }

        int wordLen = attempt.wordLength;

        String targetGuess = attempt.typed;
        Analysis analysis = new Analysis(wordLen, patterns, guesses);

        // currentIdx is the row being typed. With wordLen 5 and two guesses, that row's cells are
        // ids 10 to 14.
        int currentIdx = guesses.size();
        int targetLen = targetGuess.length();

        py rawHints = py.d;

        Hint hint;

        // mistake
        if (targetLen == wordLen && !WordList.isWord(targetGuess)) {
            // Only a full-length row that is not a word triggers this case; a short row never
            // does. The flagged cells are the whole current row, and the key set holds 4001, the
            // Del key id in Board.
            MaxLengthRule sm = new MaxLengthRule(wordLen - 1);

            vb0 badKeyRange = oa0.Q(0, wordLen);
            ArrayList keysList = new ArrayList(
                nj.X(badKeyRange, 10)
            );

            Iterator iter2 = badKeyRange.iterator();
            while (iter2.hasNext()) {
                wb0 it2 = (wb0) iter2;
                keysList.add(Integer.valueOf(
                    (currentIdx * wordLen) + it2.nextInt()
                ));
            }

            Set answerSetBad = mj.M0(keysList);
            Set answerBadDone = x80.N(4001);

            String upperGuess = targetGuess.toUpperCase(Locale.ROOT);
            upperGuess = upperGuess.concat(
                " isn't in the word list, so Enter won't take it. Change a letter or two."
            );

            hint = new Hint(
                "mistake", sm, answerSetBad, rawHints, answerBadDone,
                "Look at the row you typed.",
                upperGuess
            );
        } else {
            hint = null;
        }

        if (hint == null) {
            // Runs only when nothing has been submitted and no full-length non-word is typed. The
            // suggestion is "tale" for four-letter games and "raise" for any other length.
            if (guesses.isEmpty()) {
                // opener
                String g;
                if (wordLen == 4) g = "tale";
                else g = "raise";

                OpenWord rm = new OpenWord(g);

                // Since no guess exists yet, currentIdx is 0 and cells 0 to wordLen - 1 are the
                // first row.
                vb0 rangeO = oa0.Q(0, wordLen);
                ArrayList aSetL = new ArrayList(
                    nj.X(rangeO, 10)
                );
                Iterator oit = rangeO.iterator();
                while (oit.hasNext()) {
                    wb0 it = (wb0) oit;
                    aSetL.add(Integer.valueOf(it.nextInt()));
                }

                Set aSet = mj.M0(aSetL);

                int size7 = g.length();
                ArrayList keys7 = new ArrayList(size7);
                // Each letter becomes its key id by adding 2903, so "raise" lights 3017, 3000,
                // 3008, 3018 and 3004.
                for (int i = 0; i < g.length(); i++) {
                    keys7.add(Integer.valueOf(
                        g.charAt(i) + 2903
                    ));
                }
                Set aK = mj.M0(keys7);

                String ds4 = xj.m(
                    "A good first guess has common letters, so it cuts the list down fast. "
                        + "Try the word that goes ",
                    WordBank.clue(g),
                    "."
                );

                hint = new Hint(
                    "opener", rm, aSet, rawHints, aK,
                    "Nothing is known yet. Start with a word of common letters.",
                    ds4
                );
            } else {
                // rowCount is the index of the row now being typed; the pinned slot's cell id
                // below is rowCount * wordLen + slot.
                int rowCount = guesses.size();

                // pinned-letter
                for (int letterIndex = 0; letterIndex < 26; letterIndex++) {
                    int[] minCount = analysis.minCount;
                    if (minCount[letterIndex] == 0) continue;

                    int pinnedChar = (char) (letterIndex + 97);
                    Character[] fixed = analysis.fixed;
                    int pinnedCount = 0;

                    Iterator iter3 = oa0.Q(0, wordLen).iterator();
                    while (iter3.hasNext()) {
                        wb0 it3 = (wb0) iter3;
                        Character evalChar = fixed[it3.nextInt()];
                        if (evalChar != null && evalChar.charValue() == pinnedChar) {
                            pinnedCount++;
                        }
                    }

                    // minPresent counts copies still unplaced. Example: minCount 2 for 'e', with
                    // one slot fixed to 'e', leaves 1. A letter whose copies are all fixed is
                    // skipped.
                    int minPresent = minCount[letterIndex] - pinnedCount;
                    if (minPresent <= 0) continue;

                    int[][] excluded = analysis.excludedRow;
                    ArrayList contendersRaw = new ArrayList();
                    Iterator iter4 = oa0.Q(0, wordLen).iterator();
                    while (iter4.hasNext()) {
                        wb0 it4 = (wb0) iter4;
                        int contIt = it4.nextInt();
                        // A contender is an unfixed slot whose excluded entry is negative. A
                        // non-negative entry is used further down as the row index that ruled the
                        // letter out there.
                        if (fixed[contIt] == null && excluded[contIt][letterIndex] < 0) {
                            contendersRaw.add(Integer.valueOf(contIt));
                        }
                    }

                    // Only an exact match pins the letter. With minPresent 1 and contenders {4},
                    // the letter must go in index 4, shown as slot 5; two contenders for one copy
                    // leave it open, and the next letter is tried.
                    if (contendersRaw.size() != minPresent) continue;

                    // first open slot whose typed letter is not already the pinned one
                    Integer openSlot = null;
                    // Slots where the typed row already holds this letter are passed over, so no
                    // hint points at a placement the player has made; if every contender is filled
                    // that way the letter is skipped.
                    for (int k = 0; k < contendersRaw.size(); k++) {
                        int idx = ((Number) contendersRaw.get(k)).intValue();
                        if (!(targetGuess.length() > idx && targetGuess.charAt(idx) == pinnedChar)) {
                            openSlot = (Integer) contendersRaw.get(k);
                            break;
                        }
                    }

                    if (openSlot == null) continue;
                    int pinnedIndex = openSlot;

                    // The suggested word must fit every mark and carry the letter in the chosen
                    // slot. When no candidate does, the letter is skipped instead of giving a hint
                    // without a word.
                    ArrayList pinSurvivors = WordBank.candidates(wordLen, patterns, guesses);
                    ArrayList pinHolders = new ArrayList();
                    for (Object survWrapper : pinSurvivors) {
                        String word = (String) survWrapper;
                        if (word.charAt(pinnedIndex) == pinnedChar) {
                            pinHolders.add(word);
                        }
                    }

                    String bestPinWord;
                    if (pinHolders.isEmpty()) {
                        bestPinWord = null;
                    } else {
                        bestPinWord = WordBank.bestGuess(pinHolders, pinHolders);
                    }

                    if (bestPinWord == null) continue;

                    // Slots where the letter was ruled out become evidence cells at excluded row *
                    // wordLen + slot, which points at the guess that ruled it out.
                    ArrayList mapIterRaw = new ArrayList();
                    Iterator iter6 = oa0.Q(0, wordLen).iterator();
                    while (iter6.hasNext()) {
                        wb0 it6 = (wb0) iter6;
                        int mapIt = it6.nextInt();
                        if (fixed[mapIt] == null && excluded[mapIt][letterIndex] >= 0) {
                            mapIterRaw.add(Integer.valueOf(mapIt));
                        }
                    }

                    // Slots already green with another letter are the other reason a slot is
                    // closed; their evidence cell uses fixedRow for that slot as the row.
                    ArrayList otherCharsRaw = new ArrayList();
                    Iterator iter7 = oa0.Q(0, wordLen).iterator();
                    while (iter7.hasNext()) {
                        wb0 it7 = (wb0) iter7;
                        int keyIt = it7.nextInt();
                        Character evalCharAtKey = fixed[keyIt];
                        if (evalCharAtKey != null && evalCharAtKey.charValue() != pinnedChar) {
                            otherCharsRaw.add(Integer.valueOf(keyIt));
                        }
                    }

                    // The evidence set starts with countCell for the letter, then adds the
                    // ruled-out cells and the taken cells built above.
                    oi1 answers2 = new oi1();
                    answers2.add(analysis.countCell[letterIndex]);
                    for (Object muIterWrapper : mapIterRaw) {
                        int mui = ((Number) muIterWrapper).intValue();
                        answers2.add(excluded[mui][letterIndex] * wordLen + mui);
                    }
                    for (Object otherWrapper : otherCharsRaw) {
                        int oi = ((Number) otherWrapper).intValue();
                        answers2.add(analysis.fixedRow[oi] * wordLen + oi);
                    }
                    cs0 backing = answers2.d;
                    backing.b();
                    oi1 finAns2 = backing.l <= 0 ? oi1.e : answers2;

                    // The highlight covers every earlier occurrence of the letter marked yellow or
                    // green (mark not 0), at gi * wordLen + position; grey occurrences are left
                    // out.
                    ArrayList myGuesses = new ArrayList();
                    Iterator iterG8 = oa0.Q(0, guesses.size()).iterator();
                    while (iterG8.hasNext()) {
                        wb0 itG8 = (wb0) iterG8;
                        int gi = itG8.nextInt();
                        ArrayList actual8 = new ArrayList();
                        Iterator iterP8 = oa0.Q(0, wordLen).iterator();
                        while (iterP8.hasNext()) {
                            wb0 itP8 = (wb0) iterP8;
                            int pi = itP8.nextInt();
                            if (((String) guesses.get(gi)).charAt(pi) == pinnedChar
                                    && ((Number) ((List) patterns.get(gi)).get(pi)).intValue() != 0) {
                                actual8.add(Integer.valueOf(pi));
                            }
                        }
                        ArrayList borders8 = new ArrayList(nj.X(actual8, 10));
                        for (Object acWrapper : actual8) {
                            borders8.add(Integer.valueOf(gi * wordLen + ((Number) acWrapper).intValue()));
                        }
                        myGuesses.addAll(borders8);
                    }
                    Set ah8 = mj.M0(myGuesses);

                    char displayChar = Character.toUpperCase((char) pinnedChar);
                    String pinText;
                    // One copy names a single slot. Several copies list every contender slot
                    // counted from 1, so contenders [1, 3] are passed to WordBank.joined as [2,
                    // 4].
                    if (minPresent == 1) {
                        pinText = xj.i("slot ", pinnedIndex + 1);
                    } else {
                        ArrayList slots8 = new ArrayList(nj.X(contendersRaw, 10));
                        for (Object c : contendersRaw) {
                            slots8.add(Integer.valueOf(((Number) c).intValue() + 1));
                        }
                        pinText = "slots ".concat(WordBank.joined(slots8));
                    }

                    // The detail names the ruled-out slots, then the taken slots and the green
                    // letters in them, joined by ", and " only when both lists have entries, and
                    // ends with where the letter must go.
                    StringBuilder pinBuilder = new StringBuilder(displayChar + " is in the word, but ");
                    if (!mapIterRaw.isEmpty()) {
                        pinBuilder.append("not in ".concat(WordBank.slotNames(mapIterRaw)));
                    }
                    if (!mapIterRaw.isEmpty() && !otherCharsRaw.isEmpty()) {
                        pinBuilder.append(", and ");
                    }
                    if (!otherCharsRaw.isEmpty()) {
                        String okl8 = WordBank.slotNames(otherCharsRaw);
                        String isOrAre = otherCharsRaw.size() == 1 ? "holds" : "hold";
                        pinBuilder.append(new StringBuilder(okl8).append(" already ").append(isOrAre).append(" ").toString());
                        ArrayList kch8 = new ArrayList(nj.X(otherCharsRaw, 10));
                        for (Object o : otherCharsRaw) {
                            Character held = fixed[((Number) o).intValue()];
                            kch8.add(Character.valueOf(Character.toUpperCase(held.charValue())));
                        }
                        pinBuilder.append(WordBank.joined(kch8));
                    }

                    String filler = minPresent == 1 ? ", so it goes in " : ", so it fills ";
                    String pinDetail = pinBuilder.append(xj.m(filler, pinText, ".")).toString();
                    // Past 170 characters the detail falls back to a shorter sentence that still
                    // names the letter and the target slot text.
                    if (pinDetail.length() > 170) {
                        pinDetail = displayChar + " is in the word, and every slot but " + pinText + " is ruled out or taken.";
                    }

                    Pin rm = new Pin(pinnedIndex, (char) pinnedChar, bestPinWord);
                    // The key set lights the target cell in the current row and the letter's key.
                    // Example: row 2, index 3, wordLen 5 and 'e' give 13 and 3004.
                    Set ak8 = da.h0(new Integer[]{rowCount * wordLen + pinnedIndex, pinnedChar + 2903});
                    String ds8 = "Look at where " + displayChar + " has been marked.";

                    hint = new Hint("pinned-letter", rm, ah8, finAns2, ak8, ds8, pinDetail);
                    // Leaving the loop here means later letters are never examined once one is
                    // pinned.
                    break;
                }

                // Reached only when no letter was pinned. An empty candidate list leaves hint
                // null, and the method then returns null.
                if (hint == null) {
                    currentIdx = guesses.size();
                    ArrayList answers = WordBank.candidates(wordLen, patterns, guesses);
                    if (!answers.isEmpty()) {
                        // submit
                        if (targetGuess.length() == wordLen && answers.contains(targetGuess)) {
                            vb0 vb = oa0.Q(0, wordLen);
                            ArrayList list = new ArrayList(
                                nj.X(vb, 10)
                            );
                            Iterator iter = vb.iterator();
                            while (iter.hasNext()) {
                                wb0 it = (wb0) iter;
                                list.add(Integer.valueOf(
                                    (currentIdx * wordLen) + it.nextInt()
                                ));
                            }

                            Set s = mj.M0(list);
                            Set done = x80.N(4000);

                            String s2 = targetGuess.toUpperCase(Locale.ROOT);
                            s2 = s2.concat(
                                " fits every mark so far, so it could be the word. Press Enter to try it."
                            );

                            hint = new Hint(
                                "submit", FreeRule.INSTANCE, s, rawHints, done,
                                "Your row fits every mark.",
                                s2
                            );
                        } else {
                            vb0 vb = oa0.Q(0, wordLen);
                            ArrayList list = new ArrayList(
                                nj.X(vb, 10)
                            );
                            Iterator iter = vb.iterator();
                            while (iter.hasNext()) {
                                wb0 it = (wb0) iter;
                                // Evidence is the last submitted row. guesses is not empty in this
                                // branch, so currentIdx - 1 is at least 0 and every id is
                                // non-negative.
                                list.add(Integer.valueOf(
                                    ((currentIdx - 1) * wordLen) + it.nextInt()
                                ));
                            }

                            Set ah = mj.M0(list);

                            // A single fitting word is given by its clue. Its letters' key ids are
                            // lit, and the evidence set fills both highlight slots of the Hint.
                            if (answers.size() == 1) {
                                // only-word-left
                                String word7 = (String) answers.get(0);
                                WordMatchRule rm = new WordMatchRule(word7);

                                ArrayList listKey = new ArrayList(word7.length());
                                for (int i = 0; i < word7.length(); i++) {
                                    listKey.add(Integer.valueOf(
                                        word7.charAt(i) + 2903
                                    ));
                                }
                                Set answerKeys = mj.M0(listKey);

                                String s3 = xj.m(
                                    "Only one word on the answer list fits every mark. Its clue: ",
                                    WordBank.clue(word7),
                                    ". Type it."
                                );

                                hint = new Hint(
                                    "only-word-left", rm, ah, ah, answerKeys,
                                    "Check every mark against the word list.",
                                    s3
                                );
                            } else {
                                // best-guess
                                String word = WordBank.bestGuess(answers, answers);

                                // Groups the fitting words by the mark code the suggested word
                                // would get against each one; the largest group is the most words
                                // that can remain after guessing it. Example: six words in groups
                                // of 3, 2 and 1 give bgMax 3.
                                HashMap hashMap = new HashMap();
                                for (Object obj : answers) {
                                    int pat = ka0.markCode(word, (String) obj);
                                    Integer current = (Integer) hashMap.get(pat);
                                    int val = (current != null) ? current.intValue() : 0;
                                    hashMap.put(pat, val + 1);
                                }

                                Collection bgVals = hashMap.values();
                                Comparable bgMaxComp = mj.p0((Iterable) bgVals);
                                int bgMax = ((Number) bgMaxComp).intValue();

                                String bgDetail;
                                // Exactly two words get their own wording, without the bgMax
                                // figure.
                                if (answers.size() == 2) {
                                    bgDetail = xj.m(
                                        "Two words fit every mark, and either could be it. Try the one that goes ",
                                        WordBank.clue(word),
                                        "."
                                    );
                                } else {
                                    bgDetail = answers.size() + " words on the answer list fit every mark. "
                                        + "Try the one that goes " + WordBank.clue(word) + ": "
                                        + "however it is marked it leaves at most " + bgMax + ".";
                                }

                                WordMatchRule rm = new WordMatchRule(word);

                                ArrayList bgL = new ArrayList(word.length());
                                for (int j = 0; j < word.length(); j++) {
                                    bgL.add(Integer.valueOf(
                                        word.charAt(j) + 2903
                                    ));
                                }
                                Set bgK = mj.M0(bgL);

                                hint = new Hint(
                                    "best-guess", rm, ah, ah, bgK,
                                    "Nothing more is forced. Pick a word that fits and splits what is left.",
                                    bgDetail
                                );
                            }
                        }
                    }
                }
            }
        }

        // Every kind goes through the same packaging; mistake only sets the flag passed to
        // HintPanel. The check descriptor reads the first entry of hint.moves, together with the
        // cells, evidence and keys already read.
        if (hint != null) {
            String kind = hint.kind;
            String title = hint.title;
            String detail = hint.detail;
            Set cells = hint.cells;
            Set evidence = hint.evidence;
            Set keys = (Set) hint.keys;
            boolean mistake = kind.equals("mistake");
            WordBank.words.contains(kind);
            HintLambda apply = new HintLambda(hint, (byte) 17);
            StateDispatcher check = new StateDispatcher(new ItemDescriptor(kind, (VisualTransformation) hint.moves.get(0), cells, evidence, keys, title, detail), attempt, patterns, (byte) 12);
            return new HintPanel(kind, title, detail, cells, evidence, keys, mistake, apply, check);
        }
        return null;
    }

    @Override
    public final long accentColor() {
        return 4288460862L;
    }

    @Override
    public final String subtitle() {
        return "Find the hidden word";
    }

    @Override
    public final String getId() {
        return "words";
    }

    @Override
    public final List controls() {
        return CONTROLS;
    }

    @Override
    public final List tutorial() {
        return (List) TUTORIAL.getValue();
    }

    /**
     * Draws the stage icon as a box holding a LexiconIcon tinted by tj.b at 0.45 of the theme's A
     * colour; the restart hook calls Icon again with the same modifier and $changed.
     */
    @Override
    public final void Icon(qt0 modifier, lm c, int $changed) {
        int $dirty;
        c.b0(-1853627219);
        $dirty = $changed;
        // Bit value 4 or 2 records whether c.g reported the modifier as changed; it is merged only
        // when the caller left both bits 2 and 4 clear.
        if (($changed & 6) == 0) {
            $dirty |= c.g(modifier) ? 4 : 2;
        }
        if (c.S($dirty & 1, ($dirty & 3) != 2)) {
            long glowTint = tj.b(0.45F, ((wj) c.k(yj.a)).A);
            Draw.box(modifier, c3.i, ListUtils2.createHolder(-963161449, new LexiconIcon(glowTint), c), c, ($dirty & 14) | 3120, 4);
        } else {
            c.V();
        }
        sa1 endRestartGroup = c.u();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.d = new ParamsFunction((byte) 10, $changed, this, modifier);
    }

    @Override
    public final String title() {
        return "Lexicon";
    }

    /**
     * Draws the status line, the weighted board box and the keyboard in one column, then registers
     * BoardRestart so the call can run again with the same arguments. s is cast to Attempt, so
     * only Attempt states work here.
     */
    @Override
    public final void Board(PuzzleState s, o40 onStateChange, boolean enabled, lm c, int $changed) {
        c.b0(141494260);
        // $dirty packs one changed-or-unchanged pair per argument: 4 or 2 for s, 32 or 16 for
        // onStateChange, 256 or 128 for enabled. The skip test masks bits 1, 2, 16 and 128 and
        // compares them to 146, the pattern where all three are unchanged.
        int $dirty = $changed | (c.g(s) ? 4 : 2) | (c.i(onStateChange) ? 32 : 16) | (c.h(enabled) ? 256 : 128);
        if (c.S($dirty & 1, ($dirty & 147) != 146)) {
            Attempt attempt = (Attempt) s;
            String secret = attempt.secret;
            List guesses = attempt.guesses;
            wj appColors = (wj) c.k(yj.a);
            BoardHighlight hint = (BoardHighlight) c.k(HintLocals.LocalHint);
            boolean warning = hint.warning;
            Set mappedAnswers = hint.primary;
            long glowColor = warning ? appColors.w : appColors.o;

            // ids below 3000 are board cells, the rest are keys
            boolean boardHinted = false;
            // The cutoff of 3000 is the key id of 'a' (97 + 2903), the smallest letter key. The
            // result is passed to LexiconBoardContent.
            for (Object id : (Iterable) mappedAnswers) {
                if (((Number) id).intValue() < 3000) {
                    boardHinted = true;
                    break;
                }
            }
            if (!boardHinted) {
                for (Object id : (Iterable) hint.secondary) {
                    if (((Number) id).intValue() < 3000) {
                        boardHinted = true;
                        break;
                    }
                }
            }

            long backgroundColor = appColors.A;
            long absentColor = appColors.r;
            long presentColor = appColors.s;
            long dimmedColor = tj.b(0.45F, backgroundColor);
            // Keys and typing are live only while enabled is true and the attempt is still
            // playing; this flag, not enabled alone, goes to every key and click handler.
            boolean playable = enabled && attempt.isPlaying();

            // message holds an error or notice string. Its state is created only when the slot is
            // empty, so the same state object is shared by the effects and by every handler below.
            Object nextSlot = c.P();
            w22 empty = bm.a;
            if (nextSlot == empty) {
                nextSlot = StateFactory2.mutableStateOf(null);
                c.j0(nextSlot);
            }
            iw0 message = (iw0) nextSlot;
            String value = (String) message.getValue();
            Object effectSlot = c.P();
            if (effectSlot == empty) {
                effectSlot = new ClearMessageEffect((MutableValue) message, null, (byte) 2);
                c.j0(effectSlot);
            }
            // This effect is keyed by the current message value; the next one is keyed by the
            // typed text and the guess count, and both receive message.
            ListUtils2.launchedEffect(effectSlot, c, value);

            String typed = attempt.typed;
            Integer guessCount = guesses.size();
            Object counterSlot = c.P();
            if (counterSlot == empty) {
                counterSlot = new StateKeysEffect((MutableState) message, null, (byte) 1);
                c.j0(counterSlot);
            }
            ListUtils2.launchedEffect(typed, guessCount, counterSlot, c);

            AlphaSource hintAlpha;
            // Only a non-empty primary set gets the pulsing LoopingValue; otherwise a StaticAlpha
            // of 1.0 is stored once and reused.
            if (mappedAnswers.isEmpty()) {
                c.a0(1893787442);
                Object alphaSlot = c.P();
                if (alphaSlot == empty) {
                    alphaSlot = new StaticAlpha(1.0F);
                    c.j0(alphaSlot);
                }
                AlphaSource steady = (AlphaSource) alphaSlot;
                c.q(false);
                hintAlpha = steady;
            } else {
                c.a0(1893859982);
                LoopingValue pulse = ka0.k(ka0.N("hint", c, 0), 0.45F, 1.0F, rc0.D(rc0.Y(700, null, 6), tb1.Reverse, 4),
                        "hint-pulse", c, 29112, 0);
                c.q(false);
                hintAlpha = pulse;
            }

            qt0 padded = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d.c, 12.0F, 0.0F, 2);
            boolean playableChanged = c.h(playable);
            int stateBits = $dirty & 0xe;
            int listenerBits = $dirty & 0x70;
            // The key handler is rebuilt when playable changed, or when the s or onStateChange
            // bits (4 and 32) show those arguments changed, so it never keeps an older attempt or
            // callback.
            boolean invalid = playableChanged | stateBits == 4 | listenerBits == 32;
            Object handlerSlot = c.P();
            if (invalid || handlerSlot == empty) {
                handlerSlot = new KeyHandler(playable, attempt, onStateChange, message);
                c.j0(handlerSlot);
            }
            qt0 keyed = PuzzleKeys.handleKeys(padded, playable, false, (t40) handlerSlot, c, 6, 2);
            rc horizontal = c3.q;
            hk columnPolicy = fk.a(rc0.c, horizontal, c, 48);
            int hashCode = Long.hashCode(c.T);
            m41 locals = c.m();
            qt0 materialized = ps0.F(c, keyed);
            ym factory = xl.b;
            c.d0();
            if (c.S) {
                c.l(factory);
            } else {
                c.m0();
            }
            ka0.R(c, xl.e, columnPolicy);
            ka0.R(c, xl.d, locals);
            h8 setHash = xl.f;
            if (c.S || !rc0.i(c.P(), hashCode)) {
                xj.v(hashCode, c, hashCode, setHash);
            }
            ka0.R(c, xl.c, materialized);

            // Status order: a pending message, then the revealed secret after a loss, then the
            // guesses left. Example: 6 allowed and 2 made shows "4 guesses left". Messages and
            // loss text use appColors.w; the plain count uses presentColor.
            String status;
            if ((String) message.getValue() != null) {
                status = (String) message.getValue();
            } else if (attempt.isLost()) {
                String upper = secret.toUpperCase(Locale.ROOT);
                status = "Out of guesses. The word was " + upper + ".";
            } else {
                status = attempt.maxGuesses - guesses.size() + " guesses left";
            }
            ft1 statusStyle = ((dx1) c.k(ex1.a)).m;
            long statusColor = (String) message.getValue() == null && !attempt.isLost() ? presentColor : appColors.w;
            nt0 base = nt0.a;
            MutableIntList.b(status,
                    androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d.c(base, 1.0F), 0.0F, 4.0F,
                    1), statusColor, 0L, null, 0L, new fs1(3), 0L, 0, false, 1, 1, statusStyle, c, 48, 27648, 40440);
            Draw.box(androidx.compose.foundation.layout.d.c(new LayoutWeightElement(1.0F, true), 1.0F), c3.i,
                    ListUtils2.createHolder(-942758208, new LexiconBoardContent(attempt, hint, boardHinted, glowColor, hintAlpha, dimmedColor), c),
                    c, 3120, 4);
            x80.c(c, androidx.compose.foundation.layout.d.e(base, 8.0F));

            // best mark seen so far for each letter, -1 if unused
            int[] keyStates = new int[26];
            for (int i = 0; i < 26; i++) {
                keyStates[i] = -1;
            }
            // Marks rank grey 0, yellow 1, green 2, so keeping the maximum leaves a letter green
            // once any guess placed it, even if a later guess marked it grey. Letters index as ch
            // - 97, which relies on every guess being lowercase a to z.
            for (String guess : (List<String>) guesses) {
                List marks = ka0.marks(guess, secret);
                for (int i = 0; i < guess.length(); i++) {
                    char ch = guess.charAt(i);
                    int mark = ((Number) marks.get(i)).intValue();
                    int letter = ch - 97;
                    if (mark > keyStates[letter]) {
                        keyStates[letter] = ((Number) marks.get(i)).intValue();
                    }
                }
            }

            qt0 keyboardModifier = androidx.compose.foundation.layout.a.l(HintTargets.hintArea(androidx.compose.foundation.layout.d.c(
                    androidx.compose.foundation.layout.d.m(base, KEYBOARD_WIDTH), 1.0F)), 0.0F, 0.0F, 0.0F, 6.0F, 7);
            l9 keyboardAlign = new l9((byte) 0);
            float gap = KEY_GAP;
            hk keyboardPolicy = fk.a(new p9(gap, true, keyboardAlign), c3.p, c, 6);
            int keyboardHash = Long.hashCode(c.T);
            m41 keyboardLocals = c.m();
            qt0 keyboardMaterialized = ps0.F(c, keyboardModifier);
            ym keyboardFactory = xl.b;
            c.d0();
            if (c.S) {
                c.l(keyboardFactory);
            } else {
                c.m0();
            }
            ka0.R(c, xl.e, keyboardPolicy);
            ka0.R(c, xl.d, keyboardLocals);
            h8 keyboardSetHash = xl.f;
            if (c.S || !rc0.i(c.P(), keyboardHash)) {
                xj.v(keyboardHash, c, keyboardHash, keyboardSetHash);
            }
            ka0.R(c, xl.c, keyboardMaterialized);
            c.a0(556145945);
            Iterator rows = KEY_ROWS.iterator();
            int rowIndex = 0;
            while (rows.hasNext()) {
                Object next = rows.next();
                int nextRow = rowIndex + 1;
                String rowKeys = (String) next;
                qt0 rowModifier = androidx.compose.foundation.layout.d.c(base, 1.0F);
                l9 rowAlign = new l9((byte) 0);
                be1 rowPolicy = ae1.a(new p9(gap, true, rowAlign), c3.n, c, 6);
                int rowHash = Long.hashCode(c.T);
                m41 rowLocals = c.m();
                qt0 rowMaterialized = ps0.F(c, rowModifier);
                ym rowFactory = xl.b;
                c.d0();
                if (c.S) {
                    c.l(rowFactory);
                } else {
                    c.m0();
                }
                ka0.R(c, xl.e, rowPolicy);
                ka0.R(c, xl.d, rowLocals);
                h8 rowSetHash = xl.f;
                if (c.S || !rc0.i(c.P(), rowHash)) {
                    xj.v(rowHash, c, rowHash, rowSetHash);
                }
                ka0.R(c, xl.c, rowMaterialized);
                // The middle row, nine keys against ten above, gets half-weight spacers at both
                // ends.
                if (rowIndex == 1) {
                    c.a0(-305372825);
                    x80.c(c, ce1.a(0.5F));
                } else {
                    c.a0(-876595112);
                }
                c.q(false);
                LexiconGame game = INSTANCE;
                // Enter leads the bottom row with weight 1.5 and id 4000, the id the submit hint
                // lights; its click is rebuilt under the same conditions as the key handler.
                if (rowIndex == 2) {
                    c.a0(-876547837);
                    qt0 enterWeight = ce1.a(1.5F);
                    long enterFill = appColors.r;
                    long enterText = appColors.s;
                    boolean enterInvalid = listenerBits == 32 | (c.h(playable) | stateBits == 4);
                    Object enterSlot = c.P();
                    if (enterInvalid || enterSlot == empty) {
                        DeferredAction2 click = new DeferredAction2(playable, attempt, onStateChange, message, (byte) 1);
                        c.j0(click);
                        enterSlot = click;
                    }
                    d40 onEnter = (d40) enterSlot;
                    game.Key("Enter", enterWeight, playable, 4000, hint, glowColor, hintAlpha, enterFill, enterText, true,
                            onEnter, c, 805309446);
                    c.q(false);
                } else {
                    c.a0(-876220136);
                    c.q(false);
                }
                c.a0(-305357656);
                for (int i = 0; i < rowKeys.length(); i++) {
                    char ch = rowKeys.charAt(i);
                    int keyState = keyStates[ch - 97];
                    long keyFill;
                    // Key fill follows the best mark: unused keeps absentColor, grey is tj.b at
                    // 0.3 of absentColor, yellow and green use PRESENT_COLOR and CORRECT_COLOR,
                    // and any other value gets dimmedColor.
                    if (keyState != -1) {
                        if (keyState != 0) {
                            keyFill = keyState != 1 ? keyState != 2 ? dimmedColor : CORRECT_COLOR : PRESENT_COLOR;
                        } else {
                            keyFill = tj.b(0.3F, absentColor);
                        }
                    } else {
                        keyFill = absentColor;
                    }
                    long keyText;
                    if (keyState > 0) {
                        keyText = MARKED_TEXT_COLOR;
                    } else if (keyState == 0) {
                        keyText = tj.b(0.4F, presentColor);
                    } else {
                        keyText = presentColor;
                    }
                    String label = String.valueOf(ch).toUpperCase(Locale.ROOT);
                    qt0 keyWeight = ce1.a(1.0F);
                    int keyId = ch + 2903;
                    // The letter key's click is also rebuilt when c.c reports ch as changed, on
                    // top of the playable, state and listener checks.
                    boolean keyInvalid = stateBits == 4 | c.h(playable) | listenerBits == 32 | c.c(ch);
                    Object keySlot = c.P();
                    if (keyInvalid || keySlot == empty) {
                        LetterClick click = new LetterClick(ch, playable, attempt, onStateChange, message);
                        c.j0(click);
                        keySlot = click;
                    }
                    d40 onKey = (d40) keySlot;
                    game.Key(label, keyWeight, playable, keyId, hint, glowColor, hintAlpha, keyFill, keyText, false,
                            onKey, c, 805306368);
                }
                c.q(false);
                if (rowIndex == 1) {
                    c.a0(-305321785);
                    x80.c(c, ce1.a(0.5F));
                } else {
                    c.a0(-875012872);
                }
                c.q(false);
                // Del closes the bottom row with weight 1.5 and id 4001, the id the mistake hint
                // lights.
                if (rowIndex == 2) {
                    c.a0(-874965504);
                    qt0 delWeight = ce1.a(1.5F);
                    long delFill = appColors.r;
                    long delText = appColors.s;
                    boolean delInvalid = c.h(playable) | stateBits == 4 | listenerBits == 32;
                    Object delSlot = c.P();
                    if (delInvalid || delSlot == empty) {
                        DeferredAction2 click = new DeferredAction2(playable, attempt, onStateChange, message, (byte) 0);
                        c.j0(click);
                        delSlot = click;
                    }
                    d40 onDel = (d40) delSlot;
                    game.Key("Del", delWeight, playable, 4001, hint, glowColor, hintAlpha, delFill, delText, true,
                            onDel, c, 805309446);
                    c.q(false);
                } else {
                    c.a0(-874634920);
                    c.q(false);
                }
                c.q(true);
                rowIndex = nextRow;
            }
            c.q(false);
            c.q(true);
            c.q(true);
        } else {
            c.V();
        }
        sa1 endRestartGroup = c.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new BoardRestart(this, s, onStateChange, enabled, $changed, (byte) 4);
        }
    }

    /**
     * Draws one key of height KEY_HEIGHT with a 6-unit rounded shape, registered as a hint target
     * under id. It glows when markFor puts id in either highlight set. markFor is called with dim
     * false, so keys are never dimmed. Small keys use text size 12, others 16.
     */
    public final void Key(String label, qt0 modifier, boolean enabled, int id, BoardHighlight hint, long glowColor,
            AlphaSource hintAlpha, long fill, long textColor, boolean small, d40 onTap, lm c, int $changed) {
        c.b0(-1423901208);
        int $dirty = ((($changed & 6) == 0 ? (c.g(label) ? 4 : 2) | $changed : $changed)
                | (c.g(modifier) ? 32 : 16) | (c.h(enabled) ? 256 : 128));
        int $dirty2 = (($changed & 0xc00) == 0 ? $dirty | (c.e(id) ? 2048 : 1024) : $dirty)
                | (c.g(hint) ? 16384 : 8192) | (c.f(glowColor) ? 131072 : 65536)
                | (c.g(hintAlpha) ? 1048576 : 524288) | (c.f(fill) ? 8388608 : 4194304)
                | (c.f(textColor) ? 67108864 : 33554432);
        int $dirty3 = 0x30 | (c.i(onTap) ? 4 : 2);
        // The body is skipped only when every packed argument bit matches the unchanged pattern
        // and the onTap bits match too.
        if (c.S($dirty2 & 1, ($dirty2 & 0x12492493) != 306783378 || ($dirty3 & 0x13) != 18)) {
            pd1 shape = qd1.b(6.0F);
            qt0 tagged = HintTargets.hintTarget(androidx.compose.foundation.layout.d.e(modifier, KEY_HEIGHT), id);
            AxisFlags mark = markFor(hint, id, false);
            qt0 keyModifier = androidx.compose.foundation.a.e(androidx.compose.foundation.a.b(ps0.p(mark.primary || mark.secondary
                    ? androidx.compose.ui.draw.a.b(tagged, new GlowLambda(mark, glowColor, hintAlpha, (byte) 1)) : tagged, shape),
                    fill, z4.i), enabled, onTap, 14);
            vs0 boxPolicy = td.c(c3.i, false);
            int hashCode = Long.hashCode(c.T);
            m41 locals = c.m();
            qt0 materialized = ps0.F(c, keyModifier);
            ym factory = xl.b;
            c.d0();
            if (c.S) {
                c.l(factory);
            } else {
                c.m0();
            }
            ka0.R(c, xl.e, boxPolicy);
            ka0.R(c, xl.d, locals);
            h8 setHash = xl.f;
            if (c.S || !rc0.i(c.P(), hashCode)) {
                xj.v(hashCode, c, hashCode, setHash);
            }
            ka0.R(c, xl.c, materialized);
            MutableIntList.b(label, null, textColor, small ? x80.z(12) : x80.z(16), FontWeight.LETTER_WEIGHT, 0L, null, 0L, 0, false, 1, 0, null, c,
                    $dirty2 & 0xe | 0x30000 | $dirty2 >> 18 & 0x380, 3072, 122834);
            c.q(true);
        } else {
            c.V();
        }
        sa1 endRestartGroup = c.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TextLambda(this, label, modifier, enabled, id, hint, glowColor, hintAlpha, fill,
                    textColor, small, onTap, $changed);
        }
    }

    /** DrawTile under the name and composer type TextFieldLambda calls it with (the composer is one object). */
    public final void drawTile(Character c, Integer tileState, boolean highlighted, float slotSize, AxisFlags mark,
            long glowColor, AlphaSource hintAlpha, long tileColor, ComposeContext composer, int $changed) {
        DrawTile(c, tileState, highlighted, slotSize, mark, glowColor, hintAlpha, tileColor, (lm) composer, $changed);
    }

    /**
     * Draws one board tile slotSize wide with a 2-unit inset: a filled square when the tile has a
     * mark, or an outline when it has none, plus the letter in upper case when c is not null.
     */
    public final void DrawTile(Character c, Integer tileState, boolean highlighted, float slotSize, AxisFlags mark,
            long glowColor, AlphaSource hintAlpha, long tileColor, lm composer, int $changed) {
        composer.b0(1778196143);
        int $dirty = $changed | (composer.g(c) ? 4 : 2) | (composer.g(tileState) ? 32 : 16)
                | (composer.h(highlighted) ? 256 : 128) | (composer.d(slotSize) ? 2048 : 1024)
                | (composer.g(mark) ? 16384 : 8192) | (composer.f(glowColor) ? 131072 : 65536)
                | (composer.g(hintAlpha) ? 1048576 : 524288) | (composer.f(tileColor) ? 8388608 : 4194304);
        if (composer.S($dirty & 1, (0x2492493 & $dirty) != 38347922)) {
            wj appColors = (wj) composer.k(yj.a);
            pd1 baseStroke = qd1.b(6.0F);
            nt0 base = nt0.a;
            qt0 baseModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.d.i(base, slotSize), 2.0F);
            if (mark.primary || mark.secondary) {
                baseModifier = androidx.compose.ui.draw.a.b(baseModifier, new GlowLambda(mark, glowColor, hintAlpha, (byte) 1));
            }
            // Dimmed tiles are passed to h42.h with 0.3 after any glow is attached, then clipped
            // to the 6-unit rounded shape.
            qt0 clipped = ps0.p(mark.dimmed ? h42.h(baseModifier, 0.3F) : baseModifier, baseStroke);
            qt0 fillModifier;
            // Tile state 1 fills yellow, 2 fills green, and any other value, grey 0 included,
            // takes tileColor. null means no mark yet, drawn as an outline 2 wide in appColors.s
            // when highlighted, otherwise 1 wide in appColors.A.
            if (tileState != null) {
                int state = tileState;
                fillModifier = androidx.compose.foundation.a.b(base,
                        state != 1 ? state != 2 ? tileColor : CORRECT_COLOR : PRESENT_COLOR, z4.i);
            } else {
                fillModifier = ps0.m(base, highlighted ? 2.0F : 1.0F, highlighted ? appColors.s : appColors.A, baseStroke);
            }
            qt0 tileModifier = clipped.c(fillModifier);
            vs0 boxPolicy = td.c(c3.i, false);
            int hashCode = Long.hashCode(composer.T);
            m41 locals = composer.m();
            qt0 materialized = ps0.F(composer, tileModifier);
            ym factory = xl.b;
            composer.d0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.m0();
            }
            ka0.R(composer, xl.e, boxPolicy);
            ka0.R(composer, xl.d, locals);
            h8 setHash = xl.f;
            if (composer.S || !rc0.i(composer.P(), hashCode)) {
                xj.v(hashCode, composer, hashCode, setHash);
            }
            ka0.R(composer, xl.c, materialized);
            if (c != null) {
                composer.a0(1773819227);
                String upperCase = String.valueOf(c.charValue()).toUpperCase(Locale.ROOT);
                // Letter size is 0.46 of the tile, so 64 gives 29.44. Text uses MARKED_TEXT_COLOR
                // only on yellow or green tiles and appColors.q otherwise.
                long fontSize = x80.F(0.46F * slotSize, 4294967296L);
                FontWeight weight = FontWeight.BOLD;
                MutableIntList.b(upperCase, null, tileState != null && tileState.intValue() > 0 ? MARKED_TEXT_COLOR : appColors.q,
                        fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131026);
                composer.q(false);
            } else {
                composer.a0(1774096429);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.V();
        }
        sa1 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TextFieldLambda(this, c, tileState, highlighted, slotSize, mark, glowColor, hintAlpha,
                    tileColor, $changed);
        }
    }
}
