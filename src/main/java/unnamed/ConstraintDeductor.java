/*
 * Works out which deduction steps follow from a pipes board session's current explanation, then
 * uses them to judge or resolve a player's update. collectCandidates builds a ConstraintGraph over
 * the current cells and keeps the nodes whose cell value disagrees with the graph's value. It
 * derives a candidate for each of those nodes, keeps the candidates made under the explanation's
 * own rule, and returns the explanation followed by their solution steps. isConsistent and resolve
 * each recompute that list and test the candidates' check functions against the updated state,
 * while describe only delegates to DEFAULT_POLICY.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ConstraintDeductor implements PuzzleSourceProvider {
    public static final ConstraintDeductor INSTANCE = new ConstraintDeductor();
    public static final DelayedStep DEFAULT_POLICY = new DelayedStep(null, new WrappedFunction((byte) 14), null, null, 59);

    /**
     * Returns session.explanation first, then one solution step per qualifying node, in graph node
     * order. session.state and session.explanation are cast, so they must be a PipesState and an
     * Explanation.
     */
    public static ArrayList collectCandidates(BoardSession session) {
        PipesState pipes = (PipesState) session.state;
        Explanation explanation = (Explanation) session.explanation;
        List explanations = ListUtils2.singletonList(explanation);

        List domains = ConstraintGraph.EMPTY;
        List cells = pipes.cells;
        String name = explanation.ruleName;
        ConstraintGraph graph = new ConstraintGraph(pipes.width, pipes.height, cells);
        graph.build();
        List allNodes = graph.nodes;

        // Index of the first node carrying a "no-loop" constraint, or -1.
        int size = allNodes.size();
        int cutoffIndex = -1;
        for (int i = 0; i < size; i++) {
            Object obj = allNodes.get(i);
            ConstraintNode node = (ConstraintNode) obj;
            ArrayList constraints = node.constraints;

            boolean found = false;
            if (!constraints.isEmpty()) {
                int cSize = constraints.size();
                for (int j = 0; j < cSize; j++) {
                    Object cObj = constraints.get(j);
                    Constraint c = (Constraint) cObj;

                    String checkName = null;
                    // A null entry is compared by a null name instead of being dereferenced.
                    if (c != null) {
                        checkName = c.name;
                    }

                    if (ListUtils2.areEqual(checkName, "no-loop")) {
                        found = true;
                        break;
                    }
                }
            }

            if (found) {
                cutoffIndex = i;
                break;
            }
        }

        List relevantNodes = allNodes;
        // For any rule other than "no-loop", only the nodes before the first no-loop node count,
        // while the no-loop rule keeps the whole list. Example: nodes [A, B(no-loop), C] give [A]
        // for rule "edge" but [A, B, C] for "no-loop". With no no-loop node, cutoffIndex stays -1
        // and nothing is cut.
        boolean shouldCut = !name.equals("no-loop");
        if (shouldCut && cutoffIndex >= 0) {
            // subList is a view backed by allNodes, so allNodes must not change structurally while
            // relevantNodes is in use.
            relevantNodes = allNodes.subList(0, cutoffIndex);
        }

        ArrayList dirtyNodes = new ArrayList();
        Iterator iter = relevantNodes.iterator();
        while (iter.hasNext()) {
            Object o = iter.next();
            ConstraintNode node = (ConstraintNode) o;
            // A node is dirty when its cell currently holds something other than node.value, e.g.
            // cell 4 holds 0 while the node expects 2.
            Number val = (Number) cells.get(node.cellIndex);
            if (val.intValue() != node.value) {
                dirtyNodes.add(o);
            }
        }

        ArrayList computedCandidates = new ArrayList(ListUtils2.collectionSizeOrDefault(dirtyNodes, 10));
        Iterator nodeIter = dirtyNodes.iterator();
        while (nodeIter.hasNext()) {
            Object o = nodeIter.next();
            computedCandidates.add(ConstraintGraph.candidateFor(graph, cells, (ConstraintNode) o));
        }

        ArrayList filteredCandidates = new ArrayList();
        Iterator candidateIter = computedCandidates.iterator();
        while (candidateIter.hasNext()) {
            Object o = candidateIter.next();
            Candidate c = (Candidate) o;
            // A dirty node whose derived candidate belongs to another rule is dropped here.
            if (ListUtils2.areEqual(c.ruleName, name)) {
                filteredCandidates.add(o);
            }
        }

        Solution solverInst = Solution.INSTANCE;
        ArrayList steps = new ArrayList(ListUtils2.collectionSizeOrDefault(filteredCandidates, 10));
        Iterator stepIter = filteredCandidates.iterator();
        while (stepIter.hasNext()) {
            Object o = stepIter.next();
            Candidate c = (Candidate) o;
            steps.add(Solution.toSolutionStep(c));
        }

        return CollectionUtils.concat(explanations, steps);
    }

    /**
     * Gives a three-way answer. It returns false when a changed cell outside every candidate's
     * affected cells cannot be proven by the solver. It returns true when some candidate's check
     * accepts the new state, and null otherwise. The labeled block lets the failure path leave
     * both nested loops at once.
     */
    @Override
    public final Boolean isConsistent(GameType action, BoardSession session, ItemState updated) {
        Boolean valid;
        check:
        {
            PipesState oldState = (PipesState) session.state;
            PipesState newState = (PipesState) updated;

            List candidates = collectCandidates(session);
            // Union of every candidate's affected cell indices. Each element is cast to
            // Explanation, so the solution steps must be Explanations too, and changes inside this
            // set are left to the candidates' own checks.
            HashSet targetCells = new HashSet();

            int cSize = candidates.size();
            int i = 0;
            while (i < cSize) {
                Object obj = candidates.get(i);
                i++;
                Explanation e = (Explanation) obj;
                IterableUtils.addAll(targetCells, (Iterable) e.affected);
            }

            Solution solverInst = Solution.INSTANCE;
            List newCellData = newState.cells;
            Set solvedRanges = Solution.collectCells(newState);
            Iterable range = ListUtils2.indices(newCellData);

            boolean skipProof = false;
            if (range instanceof Collection && ((Collection) range).isEmpty()) {
                skipProof = true;
            }

            if (!skipProof) {
                Iterator indices = range.iterator();
                while (((IntIterator) indices).hasNext) {
                    int idx = ((IntIterator) indices).nextInt();

                    // A cell is examined further only if it is outside the candidates' cells, its
                    // value actually changed, and Solution.collectCells reports it for the new
                    // state.
                    if (!targetCells.contains(Integer.valueOf(idx))) {
                        Object newValObj = newCellData.get(idx);
                        Number newVal = (Number) newValObj;

                        Object oldValObj = oldState.cells.get(idx);
                        Number oldVal = (Number) oldValObj;

                        if (newVal.intValue() != oldVal.intValue()) {
                            boolean isOrphaned = solvedRanges.contains(Integer.valueOf(idx));
                            if (isOrphaned) {
                                List domains = ConstraintGraph.EMPTY;
                                int w = newState.width;
                                int h = newState.height;
                                Object targetValObj = newCellData.get(idx);

                                // A fresh graph over the new cells narrows the changed cell's
                                // domain to its new value and runs the solver. For example, a cell
                                // set to 3 whose domain is [1, 3] is pinned to [3]. If 3 is not in
                                // the domain, or solve returns null, the update is inconsistent.
                                ConstraintGraph reasoner = new ConstraintGraph(w, h, newCellData);
                                List[] logicDomains = reasoner.domains;
                                List domain = logicDomains[idx];

                                List logicResult = null;
                                boolean isValid = domain.contains(targetValObj);
                                if (isValid) {
                                    logicDomains[idx] = ListUtils2.singletonList(((Number) targetValObj).intValue());
                                    logicResult = ConstraintGraph.solve(w, h, reasoner);
                                }

                                if (logicResult == null) {
                                    valid = false;
                                    break check;
                                }
                            }
                        }
                    }
                }
            }

            // Reached only when no proof failed; the first candidate whose check returns true
            // makes the answer true.
            if (candidates.isEmpty()) {
                valid = null;
            } else {
                int j = 0;
                int cachedSize = candidates.size();
                while (j < cachedSize) {
                    Object e = candidates.get(j);
                    j++;
                    Explanation candidate = (Explanation) e;
                    Boolean isFix = (Boolean) candidate.check.apply(newState);
                    if (isFix) {
                        return true;
                    }
                }
                valid = null;
            }
        }

        return valid;
    }

    /**
     * Picks the first candidate, in collectCandidates order, whose check accepts updated, so the
     * explanation wins whenever its own check passes. It falls back to the session's explanation
     * when none passes.
     */
    @Override
    public final SchemaInfo resolve(BoardSession action, ItemState updated) {
        SchemaInfo fallback;
        lookup:
        {
            List targets = collectCandidates((BoardSession) action);

            int size = targets.size();
            int i = 0;
            Explanation match = null;
            while (i < size) {
                Object obj = targets.get(i);
                i++;
                Explanation c = (Explanation) obj;
                Boolean fits = (Boolean) c.check.apply(updated);
                if (fits) {
                    match = c;
                    break;
                }
            }

            Explanation result = match;
            if (match != null) {
                return result;
            }

            fallback = action.explanation;
        }

        return fallback;
    }

    /**
     * Starts DEFAULT_POLICY with the given state; no session data is consulted.
     */
    @Override
    public final ConstraintWrapper describe(ItemState state) {
        return DEFAULT_POLICY.start(state);
    }
}
