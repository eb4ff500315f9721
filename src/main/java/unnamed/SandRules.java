package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The Sand rules under the names SandLevel's generator calls them by; the rules themselves are
 * PourRules' (a pour moves the source's top run of one colour onto an empty tube or one topped with
 * that colour, as much as fits).
 */
public final class SandRules {
    private SandRules() {
    }

    /** Whether the tubes can be sorted: PourRules.outcomeOf (SolvablePath with a shortest way, Unsolvable, Undecided). */
    public static Outcome generateSolution(int capacity, List tubes) {
        return PourRules.outcomeOf(capacity, tubes);
    }

    /** Sorted: every tube empty or of one colour, and no colour in two tubes. */
    public static boolean isSolved(List tubes) {
        Set<Integer> seen = new HashSet<>();
        for (Object item : tubes) {
            List tube = (List) item;
            if (tube.isEmpty()) {
                continue;
            }
            if (PourRules.topRunLength(tube) != tube.size() || !seen.add(((Number) tube.get(0)).intValue())) {
                return false;
            }
        }
        return true;
    }

    /** Every pour worth making, as ValuePair(from, to) (PourRules.allPours). */
    public static ArrayList candidatePairs(int capacity, List tubes) {
        ArrayList pairs = new ArrayList();
        for (Object item : PourRules.allPours(capacity, tubes)) {
            Pair pour = (Pair) item;
            pairs.add(new ValuePair(pour.first, pour.second));
        }
        return pairs;
    }

    /** The tubes after the pour from tube from onto tube to (PourRules.pourBetween). */
    public static ArrayList applySwap(int capacity, int from, int to, List tubes) {
        return PourRules.pourBetween(capacity, from, to, tubes);
    }
}
