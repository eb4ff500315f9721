package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.coroutines.Continuation;

/**
 * The dominoes look-ahead as a sequence block (sz.u runs it): for each uncovered square, in order,
 * every link still able to cover it is tried on a copy of the solver and followed for a few
 * rounds of forced moves and rules. Where all links but one run into a contradiction, it yields
 * ItemRange(failures, square, surviving link); failures are LookaheadCandidates (the link, the
 * solver's stage, its branchIndex). Squares are tried lazily, one per value asked for.
 */
public final class BranchSequence implements kotlin.jvm.functions.Function2 {
    /** Rounds a tried link is followed before it counts as standing. */
    public static final int DEPTH = 8;

    public final ConstraintSolver solver;
    public final Continuation continuation;

    public BranchSequence(ConstraintSolver solver, Continuation continuation) {
        this.solver = solver;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((YieldScope) scope).yieldAllFrom((Continuation) continuation, new Search(solver));
    }

    /** A copy of the solver's state that can be changed without touching the original. */
    static ConstraintSolver copyOf(ConstraintSolver hs) {
        return new ConstraintSolver(hs.graph, hs.domains, hs.active.clone(), hs.removalReason.clone(),
                hs.cellValues.clone(), hs.cageUsed.clone(), hs.groupFree.clone(), hs.vertexFree.clone(),
                hs.changedA.clone(), hs.changedB.clone(), hs.dirtyVertex.clone(), hs.valCount.clone(),
                hs.valMask.clone(), null);
    }

    /** Places link on a copy and follows it; the failure found, or null when it still stands. */
    static LookaheadCandidate tryLink(ConstraintSolver hs, int link) {
        ConstraintSolver trial = copyOf(hs);
        trial.assign(link);
        for (int round = 0; round < DEPTH && trial.stage == 0; round++) {
            trial.propagate();
            if (trial.stage != 0) {
                break;
            }
            ForcedMove move = trial.nextBranch();
            if (trial.stage != 0) {
                break;
            }
            if (move != null) {
                trial.assign(move.cell);
                continue;
            }
            if (trial.isComplete()) {
                return null;
            }
            boolean changed = trial.propagateForced() || trial.propagateCheck() || trial.propagateRemaining()
                    || trial.propagateSingletons();
            if (!changed) {
                break;
            }
        }
        if (trial.stage == 0) {
            return null;
        }
        return new LookaheadCandidate(link, trial.stage, trial.branchIndex);
    }

    static final class Search implements Iterator<Object> {
        private final ConstraintSolver hs;
        private int square;
        private ItemRange next;

        Search(ConstraintSolver hs) {
            this.hs = hs;
        }

        @Override
        public boolean hasNext() {
            while (next == null && square < hs.cellCount) {
                next = lookAt(square++);
            }
            return next != null;
        }

        @Override
        public Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            ItemRange found = next;
            next = null;
            return found;
        }

        private ItemRange lookAt(int cell) {
            if (hs.stage != 0 || !hs.domains.given[cell] || hs.cellValues[cell] >= 0) {
                return null;
            }
            ArrayList failures = new ArrayList();
            int standing = -1;
            int tried = 0;
            for (int link : hs.domains.cellLinks[cell]) {
                if (!hs.active[link]) {
                    continue;
                }
                tried++;
                LookaheadCandidate failure = tryLink(hs, link);
                if (failure != null) {
                    failures.add(failure);
                } else if (standing < 0) {
                    standing = link;
                } else {
                    return null;
                }
            }
            if (tried < 2 || standing < 0) {
                return null;
            }
            return new ItemRange(failures, cell, standing);
        }
    }
}
