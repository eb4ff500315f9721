/*
 * Finds the shortest sequence of moves from start to a goal position, expanding positions one
 * depth at a time. The depthOf map, keyed by key(position), decides what gets queued. The parent
 * and moveInto maps, keyed by the raw position, let the path be rebuilt once a goal is polled. The
 * search ends with a SolvablePath for a goal, a NothingOutcome when more than limit positions were
 * expanded, or a CompleteState when the queue runs dry.
 */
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
 * Breadth-first shortest-path search over positions packed in a long. key(position) names a
 * position for the visited set, expand(position, emit) calls emit(move, nextPosition) for each move
 * from a position, and isGoal(position) ends the search with the path of moves to it.
 */
public abstract class PathSearch {

    /**
     * Queue entry ordered by priority and then by insertion order, so entries of equal depth leave
     * in the order they were added.
     */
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

    public static Outcome search(long start, int limit, Function1 key, Function2 expand, Function1 isGoal) {
        HashMap<Long, Long> parent = new HashMap<>();
        HashMap<Long, Object> moveInto = new HashMap<>();
        HashMap<Object, Integer> depthOf = new HashMap<>();
        PriorityQueue<Node> open = new PriorityQueue<>();
        // Held in an array so the move callback can increment it.
        long[] counter = {0L};
        depthOf.put(key.invoke(start), 0);
        open.add(new Node(start, 0, 0, counter[0]++));
        int visited = 0;
        while (!open.isEmpty()) {
            Node node = open.poll();
            Integer best = depthOf.get(key.invoke(node.position));
            // Skips a queue entry whose key was later recorded at a smaller depth.
            if (best != null && best < node.depth) {
                continue;
            }
            if (Boolean.TRUE.equals(isGoal.invoke(node.position))) {
                ArrayList path = new ArrayList();
                long at = node.position;
                // Follows parent links from the goal back to start, collecting moves goal-first; a
                // start that is already a goal gives an empty path.
                while (at != start) {
                    path.add(moveInto.get(at));
                    at = parent.get(at);
                }
                Collections.reverse(path);
                return new SolvablePath(path);
            }
            // The goal test comes first, so with limit 0 a goal start still returns its path,
            // while any other start returns NothingOutcome(1).
            if (++visited > limit) {
                return new NothingOutcome(visited);
            }
            final long from = node.position;
            final int depth = node.depth + 1;
            expand.invoke(from, (un0) (move, next) -> {
                long position = ((Number) next).longValue();
                Object seen = key.invoke(position);
                Integer known = depthOf.get(seen);
                // A position is queued only when its key is unseen or was seen at a greater depth.
                if (known == null || known > depth) {
                    depthOf.put(seen, depth);
                    parent.put(position, from);
                    moveInto.put(position, move);
                    open.add(new Node(position, depth, depth, counter[0]++));
                }
                return Unit.INSTANCE;
            });
        }
        return new CompleteState(visited);
    }

    /** The step at index of a path, null past its end. */
    public static Object stepAt(int index, List path) {
        // Gives null for a negative index or one at or past the end.
        return index >= 0 && index < path.size() ? path.get(index) : null;
    }
}
