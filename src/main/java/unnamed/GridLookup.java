package unnamed;

/**
 * What the Who's Who solver (BoardSolver.solve) worked out from the marks: for each pair of pills
 * (size pills, boxSize a group) edges holds 1 (belong together), -1 (ruled out) or 0 (open); marks
 * flags pairs where the two deductions clash; forced flags pills left with no partner in some group.
 */
public final class GridLookup implements SolvedGrid {
    public final int size;
    public final int boxSize;
    public final int[] edges;
    public final boolean[] marks;
    public final boolean[] forced;
    /** Pills with a clash against any other pill. */
    public final boolean[] blocked;

    public GridLookup(int size, int boxSize, int[] edges, boolean[] marks, boolean[] forced) {
        this.size = size;
        this.boxSize = boxSize;
        this.edges = edges;
        this.marks = marks;
        this.forced = forced;
        this.blocked = new boolean[size];
        for (int a = 0; a < size; a++) {
            for (int b = 0; b < size; b++) {
                if (marks[a * size + b]) {
                    blocked[a] = true;
                    break;
                }
            }
        }
    }

    /** 1, -1 or 0 for the pair (a, b). */
    public final int relation(int a, int b) {
        return edges[a * size + b];
    }

    public final int valueAt(int a, int b) {
        return relation(a, b);
    }

    public final int stateAt(int a, int b) {
        return relation(a, b);
    }

    /** The pill of a group that belongs with the given pill, or -1 while none is known. */
    public final int groupLink(int pill, int group) {
        int start = group * boxSize;
        for (int other = start; other < start + boxSize && other < size; other++) {
            if (other != pill && edges[pill * size + other] == 1) {
                return other;
            }
        }
        return -1;
    }
}
