/*
 * Runs one of many small callbacks through a single method, i(object), chosen by the byte kind
 * that the constructor fixes, with the two captured objects first and second supplying that case's
 * context. Each case casts first, second and the argument to the types it expects, then either
 * computes a value (updated string sets, booleans, next puzzle states, handles) or performs side
 * effects and returns fe3.a. The cases cover merging solve records and saved games, puzzle-state
 * checks, text context menus, clipboard and scroll work, drawing, transition bookkeeping, typeface
 * caching, window insets and composition content. Case 10 builds further instances with kind 9 to
 * act as menu item handlers, and any kind not listed falls into the default composition case.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * All three fields are final, so an instance always runs the same case; if first, second or the
 * argument do not match the types that kind expects, the cast in that case throws
 * ClassCastException.
 */
public final class ContinuationDispatch implements qn0, Callback1 {
    public final Object first;
    public final byte kind;
    public final Object second;

    @Override
    public final Object i(Object object) {
        switch (this.kind) {
            // first is a flag to report whether anything was added; second is the record to add;
            // the argument is the set of serialized records.
            case 0: {
                ChangeFlag flag = (ChangeFlag) this.first;
                LevelSolveRecord record = (LevelSolveRecord) this.second;
                Set set = (Set) object;
                boolean alreadySaved = false;
                if (!set.isEmpty()) {
                    Iterator iterator = set.iterator();
                    while (iterator.hasNext()) {
                        LevelSolveRecord saved = NodeUtils.parseSolveRecord((String) iterator.next());
                        // Entries match on level and puzzleId only, so an entry already stored
                        // with a different result or details still blocks the new one; entries
                        // that parse to null are skipped.
                        if (saved != null && saved.level == record.level && ss.j(saved.puzzleId, record.puzzleId)) {
                            alreadySaved = true;
                            break;
                        }
                    }
                }
                flag.changed = !alreadySaved;
                // The new entry is written as level|puzzleId|result|details, for example level 3,
                // puzzle "a", result "ok", details "x" gives "3|a|ok|x"; if a match was found, the
                // input set is returned unchanged.
                return !alreadySaved ? aq2.g0(set, record.level + "|" + record.puzzleId + "|" + record.result + "|" + record.details) : set;
            }
            case 1: {
                String id = (String) this.first;
                SavedGame state = (SavedGame) this.second;
                Set saved = (Set) object;
                // A clock kind of 18 reads the time through java.time.Instant; any other value
                // builds it from System.currentTimeMillis.
                byte clockKind = fz0.a.e;
                long millis = 1000L;
                ez0 now;
                switch (clockKind) {
                    case 18: {
                        Instant instant = Instant.now();
                        long epochSecond = instant.getEpochSecond();
                        now = k60.z(instant.getNano(), epochSecond);
                        break;
                    }
                    default: {
                        long currentTimeMillis = System.currentTimeMillis();
                        // floor division and floor modulo of the wall clock by 1000
                        long seconds = currentTimeMillis / 1000L;
                        // Java division truncates toward zero, and the XOR with 1000 is negative
                        // only when the millis are negative, so for example -1500 gives -1 and is
                        // lowered to -2.
                        if ((currentTimeMillis ^ 0x3e8L) < 0L && seconds * 1000L != currentTimeMillis) {
                            seconds += -1L;
                        }
                        long remainder = currentTimeMillis % 1000L;
                        // The bit expression adds 1000 only when the remainder is negative, so
                        // -1500 has remainder -500, which becomes 500, giving 500,000,000 nanos; a
                        // remainder of 0 is left alone.
                        int nanos = (int) ((remainder + (((remainder ^ 0x3e8L) & (-remainder | remainder)) >> 63 & 0x3e8L)) * 1000000L);
                        // Seconds outside these bounds map to the constants ez0.g and ez0.h
                        // instead of going through k60.z.
                        if (seconds < -31557014167219200L) {
                            now = ez0.g;
                            break;
                        }
                        if (seconds > 31556889864403199L) {
                            now = ez0.h;
                            break;
                        }
                        now = k60.z(nanos, seconds);
                        break;
                    }
                }
                // epoch milliseconds of the instant, saturating on overflow
                int nanoOfSecond = now.f;
                long epochSeconds = now.e;
                long epochMillis;
                toMillis: {
                    // For non-negative seconds, millis still holds its initial 1000, so seconds
                    // equal to 1 skip the multiply; for example 5 seconds with 250,000,000 nanos
                    // gives 5000 + 250 = 5250.
                    if (epochSeconds >= 0L) {
                        if (epochSeconds != 1L) {
                            if (epochSeconds != 0L) {
                                millis = epochSeconds * 1000L;
                                if (millis / 1000L != epochSeconds) {
                                    epochMillis = Long.MAX_VALUE;
                                    break toMillis;
                                }
                            } else {
                                millis = 0L;
                            }
                        }
                        long nanoMillis = nanoOfSecond / 1000000;
                        epochMillis = millis + nanoMillis;
                        // The sum overflowed when its sign differs from millis while millis and
                        // nanoMillis share a sign, and it then saturates.
                        if ((millis ^ epochMillis) < 0L && (millis ^ nanoMillis) >= 0L) {
                            epochMillis = Long.MAX_VALUE;
                        }
                    } else {
                        // Negative seconds are shifted up by one and the nanos shifted down by
                        // 1000 ms, so the multiply has more headroom near Long.MIN_VALUE; for
                        // example -2 seconds with 500,000,000 nanos gives -1000 + (500 - 1000) =
                        // -1500.
                        long secondsPlusOne = epochSeconds + 1L;
                        if (secondsPlusOne != 1L) {
                            if (secondsPlusOne != 0L) {
                                millis = secondsPlusOne * 1000L;
                                if (millis / 1000L != secondsPlusOne) {
                                    epochMillis = Long.MIN_VALUE;
                                    break toMillis;
                                }
                            } else {
                                millis = 0L;
                            }
                        }
                        long nanoMillis = nanoOfSecond / 1000000 - 1000;
                        epochMillis = millis + nanoMillis;
                        if ((millis ^ epochMillis) < 0L && (millis ^ nanoMillis) >= 0L) {
                            epochMillis = Long.MIN_VALUE;
                        }
                    }
                }
                // The new entry carries this id, the computed epoch milliseconds and the state
                // being saved.
                SavedGameEntry gameToSave = new SavedGameEntry(id, epochMillis, state);
                ArrayList decodedSaves = ProgressRepository.Companion.parseAll(saved);
                // The decoded saves, filtered by ItemFilter.excludingId for this id, are combined
                // with the new entry before pruning.
                ArrayList recentSaves = rs.E0(ss.L(gameToSave), ItemFilter.excludingId(id, decodedSaves));
                // finished saves older than one day are dropped
                ArrayList keptSaves = new ArrayList<>();
                for (Object element : recentSaves) {
                    SavedGameEntry gs = (SavedGameEntry) element;
                    // 86,400,000 ms is 24 × 60 × 60 × 1000; a ready save is dropped when it is at
                    // least that much older than the new entry, and the new entry itself always
                    // has a gap of 0, so it stays.
                    if (gs.state.state.isReady() && gameToSave.time - gs.time >= 86400000L) {
                        continue;
                    }
                    keptSaves.add(element);
                }
                // Kept saves are split by isReady() so the in-progress ones can be ordered and
                // limited separately.
                ArrayList completedSaves = new ArrayList<>();
                ArrayList inProgressSaves = new ArrayList<>();
                for (Object element : keptSaves) {
                    if (((SavedGameEntry) element).state.state.isReady()) {
                        completedSaves.add(element);
                    } else {
                        inProgressSaves.add(element);
                    }
                }
                // In-progress saves are sorted by SizeComparator 21 and passed through rs.O0 with
                // ItemFilter.maxInProgress, then combined with the completed ones, sorted by
                // SizeComparator 22 and serialized back into the stored form.
                return ProgressRepository.Companion.serializeAll(rs.M0(rs.E0(rs.O0(rs.M0(inProgressSaves, new SizeComparator((byte) 21)), ItemFilter.maxInProgress), completedSaves), new SizeComparator((byte) 22)));
            }
            case 2: {
                Snapshots.ReadObserver composer = (Snapshots.ReadObserver) this.first;
                SubscriptionNode subscriptionNode = (SubscriptionNode) this.second;
                // The read is reported to the composer first; the subscription node is told only
                // when one was captured.
                composer.onRead(object);
                if (subscriptionNode != null) {
                    subscriptionNode.a(object);
                }
                return fe3.a;
            }
            case 3: {
                CompositionRef recomposer = (CompositionRef) this.first;
                Throwable originalCause = (Throwable) this.second;
                Throwable throwable = (Throwable) object;
                // Both the stored cause and the ShutDown state are written under recomposer.c, so
                // code holding the same lock sees them change together.
                synchronized (recomposer.c) {
                    if (originalCause != null) {
                        if (throwable != null) {
                            // A CancellationException from the completion is dropped; any other
                            // throwable is passed with the original cause to l50.g.
                            if (throwable instanceof CancellationException) {
                                throwable = null;
                            }
                            if (throwable != null) {
                                l50.g(originalCause, throwable);
                            }
                        }
                    } else {
                        // With no original cause, the stored cause is cleared even if the
                        // completion carried a throwable.
                        originalCause = null;
                    }
                    recomposer.e = originalCause;
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = recomposer.u;
                    stateFlow.setValue(td2.ShutDown);
                }
                return fe3.a;
            }
            case 4: {
                SudokuBoard select = (SudokuBoard) this.first;
                qn0 onChange = (qn0) this.second;
                int value = (Integer) object;
                fe3 unit = fe3.a;
                Integer selected = select.selected;
                if (selected != null) {
                    int selectedIndex = selected;
                    // Entering the digit a cell already holds clears it to 0: a cell holding 5
                    // becomes 0 when 5 is entered, and becomes 3 when 3 is entered; with no
                    // selected cell nothing happens.
                    SudokuBoard updatedState = select.withValue(selectedIndex, ((Number) select.values.get(selectedIndex)).intValue() == value ? 0 : value);
                    // onChange is called only when withValue returns a different object.
                    if (updatedState != select) {
                        onChange.i(updatedState);
                    }
                }
                return unit;
            }
            case 5: {
                PuzzleSubstate25 progressState = (PuzzleSubstate25) this.first;
                PuzzleSubstate25 doneState = (PuzzleSubstate25) this.second;
                // The argument is the candidate state; it is compared against the tubes of the two
                // captured states.
                ItemState state = (ItemState) object;
                List items = null;
                if (state instanceof PuzzleSubstate25) {
                    items = ((PuzzleSubstate25) state).tubes;
                }
                // PROGRESS is checked first, so it wins if both states share the same items. A
                // state that is not a PuzzleSubstate25 compares with null items.
                return ss.j(items, progressState.tubes) ? Progress.PROGRESS : ss.j(items, doneState.tubes) ? Progress.DONE : Progress.REJECT;
            }
            case 6: {
                am2 scrollScope = (am2) this.first;
                cm2 config = (cm2) this.second;
                jb0 delta = (jb0) object;
                // delta.b flips the sign of the delta, and config.d picks which axis gx1.a builds
                // from delta.a before it goes to scrollScope.a.
                float sign = delta.b ? -1.0F : 1.0F;
                long value = delta.a;
                scrollScope.a(1, gx1.g(sign, config.d == pz1.Horizontal ? gx1.a(1, value) : gx1.a(2, value)));
                return fe3.a;
            }
            case 7: {
                ty scope = (ty) this.first;
                yq clipboard = (yq) this.second;
                fb text = (fb) object;
                // The copy runs as a ClipboardCopyContinuation launched on scope through o5.Y, so
                // this returns without waiting for it.
                o5.Y(scope, null, new ClipboardCopyContinuation(clipboard, text, null, (byte) 0), 1);
                return fe3.a;
            }
            case 8: {
                SelectionManager selectionState = (SelectionManager) this.first;
                qn0 onChange = (qn0) this.second;
                TextSelection selection = (TextSelection) object;
                // The selection manager is updated before onChange sees the new selection.
                selectionState.o(selection);
                onChange.i(selection);
                return fe3.a;
            }
            case 9: {
                fn0 action = (fn0) this.first;
                EditorAction handler = (EditorAction) this.second;
                v33 dismiss = (v33) object;
                // The action always runs first; with no handler the menu closes, otherwise it
                // closes only when the handler returns true.
                action.a();
                boolean shouldClose = handler != null ? ((Boolean) handler.a()).booleanValue() : true;
                if (shouldClose) {
                    dismiss.close();
                }
                return fe3.a;
            }
            case 10: {
                SelectionManager selectionState = (SelectionManager) this.first;
                Context context = (Context) this.second;
                // Items are added in this order: separator, Copy if allowed, Select all if not
                // everything is selected, separator.
                c33 contextMenuBuilder = (c33) object;
                dt1 menuItems = contextMenuBuilder.a;
                TextMenuSeparator separator = TextMenuSeparator.b;
                menuItems.a(separator);
                boolean canCopy = selectionState.k();
                EditorAction copyPlain = new EditorAction(selectionState, (byte) 7);
                Resources resources = context.getResources();
                // The copy handler has a null second, so selecting Copy always closes the menu
                // after the copy action.
                ContinuationDispatch copyHandler = new ContinuationDispatch(copyPlain, null, (byte) 9);
                if (canCopy) {
                    Object icon = lm1.m;
                    String label = resources.getString(android.R.string.copy);
                    menuItems.a(new TextMenuItem(icon, label, android.R.attr.actionModeCopyDrawable, copyHandler));
                }
                fo2 textState = selectionState.e;
                ArrayList selections = textState.e(selectionState.m());
                // true when every non-empty selection already spans its whole text
                boolean allSelected = true;
                // With no selections, allSelected stays true and Select all is left out.
                if (!selections.isEmpty()) {
                    int size = selections.size();
                    for (int index = 0; index < size; index++) {
                        ns1 selection = (ns1) selections.get(index);
                        fb selectedText = selection.f();
                        // Selections with empty text are skipped; for the rest, the mapped range
                        // must span exactly the text length.
                        if (selectedText.f.length() != 0) {
                            TextSelection modifiedRange = (TextSelection) textState.a().e(selection.a);
                            // For example a text of length 10 whose range runs from 2 to 7 spans
                            // 5, so Select all is offered.
                            if (modifiedRange == null || Math.abs(modifiedRange.a.b - modifiedRange.b.b) != selectedText.f.length()) {
                                allSelected = false;
                                break;
                            }
                        }
                    }
                }
                EditorAction afterSelectAll = new EditorAction(selectionState, (byte) 8);
                EditorAction selectAll = new EditorAction(selectionState, (byte) 9);
                Resources resources2 = context.getResources();
                // Whether Select all closes the menu depends on what EditorAction kind 8 returns
                // after kind 9 runs.
                ContinuationDispatch selectAllHandler = new ContinuationDispatch(selectAll, afterSelectAll, (byte) 9);
                if (!allSelected) {
                    Object icon = lm1.o;
                    String label = resources2.getString(android.R.string.selectAll);
                    menuItems.a(new TextMenuItem(icon, label, android.R.attr.actionModeSelectAllDrawable, selectAllHandler));
                }
                menuItems.a(separator);
                return fe3.a;
            }
            case 11: {
                GridConfig grid = (GridConfig) this.first;
                // second maps the argument index to a cell index, which is then split into row and
                // column by the grid width; for example width 6 and cell 14 give row 2, column 2.
                int cellIndex = ((Number) ((List) this.second).get((Integer) object)).intValue();
                List clues = grid.clues;
                int width = grid.width;
                Block block = grid.blockAt(cellIndex / width, cellIndex % width);
                boolean complete = false;
                if (block != null) {
                    int cellCount = block.cellCount();
                    Integer clue = (Integer) clues.get(cellIndex);
                    // A block counts as complete only when its cell count equals the clue at this
                    // cell and exactly one of its cells has a clue.
                    if (clue != null && cellCount == clue.intValue()) {
                        CandidateList cellsInBlock = block.indicesIn(width);
                        int existingCandidates = 0;
                        if (!cellsInBlock.isEmpty()) {
                            ListCursor iterator = cellsInBlock.listIterator(0);
                            while (iterator.hasNext()) {
                                // The pre-increment check catches int overflow of the counter,
                                // which goes to ss.W() instead of counting on.
                                if (clues.get(((Number) iterator.next()).intValue()) != null && ++existingCandidates < 0) {
                                    ss.W();
                                    throw null;
                                }
                            }
                        }
                        if (existingCandidates == 1) {
                            complete = true;
                        }
                    }
                }
                return complete;
            }
            case 12: {
                f52 placeable = (f52) this.first;
                us2 node = (us2) this.second;
                // The placeable is placed at offset 0,0 with node.L as its argument through e52.q.
                e52.q((e52) object, placeable, 0, 0, node.L, 4);
                return fe3.a;
            }
            case 13: {
                WordPuzzle puzzle = (WordPuzzle) this.first;
                BoardInfo boardInfo = (BoardInfo) this.second;
                nc0 drawScope = (nc0) object;
                // the size is packed as two floats: width in the high bits, height in the low bits
                float minImageSize = Math.min(Float.intBitsToFloat((int) (drawScope.d() >> 32)),
                        Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)));
                // The board is a centered square on the shorter side, split into thirds; for a 300
                // × 200 area, side 200, gap about 66.7, leftEdge 50 and topEdge 0.
                float smallGap = minImageSize / 3.0F;
                float leftEdge = (Float.intBitsToFloat((int) (drawScope.d() >> 32)) - minImageSize) / 2.0F;
                float topEdge = (Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) - minImageSize) / 2.0F;
                // The top-left corner is packed the same way as the size: x in the high 32 bits, y
                // in the low 32 bits.
                long topLeft = (long) Float.floatToRawIntBits(leftEdge) << 32 | Float.floatToRawIntBits(topEdge) & 0xffffffffL;
                List rowHints = BoardPainter.rowHints;
                List columnHints = BoardPainter.columnHints;
                // Stroke width is 2.5% of the gap but never below 1; labels are 32% of the gap,
                // with drawScope.q0 of that size passed as well.
                float strokeWidth = Math.max(0.025F * smallGap, 1.0F);
                float labelSize = smallGap * 0.32F;
                BoardPainter.drawBoard(drawScope, 3, smallGap, topLeft, rowHints, columnHints, strokeWidth, labelSize, 1, drawScope.q0(labelSize), puzzle, boardInfo, ListItemAnimState.DEFAULT);
                return fe3.a;
            }
            case 14: {
                qn0 onChange = (qn0) this.first;
                SudokuBoard board = (SudokuBoard) this.second;
                Integer value = (Integer) object;
                // onChange receives a copy of board made by SudokuBoard.copy with the entered
                // value; the board itself is not modified here.
                onChange.i(SudokuBoard.copy(board, null, value, 0, null, 55));
                return fe3.a;
            }
            case 15: {
                SudokuBoard target = (SudokuBoard) this.first;
                Map givens = (Map) this.second;
                // Any state that is not a SudokuBoard returns false.
                ItemState state = (ItemState) object;
                if (state instanceof SudokuBoard) {
                    SudokuBoard board = (SudokuBoard) state;
                    // A state counts only if it is a board with the target's digits whose notes equal
                    // those of the board rebuilt from the givens with a 5 pencilled at 38.
                    if (ss.j(board.cells, target.cells)) {
                        List cells = board.notes;
                        Map singletonMap = Collections.singletonMap(38, 5);
                        return ss.j(cells, SudokuPuzzle.createBoard(givens, null, singletonMap, 2).notes);
                    }
                }
                return false;
            }
            case 16: {
                Hint3 mistakes = (Hint3) this.first;
                String solution = (String) this.second;
                ItemState state = (ItemState) object;
                String myAnswer = ((TallyState) state).answer;
                // The answer must show 'o' at each circle index, 'x' at each cross index, and
                // differ from the solution at each changed index; for example answer "ox." against
                // solution "oxo", with circle [0], cross [1] and changed [2], returns true.
                for (Object index : mistakes.circleIndices) {
                    // Each index must lie within the answer, and changed indices within the
                    // solution too, or charAt throws.
                    if (myAnswer.charAt(((Number) index).intValue()) != 'o') {
                        return false;
                    }
                }
                for (Object index : mistakes.crossIndices) {
                    if (myAnswer.charAt(((Number) index).intValue()) != 'x') {
                        return false;
                    }
                }
                for (Object index : mistakes.changedIndices) {
                    int position = ((Number) index).intValue();
                    if (myAnswer.charAt(position) == solution.charAt(position)) {
                        return false;
                    }
                }
                return true;
            }
            case 17: {
                Hint3 config = (Hint3) this.first;
                String solution = (String) this.second;
                ItemState state = (ItemState) object;
                String myAnswer = ((ThermometersState) state).answer;
                // The same three checks as the previous case, here with '#' at hint indices, 'x'
                // at extra indices and a differing character at bonus indices.
                for (Object index : config.hints) {
                    if (myAnswer.charAt(((Number) index).intValue()) != '#') {
                        return false;
                    }
                }
                for (Object index : config.extras) {
                    if (myAnswer.charAt(((Number) index).intValue()) != 'x') {
                        return false;
                    }
                }
                for (Object index : config.bonuses) {
                    int position = ((Number) index).intValue();
                    if (myAnswer.charAt(position) == solution.charAt(position)) {
                        return false;
                    }
                }
                return true;
            }
            case 18: {
                ty scope = (ty) this.first;
                na3 holder = (na3) this.second;
                // An xv2 job for holder is launched on scope, and a new ActionHandler2 is returned
                // at once.
                o5.Y(scope, null, new xv2(holder, null), 1);
                return new ActionHandler2((byte) 1);
            }
            case 19: {
                na3 parent = (na3) this.first;
                na3 child = (na3) this.second;
                // The child is registered in parent.k before the v7 handle of kind 5 is built from
                // both.
                parent.k.add(child);
                return new v7(parent, child, (byte) 5);
            }
            case 20: {
                na3 parent = (na3) this.first;
                DeferredAnimation entry = (DeferredAnimation) this.second;
                // Unlike the neighbouring cases, the entry is not added to any list of parent
                // before the handle is built.
                return new v7(parent, entry, (byte) 6);
            }
            case 21: {
                na3 parent = (na3) this.first;
                TransitionAnimationState entry = (TransitionAnimationState) this.second;
                // The entry is registered in parent.j, and the v7 handle of kind 7 is returned.
                parent.j.add(entry);
                return new v7(parent, entry, (byte) 7);
            }
            case 22: {
                qy2 cache = (qy2) this.first;
                TypefaceRequest request = (TypefaceRequest) this.second;
                dc3 result = (dc3) object;
                // The check and the update both happen under the cache lock, so another thread
                // using the same lock sees either the old entry or the new one.
                synchronized ((cv1) cache.b) {
                    boolean cacheable = result.c();
                    mk1 entries = (mk1) cache.c;
                    if (cacheable) {
                        // Cacheable results are stored under the request; otherwise entries.c is
                        // called with the request instead.
                        entries.b(request, result);
                    } else {
                        entries.c(request);
                    }
                }
                return fe3.a;
            }
            case 23: {
                UnblockMove move = (UnblockMove) this.first;
                FrameSequence target = (FrameSequence) this.second;
                FrameSequence sequence = (FrameSequence) object;
                ItemState resultSequence = sequence;
                // A null move returns the sequence unchanged.
                if (move != null) {
                    ItemState next;
                    // When the cars already match the target's, the captured move is applied
                    // directly; otherwise the solver's next step is used instead.
                    if (ss.j(sequence.cars, target.cars)) {
                        next = sequence.moveCar(move.car, move.distance);
                        // Whenever the move or the solver gives null, the input sequence is
                        // returned unchanged.
                        if (next == null) {
                            return resultSequence;
                        }
                    } else {
                        Explanation explanation = RushHourSolver.solve(sequence);
                        if (explanation == null) {
                            return resultSequence;
                        }
                        next = (ItemState) explanation.nextState.i(resultSequence);
                        if (next == null) {
                            return resultSequence;
                        }
                    }
                    resultSequence = next;
                }
                return resultSequence;
            }
            case 24: {
                UnblockMove move = (UnblockMove) this.first;
                UnblockCar car = (UnblockCar) this.second;
                FrameSequence sequence = (FrameSequence) object;
                // A solved sequence always passes; otherwise a move and a car must both be given,
                // and the car at move.car must equal the captured car.
                if (!sequence.isSolved() && (move == null || car == null || !ss.j(sequence.cars.get(move.car), car))) {
                    return false;
                }
                return true;
            }
            case 25: {
                ZeroAnimator animator = (ZeroAnimator) this.first;
                qn0 onDelta = (qn0) this.second;
                float pending = animator.pending;
                // pending is cleared before onDelta runs, so this method does not hand over the
                // same amount twice.
                animator.pending = 0.0F;
                onDelta.i(pending);
                return fe3.a;
            }
            case 26: {
                ArrayList filledCells = (ArrayList) this.first;
                ArrayList emptyCells = (ArrayList) this.second;
                ItemState state = (ItemState) object;
                // The state is solved first, and each filled cell must then read 1 and each empty
                // cell -1 at its row and column.
                GridLookup battleship = BoardSolver.solve((Grid3) state);
                for (Object element : filledCells) {
                    p02 cell = (p02) element;
                    if (battleship.valueAt(((Number) cell.e).intValue(), ((Number) cell.f).intValue()) != 1) {
                        return false;
                    }
                }
                for (Object element : emptyCells) {
                    p02 cell = (p02) element;
                    if (battleship.valueAt(((Number) cell.e).intValue(), ((Number) cell.f).intValue()) != -1) {
                        return false;
                    }
                }
                return true;
            }
            case 27: {
                GridConfig2 context = (GridConfig2) object;
                // first is the puzzle state, second the puzzle and the argument the context, all
                // passed as they are to ClueDescriber.buildHint.
                return ClueDescriber.buildHint((WhosWhoState) this.first, (WordPuzzle) this.second, context);
            }
            case 28: {
                WindowInsetsHolder insetsHolder = (WindowInsetsHolder) this.first;
                View view = (View) this.second;
                InsetsListener windowInsetsAnimationCallback = insetsHolder.v;
                // u counts attachments, and only the first one resets the listener flags, installs
                // it and asks for insets; later calls only raise the count.
                if (insetsHolder.u == 0) {
                    windowInsetsAnimationCallback.h = false;
                    windowInsetsAnimationCallback.i = false;
                    windowInsetsAnimationCallback.j = null;
                    qg3.b(view, windowInsetsAnimationCallback);
                    // Insets are requested only when the view is attached; the attach-state
                    // listener added next covers a view that attaches later.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(windowInsetsAnimationCallback);
                    WindowInsetsAnimationCompat.a(view, windowInsetsAnimationCallback);
                }
                insetsHolder.u++;
                // The returned v7 handle of kind 8 holds the holder and view.
                return new v7(insetsHolder, view, (byte) 8);
            }
            default: {
                WrappedComposition composition = (WrappedComposition) this.first;
                xu content = (xu) this.second;
                HostView event = (HostView) object;
                // Nothing is done once the composition is disposed.
                if (!composition.disposed) {
                    // The owner's lifecycle and the view are read before content is stored, so the
                    // new content is used whichever branch follows.
                    SavedStateOwner owner = MiscUtils.findSavedStateOwner(event.getView());
                    View view = event.getView();
                    LifecycleRegistry lifecycle = owner.getLifecycle();
                    composition.content = content;
                    if (composition.parent == null) {
                        // Registration as a lifecycle observer happens directly on the view's
                        // looper; from any other thread it is posted to the view instead.
                        if (!ss.j(Looper.myLooper(), view.getHandler().getLooper())) {
                            view.post(new t5(composition, lifecycle, (byte) 2));
                        } else {
                            composition.parent = lifecycle;
                            lifecycle.addObserver(composition);
                        }
                    } else if (lifecycle.getCurrentState().compareTo(LifecycleState.CREATED) >= 0) {
                        Composition inner = composition.owner;
                        SwitchLambda lambda = new SwitchLambda(composition, event, content, (byte) 17);
                        inner.setContent(new xu(-1723985096, true, lambda));
                    }
                }
                return fe3.a;
            }
        }
    }

    /**
     * Fixes kind 1, with first holding the save id and second the state to save; the repository
     * argument is not stored.
     */
    public ContinuationDispatch(String id, SavedGame state, ProgressRepository self) {
        this.kind = 1;
        this.first = id;
        this.second = state;
    }

    /**
     * The general form: the caller chooses kind, and must pass first and second objects of the
     * types that case casts them to.
     */
    public ContinuationDispatch(Object selection, Object range, byte kind2) {
        this.kind = kind2;
        this.first = selection;
        this.second = range;
    }

}
