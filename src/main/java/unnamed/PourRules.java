package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The Sand (pour) rules on a board of tubes: each tube a list of colour numbers, bottom first, holding at most
 * capacity units. A pour moves the source's top run of one colour onto an empty tube or one whose top has that
 * colour, as much as fits. Sorted: every tube empty or full of one colour.
 */
public final class PourRules {
    /** Boards the solver may visit before it gives up (Undecided). */
    public static final int SEARCH_LIMIT = 200000;

    private PourRules() {
    }

    private static int top(List tube) {
        return ((Number) tube.get(tube.size() - 1)).intValue();
    }

    /** How many units on top of tube share the top unit's colour (0 for an empty tube). */
    public static int topRunLength(List tube) {
        if (tube.isEmpty()) {
            return 0;
        }
        int colour = top(tube);
        int run = 0;
        for (int i = tube.size() - 1; i >= 0 && ((Number) tube.get(i)).intValue() == colour; i--) {
            run++;
        }
        return run;
    }

    public static boolean isFull(int capacity, List tube) {
        return tube.size() >= capacity;
    }

    /** The units a pour from tube from onto tube to moves: its top run, as much as fits; 0 when no pour is possible. */
    public static int movableAmount(int capacity, int from, int to, List tubes) {
        if (from == to || from < 0 || to < 0 || from >= tubes.size() || to >= tubes.size()) {
            return 0;
        }
        List source = (List) tubes.get(from);
        List dest = (List) tubes.get(to);
        if (source.isEmpty() || dest.size() >= capacity || (!dest.isEmpty() && top(dest) != top(source))) {
            return 0;
        }
        return Math.min(topRunLength(source), capacity - dest.size());
    }

    public static boolean canPour(int capacity, int from, int to, List tubes) {
        return movableAmount(capacity, from, to, tubes) > 0;
    }

    /** The board with amount units moved from the top of tube from onto tube to, no rule checked (undo steps use it). */
    public static ArrayList simulatePour(int from, int to, int amount, List tubes) {
        ArrayList next = copy(tubes);
        ArrayList source = (ArrayList) next.get(from);
        ArrayList dest = (ArrayList) next.get(to);
        for (int i = 0; i < amount && !source.isEmpty(); i++) {
            dest.add(source.remove(source.size() - 1));
        }
        return next;
    }

    /** The board after the pour from tube from onto tube to (unchanged copy when none is possible). */
    public static ArrayList pourBetween(int capacity, int from, int to, List tubes) {
        return simulatePour(from, to, movableAmount(capacity, from, to, tubes), tubes);
    }

    /**
     * Every possible pour as Pair(from, to). Pours that change nothing worth having are left out: a tube of one
     * colour onto an empty tube.
     */
    public static ArrayList allPours(int capacity, List tubes) {
        ArrayList pours = new ArrayList();
        for (int from = 0; from < tubes.size(); from++) {
            List source = (List) tubes.get(from);
            for (int to = 0; to < tubes.size(); to++) {
                if (!canPour(capacity, from, to, tubes)) {
                    continue;
                }
                if (((List) tubes.get(to)).isEmpty() && topRunLength(source) == source.size()) {
                    continue;
                }
                pours.add(new Pair(Integer.valueOf(from), Integer.valueOf(to)));
            }
        }
        return pours;
    }

    public static boolean isSorted(int capacity, List tubes) {
        for (Object item : tubes) {
            List tube = (List) item;
            if (!tube.isEmpty() && (tube.size() != capacity || topRunLength(tube) != tube.size())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Whether the board can still be sorted: SolvablePath with the pours (Pair(from, to)) of a shortest way to a
     * sorted board (empty when sorted already), Unsolvable when no way exists, Undecided when the search passed
     * SEARCH_LIMIT boards.
     */
    public static Outcome outcomeOf(int capacity, List tubes) {
        if (isSorted(capacity, tubes)) {
            return new SolvablePath(Collections.emptyList());
        }
        Set<String> seen = new HashSet<>();
        ArrayDeque<Object[]> queue = new ArrayDeque<>();
        seen.add(key(tubes));
        queue.add(new Object[]{copy(tubes), Collections.emptyList()});
        while (!queue.isEmpty()) {
            Object[] node = queue.poll();
            List board = (List) node[0];
            List path = (List) node[1];
            for (Object item : allPours(capacity, board)) {
                Pair pour = (Pair) item;
                ArrayList next = pourBetween(capacity, ((Number) pour.first).intValue(), ((Number) pour.second).intValue(), board);
                if (!seen.add(key(next))) {
                    continue;
                }
                ArrayList nextPath = new ArrayList(path);
                nextPath.add(pour);
                if (isSorted(capacity, next)) {
                    return new SolvablePath(Collections.unmodifiableList(nextPath));
                }
                if (seen.size() > SEARCH_LIMIT) {
                    return Undecided.INSTANCE;
                }
                queue.add(new Object[]{next, nextPath});
            }
        }
        return Unsolvable.INSTANCE;
    }

    /** A board's identity up to the order of its tubes: the key searchWith keeps the boards it has seen by. */
    public static final kotlin.jvm.functions.Function1<Object, Object> BOARD_KEY = tubes -> key((List) tubes);

    /**
     * A breadth-first plan search from start: boards are told apart by keyOf; expand hands each pour (Pair(from,
     * to)) and the board after it to its second argument; judge (a SearchVerdict per board) says whether to search
     * on from a board, take it as the goal or drop it. SolvablePath with the pours to the first goal, Unsolvable
     * when none is reached, Undecided past limit boards. GUESS: the search order (fewest pours first).
     */
    public static Outcome searchWith(List start, int limit, kotlin.jvm.functions.Function1 keyOf,
            kotlin.jvm.functions.Function2 expand, kotlin.jvm.functions.Function1 judge) {
        Set<Object> seen = new HashSet<>();
        ArrayDeque<Object[]> queue = new ArrayDeque<>();
        seen.add(keyOf.invoke(start));
        queue.add(new Object[]{copy(start), Collections.emptyList()});
        while (!queue.isEmpty()) {
            Object[] node = queue.poll();
            List path = (List) node[1];
            ArrayList<Object[]> children = new ArrayList<>();
            expand.invoke(node[0], (kotlin.jvm.functions.Function2<Object, Object, Object>) (pour, next) -> {
                children.add(new Object[]{pour, next});
                return kotlin.Unit.INSTANCE;
            });
            for (Object[] child : children) {
                List next = (List) child[1];
                if (!seen.add(keyOf.invoke(next))) {
                    continue;
                }
                ArrayList nextPath = new ArrayList(path);
                nextPath.add(child[0]);
                Object verdict = judge.invoke(next);
                if (verdict == SearchVerdict.GOAL) {
                    return new SolvablePath(Collections.unmodifiableList(nextPath));
                }
                if (seen.size() > limit) {
                    return Undecided.INSTANCE;
                }
                if (verdict == SearchVerdict.EXPAND) {
                    queue.add(new Object[]{next, nextPath});
                }
            }
        }
        return Unsolvable.INSTANCE;
    }

    /** The same board up to the order of its tubes gives the same key (tubes are interchangeable). */
    private static String key(List tubes) {
        ArrayList<String> parts = new ArrayList<>(tubes.size());
        for (Object tube : tubes) {
            parts.add(tube.toString());
        }
        Collections.sort(parts);
        return parts.toString();
    }

    private static ArrayList copy(List tubes) {
        ArrayList next = new ArrayList(tubes.size());
        for (Object tube : tubes) {
            next.add(new ArrayList((List) tube));
        }
        return next;
    }
}
