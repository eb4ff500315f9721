package unnamed;

import java.util.List;

/**
 * A hint's check (kind 4: the word game's): whether a later state has followed the hint given at
 * attempt. patterns holds the marks of attempt's guesses against the answer, in guess order.
 */
public final class HintCheck implements UnaryFunction {
    public final Hint hint;
    public final Attempt attempt;
    public final List patterns;
    public final byte kind;

    public HintCheck(Hint hint, Attempt attempt, List patterns, byte kind) {
        this.hint = hint;
        this.attempt = attempt;
        this.patterns = patterns;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        if (this.kind == 4) {
            return Boolean.valueOf(isFollowed((Attempt) p1));
        }
        throw new IllegalStateException("HintCheck kind " + this.kind + " has no body");
    }

    /**
     * Mistake: the row that was no word has been changed. Submit: the typed row was entered. Opener and word hints: the word is typed or
     * guessed. Pinned letter: a row typed or guessed since holds the letter in its slot.
     */
    public final boolean isFollowed(Attempt now) {
        Object move = hint.moves.isEmpty() ? null : hint.moves.get(0);
        List added = now.guesses.size() > attempt.guesses.size()
                ? now.guesses.subList(attempt.guesses.size(), now.guesses.size()) : java.util.Collections.emptyList();
        if (move instanceof MistakeSolution) {
            return !added.isEmpty() || !now.typed.equals(attempt.typed);
        }
        if (move instanceof AllMatch) {
            return added.contains(attempt.typed);
        }
        if (move instanceof OpenerSolution || move instanceof WordSolution) {
            String word = move instanceof OpenerSolution ? ((OpenerSolution) move).word : ((WordSolution) move).word;
            if (now.typed.equalsIgnoreCase(word)) {
                return true;
            }
            for (Object guess : added) {
                String g = (String) guess;
                // best-guess asks for a word that fits every mark; the named one is an example.
                if (g.equalsIgnoreCase(word) || "best-guess".equals(hint.kind) && fitsAll(g)) {
                    return true;
                }
            }
            return false;
        }
        if (move instanceof Pin) {
            Pin pin = (Pin) move;
            if (hasLetter(now.typed, pin)) {
                return true;
            }
            for (Object guess : added) {
                if (hasLetter((String) guess, pin)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /** Whether every guess of attempt would be marked as it was if word were the answer. */
    public final boolean fitsAll(String word) {
        List guesses = attempt.guesses;
        for (int i = 0; i < guesses.size() && i < patterns.size(); i++) {
            if (!ka0.marks((String) guesses.get(i), word).equals(patterns.get(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean hasLetter(String row, Pin pin) {
        return row != null && pin.slot < row.length() && Character.toLowerCase(row.charAt(pin.slot)) == Character.toLowerCase(pin.letter);
    }

    /** The state after following a word-game hint: the row cleared (mistake), entered (submit) or the hint's word typed. */
    public static Attempt apply(Hint hint, Attempt state) {
        Object move = hint.moves.isEmpty() ? null : hint.moves.get(0);
        String typed;
        if (move instanceof AllMatch) {
            return state.submit();
        }
        if (move instanceof MistakeSolution) {
            typed = "";
        } else if (move instanceof OpenerSolution) {
            typed = ((OpenerSolution) move).word;
        } else if (move instanceof WordSolution) {
            typed = ((WordSolution) move).word;
        } else if (move instanceof Pin && ((Pin) move).word != null) {
            typed = ((Pin) move).word;
        } else {
            return state;
        }
        return Attempt.copy(state, null, typed, 0, 8 | 32);
    }
}
