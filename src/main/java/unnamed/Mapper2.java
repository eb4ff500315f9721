/*
 * Packs thirty callbacks into one function object. The kind byte, fixed at construction, picks
 * which branch of i runs, and state holds that branch's captured object, cast to the type the
 * branch expects. Several branches apply a hint to a puzzle state and build a new state only when
 * some cell really changed, adding the count of changed cells to its move counter. Others are
 * predicates that compare a state with a stored one, drag handlers for a list and a grid, small
 * delegations, and a default branch that merges a kept card into a set of stored JSON strings.
 * Branches run only for their side effects return the shared fe3.a value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Both fields are final, so one instance runs the same branch on every call to i.
 */
public final class Mapper2 implements ActionFunction {

    /**
     * Captured object for the selected branch; its runtime type must match that branch's cast, or
     * i throws ClassCastException.
     */
    public final Object state;

    /**
     * Branch selector: 0 to 28 choose a numbered case, and any other value, negatives included,
     * falls to the default kept-card merge.
     */
    public final byte kind;

    /**
     * Always selects branch 20, which unlocks the given Owner; only the Owner is kept.
     */
    public Mapper2(Owner state, Object owner) {
        this.kind = 20;
        this.state = state;
    }

    /**
     * General constructor: the caller must pair each kind with the state object its branch casts
     * to.
     */
    public Mapper2(Object state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object i(Object value) {
        byte kind = this.kind;
        // Unit-like result returned by branches that run only for their side effects.
        Object done = fe3.a;
        // Shared false default that the predicate branches set to true only when every test
        // passes.
        boolean success = false;
        Object state = this.state;

        switch (kind) {

            case 0: {
                GroupComponent holder = (GroupComponent) state;
                Attachable update = (Attachable) value;
                // The update goes to the holder first; the optional listener i is called with the
                // same update only after holder.g has run.
                holder.g(update);

                qn0 listener = holder.i;
                if (listener != null) {
                    listener.i(update);
                }
                return done;
            }

            // The hint's word is taken only when every cell of its path is still free (a set bit of
            // fullMask()); an empty path always takes it. Example: free 0b101 with path [0, 2]
            // takes the word, but path [1] returns the state unchanged.
            case 1: {
                HintData filter = (HintData) state;
                PointerState bits = (PointerState) ((ItemState) value);
                long already = bits.fullMask();

                List indices = filter.path;
                if (indices.isEmpty()) {
                    return bits.withWord(filter.word, indices);
                }

                Iterator indexIterator = indices.iterator();
                while (indexIterator.hasNext()) {
                    Number idx = (Number) indexIterator.next();
                    if ((already >> idx.intValue() & 1L) != 1L) {
                        return bits;
                    }
                }
                return bits.withWord(filter.word, indices);
            }

            case 2: {
                Resource[] cells = (Resource[]) state;
                // Stores the argument in slot 0 of the array given at construction, overwriting
                // any earlier value, so code holding that array can read it after the call.
                cells[0] = (Resource) value;
                return done;
            }

            case 3: {
                HintStep step = (HintStep) state;
                KingsState current = (KingsState) ((ItemState) value);
                // The blocked set is read once from the incoming state, before any writes.
                Set locked = current.getBlocked();
                ArrayList board = rs.U0(current.cells);
                int changed = 0;

                // Emptied cells are written before kings, so an index in both lists ends as KING.
                Iterator emptiedIterator = step.emptied.iterator();
                while (emptiedIterator.hasNext()) {
                    int i = ((Number) emptiedIterator.next()).intValue();
                    SquareKind target = SquareKind.EMPTY;
                    if (board.get(i) != target) {
                        board.set(i, target);
                        changed++;
                    }
                }
                Iterator kingIterator = step.kings.iterator();
                while (kingIterator.hasNext()) {
                    int i = ((Number) kingIterator.next()).intValue();
                    SquareKind target = SquareKind.KING;
                    if (board.get(i) != target) {
                        board.set(i, target);
                        changed++;
                    }
                }

                // Candidates are tested against the board after the emptied and king writes and
                // are all collected before any is blocked, so a candidate just set to KING is
                // skipped while one just emptied can be blocked.
                ArrayList open = new ArrayList();
                Iterator candidateIterator = step.candidates.iterator();
                while (candidateIterator.hasNext()) {
                    Object ob = candidateIterator.next();
                    int ob2 = ((Number) ob).intValue();
                    if (board.get(ob2) == SquareKind.EMPTY && !locked.contains(ob2)) {
                        open.add(ob);
                    }
                }
                Iterator openIterator = open.iterator();
                while (openIterator.hasNext()) {
                    int i = ((Number) openIterator.next()).intValue();
                    SquareKind target = SquareKind.BLOCKED;
                    if (board.get(i) != target) {
                        board.set(i, target);
                        changed++;
                    }
                }

                // Example: emptied [2] on a cell holding KING, kings [5] already KING, and
                // candidate [2] not locked. Cell 2 becomes EMPTY (1), then BLOCKED (2), so count
                // grows by 2. A step that changes nothing returns the same object.
                return changed != 0
                        ? KingsState.copyWith(current, board, current.count + changed)
                        : current;
            }

            case 4: {
                ConstraintGrid grid = (ConstraintGrid) state;
                int cell = (Integer) value;
                List techniques = Techniques.all;
                // A new LineDeductionHints for the given cell and grid is built and wrapped in a
                // ConstraintWrapper of kind 2 on every call.
                return new ConstraintWrapper(
                        new LineDeductionHints(cell, grid, null), (byte) 2);
            }

            case 5: {
                return ((RowSource) state).getWordForSeed((Integer) value);
            }

            case 6: {
                // The drag delta is collected as a pending scroll and applied once it exceeds half a pixel.
                la1 listState = (la1) state;
                // The incoming value is negated here and the result negated back, so the caller
                // gets the consumed amount in its own sign convention.
                float delta = -((Float) value);
                // When the list cannot move in the drag's direction (c() checked for negative, a()
                // for positive), nothing is consumed and negative zero is returned.
                if ((delta < 0.0f && !listState.c())
                        || (delta > 0.0f && !listState.a())) {
                    return -0.0f;
                }
                // The pending remainder g should be within half a pixel on entry; otherwise ny0.c
                // is called with a message.
                if (!(Math.abs(listState.g) <= 0.5f)) {
                    ny0.c("entered drag with non-zero pending scroll");
                }

                float pending = listState.g + delta;
                listState.g = pending;

                // Below the half-pixel threshold the delta only accumulates in g and no layout
                // work is done.
                if (Math.abs(pending) > 0.5f) {
                    float toConsume = listState.g;
                    int rounded = lm1.M(toConsume);

                    // A layout is picked only if the current layout accepts the rounded shift and,
                    // when a secondary layout c exists, that one accepts it too. c is replaced by
                    // its shifted form only on that success.
                    ca1 preferred = ((ca1) listState.e.getValue())
                            .h(rounded, !listState.b);
                    ca1 picked = null;
                    if (preferred != null) {
                        ca1 fallback = listState.c;
                        if (fallback != null) {
                            ca1 reshaped = fallback.h(rounded, true);
                            if (reshaped != null) {
                                listState.c = reshaped;
                                picked = preferred;
                            }
                        } else {
                            picked = preferred;
                        }
                    }

                    // On success the picked layout is applied and h gets the drop in g as the
                    // consumed amount. Otherwise the running job j is cancelled and h gets that
                    // drop together with the result of g().
                    if (picked != null) {
                        listState.f(picked, listState.b, true);
                        listState.r.setValue(done);
                        listState.h(toConsume - listState.g, picked);
                    } else {
                        Cancellable job = listState.j;
                        if (job != null) {
                            job.cancel();
                        }
                        listState.h(toConsume - listState.g, listState.g());
                    }
                }

                // Example: a value of -0.3 with g at 0 gives delta 0.3 and g 0.3, so no layout
                // runs, and -0.3 comes back: the drag counts as fully consumed while 0.3 stays
                // pending. For a delta of 5 with 2 still in g, the result is -3 and g is cleared.
                if (Math.abs(listState.g) <= 0.5f) {
                    return -delta;
                }
                delta -= listState.g;
                listState.g = 0.0f;
                return -delta;
            }

            case 7: {
                CachedItemContent owner = (CachedItemContent) state;
                // the effect's dispose: the item left the composition, so its content lambda goes
                return (DisposableResult) () -> owner.d = null;
            }

            case 8: {
                fb1 owner = (fb1) state;
                // the effect's dispose releases the pin it holds (ASSUMED: fb1.b releases one pin)
                return (DisposableResult) owner::b;
            }

            case 9: {
                bc1 provider = (bc1) state;
                // The provider's own d field is passed as the second argument alongside the
                // unboxed index.
                return provider.r((Integer) value, provider.d);
            }

            case 10: {
                // The drag delta is collected as a pending scroll and applied once it exceeds half a pixel.
                GridScrollState gridState = (GridScrollState) state;
                // Same flow as the list branch, with three differences: d is set once the
                // direction check passes, rounding uses Math.round, and the remainder test is
                // written the other way round with the same outcome.
                float delta = -((Float) value);
                if ((delta < 0.0f && !gridState.c())
                        || (delta > 0.0f && !gridState.a())) {
                    return -0.0f;
                }
                if (!(Math.abs(gridState.h) <= 0.5f)) {
                    ny0.c("entered drag with non-zero pending scroll");
                }
                // Set only after the direction check passes, so a rejected drag leaves d as it
                // was.
                gridState.d = true;

                float pending = gridState.h + delta;
                gridState.h = pending;

                if (Math.abs(pending) > 0.5f) {
                    float toConsume = gridState.h;
                    // Math.round rounds half up: 0.6 gives 1, -0.6 gives -1 and -1.5 gives -1.
                    int rounded = Math.round(toConsume);

                    dc1 preferred = ((dc1) gridState.f.getValue())
                            .h(rounded, !gridState.b);
                    dc1 picked = null;
                    if (preferred != null) {
                        dc1 fallback = gridState.c;
                        if (fallback != null) {
                            dc1 reshaped = fallback.h(rounded, true);
                            if (reshaped != null) {
                                gridState.c = reshaped;
                                picked = preferred;
                            }
                        } else {
                            picked = preferred;
                        }
                    }

                    if (picked != null) {
                        gridState.g(picked, gridState.b, true);
                        gridState.w.setValue(done);
                        gridState.k(toConsume - gridState.h, picked);
                    } else {
                        Cancellable job = gridState.l;
                        if (job != null) {
                            job.cancel();
                        }
                        gridState.k(toConsume - gridState.h, gridState.j());
                    }
                }

                // A remainder over half a pixel is handed back: delta 5 with 2 left returns -3 and
                // clears h. Otherwise the whole delta counts as consumed.
                if (!(Math.abs(gridState.h) <= 0.5f)) {
                    delta -= gridState.h;
                    gridState.h = 0.0f;
                }
                return -delta;
            }

            case 11: {
                rj2 registry = (rj2) state;
                // A null registry accepts every value.
                return registry != null ? registry.d(value) : true;
            }

            // Matches only another links board whose drawn links equal this one's under ss.j; any
            // other type gives false.
            case 12: {
                PuzzleSpec seed = (PuzzleSpec) state;
                ItemState current = (ItemState) value;
                if (current instanceof PuzzleSpec) {
                    if (ss.j(((PuzzleSpec) current).edges, seed.edges)) {
                        success = true;
                    }
                }
                return success;
            }

            case 13: {
                ConnectedGroups graph = (ConnectedGroups) state;
                return graph.isInSameGroup((Integer) value);
            }

            case 14: {
                PuzzleHint hint = (PuzzleHint) state;
                // The three mark calls run in a fixed order, each on the grid the previous one
                // returned: thirdList with '.', then firstList with '-', then secondList with 'x'.
                return ((MarkedGrid) ((ItemState) value))
                        .mark(hint.thirdList, '.')
                        .mark(hint.firstList, '-')
                        .mark(hint.secondList, 'x');
            }

            case 15: {
                MarkedGrid cells = (MarkedGrid) state;
                ItemState current = (ItemState) value;
                if (current instanceof MarkedGrid) {
                    // Same equality test as the links branch, over the grids' cells; a state of
                    // any other type gives false.
                    if (ss.j(((MarkedGrid) current).cells, cells.cells)) {
                        success = true;
                    }
                }
                return success;
            }

            case 16: {
                // the touched-units list LineSolver passes (IntList), one index added per call
                IntList list = (IntList) state;
                list.add((Integer) value);
                return done;
            }

            case 17: {
                Hint2 hint = (Hint2) state;
                PieceBoard current = (PieceBoard) ((ItemState) value);
                List beadState = current.pieces;
                List eyeState = current.given;

                ArrayList board = rs.U0(beadState);
                int changed = 0;

                // Clearing runs before labelling, so a cell named in both extraLabels and labels
                // ends with its label.
                Iterator clearIterator = hint.extraLabels.iterator();
                while (clearIterator.hasNext()) {
                    int i = ((Number) clearIterator.next()).intValue();
                    // Cells flagged true in given are never touched, both when clearing and when
                    // labelling.
                    if (!(Boolean) eyeState.get(i)) {
                        PieceType target = PieceType.NONE;
                        if (board.get(i) != target) {
                            board.set(i, target);
                            changed++;
                        }
                    }
                }

                Iterator labelIterator = hint.labels.entrySet().iterator();
                while (labelIterator.hasNext()) {
                    Map.Entry ec = (Map.Entry) labelIterator.next();
                    int i = ((Number) ec.getKey()).intValue();
                    PieceType target = (PieceType) ec.getValue();
                    if (!(Boolean) eyeState.get(i) && board.get(i) != target) {
                        board.set(i, target);
                        changed++;
                    }
                }

                // Example: cell 1 holds piece P, with extraLabels [1] and labels {1: P}. The cell
                // is cleared (1), then set back to P (2), so count grows by 2 though the board
                // ends the same. With no writes at all, the same state is returned.
                return changed == 0 ? current
                        : PieceBoard.copyWith(current, board, current.count + changed, 27);
            }

            case 18: {
                PieceBoard current = (PieceBoard) state;
                Hint2 hint = (Hint2) value;
                // Here the piece board is the captured state and the hint is the argument, the
                // reverse of the previous branch.
                return SunMoonPuzzle.buildHint(current, hint);
            }

            case 19: {
                LinkedHashSet seen = (LinkedHashSet) state;
                ItemState current = (ItemState) value;
                // True only for a Puzzle that matches the seen set and has at least one move, so a
                // puzzle with zero moves never matches.
                if (current instanceof Puzzle) {
                    if (MiniCrossword.matchesPuzzle(current, seen)) {
                        if (((Puzzle) current).moves > 0) {
                            success = true;
                        }
                    }
                }
                return success;
            }

            case 20: {
                Owner handle = (Owner) state;
                Throwable e = (Throwable) value;
                // The throwable is not read, and the handle is unlocked with null in every case.
                handle.unlock(null);
                return done;
            }

            case 21: {
                dt1 applier = (dt1) state;
                applier.a((TextMenuEntry) value);
                // Always reports true after the menu entry has been applied.
                return Boolean.TRUE;
            }

            case 22: {
                PackageFilter filter = (PackageFilter) state;
                // Marks extras with '.', includes with '#', then excludes with 'x', each call on
                // the result of the previous one.
                return ((ItemSet) ((ItemSet) ((ItemSet) ((ItemSet) value)
                        .mark(filter.extras, '.'))
                        .mark(filter.includes, '#'))
                        .mark(filter.excludes, 'x'));
            }

            case 23: {
                Descriptor desc = (Descriptor) state;
                PearlsState current = (PearlsState) value;
                // toCharArray gives a new array, so edits here do not touch the incoming marks
                // string.
                char[] board = current.marks.toCharArray();
                int changed = 0;

                // Each pass counts only cells whose character actually changes, so a cell in more
                // than one list is counted each time it flips.
                Iterator childIterator = desc.children.iterator();
                while (childIterator.hasNext()) {
                    int i = ((Number) childIterator.next()).intValue();
                    if (board[i] != '.') {
                        board[i] = '.';
                        changed++;
                    }
                }

                Iterator itemIterator = desc.items.iterator();
                while (itemIterator.hasNext()) {
                    int i = ((Number) itemIterator.next()).intValue();
                    if (board[i] != '-') {
                        board[i] = '-';
                        changed++;
                    }
                }

                Iterator extraIterator = desc.extras.iterator();
                while (extraIterator.hasNext()) {
                    int i = ((Number) extraIterator.next()).intValue();
                    if (board[i] != 'x') {
                        board[i] = 'x';
                        changed++;
                    }
                }

                // Example: marks "..x" with children [2] and extras [2]. Cell 2 turns '.' (1),
                // then back to 'x' (2), so the new state has the same marks and moves plus 2. With
                // no writes, the same object is returned.
                return changed == 0 ? current
                        : new PearlsState(current.size, current.pearls, current.solution, new String(board), current.moves + changed);
            }

            case 24: {
                PearlsState current = (PearlsState) state;
                ItemState other = (ItemState) value;
                if (other instanceof PearlsState) {
                    String grid = ((PearlsState) other).marks;
                    if (ss.j(grid, current.marks)) {
                        success = true;
                    }
                }
                return success;
            }

            case 25: {
                PipesHintMove target = (PipesHintMove) state;
                PipesState board = (PipesState) ((ItemState) value);
                Solution solution = Solution.INSTANCE;

                // mask is the wanted tile value for cell, reached by turning the current value
                // with Solution.nextCell.
                int from = target.cell;
                int to = target.mask;
                List grid = board.cells;

                int start = ((Number) grid.get(from)).intValue();
                int steps = 0;
                // At most four turns are tried; if the target is still not reached, the board
                // comes back unchanged. Example: a match after three turns writes the target and
                // adds 3 to moves.
                while (start != to) {
                    if (steps < 4) {
                        start = Solution.nextCell(start);
                        steps++;
                    } else {
                        return board;
                    }
                }

                // Zero turns means the cell already matches, so the same board is returned and
                // turned is left alone.
                if (steps != 0) {
                    ArrayList rotated = new ArrayList<>(grid);
                    rotated.set(from, to);
                    // The cell is set straight to the target value, and aq2.g0 is applied to
                    // turned with that cell.
                    board = PipesState.copyWith(board,
                            rotated,
                            board.moves + steps,
                            aq2.g0(board.turned, from));
                }
                return board;
            }

            case 26: {
                PipesState goal = (PipesState) state;
                ItemState current = (ItemState) value;
                if (current instanceof PipesState) {
                    List actual = ((PipesState) current).cells;
                    sz0 cellRange = ss.E(actual);
                    // An empty index range counts as a match.
                    if (cellRange instanceof Collection && ((Collection) cellRange).isEmpty()) {
                        return true;
                    }
                    Iterator cellIterator = cellRange.iterator();
                    while (((tz0) cellIterator).g) {
                        int i = ((tz0) cellIterator).nextInt();
                        int tile = ((Number) actual.get(i)).intValue();
                        // Index 6 is checked against Solution.targetCells instead of the goal's
                        // cells; the first mismatch returns false.
                        int want = ((Number) (i == 6 ? Solution.targetCells : goal.cells).get(i)).intValue();
                        if (tile != want) {
                            return success;
                        }
                    }
                    return true;
                }
                return success;
            }

            case 27: {
                mp2 descriptor = (mp2) state;
                int index = (Integer) value;
                // Formats as e(index), then a colon and a space, then the b() text of j(index).
                return descriptor.e(index)
                        + ": "
                        + descriptor.j(index).b();
            }

            case 28: {
                ArrowBoard current = (ArrowBoard) state;
                return current.arrowAt((Integer) value);
            }

            default: {
                // Default branch: merges one kept card into a set of stored JSON strings and
                // returns rs.W0 of the re-encoded list.
                KeptCard candidate = (KeptCard) state;
                Set rawKeys = (Set) value;

                // Stored strings that PipesStateJson.decode rejects are left out here, so they
                // are also missing from the re-encoded result.
                ArrayList entries = new ArrayList();
                Iterator keyIterator = ((Iterable) rawKeys).iterator();
                while (keyIterator.hasNext()) {
                    String raw = (String) keyIterator.next();
                    KeptCard parsed = PipesStateJson.decode(raw);
                    if (parsed != null) {
                        entries.add(parsed);
                    }
                }

                boolean wantBest = candidate.best;
                Object match = null;
                // The first decoded entry with the same puzzleId, difficulty and best flag is the
                // only one the candidate is weighed against.
                Iterator matchIterator = entries.iterator();
                while (matchIterator.hasNext()) {
                    Object e = matchIterator.next();
                    KeptCard entry = (KeptCard) e;
                    if (ss.j(entry.puzzleId, candidate.puzzleId)) {
                        if (entry.difficulty == candidate.difficulty) {
                            if (entry.best == wantBest) {
                                match = e;
                                break;
                            }
                        }
                    }
                }

                KeptCard existing = (KeptCard) match;
                boolean accept = false;
                // A candidate is taken outright when nothing matches or when it is not a best
                // entry; only a best entry with a match goes through ranking.
                if (existing == null || !wantBest) {
                    accept = true;
                } else {
                    // Four rankers are tried in order, and the first non-zero o5.O result decides.
                    // If all four give zero, the candidate is rejected and the stored entry stays.
                    qn0[] rankers = new qn0[]{
                            new DispatchToken((byte) 21),
                            new DispatchToken((byte) 22),
                            new DispatchToken((byte) 23),
                            new DispatchToken((byte) 24)
                    };

                    int ridx = 0;
                    int verdict = 0;
                    while (ridx < 4) {
                        qn0 ranker = rankers[ridx];
                        verdict = o5.O(
                                (Comparable) ranker.i(candidate),
                                (Comparable) ranker.i(existing));
                        if (verdict != 0) {
                            break;
                        }
                        ridx++;
                    }

                    // Only a negative verdict, which ranks the candidate before the existing
                    // entry, accepts it.
                    accept = verdict < 0;
                }

                if (accept) {
                    // The new list comes from rs.D0, given the matched entry (or tf0.e when none
                    // matched), and from rs.F0 with the candidate.
                    entries = rs.F0(rs.D0(entries,
                            (Iterable) (existing != null ? s20.X(existing) : tf0.e)), candidate);
                }

                // Every kept entry, including untouched ones, is serialized again with
                // JsonDefaults.JSON (the format PipesStateJson decodes them with).
                ArrayList encoded = new ArrayList(
                        ss.s(entries, 10));
                Iterator entryIterator = entries.iterator();
                while (entryIterator.hasNext()) {
                    KeptCard entry = (KeptCard) entryIterator.next();
                    encoded.add(JsonDefaults.JSON.encodeToString(
                            KeptCard.Companion.serializer(), entry));
                }
                return rs.W0(encoded);
            }
        }
    }
}
