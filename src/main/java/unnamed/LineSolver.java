/*
 * Solves, rates and generates loop puzzles whose edges hold 0 (undecided), 1 (line, '-' in text)
 * or 2 (cross, 'x'), and builds and checks letter-grid word puzzles, next to shared layout
 * constants and a byte-tagged class whose interface methods mostly return fixed values. For loops,
 * searchInternal propagates per-unit deductions from LoopState.checkCell and loop conflicts from
 * findConflict, writing into the edges array it is given, so solve, findBranchMove and enumerate
 * copy before calling it. findBranchMove and findMove try each undecided edge both ways to find a
 * value that fails, solve flips that value and propagates again, findSolutionDepth rates a board
 * by how much of that branching it needs, and enumerate counts answers up to two. For words,
 * neighbors drives matchWord, findPath and tryPlace, and generatePuzzle lays words with tryPlace,
 * checks that each still has one path with matchWord, then ranks finished boards with
 * countBonusWords.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Only getSafeBounds and toString read kind; every other interface method behaves the same for all
 * kinds, and the static solver routines never touch an instance's state.
 */
public final class LineSolver implements
    InsetsProvider, Drawable2, DensityProvider, Equivalence, Similarity, Adapter, Resettable, Labeled
{
    /** The job key of a coroutine context under the letter naming (SwitchLambda2 kind 25). */
    public static final Drawable2 W = l11.KEY;
    /**
     * The nine BiasAlignment constants take every pairing of -1, 0 and 1 for their two arguments;
     * many fields further down are only aliases of them.
     */
    public static final BiasAlignment TOP_START   = new BiasAlignment(-1.0f, -1.0f);
    /** The box alignment ScreenLambda kind 2's node measures its children with (MeasurePolicies.create). */
    public static final BiasAlignment POLICY_KEY = TOP_START;
    public static final BiasAlignment TOP_CENTER  = new BiasAlignment( 0.0f, -1.0f);
    public static final BiasAlignment TOP_END     = new BiasAlignment( 1.0f, -1.0f);
    public static final BiasAlignment CENTER_START = new BiasAlignment(-1.0f,  0.0f);
    public static final BiasAlignment CENTER       = new BiasAlignment( 0.0f,  0.0f);
    public static final BiasAlignment CENTER_END   = new BiasAlignment( 1.0f,  0.0f);
    public static final BiasAlignment BOTTOM_START = new BiasAlignment(-1.0f,  1.0f);
    public static final BiasAlignment BOTTOM_CENTER = new BiasAlignment( 0.0f, 1.0f);
    public static final BiasAlignment BOTTOM_END   = new BiasAlignment( 1.0f,  1.0f);

    /**
     * Single-axis biases on the same -1, 0, 1 scale as the paired alignments above.
     */
    public static final VerticalBias   VERTICAL_TOP    = new VerticalBias(-1.0f);
    public static final VerticalBias   VERTICAL_CENTER = new VerticalBias( 0.0f);
    public static final VerticalBias   VERTICAL_BOTTOM = new VerticalBias( 1.0f);
    public static final HorizontalBias HORIZONTAL_START  = new HorizontalBias(-1.0f);
    public static final HorizontalBias HORIZONTAL_CENTER = new HorizontalBias( 0.0f);
    public static final HorizontalBias HORIZONTAL_END    = new HorizontalBias( 1.0f);

    // The layout node's setters and its on-attach callback, under the names the composables use.
    public static final n7 SET_MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    /**
     * From here down to E every n7 field is one of four NodeSetter values and every li field is
     * NodeCallback.ON_ATTACH, so fields that share a target can be swapped for one another with no
     * change in behaviour.
     */
    public static final n7 setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final n7 setMeasurer = NodeSetter.SET_MEASURE_POLICY;
    public static final n7 POLICY_SETTER = NodeSetter.SET_MEASURE_POLICY;
    public static final n7 SET_MODIFIER = NodeSetter.SET_MODIFIER;
    public static final n7 setModifier = NodeSetter.SET_MODIFIER;
    public static final n7 MODIFIER_SETTER = NodeSetter.SET_MODIFIER;
    public static final n7 SET_LOCAL_MAP = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final n7 SET_LOCALS = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final n7 SET_COMPOSITION_LOCALS = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final n7 setLocalMap = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final n7 setLocals = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final n7 setCompositionLocals = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final n7 MAP_SETTER = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final n7 SET_KEY_HASH = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final n7 SET_COMPOSITE_HASH = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final n7 SET_HASH = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final n7 HASH_UPDATER = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final n7 KEY_HASH_UPDATER = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final n7 setCompositeKeyHash = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final n7 setKeyHash = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final li keyHashUpdater = NodeCallback.ON_ATTACH;
    public static final li SET_APPLIER = NodeCallback.ON_ATTACH;
    public static final li HASH_SETTER = NodeCallback.ON_ATTACH;
    public static final li INIT = NodeCallback.ON_ATTACH;
    public static final li SET_DEFAULT = NodeCallback.ON_ATTACH;
    public static final li APPLY_DEFAULTS = NodeCallback.ON_ATTACH;
    public static final li APPLY_KEY_HASH = NodeCallback.ON_ATTACH;
    public static final li applyKeyHash = NodeCallback.ON_ATTACH;
    public static final li KEY_HASH_APPLIER = NodeCallback.ON_ATTACH;
    // The names TaggedLambda's stats column reads (column policy: horizontal alignment Start).
    public static final n7 countKey = NodeSetter.SET_MEASURE_POLICY;
    public static final n7 stateKey = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final n7 hashKey = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final li bodyKey = NodeCallback.ON_ATTACH;
    public static final n7 modifierKey = NodeSetter.SET_MODIFIER;
    /**
     * cacheKey and mainKey both resolve to HORIZONTAL_START, the -1 horizontal bias.
     */
    public static final HorizontalBias cacheKey = HORIZONTAL_START;
    public static final HorizontalBias mainKey = HORIZONTAL_START;
    public static final li keyHashApplier = NodeCallback.ON_ATTACH;
    public static final li KEY_HASH_UPDATE = NodeCallback.ON_ATTACH;
    public static final li CONSTRUCTOR = NodeCallback.ON_ATTACH;
    public static final li COMPOSITE_HASH_BLOCK = NodeCallback.ON_ATTACH;
    public static final li compositeKeyHashUpdate = NodeCallback.ON_ATTACH;
    public static final li deactivatedCheck = NodeCallback.ON_ATTACH;
    public static final li onAttach = NodeCallback.ON_ATTACH;
    public static final li onInit = NodeCallback.ON_ATTACH;
    public static final li initNode = NodeCallback.ON_ATTACH;
    // The obfuscated setter names of the node updates: A modifier, B locals, C measure policy,
    // D composite key hash, E on attach.
    public static final n7 A = NodeSetter.SET_MODIFIER;
    public static final n7 B = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final n7 C = NodeSetter.SET_MEASURE_POLICY;
    public static final n7 D = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final li E = NodeCallback.ON_ATTACH;

    // Alignments under the names the layouts pass them by: a Box aligns top-start, a Row top, a
    // Column start, unless the name says centre.
    public static final BiasAlignment center = CENTER;
    public static final BiasAlignment topStart = TOP_START;
    public static final BiasAlignment LABEL_CORNER = TOP_START;
    // The painter's and matchParentSize's alignment (PainterElement hashes it as bias 0, 0).
    public static final BiasAlignment DEFAULT_ALIGNMENT = CENTER;
    public static final HorizontalBias CENTER_HORIZONTALLY = HORIZONTAL_CENTER;
    public static final HorizontalBias HORIZONTAL_BIAS = HORIZONTAL_START;
    public static final HorizontalBias START = HORIZONTAL_START;
    public static final HorizontalBias TITLE_ALIGNMENT = HORIZONTAL_START;
    public static final VerticalBias TOP = VERTICAL_TOP;
    /**
     * These AlignmentValue fields repeat a handful of enum constants under many names; f, r, o and
     * m at the end are further aliases of TopStart, Start, Top and TopEnd.
     */
    public static final AlignmentValue ALIGN_CENTER = AlignmentValue.Center;
    public static final AlignmentValue ALIGN_TOP_CENTER = AlignmentValue.TopCenter;
    public static final AlignmentValue ALIGN_TOP_START = AlignmentValue.TopStart;
    public static final AlignmentValue ALIGN_BOTTOM_CENTER = AlignmentValue.BottomCenter;
    public static final AlignmentValue iconAlignment = AlignmentValue.Center;
    public static final AlignmentValue ALIGNMENT = AlignmentValue.TopStart;
    public static final AlignmentValue BOX_ALIGNMENT = AlignmentValue.TopStart;
    public static final AlignmentValue BOX_POLICY = AlignmentValue.TopStart;
    public static final AlignmentValue boxAlignment = AlignmentValue.TopStart;
    public static final AlignmentValue contentAlignment = AlignmentValue.TopStart;
    public static final AlignmentValue CONTENT_ALIGNMENT = AlignmentValue.TopStart;
    public static final AlignmentValue defaultBias = AlignmentValue.TopStart;
    public static final AlignmentValue GRID_ALIGNMENT = AlignmentValue.TopCenter;
    public static final AlignmentValue TALL_STATUS_ALIGNMENT = AlignmentValue.TopStart;
    public static final AlignmentValue WIDE_STATUS_ALIGNMENT = AlignmentValue.TopStart;
    public static final AlignmentValue CENTER_HORIZONTAL = AlignmentValue.CenterHorizontally;
    public static final AlignmentValue centerHorizontally = AlignmentValue.CenterHorizontally;
    public static final AlignmentValue CENTER_VERTICALLY = AlignmentValue.CenterVertically;
    public static final AlignmentValue centerVertically = AlignmentValue.CenterVertically;
    public static final AlignmentValue COLUMN_ALIGNMENT = AlignmentValue.Start;
    public static final AlignmentValue HEADER_ALIGNMENT = AlignmentValue.Start;
    public static final AlignmentValue BOX_CONTENT = AlignmentValue.Start;
    public static final AlignmentValue startAlignment = AlignmentValue.Start;
    public static final AlignmentValue ROW_ALIGNMENT = AlignmentValue.Top;
    public static final AlignmentValue VERTICAL_ALIGNMENT = AlignmentValue.Top;
    public static final AlignmentValue rowAlignment = AlignmentValue.Top;
    public static final AlignmentValue topAlignment = AlignmentValue.Top;
    public static final AlignmentValue defaultAlignment = AlignmentValue.Top;
    public static final AlignmentValue ROW_CONTENT = AlignmentValue.Top;
    public static final AlignmentValue flowVertical = AlignmentValue.Top;
    public static final AlignmentValue KEYBOARD_ALIGNMENT = AlignmentValue.Top;
    public static final AlignmentValue KEY_ROW_ALIGNMENT = AlignmentValue.Top;
    public static final AlignmentValue f = AlignmentValue.TopStart;
    public static final AlignmentValue r = AlignmentValue.Start;
    public static final AlignmentValue o = AlignmentValue.Top;
    public static final AlignmentValue m = AlignmentValue.TopEnd;

    /** The plain solver instance (kind 0) the word games call generatePuzzle / findPlacement on. */
    public static final LineSolver INSTANCE = new LineSolver((byte) 0);
    /**
     * instance, DEFAULT, INITIAL and BOUNDS_API_29 all refer to this same kind-0 object, so
     * getSafeBounds called through any of them takes the default branch.
     */
    public static final LineSolver instance = INSTANCE;
    /** The state policy under which no two values are equivalent (isEquivalent is always false): ScreenHost's. */
    public static final LineSolver DEFAULT = INSTANCE;
    /** The same never-equal policy under the vector painter's name (its invalidation state of Unit). */
    public static final LineSolver INITIAL = INSTANCE;
    /**
     * KIND_1 and KIND_2 double as BOUNDS_LEGACY and BOUNDS_API_28; the default branch of
     * getSafeBounds falls back to KIND_2 when its reflective read fails.
     */
    public static final LineSolver KIND_1  = new LineSolver((byte) 1);
    public static final LineSolver KIND_2  = new LineSolver((byte) 2);
    /** The window-bounds kinds under the window metrics code's names (API 29, API 28, older). */
    public static final LineSolver BOUNDS_API_29 = INSTANCE;
    public static final LineSolver BOUNDS_API_28 = KIND_2;
    public static final LineSolver BOUNDS_LEGACY = KIND_1;
    public static final LineSolver KIND_3  = new LineSolver((byte) 3);
    public static final ByteTag        TAG_23  = new ByteTag((byte) 23);
    public static final LineSolver KIND_5  = new LineSolver((byte) 5);
    public static final ValueFactory   FACTORY_13 = new ValueFactory((byte) 13);
    public static final HintSolver2    HINT_14    = new HintSolver2((byte) 14);
    public static final HintSolver2    HINT_15    = new HintSolver2((byte) 15);
    public static final HintSolver2    HINT_16    = new HintSolver2((byte) 16);
    public static final HintSolver2    HINT_17    = new HintSolver2((byte) 17);
    public static final OpcodeFunction OPCODE_13  = new OpcodeFunction((byte) 13);
    public static final AndroidContentDataType TYPE_0 = new AndroidContentDataType(0);
    public static final AndroidContentDataType TYPE_1 = new AndroidContentDataType(1);
    public static final AndroidContentDataType TYPE_2 = new AndroidContentDataType(2);
    public static final LineSolver KIND_7  = new LineSolver((byte) 7);
    public static final LineSolver KIND_8  = new LineSolver((byte) 8);
    public static final LineSolver KIND_9  = new LineSolver((byte) 9);
    public static final LineSolver KIND_10 = new LineSolver((byte)10);
    public static final LineSolver KIND_11 = new LineSolver((byte)11);
    public static final LineSolver KIND_12 = new LineSolver((byte)12);
    public static final LayoutDirection LAYOUT_DIRECTION = LayoutDirection.Ltr;
    /**
     * getDensityScope returns this single object for every kind, built with both constructor
     * values 1.
     */
    public static final ScreenDensity UNIT_DENSITY = new ScreenDensity(1.0f, 1.0f);
    public static final LineSolver KIND_13 = new LineSolver((byte)13);
    public static final LineSolver KIND_14 = new LineSolver((byte)14);
    /**
     * Every coordinate is NaN, and in Java every ordered comparison and == with NaN is false,
     * including NaN == NaN.
     */
    public static final Rect2 NAN_RECT = new Rect2(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final LineSolver KIND_16 = new LineSolver((byte)16);
    public static final LineSolver KIND_17 = new LineSolver((byte)17);
    public static final LineSolver KIND_18 = new LineSolver((byte)18);
    public static final LineSolver KIND_19 = new LineSolver((byte)19);
    public static final LineSolver KIND_20 = new LineSolver((byte)20);
    public static final LineSolver KIND_21 = new LineSolver((byte)21);
    /**
     * Shared zero-length array used as the empty list in every Header built here; having no
     * elements, nothing written through one Header can show up in another.
     */
    public static final int[] EMPTY_INTS = new int[0];
    public static final LineSolver KIND_23 = new LineSolver((byte)23);
    public static final LineSolver KIND_24 = new LineSolver((byte)24);
    public static final LineSolver KIND_25 = new LineSolver((byte)25);
    /**
     * Kind 26 is the only kind with its own toString text; isEquivalent and isSimilar return false
     * for every kind, not only this one.
     */
    public static final LineSolver KIND_26 = new LineSolver((byte)26);
    public static final LineSolver KIND_27 = new LineSolver((byte)27);
    public static final LineSolver KIND_28 = new LineSolver((byte)28);
    public static final LineSolver KIND_29 = new LineSolver((byte)29);

    /**
     * Chooses the branch in getSafeBounds (1, 2, or any other value) and in toString (26 or any
     * other value).
     */
    public final byte kind;

    public LineSolver(byte kind) {
        this.kind = kind;
    }

    /**
     * Runs one propagation pass with no round limit and with the loop check armed from the start
     * (dirty true). Flag bit 8 discards bootstrapUnits so every unit is queued: flags 56 (32+16+8)
     * always start from all units, while flags 48 (32+16) lack bit 8 and keep the list passed in.
     */
    public static SearchResult search(
        LoopState state,
        int[] edges,
        boolean checkLoop,
        int[] bootstrapUnits,
        int flags
    ) {
        boolean immediate = (flags & 8) != 0;
        // With the cap at Integer.MAX_VALUE the pass ends only when its queue runs dry or a
        // conflict stops it.
        int maxDepth = Integer.MAX_VALUE;
        return searchInternal(
            state,
            edges,
            checkLoop,
            immediate ? null : bootstrapUnits,
            maxDepth,
            true
        );
    }

    /** = findBranchMove: the pearls hints' what-if search (a trial that runs into a conflict within maxDepth rounds). */
    public static Deduction2 search(LoopState state, int[] edges, boolean forceDepth, int maxDepth) {
        return findBranchMove(state, edges, forceDepth, maxDepth);
    }

    /** = findConflict: a closed loop that is not the answer, or edges that would close one (the pearls hints). */
    public static Header solve(LoopState state, int[] edges, boolean firstOnly) {
        return findConflict(state, edges, firstOnly);
    }

    /**
     * Returns a solved copy of edges, the partial copy when branching is not allowed or finds
     * nothing, or null on a contradiction; the caller's array is not written because the copy is
     * made first. maxBranches 0 propagates without the loop-conflict step, 1 adds that step, and 2
     * or more also repeats: find an edge whose trial value fails, set the other value, and
     * propagate from the units around it.
     */
    public static int[] solve(LoopState state, int[] edges, int maxBranches) {
        int[] current = Arrays.copyOf(edges, edges.length);
        // Flags 56 queue every unit whatever the bootstrap; a non-null header here means the board
        // as given already contradicts itself.
        Header firstPass = (Header) search(state, current, maxBranches >= 1, null, 56).header;
        if (firstPass != null) return null;

        if (maxBranches >= 2) {
            while (true) {
                // Checked before branching so a board finished by propagation returns without the
                // cost of findMove.
                if (state.isComplete(current)) return current;

                // Flags 8 make findMove take the first failing edge it meets (bit 4 clear) and cap
                // each trial at 6 rounds (bit 8 set); null means no edge fails within that cap,
                // and the unfinished board is returned.
                Deduction2 branch = findMove(state, current, 8);
                if (branch == null) {
                    return current;
                }

                // the move's value leads to a contradiction, so take the other one
                int index = branch.index;
                int value = branch.value;
                // findBranchMove only tries 1 and 2, so this flips the failed trial: a line that
                // led to a conflict becomes a cross, and a failed cross becomes a line.
                int branchEdge = (value == 1) ? 2 : 1;
                current[index] = branchEdge;

                IntList affected = new IntList();
                // state.visit hands the changed edge to the Mapper2 over affected; whatever it
                // gathers becomes the bootstrap list, so the next pass starts there instead of at
                // every unit.
                state.visit(index, new Mapper2(affected, (byte) 16));

                int[] bootstrap = Arrays.copyOf(affected.data, affected.size);
                // Flags 48 keep that bootstrap; a conflict after the forced value means neither
                // value works and the board has no answer.
                Header deduced = (Header) search(state, current, true, bootstrap, 48).header;

                if (deduced != null) return null;
            }
        }
        return current;
    }

    /**
     * Looks for lines that have closed, or would close, a loop that canMerge rejects. Components
     * come from buildComponents over the line edges; a component with no degree-1 cell has no open
     * end, and an undecided edge whose two ends are both degree 1 in the same component would join
     * the two ends of one path.
     */
    public static Header findConflict(LoopState state, int[] edges, boolean firstOnly) {
        GridTopology topo = state.getTopology();
        Components comps = buildComponents(topo, edges);

        int cellCount = topo.cellCount;
        int[] degree = (int[]) comps.degree;
        int[] comp = (int[]) comps.component;
        int totalSelected = comps.selected;

        // With no line drawn there is no component, so nothing can be closed.
        if (totalSelected == 0) return null;

        // Indexed by component root: comp holds a root index for every cell with a line, so
        // comp[i] is a valid index whenever degree[i] is 1.
        boolean[] hasHair = new boolean[cellCount];
        for (int i = 0; i < cellCount; i++) {
            if (degree[i] == 1) {
                hasHair[comp[i]] = true;
            }
        }

        for (int i = 0; i < cellCount; i++) {
            int c = comp[i];
            // comp[i] == i picks each root once and skips cells without a line, whose comp is -1;
            // the first component with no open end that canMerge rejects ends the search with kind
            // 15 at that root.
            if (c == i && !hasHair[c] && !state.canMerge(edges, comps, c, -1)) {
                return new Header(15, i, EMPTY_INTS, EMPTY_INTS);
            }
        }

        int[] conflicts = new int[8];
        int count = 0;
        int endpoint = -1;

        int edgeCount = topo.edgeCount;
        for (int e = 0; e < edgeCount; e++) {
            // Only undecided edges are candidates; both ends must be open path ends (degree 1)
            // with the same root, so drawing the edge would close that path on itself.
            if (edges[e] != 0) continue;
            int a = topo.edgeStart[e];
            int b = topo.edgeEnd[e];
            if (degree[a] != 1 || degree[b] != 1) continue;
            int ca = comp[a];
            int cb = comp[b];
            if (ca != cb) continue;
            // An edge that canMerge accepts may close the loop and is left alone.
            if (state.canMerge(edges, comps, ca, e)) continue;

            // endpoint keeps the start cell of the first rejected edge and becomes the header's
            // cell.
            if (endpoint < 0) endpoint = a;
            if (count == conflicts.length) {
                // Capacity doubles when full: 8 slots grow to 16, then 32.
                conflicts = Arrays.copyOf(conflicts, count << 1);
            }
            conflicts[count++] = e;

            // firstOnly returns after one edge; otherwise every rejected edge is gathered so
            // searchInternal can cross them all in a single round.
            if (firstOnly) break;
        }

        if (count == 0) return null;
        // The rejected edges go in the header's second list, the one searchInternal reads as
        // lengths and sets to 2.
        return new Header(7, endpoint, EMPTY_INTS, Arrays.copyOf(conflicts, count));
    }

    /**
     * Counts answers to the board by depth-first branching, stopping once two are seen; the first
     * answer is stored as text with '1' for each line and '0' for every other edge. Each branch
     * works on its own copy of edges, but the array of the top-level call is changed in place by
     * the first propagation pass.
     */
    public static final void enumerate(
        Counter solutionCount,
        LoopState state,
        Holder2 solutionHolder,
        GridTopology topo,
        int[] edges
    ) {
        // A count above 1 already proves the board is not unique, so further branches would be
        // wasted work.
        if (solutionCount.count > 1) return;

        // Step 1: detect stranded line segments
        Header conflict = (Header) search(state, edges, true, null, 56).header;
        // The pass wrote its deductions into edges, so every later step sees the propagated board.
        if (conflict != null) return;

        GridTopology t = state.getTopology();
        int cellCount = t.cellCount;
        // Marks cells the loop must join: both ends of every drawn line, plus every cell isBlocked
        // reports.
        boolean[] hasPath = new boolean[cellCount];
        int edgeCount = t.edgeCount;

        for (int i = 0; i < edgeCount; i++) {
            if (edges[i] == 1) {
                hasPath[t.edgeStart[i]] = true;
                hasPath[t.edgeEnd[i]] = true;
            }
        }

        for (int i = 0; i < cellCount; i++) {
            if (state.isBlocked(i)) {
                hasPath[i] = true;
            }
        }

        // start becomes the first marked cell; the scan continues, but the start < 0 test stops
        // later updates.
        int start = -1;
        for (int i = 0; i < cellCount; i++) {
            if (hasPath[i] && start < 0) {
                start = i;
            }
        }

        if (start >= 0) {
            boolean[] reachable = new boolean[cellCount];
            // Each cell is pushed at most once because reachable is set before the push, so
            // cellCount slots are enough.
            int[] stack = new int[cellCount];
            stack[0] = start;
            reachable[start] = true;
            int sp = 1;
            int cur = 0;

            // cur reads from the front of the array, making this a breadth-first sweep; only the
            // final reachable set matters. Crossed edges (2) block movement and undecided ones do
            // not.
            while (cur < sp) {
                int cell = stack[cur++];
                // getNeighbor gives the edge in direction d and getEdge the cell across it.
                for (int d = 0; d < 4; d++) {
                    int e = t.getNeighbor(cell, d);
                    if (e >= 0 && edges[e] != 2) {
                        int c = t.getEdge(cell, d);
                        if (!reachable[c]) {
                            reachable[c] = true;
                            stack[sp++] = c;
                        }
                    }
                }
            }

            for (int i = 0; i < cellCount; i++) {
                // A marked cell cut off from the first one can never lie on the same single loop,
                // so this branch has no answer.
                if (hasPath[i] && !reachable[i]) return;
            }
        }

        // Step 2: record the solution if the grid is complete
        if (state.isComplete(edges)) {
            // The first answer is written to the holder; the second only raises the count to 2,
            // which the checks in this method and in its callers use to stop.
            int count = ++solutionCount.count;
            if (count == 1) {
                int total = topo.edgeCount;
                char[] bits = new char[total];
                for (int i = 0; i < total; i++) {
                    bits[i] = edges[i] == 1 ? '1' : '0';
                }
                solutionHolder.value = new String(bits);
            }
            return;
        }

        // Step 3: branch on a free edge, preferring one next to a line end
        Components comps = buildComponents(topo, edges);
        int[] degree = (int[]) comps.degree;

        int foundIndex = -1;
        int edgeCountInner = topo.edgeCount;

        // foundIndex takes the first undecided edge as a fallback and is replaced by the first
        // undecided edge touching a degree-1 cell, one that extends an open path end. For example,
        // if edge 0 is free and edge 5 is the first free edge at a path end, branching happens on
        // edge 5.
        for (int i = 0; i < edgeCountInner; i++) {
            if (edges[i] != 0) continue;

            if (foundIndex < 0) {
                foundIndex = i;
            }

            int a = topo.edgeStart[i];
            int b = topo.edgeEnd[i];

            if (degree[a] == 1 || degree[b] == 1) {
                foundIndex = i;
                break;
            }
        }

        // No undecided edge left while isComplete is false means a full board that is not an
        // answer, a dead end.
        if (foundIndex >= 0) {
            // The line is tried first and the cross second; separate copies let the second branch
            // start from the same board as the first.
            int[] branchValues = new int[] { 1, 2 };
            for (int value : branchValues) {
                int[] copy = Arrays.copyOf(edges, edges.length);
                copy[foundIndex] = value;
                enumerate(solutionCount, state, solutionHolder, topo, copy);
                if (solutionCount.count > 1) {
                    return;
                }
            }
        }
    }

    public static Components buildComponents(GridTopology topo, int[] lines) {
        int[] edgeEnd   = topo.edgeEnd;
        int[] edgeStart = topo.edgeStart;
        int edgeCount   = topo.edgeCount;
        int cellCount   = topo.cellCount;

        int[] parent = new int[cellCount];
        // Every cell starts as its own root.
        for (int i = 0; i < cellCount; i++) {
            parent[i] = i;
        }

        int selected = 0;
        int[] degree = new int[cellCount];

        for (int e = 0; e < edgeCount; e++) {
            if (lines[e] != 1) continue;

            selected++;
            degree[edgeStart[e]]++;
            degree[edgeEnd[e]]++;

            int ra = edgeStart[e];
            int rb = edgeEnd[e];

            while (parent[ra] != ra) {
                // Path halving: each step points the node at its grandparent and moves there,
                // keeping later lookups short.
                ra = parent[ra] = parent[parent[ra]];
            }

            while (parent[rb] != rb) {
                rb = parent[rb] = parent[parent[rb]];
            }

            if (ra != rb) {
                // Hanging one root under the other merges the groups; a line between cells already
                // in one group changes nothing.
                parent[ra] = rb;
            }
        }

        int[] component = new int[cellCount];
        for (int i = 0; i < cellCount; i++) {
            int v = -1;
            // Cells with no line get -1, so callers can tell line-free cells from roots.
            if (degree[i] != 0) {
                int r = i;
                while (parent[r] != r) {
                    r = parent[r] = parent[parent[r]];
                }
                v = r;
            }
            component[i] = v;
        }

        int[] sizes = new int[cellCount];
        for (int e = 0; e < edgeCount; e++) {
            if (lines[e] == 1) {
                // component[edgeStart[e]] is never -1 here because that cell carries at least this
                // line.
                sizes[component[edgeStart[e]]]++;
            }
        }

        return new Components(component, sizes, degree, selected);
    }

    /**
     * Thins word by turning letters into '.' in random order, keeping each blank only while
     * predicate(candidate, threshold) still accepts the text. Returns null when predicate rejects
     * the untouched word at maxDeletions.
     */
    public static String reduceWord(
        SplitMixRandom random,
        String word,
        int maxDeletions,
        BinaryFunction predicate
    ) {
        IntProgression range = StringExtensions.indices(word);
        List<Integer> allIndices = new ArrayList<>();

        for (int i : (Iterable<Integer>) range) {
            char c = word.charAt(i);
            if (c != '.') {
                allIndices.add(i);
            }
        }

        // The shuffle decides which letters get the first chance to be removed, so different
        // random states thin different letters.
        List<Integer> shuffled = random.shuffled(allIndices);
        char[] chars = word.toCharArray();

        List<Integer> thresholds;
        // maxDeletions 2 runs two rounds, thresholds 1 then 2; any other value runs one round at
        // that value.
        if (maxDeletions == 2) {
            Integer[] arr = new Integer[]{ 1, 2 };
            thresholds = ListUtils2.listOfArray(arr);
        } else {
            thresholds = ListUtils2.listOfOne(Integer.valueOf(maxDeletions));
        }

        boolean silent = (Boolean) predicate.invoke(word, maxDeletions);
        if (!silent) return null;

        for (int threshold : thresholds) {
            boolean pass = (Boolean) predicate.invoke(new String(chars), threshold);
            // A round whose threshold rejects the current text is skipped whole.
            if (!pass) continue;

            for (int idx : shuffled) {
                char old = chars[idx];
                // Happens in the second round, where letters blanked in the first are already '.'.
                if (old == '.') continue;

                chars[idx] = '.';
                boolean stillPass = (Boolean) predicate.invoke(new String(chars), threshold);
                // The blank is undone when it breaks the predicate, so every kept removal leaves
                // text the predicate still accepts.
                if (!stillPass) {
                    chars[idx] = old;
                }
            }
        }

        return new String(chars);
    }

    /**
     * Reads one character per edge, '-' as a line (1), 'x' as a cross (2) and anything else as
     * undecided (0), then crosses each undecided edge touching a cell that already has two lines.
     * Both later loops run to topo.edgeCount over out, so input must be at least that long.
     */
    public static int[] parseEdgeStates(GridTopology topo, String input) {
        int[] edgeEnd = topo.edgeEnd;
        int[] edgeStart = topo.edgeStart;
        int length = input.length();

        int[] out = new int[length];
        for (int i = 0; i < length; i++) {
            char c = input.charAt(i);
            int val = 0;

            switch (c) {
                case '-': val = 1; break;
                case 'x': val = 2; break;
            }

            out[i] = val;
        }

        int cellCount = topo.cellCount;
        int[] degree = new int[cellCount];

        int edgeCount = topo.edgeCount;
        for (int e = 0; e < edgeCount; e++) {
            if (out[e] == 1) {
                degree[edgeStart[e]]++;
                degree[edgeEnd[e]]++;
            }
        }

        // A single pass using degrees from the input only: a degree-2 cell's remaining undecided
        // edges become 2, and since crossing does not change any degree, nothing cascades.
        for (int e = 0; e < edgeCount; e++) {
            if (out[e] != 0) continue;
            if (degree[edgeStart[e]] >= 2 || degree[edgeEnd[e]] >= 2) {
                out[e] = 2;
            }
        }

        return out;
    }

    /**
     * Counts every way word can be traced through adjacent, non-repeating grid cells and returns
     * NotFound for none, Found with the first path for exactly one, and Ambiguous otherwise. A
     * path read backwards counts on its own: "ABA" laid out in a row matches from both ends and is
     * Ambiguous.
     */
    public static MatchResult matchWord(
        LineSolver solver,
        String grid,
        int width,
        int height,
        String word,
        boolean diagonal,
        int flags
    ) {
        // Flag bit 0x20 forces side moves only: generatePuzzle's flags 48 (0x30) set it, while
        // flags 16 leave diagonal as passed.
        boolean d = (flags & 0x20) == 0 ? diagonal : false;

        Counter counter = new Counter();
        Holder2 result = new Holder2();
        result.value = EmptyList.INSTANCE;
        // indices and visited are shared scratch for the whole search; matchRecursive restores
        // visited as it backtracks.
        int[] indices = new int[word.length()];
        boolean[] visited = new boolean[grid.length()];

        int n = grid.length();
        // Every cell is tried as a start; matchRecursive rejects it at once unless it holds the
        // first letter.
        for (int i = 0; i < n; i++) {
            matchRecursive(grid, word, visited, indices, counter, result, width, height, d, 0, i);
        }

        if (counter.count == 0) return NotFound.INSTANCE;
        if (counter.count == 1) return new Found((List<Integer>) result.value);
        return Ambiguous.INSTANCE;
    }

    /**
     * Extends a partial match of the letters before wordIndex with gridIndex, counting each full
     * match in count and storing the first in firstMatch.
     */
    public static final void matchRecursive(
        String grid,
        String word,
        boolean[] used,
        int[] indices,
        Counter count,
        Holder2 firstMatch,
        int width,
        int height,
        boolean diagonal,
        int wordIndex,
        int gridIndex
    ) {
        if (grid.charAt(gridIndex) != word.charAt(wordIndex)) return;
        // A cell may appear only once in a path.
        if (used[gridIndex]) return;

        indices[wordIndex] = gridIndex;

        // The last letter completes a match without marking its cell, since no later letter could
        // reuse it.
        if (wordIndex == word.length() - 1) {
            count.count++;
            if (count.count == 1) {
                firstMatch.value = ArrayUtils.toList(indices);
            }
            return;
        }

        // Marked only while later letters are searched and cleared below, so sibling paths may
        // still pass through this cell.
        used[gridIndex] = true;

        List<Integer> next = neighbors(gridIndex, width, height, diagonal);
        int size = next.size();

        for (int i = 0; i < size; i++) {
            int nIndex = next.get(i);
            matchRecursive(grid, word, used, indices, count, firstMatch,
                width, height, diagonal, wordIndex + 1, nIndex);
        }

        used[gridIndex] = false;
    }

    /**
     * Trials each undecided edge as 1 then 2 and returns a Deduction2 for a value whose
     * propagation hits a conflict, with the rounds that took. With forceDepth, or a conflict in
     * round 0, the first such move is returned; otherwise the scan goes on with each later trial
     * capped at the current best's depth, so the result is the last move found and is never deeper
     * than the earlier ones.
     */
    public static Deduction2 findBranchMove(
        LoopState state,
        int[] edges,
        boolean forceDepth,
        int maxDepth
    ) {
        GridTopology topo = state.getTopology();
        int edgeCount = topo.edgeCount;
        Deduction2 best = null;

        for (int i = 0; i < edgeCount; i++) {
            if (edges[i] != 0) continue;

            int[] values = new int[] { 1, 2 };
            for (int value : values) {
                // Example: maxDepth Integer.MAX_VALUE and a first failure at depth 3 cap every
                // later trial at 3 rounds.
                int currentDepth = best != null ? best.depth : maxDepth;

                // Each value gets a fresh copy because searchInternal writes its deductions into
                // the array.
                int[] localCopy = Arrays.copyOf(edges, edges.length);
                localCopy[i] = value;

                IntList touched = new IntList();
                Mapper2 recorder = new Mapper2(touched, (byte) 16);
                // The units state.visit reports for edge i seed the propagation, so the area
                // around the trial edge is examined first.
                state.visit(i, recorder);

                // dirty is true only for a trial line: searchInternal arms its loop check only
                // after a line is drawn, and a trial cross draws none.
                SearchResult res = searchInternal(
                    state,
                    localCopy,
                    true,
                    Arrays.copyOf(touched.data, touched.size),
                    currentDepth,
                    value == 1
                );

                Header header = (Header) res.header;
                Deduction2 move = (header != null)
                    ? new Deduction2(i, value, header, res.depth)
                    : null;

                if (move == null) continue;

                // forceDepth or an immediate conflict ends the scan; a round-0 conflict cannot be
                // beaten.
                if (forceDepth || move.depth == 0) {
                    return move;
                }

                best = move;
            }
        }

        // null when no trial value fails within the cap.
        return best;
    }

    /**
     * Flag bit 4 clear returns the first failing edge, bit 4 set keeps looking for shallower ones;
     * bit 8 caps each trial at 6 rounds. solve's flags 8 therefore take the first edge that fails
     * within 6 rounds.
     */
    public static Deduction2 findMove(LoopState state, int[] edges, int flags) {
        boolean direct = (flags & 4) == 0;
        boolean fast = (flags & 8) != 0;

        int limit = fast
            ? 6
            : Integer.MAX_VALUE;

        return findBranchMove(state, edges, direct, limit);
    }

    /**
     * Counts dictionary words of length 3 through 7 that are not goals yet can be spelled from the
     * board's letters and traced on it by findPath; generatePuzzle keeps the board with the lowest
     * count.
     */
    public static int countBonusWords(DwindleState rd) {
        Iterable<PlacedWord2> src = rd.goals;
        List<String> goalWords = new ArrayList<>(ListUtils2.sizeOrDefault(src, 10));

        for (PlacedWord2 md : src) {
            goalWords.add(md.word);
        }

        IntRange lengths = new IntRange(3, 7, 1);
        int total = 0;

        for (int n : (Iterable<Integer>) lengths) {
            List<String> words = WordListUtils.wordsOfLength(n);
            int match = 0;

            if (words == null || !words.isEmpty()) {
                for (String w : words) {
                    if (goalWords.contains(w)) continue;

                    if (!WordListUtils.canSpell(w, rd.letters)) continue;
                    // A word counts only after passing all three tests: not a goal, spellable from
                    // rd.letters, and traceable on adjacent cells.
                    if (findPath(rd, w) == null) continue;

                    int at = ++match;
                    // A count that wraps negative past Integer.MAX_VALUE is handed to
                    // throwCountOverflow.
                    if (at < 0) ListUtils2.throwCountOverflow();
                }
            }

            total += match;
        }

        return total;
    }

    /**
     * Depth-first search that lays word onto layout from cell, starting at letter wordIndex: each
     * step moves to a side neighbour in random order, each cell must be blank or already hold that
     * letter, the path must pass anchor, and at least minFill letters must land on existing ones.
     * On success path holds the cells and true is returned; the path's cells stay marked in used,
     * an array the caller then discards.
     */
    public static final boolean tryPlace(
        boolean[] used,
        char[] layout,
        String word,
        int anchor,
        int minFill,
        int[] path,
        SplitMixRandom random,
        PaintParams params,
        int wordIndex,
        int cell,
        int fillSoFar,
        boolean aligned
    ) {
        // params.paddingStart serves as the grid width here and paddingTop as the height, the same
        // roles generatePuzzle gives them.
        int width = params.paddingStart;

        if (used[cell]) return false;

        char current = layout[cell];
        if (current != '.' && current != word.charAt(wordIndex)) return false;

        // A non-blank cell that gets this far holds the right letter, so it counts as overlap.
        int newFill = fillSoFar + (layout[cell] != '.' ? 1 : 0);
        boolean alignedNow = aligned || (cell == anchor);

        int remainingWordCount = (word.length() - 1) - wordIndex;
        // Even if every remaining letter overlapped, the fill could not reach minFill, so this
        // branch is cut. With minFill 2, newFill 0 and one letter left, 0 + 1 < 2 cuts it.
        if (newFill + remainingWordCount < minFill) return false;

        if (!alignedNow) {
            // The distance to the anchor in rows plus columns must not exceed the letters still to
            // place. Width 5, cell 0 (row 0, column 0) and anchor 12 (row 2, column 2) are 4
            // apart, so with 3 letters left the branch is cut.
            int dr = Math.abs((cell / width) - (anchor / width));
            int dc = Math.abs((cell % width) - (anchor % width));

            if (dr + dc > remainingWordCount) return false;
        }

        path[wordIndex] = cell;

        // The last letter succeeds only if the anchor was crossed and the overlap quota met.
        if (remainingWordCount == 0) {
            return alignedNow && newFill >= minFill;
        }

        used[cell] = true;

        int[] depth = new int[]{ params.paddingTop };
        // Side neighbours only, shuffled so the same word gets different layouts under different
        // random states.
        List<Integer> next = random.shuffled(neighbors(cell, width, depth[0], false));
        int size = next.size();

        for (int i = 0; i < size; i++) {
            int n = next.get(i);
            boolean ok = tryPlace(
                used,
                layout,
                word,
                anchor,
                minFill,
                path,
                random,
                params,
                wordIndex + 1,
                n,
                newFill,
                alignedNow
            );

            if (ok) return true;
        }

        // Unmarked on failure so other branches of the caller may pass through this cell.
        used[cell] = false;
        return false;
    }

    /**
     * Rates a board by the smallest maxBranches (0, 1 or 2) at which solve completes it from an
     * all-undecided start; null if solve finds a contradiction or even 2 leaves it unfinished.
     * solve copies edges, so the same zero array serves every level.
     */
    public static Integer findSolutionDepth(LoopState state) {
        GridTopology topo = state.getTopology();
        int[] edges = new int[topo.edgeCount];

        for (int depth = 0; depth < 3; depth++) {
            int[] solution = solve(state, edges, depth);
            if (solution == null) return null;
            if (state.isComplete(solution)) return depth;
        }

        return null;
    }

    /**
     * Collects the edges between consecutive cells of list (through findEdge, skipping pairs where
     * it returns a negative value), then sets them together: if the first collected edge is '-',
     * every '-' among them becomes '.', otherwise all become '-'. Returns the new text and how
     * many characters changed.
     */
    public static Pair placeSeparators(GridTopology topo, String wordChars, List list) {
        char[] chars = wordChars.toCharArray();
        // i starts at 1 so list.get(i - 1) and list.get(i) form each consecutive pair.
        IntProgression edgeRange = Ranges.rangeOf(1, list.size());

        List<Integer> list2 = new ArrayList<>();

        for (int i : (Iterable<Integer>) edgeRange) {
            int e1 = ((Number) list.get(i - 1)).intValue();
            int e2 = ((Number) list.get(i)).intValue();

            int e3 = topo.findEdge(e1, e2);
            if (e3 >= 0) list2.add(e3);
        }

        if (list2.isEmpty()) {
            return new Pair(wordChars, 0);
        }

        int i = (Integer) list2.get(0);
        // Only the first collected edge decides the direction, so a mixed stroke is either cleared
        // of lines or filled in whole.
        boolean value = chars[i] == '-';

        if (value) {
            List<Integer> list3 = new ArrayList<>();
            for (int idx : list2) {
                if (chars[idx] == '-') list3.add(idx);
            }
            return replaceAt(wordChars, list3, '.');
        } else {
            return replaceAt(wordChars, list2, '-');
        }
    }

    /**
     * Maps a point (sx, sy) to the nearest edge, or -1. The first family has indices hy *
     * (gridSize - 1) + hx - 1 measured from (hx, hy + 0.5); the second family follows the
     * (gridSize - 1) * gridSize edges of the first, with index (vy - 1) * gridSize + vx measured
     * from (vx + 0.5, vy). A point counts only inside the fixed squared-distance threshold, and
     * the second family wins when it is also closer than the first.
     */
    public static int edgeIndexAt(int gridSize, float sx, float sy) {
        int hEdge = -1;
        int vEdge = -1;

        float best = 0.17639999f;

        // Example with gridSize 5 at (2.1, 1.4): hy 1, hx 2, squared distance 0.01 + 0.01 = 0.02,
        // so hEdge is 2 - 1 + 1 * 4 = 5; the second family's point (2.5, 1) is 0.32 away, not
        // closer, so 5 is returned.
        int hy = (int) (float) Math.floor(sy);
        int hx = MathUtils.roundToInt(sx);

        if (hy >= 0 && hy < gridSize && hx >= 1 && hx < gridSize) {
            float dx = sx - hx;
            float dy = (sy - hy) - 0.5f;
            float d2 = dx * dx + dy * dy;

            if (d2 < best) {
                best = d2;
                hEdge = hx - 1 + hy * (gridSize - 1);
            }
        }

        int vx = (int) (float) Math.floor(sx);
        int vy = MathUtils.roundToInt(sy);

        if (vx >= 0 && vx < gridSize && vy >= 1 && vy < gridSize) {
            float dx = sx - vx;
            float dy = sy - vy;
            float dx2 = dx - 0.5f;
            float d2 = dx2 * dx2 + dy * dy;

            // best already holds the first family's distance when that one qualified, so only a
            // closer point replaces it.
            if (d2 < best) {
                vEdge = (vy - 1) * gridSize + (gridSize - 1) * gridSize + vx;
            }
        }

        if (vEdge >= 0) return vEdge;
        return hEdge;
    }

    /**
     * Grows a connected set of squares from one random seed square, keeping only shapes that
     * hasSingleLoop accepts, until solver.edgeCount reaches a random share of gridSize * gridSize,
     * then returns solver.edgeMask as '1'/'0' text, or null when growth stops below the minimum
     * share. Each round picks at random among the accepted adjoining squares with the lowest cost;
     * with noiseChance 0 every cost is 0 and the pick is uniform.
     */
    public static String generateLoopPuzzle(
        SplitMixRandom random,
        int gridSize,
        int minFillPct,
        int maxFillPct,
        int noiseChance,
        UnaryFunction scoreFn
    ) {
        // Squares number one fewer per side than gridSize: gridSize 6 gives 25 squares, indexed
        // row by row.
        int cellCount = (gridSize - 1) * (gridSize - 1);

        boolean[] segments = new boolean[cellCount];
        segments[random.nextInt(cellCount)] = true;

        int area = gridSize * gridSize;
        // Example: gridSize 6 and a drawn percentage of 50 give 50 * 36 / 100 = 18.
        int targetFill = (random.nextIntInRange(minFillPct, maxFillPct) * area / 100);

        LoopPuzzleSolver solver = new LoopPuzzleSolver(gridSize);
        // Called once before the loop so solver.edgeCount reflects the seed square when first
        // read.
        solver.hasSingleLoop(segments);

        int finalCount;
        while (true) {
            finalCount = solver.edgeCount;
            if (finalCount >= targetFill) break;

            int[] bestArr = new int[8];
            int bestCount = 0;
            int bestScore = Integer.MAX_VALUE;

            for (int i = 0; i < cellCount; i++) {
                if (segments[i]) continue;

                int sx = i % (gridSize - 1);
                int sy = i / (gridSize - 1);

                // Only squares sharing a side with the current shape are candidates, which keeps
                // it in one piece; the bounds tests stop a row end from wrapping to the next row.
                boolean touching =
                    (sy > 0 && segments[i - (gridSize - 1)]) ||
                    (sy < gridSize - 2 && segments[i + (gridSize - 1)]) ||
                    (sx > 0 && segments[i - 1]) ||
                    (sx < gridSize - 2 && segments[i + 1]);

                if (!touching) continue;

                segments[i] = true;
                // Trial: the square is set, tested and cleared, so segments is unchanged for the
                // next candidate.
                boolean valid = solver.hasSingleLoop(segments);
                segments[i] = false;
                if (!valid) continue;

                int cost;
                // scoreFn sees the solver as the trial call for this square left it; noiseChance
                // is the percentage of candidates that get scored, and the rest cost 0.
                if (random.nextInt(100) < noiseChance) {
                    cost = ((Number) scoreFn.invoke(solver)).intValue();
                } else {
                    cost = 0;
                }

                // A lower cost restarts the tie list; equal costs are appended, the array growing
                // from 8 to 16 and onward.
                if (cost < bestScore) {
                    bestScore = cost;
                    bestCount = 0;
                }

                if (cost == bestScore) {
                    if (bestCount == bestArr.length) {
                        bestArr = Arrays.copyOf(bestArr, bestCount << 1);
                    }
                    bestArr[bestCount++] = i;
                }
            }

            // No adjoining square keeps a single loop, so growth ends early.
            if (bestCount == 0) break;

            segments[bestArr[random.nextInt(bestCount)]] = true;
            // Run again on the chosen shape because the last trial call left the solver describing
            // a different one.
            solver.hasSingleLoop(segments);
        }

        // Falling short of the drawn target is accepted while the count still meets minFillPct of
        // the area: with area 36 and minFillPct 40 that minimum is 36 * 40 / 100 = 14.
        if (finalCount < targetFill) {
            int minFill = area * minFillPct / 100;
            if (finalCount < minFill) {
                return null;
            }
        }

        boolean[] edges = solver.edgeMask;
        char[] chars = new char[edges.length];

        for (int i = 0; i < edges.length; i++) {
            chars[i] = edges[i] ? '1' : '0';
        }

        return new String(chars);
    }

    /**
     * Classifies a guess in a fixed order: too short (under 3), already found or bonus, not
     * traceable on the tiles, a goal, a listed bonus word, else not a word. Because the path test
     * comes before the goal test, a goal word the tiles can no longer trace reports NotOnTiles.
     */
    public static ValidationResult validate(DwindleState rd, String word) {
        String w = word;
        if (w.length() < 3) return ValidationResult.TooShort;

        if (rd.found.contains(w)) return ValidationResult.Found;
        if (rd.bonus.contains(w)) return ValidationResult.Found;

        if (findPath(rd, w) == null) return ValidationResult.NotOnTiles;

        List<PlacedWord2> goals = rd.goals;
        if (goals == null || !goals.isEmpty()) {
            for (PlacedWord2 md : goals) {
                if (ListUtils2.equalsValue(md.word, w)) {
                    return ValidationResult.Goal;
                }
            }
        }

        if (WordListUtils.isBonus(w)) return ValidationResult.Bonus;
        return ValidationResult.NotAWord;
    }

    /**
     * Returns the first path of cells spelling word, trying start cells in order, or null.
     * letterCounts() is read once, and dfsPath refuses cells whose count is 0. One list serves
     * every start, and dfsPath removes what it added on failure, so the list is empty before each
     * new start.
     */
    public static ArrayList findPath(DwindleState rd, String word) {
        String w = word;
        int[] counts = rd.letterCounts();

        ArrayList path = new ArrayList(w.length());
        // An empty word has no path and returns null before any search.
        if (w.length() <= 0) return null;

        IntProgression range = StringExtensions.indices(rd.letters);
        // True only when the board has no letters to start from.
        boolean any = range instanceof Collection && ((Collection<?>) range).isEmpty();

        if (any) return null;

        for (int i : (Iterable<Integer>) range) {
            boolean ok = dfsPath(rd, w, counts, path, 0, i);
            if (ok) return path;
        }

        return null;
    }

    /**
     * Adds cell for letter wordIdx if the letter matches, its count is not 0 and it is not already
     * on the path, then tries each neighbour (diagonals too when rd.diagonal) for the next letter,
     * removing cell again if none leads to the full word.
     */
    public static final boolean dfsPath(
        DwindleState rd,
        String word,
        int[] counts,
        ArrayList path,
        int wordIdx,
        int cell
    ) {
        if (rd.letters.charAt(cell) != word.charAt(wordIdx)) return false;
        if (counts[cell] == 0) return false;
        // path.contains compares boxed Integers by value, so each cell is used at most once per
        // path.
        if (path.contains(cell)) return false;

        path.add(cell);

        if (wordIdx == word.length() - 1) return true;

        List<Integer> next = neighbors(cell, rd.width, rd.height, rd.diagonal);
        int size = next.size();

        for (int i = 0; i < size; i++) {
            int n = next.get(i);
            boolean ok = dfsPath(rd, word, counts, path, wordIdx + 1, n);
            if (ok) return true;
        }

        path.remove(path.size() - 1);
        return false;
    }

    /**
     * Returns the cells around index in row-major order from the 3-by-3 window clamped to the
     * grid: side neighbours always, corner ones only when diagonal. On a grid 4 wide and 3 high,
     * index 5 (row 1, column 1) gives 1, 4, 6, 9, or 0, 1, 2, 4, 6, 8, 9, 10 with diagonal; index
     * 0 gives only 1 and 4.
     */
    public static ArrayList neighbors(int index, int width, int height, boolean diagonal) {
        int r0 = index / width;
        int c0 = index % width;

        ArrayList out = new ArrayList(8);

        int r1 = Math.max(r0 - 1, 0);
        int r2 = Math.min(r0 + 1, height - 1);

        for (int rr = r1; rr <= r2; rr++) {
            int c1 = Math.max(c0 - 1, 0);
            int c2 = Math.min(c0 + 1, width - 1);

            for (int cc = c1; cc <= c2; cc++) {
                int next = rr * width + cc;

                int dr = Math.abs(r0 - next / width);
                int dc = Math.abs(c0 - next % width);

                // dr + dc == 1 and the diagonal test both leave out the centre cell itself, at
                // distance 0.
                if (dr + dc == 1 || (diagonal && dr == 1 && dc == 1)) {
                    out.add(next);
                }
            }
        }

        return out;
    }

    /**
     * Checks that the edges activeEdge accepts form exactly one closed loop, returning the filled
     * adjacency array (two neighbour slots per cell, -1 when empty) or null. It returns null when
     * a cell gets a third edge, when no edge is active, when any cell has a single edge, or when
     * the walk from the first degree-2 cell comes home before covering every active edge.
     */
    public static int[] traceSingleLoop(GridTopology topo, UnaryFunction activeEdge) {
        int[] edgeEnd = topo.edgeEnd;
        int[] edgeStart = topo.edgeStart;
        int cellCount = topo.cellCount;

        int[] adj = new int[cellCount << 1];
        for (int i = 0; i < adj.length; i++) {
            adj[i] = -1;
        }

        int[] deg = new int[cellCount];
        int selected = 0;

        int edgeCount = topo.edgeCount;
        for (int e = 0; e < edgeCount; e++) {
            if (!(Boolean) activeEdge.invoke(e)) continue;

            selected++;

            // Each edge is entered from both ends, filling slot deg[from] of that cell's pair.
            Pair[] pairs = new Pair[]{
                new Pair(edgeStart[e], edgeEnd[e]),
                new Pair(edgeEnd[e], edgeStart[e]),
            };

            for (Pair p : (List<Pair>) ListUtils2.listOfArray(pairs)) {
                int from = ((Number) p.first).intValue();
                int to = ((Number) p.second).intValue();

                // A third edge at one cell already rules out a single loop.
                if (deg[from] >= 2) return null;

                adj[(from << 1) + deg[from]] = to;
                deg[from]++;
            }
        }

        if (selected == 0) return null;

        for (int i = 0; i < cellCount; i++) {
            if (deg[i] == 1) return null;
        }

        int start = -1;
        for (int i : (Iterable<Integer>) Ranges.rangeOf(0, cellCount)) {
            if (deg[i] == 2) {
                start = i;
                break;
            }
        }

        if (start < 0) {
            Errors.fail("Collection contains no element matching the predicate.");
            return null;
        }

        // The walk leaves start through its first slot and at each cell takes the slot that does
        // not lead back where it came from.
        int cur = adj[start << 1];
        int prev = start;
        int steps = 1;

        while (cur != start) {
            int base = cur << 1;
            int n0 = adj[base];
            int n1 = adj[base + 1];

            int next = (n0 == prev) ? n1 : n0;

            prev = cur;
            cur = next;
            steps++;
        }

        // One loop passes each active edge once, so steps equals selected. Two separate squares of
        // 4 edges give selected 8 but a walk of 4, and null.
        return (steps == selected) ? adj : null;
    }

    // The loop hints' names for the functions above.

    /** = traceSingleLoop with the line test as a one-argument function (PreferenceCodec's pearls check). */
    public static int[] connections(GridTopology topo, qn0 activeEdge) {
        return traceSingleLoop(topo, new UnaryFunction() {
            @Override
            public Object apply(Object edge) {
                return activeEdge.i(edge);
            }
        });
    }

    /** = parseEdgeStates. */
    public static int[] readEdges(GridTopology topo, String input) {
        return parseEdgeStates(topo, input);
    }

    /** = parseEdgeStates. */
    public static int[] parseLines(GridTopology topo, String input) {
        return parseEdgeStates(topo, input);
    }

    /** = parseEdgeStates. */
    public static int[] decode(GridTopology topo, String input) {
        return parseEdgeStates(topo, input);
    }

    /** = buildComponents. */
    public static Components components(GridTopology topo, int[] lines) {
        return buildComponents(topo, lines);
    }

    /** = buildComponents. */
    public static Components labelComponents(GridTopology topo, int[] lines) {
        return buildComponents(topo, lines);
    }

    /** = classifyCell: the rule at one dot (two lines or none). */
    public static Header deduceAtDot(GridTopology topo, int[] edges, int cell, boolean aggressive, boolean allowDouble) {
        return classifyCell(topo, edges, cell, aggressive, allowDouble);
    }

    /** = classifyCell. */
    public static Header conflictAt(GridTopology topo, int[] edges, int cell, boolean aggressive, boolean allowDouble) {
        return classifyCell(topo, edges, cell, aggressive, allowDouble);
    }

    /** = findMove: the first edge whose trial value fails (flags as findMove). */
    public static Deduction2 probe(LoopState state, int[] edges, int flags) {
        return findMove(state, edges, flags);
    }

    /** = findConflict: a closed loop that is not the whole answer, or an edge that would close one. */
    public static Header findSmallLoop(LoopState state, int[] edges, boolean firstOnly) {
        return findConflict(state, edges, firstOnly);
    }

    /** = findSolutionDepth: the branching a loop board needs (0 to 2), or null. */
    public static Integer difficultyOf(LoopState state) {
        return findSolutionDepth(state);
    }

    /** = enumerate, with the loop generator's holders: the count (0, 1 or 2) and the first answer. */
    public static void searchSolutions(IntHolder count, LoopState state, ObjectHolder first, GridTopology topo, int[] edges) {
        // The IntHolder and ObjectHolder values are copied into the types enumerate takes and
        // copied back afterwards; a count already above 1 makes enumerate return at once.
        Counter counter = new Counter();
        counter.count = count.value;
        Holder2 holder = new Holder2();
        holder.value = first.value;
        enumerate(counter, state, holder, topo, edges);
        count.value = counter.count;
        first.value = holder.value;
    }

    /** = generateLoopPuzzle with the score function given as a plain function. */
    public static String generateLoop(SplitMixRandom random, int gridSize, int minFillPct, int maxFillPct, int noiseChance,
            final qn0 scoreFn) {
        return generateLoopPuzzle(random, gridSize, minFillPct, maxFillPct, noiseChance, new UnaryFunction() {
            @Override
            public Object invoke(Object solver) {
                return scoreFn.i(solver);
            }
        });
    }

    /**
     * Thins a full clue set: clue cells are tried in random order and a clue is dropped when the board without it
     * still solves with at most level branching (options.rate). Null when the full set already needs more.
     */
    public static String pruneClues(SplitMixRandom random, String allClues, int level, SolverOptions options) {
        Integer full = options.rate(allClues);
        // A null rating, or one above level, means even the full clue set fails, so there is
        // nothing to thin.
        if (full == null || full.intValue() > level) {
            return null;
        }
        char[] clues = allClues.toCharArray();
        ArrayList cells = new ArrayList();
        for (int cell = 0; cell < clues.length; cell++) {
            if (clues[cell] != '.') {
                cells.add(cell);
            }
        }
        // Each clue cell is tried once in random order; a clue put back early is not retried after
        // later removals, so the result depends on the shuffle.
        for (Object item : random.shuffled(cells)) {
            int cell = ((Number) item).intValue();
            char clue = clues[cell];
            clues[cell] = '.';
            Integer rating = options.rate(new String(clues));
            // A removal stays only while the board can still be rated at or below level.
            if (rating == null || rating.intValue() > level) {
                clues[cell] = clue;
            }
        }
        return new String(clues);
    }

    /** = generatePuzzle (the word game's board, or null). */
    public final DwindleState tryGenerate(long seed, Difficulty difficulty) {
        return generatePuzzle(seed, difficulty);
    }

    /**
     * Lists the undecided edges around cell, looking in all four directions and skipping
     * directions for which getNeighbor gives a negative value.
     */
    public static int[] openNeighbors(int cell, GridTopology topo, int[] edges) {
        int[] a = new int[8];
        int n = 0;

        for (int d = 0; d < 4; d++) {
            int e = topo.getNeighbor(cell, d);
            if (e < 0) continue;

            if (edges[e] != 0) continue;

            if (n == a.length) {
                a = Arrays.copyOf(a, n << 1);
            }

            a[n++] = e;
        }

        return Arrays.copyOf(a, n);
    }

    /**
     * Writes to at every index in pos, counting real changes; with no change the original str
     * object is returned. For "a-b" with pos [1, 2] and to '-', only index 2 changes, giving
     * ("a--", 1).
     */
    public static Pair replaceAt(String str, List<Integer> pos, char to) {
        char[] chars = str.toCharArray();
        int count = 0;

        for (int i : (Iterable<Integer>) pos) {
            if (chars[i] != to) {
                chars[i] = to;
                count++;
            }
        }

        String s2 = (count == 0) ? str : new String(chars);
        return new Pair(s2, count);
    }

    /**
     * Applies the rule that a dot carries two lines or none, counting lines (1) and undecided
     * edges (0) over its four directions; crosses count as neither. Over two lines gives kind 10
     * with no edges. Two lines with open edges, when allowDouble, gives kind 6 with those edges in
     * the list searchInternal crosses. One line with no open edge gives 11; with exactly one open
     * edge, kind 3 lists it among edges to draw.
     */
    public static Header classifyCell(GridTopology topo, int[] edges, int cell, boolean aggressive, boolean allowDouble) {
        int filled = 0;
        int empty  = 0;

        for (int d = 0; d < 4; d++) {
            int n = topo.getNeighbor(cell, d);
            if (n < 0) continue;

            if (edges[n] != 0) {
                if (edges[n] == 1) filled++;
            } else {
                empty++;
            }
        }

        if (filled > 2) {
            return new Header(10, cell, EMPTY_INTS, EMPTY_INTS);
        }

        if (filled == 2) {
            if (empty > 0 && allowDouble) {
                return new Header(6, cell, EMPTY_INTS, openNeighbors(cell, topo, edges));
            }
        } else if (filled == 1) {
            if (empty == 0) {
                return new Header(11, cell, EMPTY_INTS, EMPTY_INTS);
            }
            if (empty == 1) {
                return new Header(3, cell, openNeighbors(cell, topo, edges), EMPTY_INTS);
            }
        } else {
            // With no line yet, aggressive treats the dot as needing two: fewer than two open
            // edges gives kind 12, exactly two gives kind 4 listing both to be drawn. Otherwise
            // one lone open edge could only make a dead end, so kind 5 lists it to be crossed.
            if (aggressive) {
                if (empty < 2) {
                    return new Header(12, cell, EMPTY_INTS, EMPTY_INTS);
                }
                if (empty == 2) {
                    return new Header(4, cell, openNeighbors(cell, topo, edges), EMPTY_INTS);
                }
            } else if (empty == 1) {
                return new Header(5, cell, EMPTY_INTS, openNeighbors(cell, topo, edges));
            }
        }

        return null;
    }

    /**
     * Propagates in rounds: each round empties the work list through state.checkCell, setting
     * every still-undecided edge a header names (offsets to 1, lengths to 2), and units touched by
     * those changes form the next round's list. When the list runs dry with aggressive and dirty
     * both set, findConflict's edges are crossed and another round begins. Returns the first
     * header for which isAtLeastTen holds, or null, with the rounds used; edges is changed in
     * place.
     */
    public static SearchResult searchInternal(
        LoopState state,
        int[] edges,
        boolean aggressive,
        int[] bootstrapUnits,
        int maxDepth,
        boolean dirty
    ) {
        // visited marks units already queued, so each is queued at most once per round.
        boolean[] visited = new boolean[state.getUnits()];
        IntList work = new IntList();

        // initialize bootstrap
        if (bootstrapUnits == null) {
            int n = state.getUnits();
            // A null bootstrap means every unit, 0 through getUnits() - 1.
            bootstrapUnits = new int[n];
            for (int i = 0; i < n; i++) {
                bootstrapUnits[i] = i;
            }
        }

        // Duplicates in bootstrapUnits are dropped here.
        for (int u : bootstrapUnits) {
            if (!visited[u]) {
                visited[u] = true;
                work.add(u);
            }
        }

        IntList touched = new IntList();
        Holder2 holder = new Holder2();
        holder.value = touched;

        // The predicate gets holder rather than the list, and holder.value is re-pointed at each
        // swap below so it always names the current touched list.
        SwitchPredicate onTouch = new SwitchPredicate(visited, holder, (byte) 11);

        int depth = 0;

        // propagate deductions one round at a time; units touched in a round are checked in the next
        while (true) {
            if (work.size == 0) {
                // Without aggressive, or with no line drawn since the last loop check, a quiet
                // board ends the search with no conflict.
                if (!aggressive || !dirty) {
                    return new SearchResult(null, depth, (byte) 4);
                }

                Header c = findConflict(state, edges, false);
                if (c == null) {
                    return new SearchResult(null, depth, (byte) 4);
                }

                // A stopping conflict is returned before the depth cap is checked, so it can be
                // found at a depth equal to maxDepth.
                if (c.isAtLeastTen()) {
                    return new SearchResult(c, depth, (byte) 4);
                }

                if (depth >= maxDepth) {
                    return new SearchResult(null, depth, (byte) 4);
                }

                // Every edge findConflict listed is crossed; all of them are undecided, since it
                // lists only edges at 0.
                for (int e : c.lengths) {
                    edges[e] = 2;
                    state.visit(e, onTouch);
                }

                depth++;
                IntList swap = touched;
                touched = work;
                holder.value = touched;
                touched.size = 0;
                work = swap;
                // dirty is cleared so the loop check runs again only after a new line is drawn.
                dirty = false;
                continue;
            }

            // Example: with maxDepth 6 at most 6 rounds run before the search gives up with no
            // result.
            if (depth >= maxDepth) {
                return new SearchResult(null, depth, (byte) 4);
            }

            // Cleared before processing so a unit touched during this round can be queued again
            // for the next.
            int top = work.size;
            for (int i = 0; i < top; i++) {
                visited[work.data[i]] = false;
            }

            int limit = work.size;

            for (int i = 0; i < limit; i++) {
                int cell = work.data[i];

                // The same unit is asked again after each application, since the edges it just set
                // can allow a further deduction there; it moves on when checkCell returns null.
                while (true) {
                    Header h = state.checkCell(cell, edges);
                    if (h == null) break;

                    if (h.isAtLeastTen()) {
                        return new SearchResult(h, depth, (byte) 4);
                    }

                    int[] opens = h.offsets;
                    for (int e : opens) {
                        // Only undecided edges are written, so a deduction never overwrites a
                        // decided edge; a new line sets dirty because it may close a loop.
                        if (edges[e] == 0) {
                            edges[e] = 1;
                            state.visit(e, onTouch);
                            dirty = true;
                        }
                    }

                    int[] singles = h.lengths;
                    for (int e : singles) {
                        if (edges[e] == 0) {
                            edges[e] = 2;
                            state.visit(e, onTouch);
                        }
                    }
                }
            }

            depth++;

            // The round's touched list becomes the next work list, and the old work list is
            // emptied and reused for collecting.
            IntList swap = touched;
            touched = work;
            holder.value = touched;
            touched.size = 0;
            work = swap;
        }
    }

    @Override
    public final Rect getSafeBounds(Activity activity) {
        // Kind 1 starts from the display's rect size, kind 2 reads the window configuration by
        // reflection, and every other kind reads its bounds by reflection with a fallback to kind
        // 2.
        switch (kind) {
            case 1: {
                Rect rect = new Rect();
                Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                defaultDisplay.getRectSize(rect);
                // Outside multi-window mode the bar height is added to the bottom if that reaches
                // the real height, else to the right if that reaches the real width. Example: real
                // size 1080 by 2400, rect bottom 2274 and bar 126 add up to 2400, so the bottom
                // becomes 2400.
                if (!activity.isInMultiWindowMode()) {
                    Point point = new Point();
                    defaultDisplay.getRealSize(point);
                    Resources resources = activity.getResources();
                    int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                    int navigationBarHeight = 0;
                    // getIdentifier gives 0 for a missing resource, leaving the bar height 0 and
                    // the rectangle unchanged.
                    if (identifier > 0) {
                        navigationBarHeight = resources.getDimensionPixelSize(identifier);
                    }
                    // give the navigation bar back when it sits at the screen edge
                    int bottom = rect.bottom + navigationBarHeight;
                    if (bottom == point.y) {
                        rect.bottom = bottom;
                    } else {
                        int right = rect.right + navigationBarHeight;
                        if (right == point.x) {
                            rect.right = right;
                        }
                    }
                }
                return rect;
            }

            case 2: {
                Rect rect = new Rect();
                Configuration configuration = activity.getResources().getConfiguration();
                try {
                    // windowConfiguration is a non-public field read with setAccessible;
                    // multi-window mode takes its getBounds, otherwise getAppBounds, and any
                    // reflective failure is logged and replaced by the display's rect size.
                    Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
                    declaredField.setAccessible(true);
                    Object windowConfiguration = declaredField.get(configuration);
                    if (activity.isInMultiWindowMode()) {
                        Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds").invoke(windowConfiguration);
                        rect.set((Rect) bounds);
                    } else {
                        Object bounds = windowConfiguration.getClass().getDeclaredMethod("getAppBounds").invoke(windowConfiguration);
                        rect.set((Rect) bounds);
                    }
                } catch (NoSuchFieldException | NoSuchMethodException | IllegalAccessException
                        | InvocationTargetException e) {
                    Log.w(InsetsProviderCompanion.TAG, e);
                    activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
                }
                Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                Point point = new Point();
                defaultDisplay.getRealSize(point);
                if (!activity.isInMultiWindowMode()) {
                    Resources resources = activity.getResources();
                    int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                    int navigationBarHeight;
                    if (identifier > 0) {
                        navigationBarHeight = resources.getDimensionPixelSize(identifier);
                    } else {
                        navigationBarHeight = 0;
                    }
                    int bottom = rect.bottom + navigationBarHeight;
                    if (bottom == point.y) {
                        rect.bottom = bottom;
                    } else {
                        int right = rect.right + navigationBarHeight;
                        if (right == point.x) {
                            rect.right = right;
                        } else if (rect.left == navigationBarHeight) {
                            rect.left = 0;
                        }
                    }
                }
                // extend the bounds over a display cutout at any edge
                if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode()) {
                    DisplayCutout cutout = DisplayCompat.getCutout(defaultDisplay);
                    if (cutout != null) {
                        // Each side whose gap to the screen edge equals the cutout's safe inset on
                        // that side is extended to the edge; a side with any other gap is left
                        // alone.
                        if (rect.left == DisplayCompat.getSafeInsetLeft(cutout)) {
                            rect.left = 0;
                        }
                        if (point.x - rect.right == DisplayCompat.getSafeInsetRight(cutout)) {
                            int right = rect.right;
                            rect.right = DisplayCompat.getSafeInsetRight(cutout) + right;
                        }
                        if (rect.top == DisplayCompat.getSafeInsetTop(cutout)) {
                            rect.top = 0;
                        }
                        if (point.y - rect.bottom == DisplayCompat.getSafeInsetBottom(cutout)) {
                            int bottom = rect.bottom;
                            rect.bottom = DisplayCompat.getSafeInsetBottom(cutout) + bottom;
                        }
                    }
                }
                return rect;
            }

            default: {
                Configuration configuration = activity.getResources().getConfiguration();
                Rect rect;
                try {
                    Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
                    declaredField.setAccessible(true);
                    Object windowConfiguration = declaredField.get(configuration);
                    // Full window bounds read by reflection; a failure is logged and the kind-2
                    // computation is used instead.
                    Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds").invoke(windowConfiguration);
                    rect = new Rect((Rect) bounds);
                } catch (NoSuchFieldException | NoSuchMethodException | IllegalAccessException
                        | InvocationTargetException e) {
                    Log.w(InsetsProviderCompanion.TAG, e);
                    rect = KIND_2.getSafeBounds(activity);
                }
                return rect;
            }
        }
    }

    @Override
    public final DensityScope getDensityScope() {
        return UNIT_DENSITY;
    }

    @Override
    public final boolean isEquivalent(Object a, Object b) {
        return false;
    }

    @Override
    public final long getUnspecifiedSize() {
        return 9205357640488583168L;
    }

    @Override
    public final void clearAll(ClearTarget clearTarget) {
        // Forwards to the target's own clear, the same for every kind.
        clearTarget.clear();
    }

    @Override
    public final float getDensityFromContext(Context context) {
        // Reads the density from the context's display metrics on each call, unlike
        // getDensityScope, which always returns UNIT_DENSITY.
        return context.getResources().getDisplayMetrics().density;
    }

    @Override
    public final String getLabel() {
        return "expected an Int value";
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return LAYOUT_DIRECTION;
    }

    @Override
    public final boolean isSimilar(Object a, Object b) {
        return false;
    }

    /**
     * Builds a word-grid board from seed for the given difficulty, or null. Up to 40 trials each
     * use seed + trial; a trial fills every cell with words laid by tryPlace, adds extra words
     * that trace exactly one way, and keeps the board if it passes the filters below. Trials stop
     * after 6 kept boards, and the one with the fewest bonus words is returned, the first on ties.
     */
    public final DwindleState generatePuzzle(long seed, Difficulty difficulty) {
        PaintParams params;
        switch (difficulty.ordinal()) {
            // The fields as read below: paddingStart and paddingTop are width and height,
            // paddingEnd the longest pool word, paddingBottom and weight the smallest and largest
            // word counts, cornerRadius the overlap share for later words, elevation the least
            // share of letterCounts() entries at 2 or more.
            case 0: params = new PaintParams(0.25f, 0.55f, 4, 4, 5, 6, 7); break;
            case 1: params = new PaintParams(0.3f, 0.65f, 5, 5, 6, 10, 12); break;
            case 2: params = new PaintParams(0.3f, 0.75f, 6, 6, 7, 15, 18); break;
            default:
                Errors.unknownDifficulty();
                return null;
        }

        List<DwindleState> results = new ArrayList<>(6);
        int trial = 0;

        while (trial < 40) {
            // Consecutive seeds make the outcome repeatable for a given seed.
            long currentSeed = seed + trial;
            SplitMixRandom rng = new SplitMixRandom(currentSeed);

            int width  = params.paddingStart;
            int height = params.paddingTop;
            int totalCells = width * height;

            char[] grid = new char[totalCells];
            for (int i = 0; i < totalCells; i++) {
                grid[i] = '.';
            }

            // Pool word lengths run from 3 up to paddingEnd.
            IntRange lengths = new IntRange(3, params.paddingEnd, 1);

            List<String> pool = new ArrayList<>();
            for (int len : (Iterable<Integer>) lengths) {
                MutableCollectionUtils.addAll(pool, WordListUtils.wordsOfLength(len));
            }

            List<String> poolShuffled = rng.shuffled(pool);

            List<PlacedWord2> used = new ArrayList<>();
            int cursor = 0;
            boolean built = true;

            while (true) {
                int startIndex = -1;

                for (int i = 0; i < totalCells; i++) {
                    if (grid[i] == '.') {
                        startIndex = i;
                        break;
                    }
                }

                // The fill loop ends when no '.' cell is left.
                if (startIndex < 0) break;

                // find cell with fewest free neighbors
                int bestScore = Integer.MAX_VALUE;
                // The anchor is the blank cell with the fewest blank side neighbours, the first on
                // ties; the next word must pass through it, so the most hemmed-in cells are
                // covered first.
                int bestIndex = -1;

                for (int i = 0; i < totalCells; i++) {
                    if (grid[i] != '.') continue;

                    List<Integer> nbrs = neighbors(
                        i,
                        width,
                        height,
                        false
                    );

                    int free = 0;
                    for (int n : nbrs) {
                        if (grid[n] == '.') free++;
                    }

                    if (free < bestScore) {
                        bestScore = free;
                        bestIndex = i;
                    }
                }

                // At most 1500 words are tried per anchor, read in rotation from cursor so none is
                // tried twice for the same anchor.
                int tries = Math.min(poolShuffled.size(), 1500);
                boolean placed = false;

                for (int k = 0; k < tries; k++) {
                    int idx = cursor + k;
                    String word = poolShuffled.get(idx % poolShuffled.size());

                    // reject duplicates
                    boolean duplicate = false;
                    if (!used.isEmpty()) {
                        for (PlacedWord2 pw : used) {
                            if (ListUtils2.equalsValue(pw.word, word)) {
                                duplicate = true;
                                break;
                            }
                        }
                    }

                    if (duplicate) continue;

                    // The first word may land anywhere; later ones must overlap at least max(1,
                    // length * cornerRadius rounded up by adding 0.999 and truncating) existing
                    // letters. Example: length 5 and 0.3 give 1.5 + 0.999 = 2.499, truncated to 2.
                    int minFill = used.isEmpty()
                        ? 0
                        : Math.max(
                            1,
                            (int) (word.length() * params.cornerRadius + 0.999f)
                        );

                    int[] path = new int[word.length()];
                    // One used array serves every start cell: a failed tryPlace clears its own
                    // marks, so the array is clean for the next start.
                    boolean[] pathLocked = new boolean[totalCells];

                    // Start cells are tried in random order across the whole grid.
                    List<Integer> sq = rng.shuffled(
                        CollectionUtils.toList(new IntRange(0, totalCells - 1, 1))
                    );

                    List<Integer> positions = null;
                    for (int start : sq) {
                        if (tryPlace(
                            pathLocked,
                            grid,
                            word,
                            bestIndex,
                            minFill,
                            path,
                            rng,
                            params,
                            0,
                            start,
                            0,
                            false
                        )) {
                            positions = ArrayUtils.toList(path);
                            break;
                        }
                    }

                    if (positions == null) continue;

                    // The backup lets the new letters be withdrawn if the uniqueness check fails.
                    char[] backup = Arrays.copyOf(grid, totalCells);

                    for (int p = 0; p < positions.size(); p++) {
                        int cellIndex = positions.get(p);
                        grid[cellIndex] = word.charAt(p);
                    }

                    // validate uniqueness
                    List<PlacedWord2> newList = CollectionUtils.plus(
                        used,
                        new PlacedWord2(word, positions)
                    );

                    boolean ok = true;

                    // Every placed word, the new one included, must still trace exactly one way
                    // and at the cells it was placed on; new letters can open a second path for an
                    // older word.
                    if (!newList.isEmpty()) {
                        for (PlacedWord2 pw : newList) {
                            MatchResult mr = matchWord(
                                LineSolver.KIND_11,
                                new String(grid),
                                params.paddingStart,
                                params.paddingTop,
                                pw.word,
                                false,
                                48
                            );

                            boolean same = false;

                            if (mr instanceof Found) {
                                Found f = (Found) mr;
                                same = ListUtils2.equalsValue(f.positions, pw.positions);
                            }

                            if (!same) {
                                ok = false;
                                break;
                            }
                        }
                    }

                    if (!ok) {
                        System.arraycopy(
                            backup,
                            0,
                            grid,
                            0,
                            backup.length
                        );
                        continue;
                    }

                    // accept
                    used.add(new PlacedWord2(word, positions));
                    // The cursor moves past the accepted word so the next anchor starts elsewhere
                    // in the pool.
                    cursor = (
                        idx + 1
                    ) % poolShuffled.size();

                    placed = true;
                    break;
                }

                // No word fits this anchor, or more than weight words were needed: the trial is
                // abandoned.
                if (!placed || used.size() > params.weight) {
                    built = false;
                    break;
                }
            }

            if (built) {
                String gridStr = new String(grid);

                // Target word count for the extras stage, drawn between paddingBottom and weight.
                int goalExtra = rng.nextIntInRange(params.paddingBottom, params.weight);

                // counts[p] is how many placed words cover cell p.
                int[] counts = new int[gridStr.length()];

                for (PlacedWord2 pw : used) {
                    for (int p : pw.positions) {
                        counts[p]++;
                    }
                }

                List<PlacedWord2> candidates = new ArrayList<>();

                for (String w : poolShuffled) {
                    boolean isDup = false;

                    if (!used.isEmpty()) {
                        for (PlacedWord2 pw : used) {
                            if (ListUtils2.equalsValue(pw.word, w)) {
                                isDup = true;
                                break;
                            }
                        }
                    }

                    if (isDup) continue;
                    // Extras must be spellable from the grid letters and trace exactly one way;
                    // their positions come from that single match.
                    if (!WordListUtils.canSpell(w, gridStr)) continue;

                    MatchResult mr = matchWord(
                        this,
                        gridStr,
                        params.paddingStart,
                        params.paddingTop,
                        w,
                        false,
                        48
                    );

                    if (mr instanceof Found) {
                        Found f = (Found) mr;
                        candidates.add(new PlacedWord2(w, (List) f.positions));
                    }
                }

                // add extra words, preferring those through letters used once, then twice
                while (used.size() < goalExtra && !candidates.isEmpty()) {
                    Iterator<PlacedWord2> it = candidates.iterator();
                    if (!it.hasNext()) {
                        Errors.noElement();
                        return null;
                    }

                    PlacedWord2 best = it.next();

                    if (it.hasNext()) {
                        long bestScore = 0;
                        // A candidate scores 4 for each cell covered once and 1 for each covered
                        // twice, other cells 0, and the first highest score wins; cells with
                        // counts 1, 1, 2 score 9.
                        for (int p : best.positions) {
                            int used0 = counts[p];
                            bestScore += used0 == 1 ? 4 : (used0 == 2 ? 1 : 0);
                        }

                        do {
                            PlacedWord2 cand = it.next();

                            long score = 0;
                            for (int p : cand.positions) {
                                int used0 = counts[p];
                                score += used0 == 1 ? 4 : (used0 == 2 ? 1 : 0);
                            }

                            if (bestScore < score) {
                                bestScore = score;
                                best = cand;
                            }
                        } while (it.hasNext());
                    }

                    candidates.remove(best);
                    used.add(best);

                    // Counts are raised so a cell just covered a second time scores 1 instead of 4
                    // for the following picks.
                    for (int p : best.positions) {
                        counts[p]++;
                    }
                }

                List<PlacedWord2> goals = CollectionUtils.sortedWith(
                    rng.shuffled(used),
                    new SizeComparator((byte) 12)
                );

                DwindleState state = new DwindleState(
                    params.paddingStart,
                    params.paddingTop,
                    new String(grid),
                    goals,
                    EmptyList.INSTANCE,
                    EmptyList.INSTANCE,
                    0,
                    false
                );

                if (goals.size() < params.paddingBottom || goals.size() > params.weight) {
                    // word count out of range
                } else {
                    // share of letters used by at least two words
                    int fat = 0;
                    for (int c : state.letterCounts()) {
                        if (c >= 2) fat++;
                    }

                    // Example: 6 of 16 entries at 2 or more give 0.375, which must reach
                    // elevation.
                    float elevation = fat / (float) state.letters.length();

                    if (elevation < params.elevation) {
                        // too few shared letters
                    } else {
                        // coverage check
                        boolean coverOk = true;
                        for (int c : state.letterCounts()) {
                            if (c <= 0) {
                                coverOk = false;
                                break;
                            }
                        }

                        if (!coverOk) {
                            // some letter is unused
                        } else {
                            // uniqueness check
                            HashSet<String> seen = new HashSet<>();
                            List<PlacedWord2> uniq = new ArrayList<>();

                            for (PlacedWord2 pw : goals) {
                                // seen.add returns false for a repeat, so uniq comes out shorter
                                // exactly when some goal word occurs twice.
                                if (seen.add(pw.word)) uniq.add(pw);
                            }

                            boolean unique = uniq.size() == goals.size();

                            if (!unique) {
                                // not unique
                            } else {
                                // positional match validation
                                boolean ok = true;

                                if (!goals.isEmpty()) {
                                    for (PlacedWord2 pw : goals) {
                                        // Repeats the placement test on the assembled board with
                                        // flags 16, which leaves state.diagonal in effect.
                                        MatchResult mr = matchWord(
                                            LineSolver.KIND_11,
                                            state.letters,
                                            state.width,
                                            state.height,
                                            pw.word,
                                            state.diagonal,
                                            16
                                        );

                                        if (mr instanceof Found) {
                                            Found f = (Found) mr;
                                            if (ListUtils2.equalsValue(f.positions, pw.positions)) {
                                                continue;
                                            }
                                        }

                                        ok = false;
                                        break;
                                    }
                                }

                                if (!ok) {
                                    // not all words placed
                                } else {
                                    results.add(state);
                                }
                            }
                        }
                    }
                }

                // Six kept boards end the trials early; otherwise all 40 run.
                if (results.size() == 6) {
                    break;
                }
            }

            trial++;
        }

        // pick best result by bonus-word score
        DwindleState best = null;
        int bestScore = 0;

        // Fewest bonus words wins; bestScore starts at 0, but best == null admits the first board.
        // With no kept board, null is returned.
        for (DwindleState r : results) {
            int score = countBonusWords(r);
            if (best == null || score < bestScore) {
                best = r;
                bestScore = score;
            }
        }

        return best;
    }

    @Override
    public String toString() {
        // Only kind 26 has a custom name; every other kind uses Object's default text.
        switch (this.kind) {
            case 26:
                return "NeverEqualPolicy";

            default:
                return super.toString();
        }
    }
}
