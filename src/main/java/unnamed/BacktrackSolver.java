/*
 * Searches for assignments that take one option per depth, by backtracking. The constructor sorts
 * the option lists with a ByDegree comparator and precomputes, for each depth, the union of cell
 * masks that options from that depth onward can cover. search adds an option's bits to the shared
 * mask and to forbidden[slot] before it recurses, then removes them on return. It stops at two
 * solutions or when the step budget runs out. The mask of the first solution found is kept in
 * required.
 */
package unnamed;

import java.util.List;

public final class BacktrackSolver {
    public final int[][] adjacency;
    public boolean aborted;
    public final Graph graph;
    public final long[] reach;
    public long required;
    public int solutions;
    public final boolean pruning;
    public final List order;
    public final long[] forbidden;

    public long mask;
    public int steps;
    public boolean found;

    public BacktrackSolver(Graph graph, int[][] options, boolean pruning) {
        this.graph = graph;
        this.pruning = pruning;
        // order holds the option indices 0..n-1 sorted by ByDegree, and adjacency[i] is the list
        // at the i-th sorted position, so depth i of search follows this order.
        this.order = CollectionOps.sortedWith(new IntProgression(0, options.length - 1, 1), new ByDegree(options, (byte) 0));
        this.adjacency = new int[options.length][];
        for (int i = 0; i < options.length; i++) {
            this.adjacency[i] = options[((Number) this.order.get(i)).intValue()];
        }
        // There is one extra entry, so reach[n] stays 0. That empty set is what canPlace receives
        // once every depth is filled.
        long[] reachable = new long[options.length + 1];
        this.reach = reachable;
        // forbidden is indexed by the values of graph.slots and holds, per slot, the bits of
        // options currently on the search path.
        this.forbidden = new long[WordSizes.DEFAULT.wordCount()];
        // reach[i] holds every cell any option from depth i onwards can cover.
        int index = options.length - 1;
        // The array is built backward from the last depth. With three depths, reach[2] is the
        // masks of depth 2, and reach[1] is reach[2] OR the masks of depth 1. With no options the
        // loop is skipped.
        if (index >= 0) {
            while (true) {
                int next = index - 1;
                long bits = reachable[index + 1];
                for (int option : this.adjacency[index]) {
                    bits |= this.graph.masks[option];
                }
                this.reach[index] = bits;
                if (next < 0) {
                    return;
                } else {
                    index = next;
                }
            }
        }
    }

    // Flood-fills from the lowest chosen cell within the allowed cells and checks every chosen cell is reached.
    public final boolean canPlace(long allowed) {
        long current;
        if (this.pruning && (current = this.mask) != 0) {
            long region = allowed | current;
            // current & -current isolates the lowest set bit. For example, mask 0b10100 gives the
            // seed 0b00100.
            long filled = current & (-current);
            while (true) {
                // The filled set grows by graph.closure, limited to allowed plus chosen cells,
                // until it reaches a fixed point.
                long closure = this.graph.closure(filled) & region;
                if (closure == filled) {
                    break;
                }
                filled = closure;
            }
            // The result is true only if every chosen cell lies in the region grown from the seed.
            return (this.mask & ~filled) == 0;
        }
        // With pruning off, or with nothing chosen yet, every state passes.
        return true;
    }

    // Depth-first search over the ordered options; stops after two solutions or 400000 steps.
    public final void search(int depth) {
        if (this.solutions >= 2 || this.aborted) {
            return;
        }
        // steps counts calls. Call k sees steps = k-1 before the increment, so the 400002nd call
        // sets aborted.
        if (this.steps++ > 400000) {
            this.aborted = true;
            return;
        }
        int[][] adjacency = this.adjacency;
        // Every depth has an option, so this is a complete assignment. Only the first counted
        // solution's mask is stored in required.
        if (depth == adjacency.length) {
            if (canPlace(this.reach[depth])) {
                this.solutions++;
                if (!this.found) {
                    this.found = true;
                    this.required = this.mask;
                }
            }
            return;
        }
        for (int option : adjacency[depth]) {
            long bits = this.graph.masks[option];
            int slot = this.graph.slots[option];
            long current = this.mask | bits;
            this.mask = current;
            long[] blocking = this.graph.blockingSets[option];
            boolean allowed = true;
            int length = blocking.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    break;
                }
                // A blocking set lets the option through while at least one of its bits is still
                // unchosen. Any set fully covered by current rejects the option.
                if ((blocking[index] & ~current) != 0) {
                    index++;
                } else {
                    allowed = false;
                    break;
                }
            }
            // The option's conflict bits must not meet the bits already recorded for its slot by
            // options higher on the path.
            if (allowed && (this.graph.conflicts[option] & this.forbidden[slot]) == 0) {
                int nextDepth = depth + 1;
                // Connectivity is checked against cells still reachable from the next depth
                // onward.
                if (canPlace(this.reach[nextDepth])) {
                    long[] forbidden = this.forbidden;
                    forbidden[slot] = bits | forbidden[slot];
                    search(nextDepth);
                    forbidden[slot] = (~bits) & forbidden[slot];
                }
            }
            this.mask &= ~bits;
            // Checked after each option, so the whole recursion unwinds as soon as a second
            // solution or the abort is seen.
            if (this.solutions >= 2 || this.aborted) {
                return;
            }
        }
    }
}
