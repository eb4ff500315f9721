/*
 * Supports word-guess hints. filterCandidates keeps the words consistent with every earlier
 * guess's marks, and findBestGuess picks, from a sample of candidates, the guess that splits the
 * answers into the smallest worst-case group. joinWithAnd, quote and describeSlots format hint
 * text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class GuessHints {
    public static final List HINT_KINDS;

    static {
        ListFactory.listOf(new String[]{"mistake", "opener", "pinned-letter", "submit", "only-word-left", "best-guess"});
        // HINT_KINDS holds two of the six names listed above.
        HINT_KINDS = ListFactory.listOf(new String[]{"only-word-left", "best-guess"});
    }

    // Keeps the words whose marks against every earlier guess match the recorded marks.
    public static ArrayList filterCandidates(int length, ArrayList marks, List guesses) {
        // Throws NullPointerException when guesses is null.
        guesses.getClass();
        Iterable words = HintWords.candidates(length);
        ArrayList matching = new ArrayList();
        for (Object candidate : words) {
            String word = (String) candidate;
            word.getClass();
            // marks is read at the same index as guesses, so the two lists must line up. With no
            // guesses the loop body never runs and every word matches.
            IntIterable indices = ListFactory.getIndices(guesses);
            boolean matches = true;
            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                Iterator it = indices.iterator();
                while (true) {
                    IndexIterator indexIterator = (IndexIterator) it;
                    if (!indexIterator.hasNext) {
                        break;
                    }
                    int index = indexIterator.nextInt();
                    // The first guess whose computed mark differs from the recorded one rejects
                    // the word.
                    if (!StringDistance.computeMark((String) guesses.get(index), word).equals(marks.get(index))) {
                        matches = false;
                        break;
                    }
                }
            }
            if (matches) {
                matching.add(candidate);
            }
        }
        return matching;
    }

    // Samples up to about 300 candidates and picks the one whose largest answer group is smallest.
    public static String findBestGuess(ArrayList candidates, ArrayList answers) {
        // step is the ceiling of size/300. For example, 650 candidates give step 3, which samples
        // indices 0, 3, …, 648. candidates must not be empty, or get(0) throws.
        int step = (candidates.size() + 299) / 300;
        String best = (String) candidates.get(0);
        int bestWorstCase = Integer.MAX_VALUE;
        int bestSpread = -1;
        for (int index = 0; index < candidates.size(); index += step) {
            String guess = (String) candidates.get(index);
            HashMap groups = new HashMap();
            int answerCount = answers.size();
            int answerIndex = 0;
            while (answerIndex < answerCount) {
                Object answer = answers.get(answerIndex);
                answerIndex++;
                // Answers are grouped by their distance value from the guess, and the map counts
                // each group's size.
                int distance = StringDistance.distance(guess, (String) answer);
                Integer existing = (Integer) groups.get(distance);
                int groupSize;
                if (existing != null) {
                    groupSize = existing;
                } else {
                    groupSize = 0;
                }
                groupSize++;
                groups.put(distance, groupSize);
            }
            Collection values = groups.values();
            Comparable largest = CollectionOps.max((Iterable) values);
            int worstCase = ((Number) largest).intValue();
            int spread = groups.size();
            // A lower worst case wins, and ties go to the guess with more groups. For example,
            // worst case 4 with 5 groups beats worst case 4 with 3 groups. Because the comparisons
            // are strict, the earliest sampled guess keeps a full tie.
            if (worstCase < bestWorstCase || worstCase == bestWorstCase && spread > bestSpread) {
                best = guess;
                bestSpread = spread;
                bestWorstCase = worstCase;
            }
        }
        return best;
    }

    /**
     * For [1, 2, 3] this returns "1, 2 and 3", for two items "1 and 2", for one item that item,
     * and for none "".
     */
    public static String joinWithAnd(ArrayList list) {
        int size = list.size();
        if (size == 0) {
            return "";
        }
        if (size != 1) {
            String joined = CollectionOps.joinToString(CollectionOps.allButLast(list), ", ", null, null, null, 62);
            Object last = CollectionOps.last(list);
            return new StringBuilder(joined).append(" and ").append(last).toString();
        }
        return String.valueOf(list.get(0));
    }

    public static String quote(String str) {
        // The value LOOKUP maps str to goes inside curly quotes, followed by the length of str
        // itself in parentheses.
        return "“" + (String) MapLookup.getValue(str, (Map) HintWords.LOOKUP.getValue()) + "” (" + str.length() + ")";
    }

    /**
     * Slot indices are zero-based and shown one-based. For example, [0, 2] gives "slots 1 and 3"
     * and [4] gives "slot 5".
     */
    public static String describeSlots(ArrayList slots) {
        String str;
        if (slots.size() == 1) {
            str = "slot ";
        } else {
            str = "slots ";
        }
        ArrayList numbers = new ArrayList(SizeUtils.collectionSizeOrDefault(slots, 10));
        int size = slots.size();
        int index = 0;
        while (index < size) {
            Object slot = slots.get(index);
            index++;
            numbers.add(Integer.valueOf(((Number) slot).intValue() + 1));
        }
        return str.concat(joinWithAnd(numbers));
    }
}
