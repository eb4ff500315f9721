package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The pipes board as the hint check reasons over it (ConstraintDeductor): width x height tiles,
 * cells = each tile's openings now. domains[cell] lists the ways the tile may face (its four
 * turns, fewer when the caller pins one); build() runs PipesSolver's rules over them and lists in
 * nodes each tile they set, in the order set, with the rule that set it (where the rules stop
 * short, a last "fallback" node: the first open tile facing another way than in a searched answer);
 * solve gives an answer within the domains.
 */
public final class ConstraintGraph {
    /** No domains given: the hint check's default. */
    public static final List EMPTY = Collections.emptyList();

    public final int width;
    public final int height;
    public final List cells;
    public final List[] domains;
    public final ArrayList nodes = new ArrayList();
    /** False when build() found the board has no answer. */
    public boolean consistent = true;

    public ConstraintGraph(int width, int height, List cells) {
        this.width = width;
        this.height = height;
        this.cells = cells;
        this.domains = new List[cells.size()];
        for (int cell = 0; cell < domains.length; cell++) {
            int ways = PipesSolver.waysOf(((Number) cells.get(cell)).intValue());
            ArrayList masks = new ArrayList();
            for (int m = 0; m < 16; m++) {
                if ((ways & (1 << m)) != 0) {
                    masks.add(m);
                }
            }
            domains[cell] = masks;
        }
    }

    /** The ways per tile as PipesSolver's bit sets (bit m: the tile may face m). */
    public final int[] ways() {
        int[] ways = new int[domains.length];
        for (int cell = 0; cell < ways.length; cell++) {
            for (Object mask : domains[cell]) {
                ways[cell] |= 1 << ((Number) mask).intValue();
            }
        }
        return ways;
    }

    public final void build() {
        nodes.clear();
        int[] ways = ways();
        ArrayList steps = new ArrayList();
        consistent = PipesSolver.deduce(width, height, ways, steps);
        for (Object item : steps) {
            int[] step = (int[]) item;
            ConstraintNode node = new ConstraintNode(step[0], step[1]);
            List reason = step[3] >= 0 ? Collections.singletonList(step[3]) : Collections.emptyList();
            node.constraints.add(new Constraint(PipesSolver.RULES[step[2]], reason));
            nodes.add(node);
        }
        if (!consistent) {
            return;
        }
        boolean open = false;
        for (int way : ways) {
            if (Integer.bitCount(way) != 1) {
                open = true;
                break;
            }
        }
        if (open) {
            int[] answer = PipesSolver.solveWays(width, height, ways());
            if (answer != null) {
                for (int cell = 0; cell < answer.length; cell++) {
                    // the first tile the rules left open that faces another way now
                    if (Integer.bitCount(ways[cell]) != 1 && answer[cell] != ((Number) cells.get(cell)).intValue()) {
                        ConstraintNode node = new ConstraintNode(cell, answer[cell]);
                        node.constraints.add(new Constraint(PipesSolver.RULES[PipesSolver.FALLBACK], Collections.emptyList()));
                        nodes.add(node);
                        break;
                    }
                }
            }
        }
    }

    /** A node as a hint candidate (kind = the way to face, cell, rule name, the tiles it rests on). */
    public static Candidate candidateFor(ConstraintGraph graph, List cells, ConstraintNode node) {
        Constraint first = node.constraints.isEmpty() ? null : (Constraint) node.constraints.get(0);
        return new Candidate(node.value, node.cellIndex, first == null ? null : first.name,
                first == null ? Collections.emptyList() : first.cells);
    }

    /** An answer (each tile's mask) within the graph's domains, or null when there is none. */
    public static List solve(int width, int height, ConstraintGraph graph) {
        int[] answer = PipesSolver.solveWays(width, height, graph.ways());
        if (answer == null) {
            return null;
        }
        ArrayList list = new ArrayList(answer.length);
        for (int mask : answer) {
            list.add(mask);
        }
        return list;
    }
}
