/*
 * Helpers for a puzzle where a secret code of colour numbers is guessed. score counts exact and
 * misplaced colours. matchesPattern and anyMatches use scores and fixed positions to test
 * candidate codes, and the text helpers and buildMistake shape the results for hints. The colour
 * names and deduction-kind lists are built once when the class loads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class GuessScoring {

    public static final List colorNames;

    static {
        ListUtils2.listOf(new String[]{"one-change", "only-colour-left", "pips-accounted", "what-if"});
        ListUtils2.listOf(new String[]{"opener", "one-change", "only-colour-left", "pips-accounted", "what-if", "submit",
                "only-code-left", "consistent-guess", "mistake"});
        colorNames = ListUtils2.listOf(new String[]{"blue", "gold", "brown", "teal", "mint", "lilac", "wine", "cream"});
    }

    /** The deduction kinds the hints use, in the order they are tried (TowerState reads it as DEFAULTS). */
    public static final List DEFAULTS = ListUtils2.listOf(new String[]{"one-change", "only-colour-left", "pips-accounted",
            "what-if"});

    /** The colour names under the name PuzzleFactory reads. */
    public static final List colourNames = colorNames;

    /**
     * What [code] scores against [secret]: right colours in the right place count as
     * filled, right colours in the wrong place as hollow.
     */
    public static PipRange score(int colourCount, List code, List secret) {
        // There is one tally per colour. Every value in code and secret must lie in
        // 0..colourCount-1, and secret must be at least as long as code, or the array or list
        // access fails.
        int[] secretStock = new int[colourCount];
        int[] guessStock = new int[colourCount];
        int filled = 0;
        int upper = code.size();
        for (int i = 0; i < upper; i++) {
            // Exact matches are counted as filled and kept out of the tallies, so no position is
            // counted both ways.
            if (((Number) code.get(i)).intValue() == ((Number) secret.get(i)).intValue()) {
                filled++;
            } else {
                secretStock[((Number) secret.get(i)).intValue()]++;
                guessStock[((Number) code.get(i)).intValue()]++;
            }
        }
        int hollow = 0;
        for (int i = 0; i < colourCount; i++) {
            // A colour can be misplaced only as often as it is left over on both sides. For
            // example, secret [0,1,1,2] and code [1,1,0,0] give filled 1, leftovers {0,1,2}
            // against {1,0,0}, and hollow min(1,2)+min(1,1)+min(1,0) = 2.
            hollow += Math.min(secretStock[i], guessStock[i]);
        }
        return new PipRange(filled, hollow);
    }

    /** '2 filled and 1 hollow'. */
    public static String describeScore(PipRange score) {
        return score.filled + " filled and " + score.hollow + " hollow";
    }

    /** A count of [noun] in words, with an 's' unless the count is one. */
    public static String pluralise(String noun, int number) {
        // The suffix depends only on whether number is exactly 1, so 0 and 2 both take an 's'.
        String amount = EnglishText.numberToWord(number, 5, "no");
        String suffix = number == 1 ? "" : "s";
        return amount + " " + noun + suffix;
    }

    /** Picks [n] evenly spaced items, or returns [items] when it holds no more than [n]. */
    public static List sample(int n, ArrayList items) {
        // When the list is short enough, the same list object is returned rather than a new one.
        if (items.size() <= n) return items;
        ArrayList kept = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            // Index i*size/n spreads the picks evenly and is computed in long to avoid overflow.
            // For example, 10 items with n = 4 pick indices 0, 2, 5 and 7.
            kept.add(items.get((int) ((long) i * items.size() / n)));
        }
        return kept;
    }

    /** Builds the mistake hint. */
    public static ItemDescriptor buildMistake(List secret, String code,
                                              String mistakes, List written) {
        // Each secret value is shifted up by 2000 and each written value by 1000 before being
        // collected, so secret value 3 appears as 2003 and written value 3 as 1003. The focus set
        // is built from the secret exactly as the secret set is.
        SetRule rule = new SetRule(secret);
        ArrayList secretIds = new ArrayList<>(ListUtils2.sizeOrDefault(secret, 10));
        Iterator iterator = secret.iterator();
        while (iterator.hasNext()) {
            secretIds.add(Integer.valueOf(((Number) iterator.next()).intValue() + 2000));
        }
        Set secretSet = CollectionUtils.toSet(secretIds);
        ArrayList writtenIds = new ArrayList<>(ListUtils2.sizeOrDefault(written, 10));
        Iterator writtenIterator = written.iterator();
        while (writtenIterator.hasNext()) {
            writtenIds.add(Integer.valueOf(((Number) writtenIterator.next()).intValue() + 1000));
        }
        Set writtenSet = CollectionUtils.toSet(writtenIds);
        ArrayList focusIds = new ArrayList<>(ListUtils2.sizeOrDefault(secret, 10));
        Iterator focusIterator = secret.iterator();
        while (focusIterator.hasNext()) {
            focusIds.add(Integer.valueOf(((Number) focusIterator.next()).intValue() + 2000));
        }
        Set focusSet = CollectionUtils.toSet(focusIds);
        return new ItemDescriptor(
                "mistake",
                rule,
                secretSet,
                writtenSet,
                focusSet,
                code,
                mistakes);
    }

    /** Whether [candidate] gives, for every guess in [response], the score recorded in [secret]. */
    public static boolean matchesPattern(List candidate, List response,
                                         ArrayList secret, int slots) {
        IntRange indices = ListUtils2.indices(response);
        // Emptiness is checked only when the range is a Collection. An empty response makes any
        // candidate match.
        if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
            Iterator iterator = indices.iterator();
            while (((IntIterator) iterator).hasNext) {
                int index = ((IntIterator) iterator).nextInt();
                // Each recorded guess is rescored as if candidate were the secret, and the
                // PipRange must equal the stored score at the same index. The first mismatch ends
                // the check.
                if (!score(slots, (List) response.get(index), candidate).equals(secret.get(index))) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Whether any solution agrees with [response] at every index in [deports]. */
    public static final boolean anyMatches(Lazy solutions,
                                           List response, ArrayList deports) {
        // The solution list is taken from the Lazy here, on the first call that needs it.
        Iterable solutionList = (Iterable) solutions.getValue();
        if (!(solutionList instanceof Collection) || !((Collection) solutionList).isEmpty()) {
            for (Object element : solutionList) {
                List code = (List) element;
                // With no positions to compare, the first solution counts as a match. An empty
                // solution list returns false.
                if (deports.isEmpty()) return true;

                boolean match = true;
                Iterator it = deports.iterator();
                while (it.hasNext()) {
                    int i = ((Number) it.next()).intValue();
                    // Only the listed positions are compared, and the first difference rejects
                    // this solution and moves on to the next.
                    if (((Number) code.get(i)).intValue() != ((Number) response.get(i)).intValue()) {
                        match = false;
                        break;
                    }
                }
                if (match) return true;
            }
        }
        return false;
    }
}
