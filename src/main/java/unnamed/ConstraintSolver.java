package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps references to the arrays it is given, never copies, so every change made here is seen by
 * whoever passed them in.
 */
public final class ConstraintSolver {

    // 📖 Outcome
    public byte stage;             // 0 while consistent, else the kind of contradiction found
    public int[] spareBuffer;
    public int[] reserveBuffer;

    public final DominoBoard graph;
    public final CageLinks domains;
    public final boolean[] active;      // links that are still possible
    public final int[] removalReason;   // journal index of the step that removed each link

    // 📖 State
    public final int[] cellValues;    // -1 while unassigned, else the value placed on the cell
    public final int[] cageUsed;      // link placed for each domino, -1 = none yet
    public final int[] groupFree;     // how many active links remain per cell
    public final int[] vertexFree;    // how many active links remain per domino

    // 📖 Propagation queues
    public final boolean[] changedA;    // groups touched by a placement
    public final boolean[] changedB;    // groups touched by a removal
    public final boolean[] dirtyVertex; // cells whose links changed

    public final int[] valCount;  // valCount[cell * 7 + val] = # active links that put val on the cell
    public final int[] valMask;   // valMask[cell] = bitmask of values still possible on the cell

    // 📖 Logical Explanation
    public final ArrayList<Deduction> journal;

    public int branchIndex;          // index of the item that caused the contradiction
    public boolean dirtyAll;         // whether the group relations need a full re-check
    public boolean dirtyConstraint;  // whether something changed since the last singleton check

    // 📘 Helper evaluation buffers
    public final int[] scratchFixed;
    public final int[] scratchFullMasks;

    public final int grid2;
    public final List<int[]> groups;
    public final int[] linkA;
    public final int[] linkB;
    public final int[] linkValA;
    public final int[] linkValB;

    // The hint finders' names for the state above (the same arrays)
    public final CageLinks links;
    public final DominoBoard puzzle;
    public final int cellCount;
    public final int[] placed;             // = cellValues
    public final int[] assigned;           // = cellValues
    public final int[] optionCounts;       // = groupFree
    public final int[] regionOptionCounts; // = vertexFree
    public final int[] firstHalf;          // = linkA: a link's first cell
    public final int[] secondHalf;         // = linkB
    public final int[] rowOf;              // = linkA
    public final int[] colOf;              // = linkB
    // The journal's steps as hint reasons (kind = type, cell = vertex), index for index
    public final ArrayList<Candidate> reasons;

    public ConstraintSolver(
        DominoBoard graph, CageLinks domains,
        boolean[] active, int[] removalReason, int[] cellValues, int[] cageUsed,
        int[] groupFree, int[] vertexFree,
        boolean[] changedA, boolean[] changedB,
        boolean[] dirtyVertex, int[] valCount, int[] valMask, ArrayList<Deduction> journal
    ) {
        this.graph = graph;
        this.domains = domains;
        this.active = active;
        this.removalReason = removalReason;
        this.cellValues = cellValues;
        this.cageUsed = cageUsed;
        this.groupFree = groupFree;
        this.vertexFree = vertexFree;
        this.changedA = changedA;
        this.changedB = changedB;
        this.dirtyVertex = dirtyVertex;
        this.valCount = valCount;
        this.valMask = valMask;
        this.journal = journal;
        // Both flags start true so the first relation and singleton checks run without waiting for
        // a change.
        branchIndex = -1;
        dirtyAll = true;
        dirtyConstraint = true;
        // Each holds one entry per cell of a group, so a group of more than 6 cells would overflow
        // them.
        scratchFixed = new int[6];
        scratchFullMasks = new int[6];

        grid2 = graph.cellCount();
        groups = graph.groups();
        linkA = domains.linkA;
        linkB = domains.linkB;
        linkValA = domains.linkValA;
        linkValB = domains.linkValB;

        links = domains;
        puzzle = graph;
        cellCount = grid2;
        placed = cellValues;
        assigned = cellValues;
        optionCounts = groupFree;
        regionOptionCounts = vertexFree;
        firstHalf = linkA;
        secondHalf = linkB;
        rowOf = linkA;
        colOf = linkB;
        reasons = journal == null ? null : new ArrayList<>();
    }

    /**
     * Counts, per value, the cells that can only take that value and the unplaced domino halves
     * that carry it. More such cells than halves is a contradiction; where both counts match,
     * every link that would put that value on any other cell is removed.
     *
     * @return true if a contradiction was found or any link was removed
     */
    public final boolean propagateSingletons() {
        List dominoes = (List) graph.dominoes;

        // The flag is cleared before any removal, and removeCandidate sets it again, so a pass
        // that removes links makes the next call run too.
        if (!dirtyConstraint) return false;
        dirtyConstraint = false;

        // The links removed below update valMask, so decisions are taken on this copy of the masks
        // as they stood at the start.
        int[] batch = Arrays.copyOf(valMask, valMask.length);

        int[] reqSingles = new int[7];
        for (int v = 0; v < grid2; v++) {
            int m = batch[v];
            // m & (m - 1) clears the lowest bit, so the test holds only for exactly one possible
            // value; m = 0b0100 counts towards value 2.
            if (domains.given[v] && m != 0 && (m & (m - 1)) == 0) {
                reqSingles[Integer.numberOfTrailingZeros(m)]++;
            }
        }

        int[] reqPairs = new int[7];
        int s = dominoes.size();
        for (int i = 0; i < s; i++) {
            // Each domino not marked in usedCage adds both halves, so a double such as 3-3 adds 2
            // to reqPairs[3].
            if (!domains.usedCage[i]) {
                reqPairs[((CellPair2) dominoes.get(i)).first]++;
                reqPairs[((CellPair2) dominoes.get(i)).second]++;
            }
        }

        int forcedValMask = 0; // values that must be used because reqSingles == reqPairs
        for (int v = 0; v < 7; v++) {
            // Only the first contradiction is recorded; later ones still return true but leave
            // stage and branchIndex as they are.
            if (reqSingles[v] > reqPairs[v]) {
                if (stage == 0) {
                    stage = 4;
                    branchIndex = v;
                }
                return true;
            } else if (reqSingles[v] == reqPairs[v]) {
                forcedValMask |= (1 << v);
            }
        }

        // -2 means no journal step yet, kept apart from the -1 that addReason returns without a
        // journal.
        int[] lim = new int[7];
        for (int i = 0; i < 7; i++) lim[i] = -2;

        boolean anyChanged = false;

        for (int l = 0; l < active.length; l++) {
            if (!active[l]) continue;

            int li = domains.linkCage[l];
            // The link already placed for its domino stays active and must not be removed.
            if (cageUsed[li] == l) continue;

            // a forced value may only go on the cells that can hold nothing else
            int val = linkValA[l];
            // The A side is tried first; the B side is checked only when A puts an unforced value
            // or lands on a cell that can hold nothing but that value.
            if (((forcedValMask >> val) & 1) != 1 || batch[linkA[l]] == (1 << val)) {
                val = linkValB[l];
                if (((forcedValMask >> val) & 1) != 1 || batch[linkB[l]] == (1 << val)) {
                    continue;
                }
            }

            if (lim[val] == -2) {
                // All removals for one forced value share a single journal step.
                lim[val] = addReason(5, 5, val);
            }
            anyChanged |= removeCandidate(l, lim[val]);
        }
        return anyChanged;
    }

    /**
     * Whether every domino has been placed.
     */
    public final boolean isComplete() {
        // True only if isAssigned holds for every domino index, and so also true when there are no
        // dominoes.
        Iterator iterator = ListUtils2.indicesOf((List) graph.dominoes).iterator();
        while (((tz0) iterator).g) {
            if (!isAssigned(((tz0) iterator).nextInt()))
                return false;
        }
        return true;
    }

    /**
     * Places a link: assigns both cell values and removes every other link of the same domino
     * and of both cells.
     */
    public final void placeLink(int link) {
        int cage = domains.linkCage[link];
        cageUsed[cage] = link;
        cellValues[linkA[link]] = linkValA[link];
        cellValues[linkB[link]] = linkValB[link];
        // changedA feeds checkConstraint and changedB feeds checkRemaining, so both queues must
        // see the placement.
        markNeighbors(changedA, link);
        markNeighbors(changedB, link);
        dirtyAll = true;

        // One journal step covers every link removed by this placement.
        int reason = addReason(2, 2, cage);
        for (int li : domains.linksOfCage[cage]) {
            if (li != link) removeCandidate(li, reason);
        }
        // A cell belongs to one domino, so every other link through either cell is removed as
        // well.
        for (int li : domains.cellLinks[linkA[link]]) {
            if (li != link) removeCandidate(li, reason);
        }
        for (int li : domains.cellLinks[linkB[link]]) {
            if (li != link) removeCandidate(li, reason);
        }
    }

    /** The hint finder's name for findForcedMove. */
    public final ForcedMove nextBranch() {
        return findForcedMove();
    }

    /**
     * Looks for a cell or domino with exactly one link left.
     *
     * <p>A cell or domino with no link left, or a group whose placed values already break its
     * relation, records the contradiction in {@link #stage} and {@link #branchIndex}.
     *
     * @return the forced move, or null if there is none
     */
    public final ForcedMove findForcedMove() {
        // Nothing is searched once a contradiction is recorded. Cells are scanned first, then
        // dominoes, and the first single link found is returned.
        if (stage == 0) {
            for (int v = 0; v < grid2; v++) {
                if (domains.given[v] && cellValues[v] < 0) {
                    int remaining = groupFree[v];
                    if (remaining == 0) {
                        if (stage == 0) {
                            stage = 1;
                            branchIndex = v;
                            return null;
                        }
                        return null;
                    }
                    if (remaining == 1) {
                        return new ForcedMove(firstAvailable(domains.cellLinks[v]), v);
                    }
                }
            }

            // The ForcedMove for a domino carries -1 where the cell case carries the cell.
            int dominoCount = ((List) graph.dominoes).size();
            for (int d = 0; d < dominoCount; d++) {
                if (!isAssigned(d)) {
                    int remaining = vertexFree[d];
                    if (remaining == 0) {
                        if (stage == 0) {
                            stage = 2;
                            branchIndex = d;
                            return null;
                        }
                        return null;
                    }
                    if (remaining == 1) {
                        return new ForcedMove(firstAvailable(domains.linksOfCage[d]), -1);
                    }
                }
            }

            // This pass only detects broken relations and never yields a move; the flag is cleared
            // first, so it runs again only after the next placement.
            if (dirtyAll) {
                dirtyAll = false;
                int groupCount = groups.size();
                for (int g = 0; g < groupCount; g++) {
                    int[] cells = groups.get(g);
                    ArrayList<Integer> fixedCells = new ArrayList<>();
                    for (int cell : cells) {
                        if (cellValues[cell] >= 0) fixedCells.add(cell);
                    }
                    ArrayList<Integer> values = new ArrayList<>(ListUtils2.sizeOrDefault(fixedCells, 10));
                    for (Integer cell : fixedCells) {
                        values.add(cellValues[cell]);
                    }
                    RegionRule relation = (RegionRule) ((List) graph.relations).get(g);
                    // freeCount is the number of cells in the group still without a value.
                    int freeCount = cells.length - values.size();
                    if (BoardUtils.isViolated(relation, CollectionUtils.toIntArray(values), values.size(), freeCount)) {
                        if (stage == 0) {
                            stage = 3;
                            branchIndex = g;
                            return null;
                        }
                        return null;
                    }
                }
                return null;
            }
            return null;
        }
        return null;
    }

    /**
     * Forced pairing propagation.
     *
     * <p>For every unassigned cell whose active links all lead to the same neighbour, that
     * neighbour must be paired with it, so all other links of the neighbour are removed.
     *
     * @return true if any link was removed
     */
    public final boolean propagateForced() {
        boolean anyChanged = false;

        for (int v = 0; v < grid2; v++) {
            // The flag is cleared before removals re-mark cells, so a lower-index cell marked
            // again waits for the next call.
            if (!dirtyVertex[v]) continue;
            dirtyVertex[v] = false;

            // Cells outside the board or already valued are skipped.
            if (!domains.given[v] || cellValues[v] >= 0) continue;

            // -1 means no active link seen and -999 means two different neighbours, so only a
            // value of 0 or more names the single partner.
            int forced = -1;
            for (int li : domains.cellLinks[v]) {
                if (!active[li]) continue;
                int other = (linkA[li] == v) ? linkB[li] : linkA[li];
                if (forced < 0) {
                    forced = other;
                } else if (forced != other) {
                    forced = -999;
                    break;
                }
            }

            if (forced >= 0) {
                int lim = -2;
                for (int li : domains.cellLinks[forced]) {
                    if (!active[li]) continue;
                    // Links of the partner that lead back to v are kept.
                    if (linkA[li] != v && linkB[li] != v) {
                        if (lim == -2)
                            lim = addReason(1, 1, v);
                        anyChanged |= removeCandidate(li, lim);
                    }
                }
            }
        }
        return anyChanged;
    }

    /**
     * Removes a candidate link and records the reasoning step that removed it.
     */
    public final boolean removeCandidate(int li, int reason) {
        // A link already inactive returns false, so the counts below are decremented only once per
        // link.
        if (!active[li]) return false;

        active[li] = false;
        // Without a journal the reason is -1 anyway, so nothing is recorded.
        if (journal != null) removalReason[li] = reason;

        groupFree[linkA[li]]--;
        groupFree[linkB[li]]--;
        vertexFree[domains.linkCage[li]]--;

        dirtyVertex[linkA[li]] = true;
        dirtyVertex[linkB[li]] = true;

        markNeighbors(changedB, li);

        dirtyConstraint = true;

        // A value bit is cleared only when the last link putting that value on that cell goes;
        // cell 4 with value 3 uses index 31.
        int idxA = linkA[li] * 7 + linkValA[li];
        if (--valCount[idxA] == 0) {
            valMask[linkA[li]] &= ~(1 << linkValA[li]);
        }

        int idxB = linkB[li] * 7 + linkValB[li];
        if (--valCount[idxB] == 0) {
            valMask[linkB[li]] &= ~(1 << linkValB[li]);
        }

        return true;
    }

    /**
     * Finds the first active link in the given array.
     */
    public final int firstAvailable(int[] candidate) {
        for (int li : candidate) {
            if (active[li]) return li;
        }
        return -1;
    }

    /**
     * Marks the groups of both cells of a link.
     */
    public final void markNeighbors(boolean[] mark, int li) {
        List groupOfCell = graph.groupOfCell;

        int groupA = ((Number) groupOfCell.get(linkA[li])).intValue();
        int groupB = ((Number) groupOfCell.get(linkB[li])).intValue();

        // A negative group index means the cell is in no group.
        if (groupA >= 0) mark[groupA] = true;
        if (groupB >= 0) mark[groupB] = true;
    }

    /**
     * Appends a reasoning step to the journal and returns its index, or -1 without a journal.
     */
    public final int addReason(int type, int category, int vertex) {
        if (journal == null) return -1;
        journal.add(new Deduction(type, category, vertex));
        reasons.add(new Candidate(type, vertex, null, null));
        return journal.size() - 1;
    }

    /**
     * Checks the relation of every group touched by a removal against the values still possible
     * on its cells, and removes the links that would make it unsatisfiable.
     */
    public final boolean checkRemaining() {
        List groupOfCell = graph.groupOfCell;

        boolean[] batch = Arrays.copyOf(changedB, changedB.length);

        // The body returns after one pass, so this loop only tests whether any group is marked;
        // clearing changedB lets removals below queue the next call.
        for (int v = 0; v < batch.length; v++) {
            if (batch[v]) {
                Arrays.fill(changedB, 0, changedB.length, false);

                // removeCandidate narrows valMask during the pass, so every group is judged
                // against the masks as they stood at the start.
                int[] localMask = Arrays.copyOf(valMask, valMask.length);

                int[] groupLim = new int[groups.size()];
                Arrays.fill(groupLim, -2);

                boolean anyChanged = false;

                for (int li = 0; li < active.length; li++) {
                    if (!active[li]) continue;
                    if (cageUsed[domains.linkCage[li]] == li) continue;

                    int groupA = ((Number) groupOfCell.get(linkA[li])).intValue();
                    int groupB = ((Number) groupOfCell.get(linkB[li])).intValue();
                    // When both cells share a group, that group is checked once.
                    if (groupB == groupA) groupB = -1;
                    int[] sourceGroup = {groupA, groupB};

                    for (int g : sourceGroup) {
                        if (g < 0 || !batch[g]) continue;

                        int idxFixed = 0;
                        int idxFree = 0;

                        // The link's own cells count as valued, with the link's values; other free
                        // cells contribute their masks.
                        for (int groupCell : groups.get(g)) {
                            if (groupCell == linkA[li]) {
                                scratchFixed[idxFixed++] = linkValA[li];
                            } else if (groupCell == linkB[li]) {
                                scratchFixed[idxFixed++] = linkValB[li];
                            } else if (cellValues[groupCell] < 0) {
                                scratchFullMasks[idxFree++] = localMask[groupCell];
                            } else {
                                scratchFixed[idxFixed++] = cellValues[groupCell];
                            }
                        }

                        RegionRule relation = (RegionRule) ((List) graph.relations).get(g);
                        int rhs = relation.n;
                        int ordinal = relation.kind.ordinal();
                        boolean canSatisfy;
                        switch (ordinal) {
                            case 0, 1, 2 -> {
                                // bit k of validSums: the group can reach the sum k
                                int sum = 0;
                                for (int i = 0; i < idxFixed; i++) sum += scratchFixed[i];
                                // Bitset of reachable sums: fixed sum 3 sets bit 3, and a free
                                // cell with mask 0b0110 then turns it into bits 4 and 5.
                                long validSums = 1L << sum;
                                for (int i = 0; i < idxFree; i++) {
                                    long nextValid = 0L;
                                    int mask = scratchFullMasks[i];
                                    for (int bit = 0; bit < 7; bit++) {
                                        if (((mask >> bit) & 1) == 1) nextValid |= (validSums << bit);
                                    }
                                    validSums = nextValid;
                                }
                                // The rhs bounds keep shifts inside a long, since Java masks shift
                                // counts. For "below", rhs 4 keeps sums 0 to 3.
                                if (ordinal == 0) {
                                    // sum equal to rhs
                                    canSatisfy = rhs >= 0 && rhs < 63 && ((validSums >> rhs) & 1L) == 1L;
                                } else if (ordinal == 1) {
                                    // sum below rhs
                                    canSatisfy = rhs > 0 && (validSums & (1L << Math.min(rhs, 62)) - 1L) != 0L;
                                } else {
                                    // sum above rhs
                                    canSatisfy = rhs < 62 && validSums >>> (rhs + 1) != 0L;
                                }
                            }
                            case 3 -> {
                                // all values equal
                                int finalMask = 127;
                                // 127 has all seven value bits set, and each fixed value or free
                                // mask narrows it.
                                for (int i = 0; i < idxFixed; i++) finalMask &= (1 << scratchFixed[i]);
                                for (int i = 0; i < idxFree; i++) finalMask &= scratchFullMasks[i];
                                canSatisfy = finalMask != 0;
                            }
                            case 4 -> {
                                // all values different
                                int usedMask = 0;
                                // A repeated fixed value fails at once; otherwise canComplete
                                // decides the free cells against the values already used.
                                boolean duplicate = false;
                                for (int i = 0; i < idxFixed; i++) {
                                    if (((usedMask >> scratchFixed[i]) & 1) == 1) {
                                        duplicate = true;
                                        break;
                                    }
                                    usedMask |= (1 << scratchFixed[i]);
                                }
                                canSatisfy = !duplicate
                                    && CombinatoryMath.canComplete(idxFree, scratchFullMasks, 0, usedMask);
                            }
                            default -> {
                                Errors.unexpectedBranch();
                                return false;
                            }
                        }

                        if (!canSatisfy) {
                            if (groupLim[g] == -2)
                                groupLim[g] = addReason(4, 4, g);
                            anyChanged |= removeCandidate(li, groupLim[g]);
                            // Once the link is removed, its other group need not be checked.
                            break;
                        }
                    }
                }
                return anyChanged;
            }
        }
        return false;
    }

    /**
     * Checks the relation of every group touched by a placement and removes the links that
     * would break it.
     */
    public final boolean checkConstraint() {
        List groupOfCell = graph.groupOfCell;

        // changedA is cleared before any removal; removals mark only changedB, so they never
        // requeue this check.
        boolean[] batch = Arrays.copyOf(changedA, changedA.length);
        Arrays.fill(changedA, 0, changedA.length, false);

        int[] groupLim = new int[groups.size()];
        Arrays.fill(groupLim, -2);
        boolean anyChanged = false;

        for (int li = 0; li < active.length; li++) {
            if (!active[li]) continue;
            if (cageUsed[domains.linkCage[li]] == li) continue;

            int groupA = ((Number) groupOfCell.get(linkA[li])).intValue();
            int groupB = ((Number) groupOfCell.get(linkB[li])).intValue();
            if (groupB == groupA) groupB = -1;
            int[] uniques = {groupA, groupB};

            for (int g : uniques) {
                if (g < 0 || !batch[g]) continue;

                int idxFixed = 0;
                int idxFree = 0;

                for (int groupCell : groups.get(g)) {
                    if (groupCell == linkA[li]) {
                        scratchFixed[idxFixed++] = linkValA[li];
                    } else if (groupCell == linkB[li]) {
                        scratchFixed[idxFixed++] = linkValB[li];
                    } else if (cellValues[groupCell] < 0) {
                        scratchFullMasks[idxFree++] = valMask[groupCell];
                    } else {
                        scratchFixed[idxFixed++] = cellValues[groupCell];
                    }
                }

                if (BoardUtils.isViolated((RegionRule) ((List) graph.relations).get(g), scratchFixed, idxFixed, idxFree)) {
                    if (groupLim[g] == -2)
                        groupLim[g] = addReason(3, 3, g);
                    anyChanged |= removeCandidate(li, groupLim[g]);
                    break;
                }
            }
        }
        return anyChanged;
    }

    /** Places a link (the hint finders' name for placeLink). */
    public final void assign(int link) {
        placeLink(link);
    }

    /** The first active link of the array (firstAvailable), -1 when none. */
    public final int valueOf(int[] links) {
        return firstAvailable(links);
    }

    /** Whether domino d is placed (isAssigned). */
    public final boolean isRegionFilled(int d) {
        return isAssigned(d);
    }

    /** Rung 3: the relation check after a placement (checkConstraint). */
    public final boolean propagateCheck() {
        return checkConstraint();
    }

    /** Rung 4: the region-value check after a removal (checkRemaining). */
    public final boolean propagateRemaining() {
        return checkRemaining();
    }

    /** The rules of the hint levels, cheapest first: forced partners (every level). */
    public final boolean applySingles() {
        return propagateForced();
    }

    /** Level 3 and up: links that would break a placed group's relation. */
    public final boolean applyPairs() {
        return checkConstraint();
    }

    /** Level 4 and up: links a region's relation can't be met with. */
    public final boolean applyRegions() {
        return checkRemaining();
    }

    /** Level 5 and up: counting the values left in the tray. */
    public final boolean applyCounting() {
        return propagateSingletons();
    }

    /**
     * Records in stage the first contradiction the board shows, placing nothing: a free cell or an
     * unplaced domino with no link left (stage 1 / 2), or a group whose values break its relation
     * (stage 3), as findForcedMove tests them.
     */
    public final void propagate() {
        if (stage != 0) return;
        for (int v = 0; v < grid2; v++) {
            if (domains.given[v] && cellValues[v] < 0 && groupFree[v] == 0) {
                stage = 1;
                branchIndex = v;
                return;
            }
        }
        int dominoCount = ((List) graph.dominoes).size();
        for (int d = 0; d < dominoCount; d++) {
            if (!isAssigned(d) && vertexFree[d] == 0) {
                stage = 2;
                branchIndex = d;
                return;
            }
        }
        int groupCount = groups.size();
        for (int g = 0; g < groupCount; g++) {
            int[] cells = groups.get(g);
            int[] values = new int[cells.length];
            int fixed = 0;
            for (int cell : cells) {
                if (cellValues[cell] >= 0) values[fixed++] = cellValues[cell];
            }
            RegionRule relation = (RegionRule) ((List) graph.relations).get(g);
            if (BoardUtils.isViolated(relation, values, fixed, cells.length - fixed)) {
                stage = 3;
                branchIndex = g;
                return;
            }
        }
    }

    /**
     * A domino counts as placed if usedCage marks it or it has a link in cageUsed.
     */
    public final boolean isAssigned(int v) {
        return domains.usedCage[v] || cageUsed[v] >= 0;
    }
}
