package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.PriorityQueue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shortest-path search over positions packed in a long. expand(position, emit) calls emit(move,
 * nextPosition) for each move from a position. An estimate giving a number (a lower bound on the
 * moves left) orders the search best-first; without one it is breadth-first.
 */
public abstract class PathSearch {

    private static final class Node implements Comparable<Node> {
        final long position;
        final int depth;
        final int priority;
        final long order;

        Node(long position, int depth, int priority, long order) {
            this.position = position;
            this.depth = depth;
            this.priority = priority;
            this.order = order;
        }

        @Override
        public int compareTo(Node other) {
            return priority != other.priority ? Integer.compare(priority, other.priority) : Long.compare(order, other.order);
        }
    }

    private static int estimate(Function1 estimate, long position) {
        if (estimate == null) {
            return 0;
        }
        Object value = estimate.invoke(position);
        return value instanceof Number ? Math.max(0, ((Number) value).intValue()) : 0;
    }

    public static Outcome search(long start, int limit, Function1 isGoal, Function2 expand, Function1 estimate) {
        HashMap<Long, Long> parent = new HashMap<>();
        HashMap<Long, Object> moveInto = new HashMap<>();
        HashMap<Long, Integer> depthOf = new HashMap<>();
        PriorityQueue<Node> open = new PriorityQueue<>();
        long[] counter = {0L};
        depthOf.put(start, 0);
        open.add(new Node(start, 0, estimate(estimate, start), counter[0]++));
        int visited = 0;
        while (!open.isEmpty()) {
            Node node = open.poll();
            Integer best = depthOf.get(node.position);
            if (best != null && best < node.depth) {
                continue;
            }
            if (Boolean.TRUE.equals(isGoal.invoke(node.position))) {
                ArrayList path = new ArrayList();
                long at = node.position;
                while (at != start) {
                    path.add(moveInto.get(at));
                    at = parent.get(at);
                }
                Collections.reverse(path);
                return new SolvablePath(path);
            }
            if (++visited > limit) {
                return new NothingOutcome(visited);
            }
            final long from = node.position;
            final int depth = node.depth + 1;
            expand.invoke(from, (Function2) (move, next) -> {
                long position = ((Number) next).longValue();
                Integer known = depthOf.get(position);
                if (known == null || known > depth) {
                    depthOf.put(position, depth);
                    parent.put(position, from);
                    moveInto.put(position, move);
                    open.add(new Node(position, depth, depth + estimate(estimate, position), counter[0]++));
                }
                return Unit.INSTANCE;
            });
        }
        return new CompleteState(visited);
    }

    /** The step at index of a path, null past its end. */
    public static Object stepAt(int index, List path) {
        return index >= 0 && index < path.size() ? path.get(index) : null;
    }
}
