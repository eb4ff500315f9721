package unnamed;

import java.util.List;

/**
 * A pearls hint as a move (kind 23). Its descriptor lists the edges to draw (reasonIndices), to cross (stepIndices)
 * and the mistaken marks to rub out (targetIndices). Built without marks it applies the hint to a PearlsState; built
 * with the marks the hint was made for it tells whether the player's state has made the move.
 */
public final class HintPreview implements SuspendFunction1 {
    public final Descriptor descriptor;
    public final String marks;
    public final byte kind;

    public HintPreview(Descriptor descriptor, byte kind) {
        this(descriptor, null, kind);
    }

    public HintPreview(Descriptor descriptor, String marks, byte kind) {
        this.descriptor = descriptor;
        this.marks = marks;
        this.kind = kind;
    }

    private static boolean mark(char[] edges, List indices, char mark, boolean write) {
        boolean differs = false;
        for (Object index : indices) {
            int edge = ((Number) index).intValue();
            if (edge >= 0 && edge < edges.length && edges[edge] != mark) {
                differs = true;
                if (write) {
                    edges[edge] = mark;
                }
            }
        }
        return differs;
    }

    @Override
    public Object invoke(Object arg) {
        PearlsState state = (PearlsState) arg;
        char[] edges = state.marks.toCharArray();
        if (marks == null) {
            boolean differs = mark(edges, descriptor.reasonIndices, '-', true);
            differs |= mark(edges, descriptor.stepIndices, 'x', true);
            differs |= mark(edges, descriptor.targetIndices, '.', true);
            return differs
                    ? new PearlsState(state.size, state.pearls, state.solution, new String(edges), state.moves + 1)
                    : state;
        }
        if (mark(edges, descriptor.reasonIndices, '-', false) || mark(edges, descriptor.stepIndices, 'x', false)) {
            return Boolean.FALSE;
        }
        // A mistaken mark counts as fixed once it no longer holds what it held when the hint was made.
        for (Object index : descriptor.targetIndices) {
            int edge = ((Number) index).intValue();
            if (edge >= 0 && edge < edges.length && edge < marks.length() && edges[edge] == marks.charAt(edge)) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }
}
