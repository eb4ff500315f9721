/*
 * Handles one of several callbacks behind the single three-argument method c. The kind byte
 * chooses the branch, and the captured fields source, state and sink hold that branch's inputs.
 * Kinds 0, 2 through 8 and every kind outside 0..11 treat the arguments as a CellMask key event
 * plus two Booleans. They turn the key into a puzzle action and return true when the key is
 * consumed, or false to let it pass on. Kinds 1, 9, 10 and 11 treat the arguments as a scope, a
 * composer and a changed bitmask, emit UI through the composer and return fe3.a. Key branches
 * report new state through a SuspendFunction1 sink or a StateDebouncer, and most keep a cursor
 * index in a pt1 holder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One class stands for many callbacks, so one constructor shape can capture any three values. The
 * cast applied to each field is decided only inside c by kind, so a field of the wrong type for
 * its kind fails with ClassCastException when c runs, not when the object is built.
 */
public final class ComposeLambda implements CellFunction {
    /**
     * Branch selector read by the switch in c. Values 0 through 11 pick their own case, and any
     * other value, negative ones included, runs the default tower-input branch.
     */
    public final byte kind;
    /**
     * First captured input; its type depends on kind, for example the WordLetterIndex for kind 0
     * or the TowerState for the default branch.
     */
    public final Object source;
    /**
     * Second captured input. For kinds 3, 4, 5 and 8 this is the pt1 cursor, while for kinds 2, 6
     * and 7 the StateDebouncer lives here and the cursor lives in sink.
     */
    public final Object state;
    /**
     * Third captured input, usually the callback that receives a new state (a SuspendFunction1 or
     * fn0). In kinds 2, 6 and 7 it is the pt1 cursor, and in kind 9 it is a Streak.
     */
    public final Object sink;

    /**
     * Typed constructor whose argument order differs from the field order: suspendFunction1 goes
     * to sink and mutableState to state. It matches calling the generic constructor as (itemState,
     * mutableState, suspendFunction1, b).
     */
    public ComposeLambda(ItemState itemState, SuspendFunction1 suspendFunction1, pt1 mutableState, byte b) {
        this.kind = b;
        this.source = itemState;
        this.sink = suspendFunction1;
        this.state = mutableState;
    }

    /**
     * Dispatches on kind. In key branches a plain break falls through to the final return true,
     * meaning the key was consumed, and an explicit return false means it was not. Composer
     * branches end by returning fe3.a.
     */
    @Override
    public final Object c(Object o, Object o2, Object o3) {
        switch (this.kind) {
            case 0: {
                WordLetterIndex wordLetterIndex = (WordLetterIndex) this.source;
                CipherState cipherState = (CipherState) this.state;
                List digits = cipherState.digits;
                SuspendFunction1 suspendFunction1 = (SuspendFunction1) this.sink;
                // Kind 0, cipher input. The second argument is unboxed only to enforce its type,
                // so a null there throws NullPointerException. The third, booleanValue, blocks
                // every action except moves when true.
                CellMask cellMask = (CellMask) o;
                ((Boolean) o2).booleanValue();
                boolean booleanValue = (Boolean) o3;
                long keyCode = cellMask.a;
                // A non-null pair from PuzzleKeys.a means a direction key. It wins over the clear,
                // letter and digit checks below, which are tried in that order.
                p02 arrow = PuzzleKeys.a(keyCode);
                CipherClear clear = CipherClear.a;
                Object action;
                if (arrow != null) {
                    // The pair's two components are summed into a one-dimensional step along the
                    // digit list. A pair (0, 1) and a pair (1, 0) both give a step of 1, and (-1,
                    // 0) gives -1.
                    int delta = ((Number) arrow.e).intValue() + ((Number) arrow.f).intValue();
                    action = new CipherMove(delta);
                } else if (PuzzleKeys.h(keyCode)) {
                    action = clear;
                } else {
                    Character letter = PuzzleKeys.i(keyCode);
                    if (letter != null) {
                        char letterValue = letter;
                        action = new CipherLetter(letterValue);
                    } else {
                        Number digit = PuzzleKeys.c(keyCode);
                        if (digit != null) {
                            int digitValue = digit.intValue();
                            action = new CipherDigit(digitValue);
                        } else {
                            action = null;
                        }
                    }
                }
                // Unknown keys and letters outside the alphabet are not consumed.
                if (action == null
                        || (action instanceof CipherLetter && !wordLetterIndex.alphabet.contains(((CipherLetter) action).a))) {
                    // Returning false lets an unknown key, or a letter outside
                    // wordLetterIndex.alphabet, reach other handlers. Every recognised action
                    // returns true below even when nothing changes.
                    return false;
                }
                // With the third argument true, only CipherMove is applied; the other actions are
                // still consumed but have no effect.
                if (!booleanValue || action instanceof CipherMove) {
                    Integer selected = cipherState.selected;
                    CipherState updated;
                    if (action instanceof CipherLetter) {
                        // A letter jumps the selection to its first position in toWordGrid().d; a
                        // letter absent there leaves the state as it is.
                        int index = cipherState.toWordGrid().d.indexOf(((CipherLetter) action).a);
                        updated = index < 0 ? cipherState : cipherState.withMoves(index);
                    } else if (action instanceof CipherMove) {
                        // With nothing selected, any move selects position 0 regardless of
                        // direction.
                        if (selected == null) {
                            updated = cipherState.withMoves(0);
                        } else {
                            // Otherwise the target is the selection plus the step, passed to
                            // Ranges.l with bounds 0 and digits.size() - 1. For example, selection
                            // 4 and step 1 pass 5 with bounds 0 and 9 when there are ten digits.
                            updated = cipherState.withMoves(
                                    Ranges.l(selected + ((CipherMove) action).a, 0, digits.size() - 1));
                        }
                    } else if (action instanceof CipherDigit) {
                        if (selected != null) {
                            int position = selected;
                            int digit = ((CipherDigit) action).a;
                            // Typing the digit already stored at the selected position writes -1
                            // instead, so the key toggles. Position 2 holding 7 becomes -1 on a 7
                            // key and 3 on a 3 key. No selection leaves the state unchanged.
                            updated = cipherState.withDigit(position,
                                    ((Number) digits.get(position)).intValue() != digit ? digit : -1);
                        } else {
                            updated = cipherState;
                        }
                    } else {
                        if (!action.equals(clear)) {
                            ht.p();
                            return null;
                        }
                        if (selected != null) {
                            // Clear writes -1 at the selected position, the same value a repeated
                            // digit writes.
                            updated = cipherState.withDigit(selected, -1);
                        } else {
                            updated = cipherState;
                        }
                    }
                    // An update equal to the current state is dropped so suspendFunction1 sees
                    // only real changes, but the key still counts as consumed.
                    if (updated.equals(cipherState)) {
                        updated = null;
                    }
                    if (updated != null) {
                        suspendFunction1.i(updated);
                    }
                }
                return true;
            }
            case 1: {
                GameType gameType = (GameType) this.source;
                Difficulty difficulty = (Difficulty) this.state;
                SuspendFunction1 onSelect = (SuspendFunction1) this.sink;
                // Kind 1: o is a scope that is not read, o2 the composer and o3 the changed
                // bitmask. composer.O receives changed & 1 and whether changed & 17 differs from
                // 16. On false the branch calls composer.R() instead of emitting.
                oa1 scope = (oa1) o;
                mo0 composer = (mo0) o2;
                int changed = (Integer) o3;
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    // The non-short-circuit | makes both composer.g(onSelect) and
                    // composer.i(gameType) run on every pass. The IdForwarder is rebuilt and
                    // stored with g0 only when one of them reports true or composer.L() yields
                    // vv.a. difficulty is not checked because it goes straight to DaybookUi.a.
                    boolean invalid = composer.g(onSelect) | composer.i(gameType);
                    Object remembered = composer.L();
                    if (invalid || remembered == vv.a) {
                        remembered = new IdForwarder(onSelect, gameType, (byte) 0);
                        composer.g0(remembered);
                    }
                    DaybookUi.a(gameType, difficulty, (fn0) remembered, composer, 384);
                } else {
                    composer.R();
                }
                return fe3.a;
            }
            case 2: {
                KingsState puzzleSubstate10 = (KingsState) this.source;
                StateDebouncer gradedPuzzle = (StateDebouncer) this.state;
                pt1 cursor = (pt1) this.sink;
                // Kind 2, Kings input. PuzzleKeys.j gets puzzleSubstate10.a for both dimensions. A
                // non-null result becomes the new cursor index and ends handling, even when the
                // board is locked.
                CellMask cellMask = (CellMask) o;
                ((Boolean) o2).booleanValue();
                boolean locked = (Boolean) o3;
                Number next = PuzzleKeys.j((Integer) cursor.getValue(), cellMask.a, puzzleSubstate10.a, puzzleSubstate10.a);
                if (next != null) {
                    cursor.setValue(next.intValue());
                    break;
                }
                Integer selected = (Integer) cursor.getValue();
                if (selected != null) {
                    int index = selected;
                    long keyCode = cellMask.a;
                    PuzzleTool tool;
                    // Key groups are tested in order: CellMask.X or T gives Pencil, then G, Y or
                    // C0 gives Crown, then Z or a0 gives Clear. A key matching more than one group
                    // takes the first.
                    if (!CellMask.a(keyCode, CellMask.X) && !CellMask.a(keyCode, CellMask.T)) {
                        if (!CellMask.a(keyCode, CellMask.G) && !CellMask.a(keyCode, CellMask.Y) && !CellMask.a(keyCode, CellMask.C0)) {
                            if (!CellMask.a(keyCode, CellMask.Z) && !CellMask.a(keyCode, CellMask.a0)) {
                                tool = null;
                            } else {
                                tool = PuzzleTool.Clear;
                            }
                        } else {
                            tool = PuzzleTool.Crown;
                        }
                    } else {
                        tool = PuzzleTool.Pencil;
                    }
                    if (tool != null) {
                        // A locked board still consumes a recognised tool key but sends no update;
                        // an unrecognised key or a missing selection falls to return false.
                        if (!locked) {
                            gradedPuzzle.update(new DispatchFunction(index, tool, (byte) 4));
                        }
                        break;
                    }
                }
                return false;
            }
            case 3: {
                PuzzleSpec puzzle = (PuzzleSpec) this.source;
                SuspendFunction1 onChange = (SuspendFunction1) this.sink;
                pt1 cursor = (pt1) this.state;
                CellMask cellMask = (CellMask) o;
                // Kind 3: o2 is the extend flag. When both o3 and extend are true the key is
                // consumed with no cursor or puzzle change; o3 alone does not block moves.
                boolean extend = (Boolean) o2;
                if ((Boolean) o3 && extend) {
                    break;
                }
                Integer selected = (Integer) cursor.getValue();
                p02 arrow = PuzzleKeys.a(cellMask.a);
                p02 result;
                // Only direction keys are handled here; any other key yields a null result and
                // returns false.
                if (arrow == null) {
                    result = null;
                } else {
                    int dx = ((Number) arrow.e).intValue();
                    int dy = ((Number) arrow.f).intValue();
                    if (selected == null) {
                        // With no selection, a direction key selects index 0 and keeps the puzzle.
                        Integer start = 0;
                        result = new p02(start, puzzle);
                    } else {
                        int current = selected;
                        int moved = PuzzleKeys.m(current, dx, dy, puzzle.a, puzzle.a);
                        // An extending move to a new cell calls puzzle.d with the old and new
                        // indices. A move whose PuzzleKeys.m result equals the current index keeps
                        // the puzzle.
                        if (extend && moved != selected.intValue()) {
                            Integer movedIndex = moved;
                            PuzzleSpec extended = puzzle.d(CollectionUtils2.M(new Integer[]{selected, moved}));
                            result = new p02(movedIndex, extended);
                        } else {
                            Integer movedIndex = moved;
                            result = new p02(movedIndex, puzzle);
                        }
                    }
                }
                if (result != null) {
                    Integer index = (Integer) result.e;
                    PuzzleSpec updated = (PuzzleSpec) result.f;
                    // The cursor is written first. onChange runs only when updated is a different
                    // object from puzzle, a reference check rather than equals.
                    cursor.setValue(index);
                    if (updated != puzzle) {
                        onChange.i(updated);
                    }
                    break;
                }
                return false;
            }
            case 4: {
                LitsState lits = (LitsState) this.source;
                SuspendFunction1 onChange = (SuspendFunction1) this.sink;
                pt1 cursor = (pt1) this.state;
                CellMask cellMask = (CellMask) o;
                boolean extend = (Boolean) o2;
                boolean locked = (Boolean) o3;
                // Kind 4, LITS input: PuzzleKeys.j receives lits.b then lits.a as the two
                // dimensions. A null result means the key is not a cursor move.
                Integer next = PuzzleKeys.j((Integer) cursor.getValue(), cellMask.a, lits.b, lits.a);
                if (next == null) {
                    Integer selected = (Integer) cursor.getValue();
                    if (selected != null) {
                        int index = selected;
                        if (!extend) {
                            long keyCode = cellMask.a;
                            // Without extend, a key accepted by PuzzleKeys.f or matching
                            // CellMask.T applies lits.e at the selection when unlocked and is
                            // consumed either way. With extend, such a key returns false.
                            if (PuzzleKeys.f(keyCode) || CellMask.a(keyCode, CellMask.T)) {
                                if (!locked) {
                                    onChange.i(lits.e(index));
                                }
                                break;
                            }
                        }
                    }
                    return false;
                } else {
                    Integer previous = (Integer) cursor.getValue();
                    // The cursor moves before the state is touched, so a move is consumed even if
                    // the update below is dropped.
                    cursor.setValue(next);
                    if (extend && previous != null) {
                        int index = previous;
                        // While extending, the cell just entered is passed to lits.d together with
                        // the Boolean that lits.d holds for the previous cell. Dragging from a
                        // cell holding true therefore passes true for each cell entered. A result
                        // identical by reference to lits is dropped.
                        LitsState updated = lits.d(CollectionUtils2.L(next), (Boolean) lits.d.get(index));
                        if (updated == lits) {
                            updated = null;
                        }
                        if (updated != null) {
                            onChange.i(updated);
                        }
                    }
                }
                break;
            }
            case 5: {
                PieceBoard board = (PieceBoard) this.source;
                SuspendFunction1 onChange = (SuspendFunction1) this.sink;
                pt1 cursor = (pt1) this.state;
                CellMask cellMask = (CellMask) o;
                ((Boolean) o2).booleanValue();
                boolean locked = (Boolean) o3;
                // Kind 5: as in kind 2, a non-null PuzzleKeys.j result moves the cursor and ends
                // handling, with board.a used for both dimensions.
                Number next = PuzzleKeys.j((Integer) cursor.getValue(), cellMask.a, board.a, board.a);
                if (next != null) {
                    cursor.setValue(next.intValue());
                    break;
                }
                Integer selected = (Integer) cursor.getValue();
                if (selected != null) {
                    int index = selected;
                    long keyCode = cellMask.a;
                    Piece piece;
                    if (!CellMask.a(keyCode, CellMask.X) && !CellMask.a(keyCode, CellMask.Y) && !CellMask.a(keyCode, CellMask.C0)) {
                        if (CellMask.a(keyCode, CellMask.I)) {
                            piece = new SymbolPiece(PieceType.MOON);
                        } else if (CellMask.a(keyCode, CellMask.O)) {
                            piece = new SymbolPiece(PieceType.SUN);
                        } else if (!CellMask.a(keyCode, CellMask.Z) && !CellMask.a(keyCode, CellMask.a0) && !CellMask.a(keyCode, CellMask.j)
                                && !CellMask.a(keyCode, CellMask.o0)) {
                            piece = null;
                        } else {
                            piece = new SymbolPiece(PieceType.NONE);
                        }
                    } else {
                        piece = DefaultPiece.a;
                    }
                    if (piece != null) {
                        if (!locked) {
                            // SharedUtils.n returning null sends no update, yet the key is still
                            // consumed; a locked board also consumes the key without an update.
                            PieceBoard updated = SharedUtils.n(board, index, piece);
                            if (updated != null) {
                                onChange.i(updated);
                            }
                        }
                        break;
                    }
                }
                return false;
            }
            case 6: {
                MinesBoard mines = (MinesBoard) this.source;
                StateDebouncer gradedPuzzle = (StateDebouncer) this.state;
                pt1 cursor = (pt1) this.sink;
                CellMask cellMask = (CellMask) o;
                ((Boolean) o2).booleanValue();
                boolean locked = (Boolean) o3;
                // Kind 6: PuzzleKeys.j gets mines.b then mines.a, and a non-null result moves the
                // cursor.
                Number next = PuzzleKeys.j((Integer) cursor.getValue(), cellMask.a, mines.b, mines.a);
                if (next != null) {
                    cursor.setValue(next.intValue());
                    break;
                }
                Integer selected = (Integer) cursor.getValue();
                if (selected != null) {
                    int index = selected;
                    long keyCode = cellMask.a;
                    // A key accepted by PuzzleKeys.f is a Reveal and is checked before CellMask.B,
                    // which is a Flag.
                    MinesAction action = PuzzleKeys.f(keyCode) ? MinesAction.Reveal
                            : CellMask.a(keyCode, CellMask.B) ? MinesAction.Flag : null;
                    if (action != null) {
                        // A Flag is not applied when mines.j(index) is true, and nothing is
                        // applied when locked, but the key is consumed in both cases.
                        if (!locked && (action != MinesAction.Flag || !mines.j(index))) {
                            // The update is built from the value gradedPuzzle.resetAndTake() returns, not
                            // from the captured mines.
                            MinesBoard current = (MinesBoard) gradedPuzzle.resetAndTake();
                            // The last argument to MinesGame.pickBoard is true for Reveal and
                            // false for Flag.
                            gradedPuzzle.publish(MinesGame.pickBoard(current, index, action != MinesAction.Flag));
                        }
                        break;
                    }
                }
                return false;
            }
            case 7: {
                Map map = (Map) this.source;
                StateDebouncer gradedPuzzle = (StateDebouncer) this.state;
                pt1 cursor = (pt1) this.sink;
                CellMask cellMask = (CellMask) o;
                boolean extend = (Boolean) o2;
                boolean locked = (Boolean) o3;
                // Kind 7, letter grid: o2 is the extend flag and o3 the locked flag.
                long keyCode = cellMask.a;
                p02 arrow = PuzzleKeys.a(keyCode);
                GridClear clear = GridClear.a;
                GridCycle cycle = GridCycle.a;
                Object action;
                if (arrow != null) {
                    int dx = ((Number) arrow.e).intValue();
                    int dy = ((Number) arrow.f).intValue();
                    // A direction key becomes a GridMove carrying extend; with extend set, every
                    // non-direction key is unhandled and returns false.
                    action = new GridMove(dx, dy, extend);
                } else if (!extend) {
                    if (CellMask.a(keyCode, CellMask.X)) {
                        action = cycle;
                    } else if (CellMask.a(keyCode, CellMask.Z) || CellMask.a(keyCode, CellMask.a0)) {
                        action = clear;
                    } else {
                        // Letter keys are looked up by the whole CellMask object, so the lookup
                        // relies on CellMask's equals and hashCode. A key absent from map is not
                        // consumed.
                        Character ch = (Character) map.get(cellMask);
                        if (ch != null) {
                            char letter = ch;
                            action = new GridLetter(letter);
                        } else {
                            action = null;
                        }
                    }
                } else {
                    action = null;
                }
                if (action == null) {
                    return false;
                }
                // A locked grid still accepts moves; other actions are consumed with no change.
                if (!locked || action instanceof GridMove) {
                    CharReplacer grid = (CharReplacer) gradedPuzzle.resetAndTake();
                    Integer selected = (Integer) cursor.getValue();
                    // grid.getClass() throws NullPointerException if resetAndTake returned null,
                    // before any cursor or grid change.
                    grid.getClass();
                    GridUpdate update;
                    if (selected == null) {
                        // With no selection, a move selects index 0 and other actions leave the
                        // cursor null; the grid is republished unchanged in both cases.
                        Integer index = action instanceof GridMove ? Integer.valueOf(0) : null;
                        update = new GridUpdate(index, grid);
                    } else if (action instanceof GridMove) {
                        int current = selected;
                        GridMove move = (GridMove) action;
                        // PuzzleKeys.m receives grid.count() and grid.length() as the two
                        // dimensions.
                        int moved = PuzzleKeys.m(current, move.a, move.b, grid.count(), grid.length());
                        char currentChar = grid.text().charAt(selected);
                        // An extending move into a different cell copies the current cell's
                        // character there through replaceMatching, unless that character is '.'.
                        // For example, extending from a cell holding 'B' passes 'B' for the new
                        // index.
                        CharReplacer updated = move.c && moved != selected.intValue() && currentChar != '.'
                                ? grid.replaceMatching(CollectionUtils2.L(Integer.valueOf(moved)), currentChar, currentChar) : grid;
                        Integer movedIndex = moved;
                        update = new GridUpdate(movedIndex, updated);
                    } else if (action instanceof GridLetter) {
                        CharReplacer updated = grid.replaceCharAt(selected, ((GridLetter) action).a);
                        update = new GridUpdate(selected, updated);
                    } else if (action.equals(cycle)) {
                        // Cycles the cell through '.' followed by the grid's symbols.
                        String symbols = ".".concat(grid.source());
                        // Example: if grid.source() is "AB", symbols is ".AB". If ListUtils.E
                        // locates 'A' at 1, the cell becomes symbols[2] = 'B'; a 'B' found at 2
                        // wraps by (2 + 1) % 3 = 0 to '.'.
                        CharReplacer updated = grid.replaceAt(CollectionUtils2.L(selected),
                                symbols.charAt((ListUtils.E(symbols, grid.text().charAt(selected), 0, 6) + 1) % symbols.length()));
                        update = new GridUpdate(selected, updated);
                    } else {
                        if (!action.equals(clear)) {
                            ht.p();
                            return null;
                        }
                        CharReplacer updated = grid.replaceAt(CollectionUtils2.L(selected), '.');
                        update = new GridUpdate(selected, updated);
                    }
                    // The cursor is written before the grid, and gradedPuzzle.publish receives the grid
                    // even when nothing in it changed.
                    cursor.setValue(update.a);
                    ((CharReplacer) gradedPuzzle.resetAndTake()).getClass();
                    // publish receives update.b, the grid built from the first resetAndTake call,
                    // not the value returned by the second call above.
                    gradedPuzzle.publish(update.b);
                }
                // Every recognised action returns true, including actions ignored because the grid
                // is locked.
                return true;
            }
            case 8: {
                PipesState pipes = (PipesState) this.source;
                SuspendFunction1 onChange = (SuspendFunction1) this.sink;
                pt1 cursor = (pt1) this.state;
                CellMask cellMask = (CellMask) o;
                ((Boolean) o2).booleanValue();
                boolean locked = (Boolean) o3;
                // Kind 8, pipes: PuzzleKeys.j gets pipes.b then pipes.a, and a non-null result
                // moves the cursor and ends handling.
                Number next = PuzzleKeys.j((Integer) cursor.getValue(), cellMask.a, pipes.b, pipes.a);
                if (next != null) {
                    cursor.setValue(next.intValue());
                    break;
                }
                Integer selected = (Integer) cursor.getValue();
                if (selected != null) {
                    int index = selected;
                    long keyCode = cellMask.a;
                    // A key accepted by PuzzleKeys.f or matching CellMask.N applies pipes.d at the
                    // selection when unlocked; onChange receives the result without an equality
                    // check.
                    if (PuzzleKeys.f(keyCode) || CellMask.a(keyCode, CellMask.N)) {
                        if (!locked) {
                            onChange.i(pipes.d(index));
                        }
                        break;
                    }
                }
                return false;
            }
            case 9: {
                Iterable records = (List) this.source;
                CalendarDate calendarDate = (CalendarDate) this.state;
                Streak streak = (Streak) this.sink;
                yh2 scope = (yh2) o;
                mo0 composer = (mo0) o2;
                // Kind 9 builds the daily share card. Only records and calendarDate are passed to
                // composer.g, so a stored ShareCard keeps the streak length read when it was built
                // until one of those two changes.
                int changed = (Integer) o3;
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    boolean invalid = composer.g(records) | composer.g(calendarDate);
                    Object remembered = composer.L();
                    if (invalid || remembered == vv.a) {
                        // gameIds keeps GameRegistry.registeredGames order, which later fixes the
                        // order of games inside each row and in each unsolved list.
                        Iterable allGames = GameRegistry.registeredGames;
                        ArrayList gameIds = new ArrayList<>(CollectionUtils2.s(allGames, 10));
                        for (GameType gameType : (Iterable<GameType>) allGames) {
                            gameIds.add(gameType.getId());
                        }
                        String dateLabel = UiHelpers2.e(calendarDate, "d MMM");
                        int streakDays = streak.length;
                        OpcodeTransform nameOf = new OpcodeTransform((byte) 2);
                        ArrayList todays = new ArrayList<>();
                        for (Object element : records) {
                            if (CollectionUtils2.j(((Completion) element).date, calendarDate)) {
                                todays.add(element);
                            }
                        }
                        ArrayList solvedPairs = new ArrayList<>(CollectionUtils2.s(todays, 10));
                        int todaysCount = todays.size();
                        for (int i = 0; i < todaysCount; i++) {
                            Completion record = (Completion) todays.get(i);
                            solvedPairs.add(new p02(record.gameId, record.difficulty));
                        }
                        // Only completions whose date CollectionUtils2.j matches with calendarDate
                        // become (gameId, difficulty) pairs. Repeated completions of one game at
                        // one difficulty add no extra entries, because the lists below are built
                        // by testing gameIds against this set.
                        Set solvedSet = CollectionUtils.W0(solvedPairs);
                        z difficulties = Difficulty.k;
                        ArrayList solvedByDifficulty = new ArrayList<>(CollectionUtils2.s(difficulties, 10));
                        // Rows follow Difficulty.k order and games follow GameRegistry.registeredGames order,
                        // not the order in which solves were recorded.
                        for (Difficulty difficulty : (Iterable<Difficulty>) difficulties) {
                            ArrayList solvedGames = new ArrayList<>();
                            int gameCount = gameIds.size();
                            for (int i = 0; i < gameCount; i++) {
                                Object gameId = gameIds.get(i);
                                if (solvedSet.contains(new p02((String) gameId, difficulty))) {
                                    solvedGames.add(gameId);
                                }
                            }
                            solvedByDifficulty.add(new p02(difficulty, solvedGames));
                        }
                        ArrayList nonEmpty = new ArrayList<>();
                        int difficultyCount = solvedByDifficulty.size();
                        for (int i = 0; i < difficultyCount; i++) {
                            Object group = solvedByDifficulty.get(i);
                            // Difficulties with no solved game are dropped; if all are dropped the
                            // card is null and no share button is shown.
                            if (!((Collection) ((p02) group).f).isEmpty()) {
                                nonEmpty.add(group);
                            }
                        }
                        ShareCard summary;
                        if (!nonEmpty.isEmpty()) {
                            ArrayList rows = new ArrayList<>();
                            TileFeedback solvedColor = TileFeedback.GREEN;
                            int groupCount = nonEmpty.size();
                            for (int i = 0; i < groupCount; i++) {
                                p02 group = (p02) nonEmpty.get(i);
                                Difficulty tier = (Difficulty) group.e;
                                List games = (List) group.f;
                                String gamesLabel;
                                // Up to three games are named, joined with ", " via nameOf. Four
                                // or more use TextBuilder.i with " puzzles" and the count. With
                                // two solved games, the header is tier.e, " · " and both names.
                                if (games.size() <= 3) {
                                    gamesLabel = CollectionUtils.u0(games, ", ", null, null, new GestureMapper(nameOf, (byte) 2), 30);
                                } else {
                                    gamesLabel = TextBuilder.i(" puzzles", games.size());
                                }
                                String header = TextBuilder.m(tier.e, " · ", gamesLabel);
                                List headerRows = CollectionUtils2.L(new Row(of0.e, false, header));
                                // Each list that CollectionUtils.h0(games, 13) returns becomes one
                                // Row with a GREEN tile per game in it, placed after the group's
                                // header row.
                                ArrayList chunks = CollectionUtils.h0(games, 13);
                                ArrayList tileRows = new ArrayList<>(CollectionUtils2.s(chunks, 10));
                                int chunkCount = chunks.size();
                                for (int c = 0; c < chunkCount; c++) {
                                    Iterable chunk = (List) chunks.get(c);
                                    ArrayList tiles = new ArrayList<>(CollectionUtils2.s(chunk, 10));
                                    for (String game : (Iterable<String>) chunk) {
                                        tiles.add(solvedColor);
                                    }
                                    tileRows.add(new Row(tiles, false, null));
                                }
                                CollectionUtil.e0(rows, CollectionUtils.E0(headerRows, tileRows));
                            }
                            ArrayList remaining = new ArrayList<>(CollectionUtils2.s(nonEmpty, 10));
                            for (int i = 0; i < groupCount; i++) {
                                p02 group = (p02) nonEmpty.get(i);
                                Difficulty tier = (Difficulty) group.e;
                                List solved = (List) group.f;
                                // For each shown difficulty, missing holds the gameIds not solved
                                // at it, in registry order.
                                ArrayList missing = new ArrayList<>();
                                int gameCount = gameIds.size();
                                for (int j = 0; j < gameCount; j++) {
                                    Object gameId = gameIds.get(j);
                                    if (!solved.contains((String) gameId)) {
                                        missing.add(gameId);
                                    }
                                }
                                remaining.add(new p02(tier, missing));
                            }
                            // Picks the difficulty with the fewest unsolved games.
                            Iterator iterator = remaining.iterator();
                            if (!iterator.hasNext()) {
                                ht.s();
                                return null;
                            }
                            Object least = iterator.next();
                            if (iterator.hasNext()) {
                                int leastSize = ((List) ((p02) least).f).size();
                                do {
                                    Object candidate = iterator.next();
                                    int candidateSize = ((List) ((p02) candidate).f).size();
                                    // The strict > keeps the earliest difficulty on ties. With
                                    // Difficulty.k order A then B and two games missing at each, A
                                    // is chosen.
                                    if (leastSize > candidateSize) {
                                        least = candidate;
                                        leastSize = candidateSize;
                                    }
                                } while (iterator.hasNext());
                            }
                            p02 leastPair = (p02) least;
                            Difficulty leastDifficulty = (Difficulty) leastPair.e;
                            List leftover = (List) leastPair.f;
                            int leftoverCount = leftover.size();
                            // The message depends on the count for the chosen difficulty. Zero
                            // gives "Every <tier> daily done today." One or two names the games
                            // joined with " and ", followed by "is" or "are" respectively, and
                            // three or more gives the fixed closing line.
                            String completion = leftoverCount != 0
                                    ? leftoverCount != 1 && leftoverCount != 2 ? "Well played. Same time tomorrow?"
                                    : SharedUtils2.v(CollectionUtils.u0(leftover, " and ", null, null, new GestureMapper(nameOf, (byte) 3), 30),
                                    " ", leftover.size() == 1 ? "is" : "are", " all that's left for every ",
                                    leastDifficulty.e).append(" daily today.").toString()
                                    : TextBuilder.m("Every ", leastDifficulty.e, " daily done today.");
                            String title = TextBuilder.m("Daybook · ", dateLabel, " · today's dailies");
                            // solvedSum adds the sizes of the shown groups, so one game solved at
                            // two difficulties counts twice. Two games at one tier and one at
                            // another give "3 solved today".
                            int solvedSum = 0;
                            for (int i = 0; i < groupCount; i++) {
                                solvedSum += ((List) ((p02) nonEmpty.get(i)).f).size();
                            }
                            // The streak suffix appears only for streaks of at least 2 days; a
                            // 1-day streak gives just the count.
                            String subtitle = solvedSum + " solved today"
                                    + (streakDays >= 2 ? SharedUtils2.k(streakDays, " · ", " day streak") : "");
                            List legend = CollectionUtils2.L(new p02(solvedColor, "solved"));
                            summary = new ShareCard(title, rows, subtitle, legend, completion, false);
                        } else {
                            summary = null;
                        }
                        composer.g0(summary);
                        remembered = summary;
                    }
                    ShareCard daily = (ShareCard) remembered;
                    Object[] inputs = new Object[0];
                    // The expanded flag comes from a50.o0 with no inputs and an InitialStateLambda
                    // stored once in the slot. It sits outside the card check above, so toggling
                    // it does not rebuild the card.
                    Object initial = composer.L();
                    if (initial == vv.a) {
                        initial = new InitialStateLambda((byte) 29);
                        composer.g0(initial);
                    }
                    pt1 expanded = (pt1) a50.o0(inputs, (fn0) initial, composer, 48);
                    // Each composer.X call here is matched by a composer.q(false): two of each
                    // when a card exists, one of each when it does not.
                    if (daily != null) {
                        composer.X(2007754269);
                        boolean expandedChanged = composer.g(expanded);
                        Object toggle = composer.L();
                        if (expandedChanged || toggle == vv.a) {
                            // ExpandToggle kinds 9 and 10 are each rebuilt only when
                            // composer.g(expanded) reports a change. The first drives the t01.h
                            // call, and the second is handed to AppTheme.ShareTopBar as its
                            // dismiss callback.
                            toggle = new ExpandToggle(expanded, (byte) 9);
                            composer.g0(toggle);
                        }
                        t01.h((fn0) toggle, FlowUtils2.k0(NoOpModifier.a, 0.0F, 0.0F, 8.0F, 0.0F, 11), false, null, null, null,
                                IndexUtils.i, composer, 805306416, 508);
                        if ((Boolean) expanded.getValue()) {
                            composer.X(-1736340474);
                            boolean dismissChanged = composer.g(expanded);
                            Object dismiss = composer.L();
                            if (dismissChanged || dismiss == vv.a) {
                                dismiss = new ExpandToggle(expanded, (byte) 10);
                                composer.g0(dismiss);
                            }
                            AppTheme.ShareTopBar(daily, (fn0) dismiss, composer, 0);
                        } else {
                            composer.X(2008056674);
                        }
                        composer.q(false);
                        composer.q(false);
                    } else {
                        composer.X(2008066594);
                        composer.q(false);
                    }
                } else {
                    composer.R();
                }
                return fe3.a;
            }
            case 10: {
                Iterable techniques = (List) this.source;
                BoardInfo boardInfo = (BoardInfo) this.state;
                fn0 onClick = (fn0) this.sink;
                oa1 scope = (oa1) o;
                mo0 composer = (mo0) o2;
                int changed = (Integer) o3;
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    // Kind 10: totalEmphasized counts the TechniqueItem entries with learned set,
                    // across every PuzzleTechniques in techniques.
                    int totalEmphasized = 0;
                    for (PuzzleTechniques technique : (Iterable<PuzzleTechniques>) techniques) {
                        ArrayList entries = technique.techniques;
                        int count;
                        if (entries.isEmpty()) {
                            count = 0;
                        } else {
                            int size = entries.size();
                            count = 0;
                            int index = 0;
                            while (index < size) {
                                Object entry = entries.get(index);
                                index++;
                                // ++count < 0 can only be true after count wraps past
                                // Integer.MAX_VALUE.
                                if (((TechniqueItem) entry).learned && ++count < 0) {
                                    CollectionUtils2.W();
                                    throw null;
                                }
                            }
                        }
                        totalEmphasized += count;
                    }
                    Modifier4 rowModifier = o5.g0(IndexUtils.r(ActionComposables.c(Size2.b(NoOpModifier.a, 1.0F), boardInfo.p),
                            false, null, null, onClick, 15), 14.0F);
                    HorizontalBias alignment = Layout2.p;
                    CachedValue measurePolicy = CachedInput.a(IndexUtils.a, alignment, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    s32 localMap = composer.m();
                    Modifier4 materialized = FlowUtils2.a0(composer, rowModifier);
                    pv.c.getClass();
                    // The title and optional count are emitted between composer.a0() here and the
                    // final composer.q(true). composer.S picks between composer.l(w81.T) and
                    // composer.j0() before the CellFactory calls.
                    composer.a0();
                    if (composer.S) {
                        composer.l(w81.T);
                    } else {
                        composer.j0();
                    }
                    CellFactory.r(Layout2.C, composer, measurePolicy);
                    CellFactory.r(Layout2.B, composer, localMap);
                    CellFactory.r(Layout2.D, composer, Integer.valueOf(compositeKeyHash));
                    CellFactory.o(composer, Layout2.E);
                    CellFactory.r(Layout2.A, composer, materialized);
                    zd0 typographyLocal = hc3.a;
                    c53 titleStyle = ((fc3) composer.k(typographyLocal)).h;
                    long titleColor = boardInfo.q;
                    CellBinder.b("Techniques", new m91(1.0F, true), titleColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, titleStyle, composer, 6, 0, 131064);
                    // The count label appears only when at least one entry is learned; three
                    // learned entries show "3 shown" in boardInfo.s. Each branch makes one
                    // composer.X call, matched by the q(false) after it.
                    if (totalEmphasized > 0) {
                        composer.X(-6128386);
                        String shownLabel = totalEmphasized + " shown";
                        c53 countStyle = ((fc3) composer.k(typographyLocal)).k;
                        CellBinder.b(shownLabel, null, boardInfo.s, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, countStyle,
                                composer, 0, 0, 131066);
                    } else {
                        composer.X(-6036130);
                    }
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.R();
                }
                return fe3.a;
            }
            case 11: {
                List scores = (List) this.source;
                CalendarDate date = (CalendarDate) this.state;
                SuspendFunction1 function = (SuspendFunction1) this.sink;
                oa1 scope = (oa1) o;
                mo0 composer = (mo0) o2;
                int changed = (Integer) o3;
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    // Kind 11: completion dates go into a HashSet, so several completions on one
                    // day yield one entry and null dates are skipped. StreakCalendar.g then
                    // receives the set with date and function, followed by a50.o.
                    HashSet streakDates = new HashSet<>();
                    for (Completion record : (Iterable<Completion>) scores) {
                        CalendarDate dateSolved = record.getDate();
                        if (dateSolved != null) {
                            streakDates.add(dateSolved);
                        }
                    }
                    StreakCalendar.g(streakDates, date, Size2.b(NoOpModifier.a, 1.0F), function, composer, 384);
                    a50.o(composer, Size2.c(NoOpModifier.a, 8.0F));
                } else {
                    composer.R();
                }
                return fe3.a;
            }
            default: {
                TowerState towerState = (TowerState) this.source;
                SuspendFunction1 onChange = (SuspendFunction1) this.sink;
                CoroutineScopeRef selection = (CoroutineScopeRef) this.state;
                CellMask cellMask = (CellMask) o;
                ((Boolean) o2).booleanValue();
                boolean locked = (Boolean) o3;
                // Default branch, tower input, used for any kind outside 0..11. Clear is tried
                // first, then PuzzleKeys.g as a mark, then digits.
                long keyCode = cellMask.a;
                int size = towerState.b;
                TowerInput input = null;
                if (PuzzleKeys.h(keyCode)) {
                    input = TowerClear.a;
                } else if (PuzzleKeys.g(keyCode)) {
                    input = TowerMark.a;
                } else {
                    Integer digit = PuzzleKeys.c(keyCode);
                    if (digit != null) {
                        int value = digit;
                        // Only digits from 1 to towerState.b are accepted, and they are stored
                        // zero-based. With size 5, key 3 gives TowerDigit(2), while 0 or 6 give no
                        // input and return false.
                        if (1 <= value && value <= size) {
                            input = new TowerDigit(value - 1);
                        }
                    }
                }
                if (input == null) {
                    return false;
                }
                if (input instanceof TowerDigit) {
                    // The digit goes to selection.i before the locked check, so it is passed even
                    // when the board is locked.
                    selection.i(((TowerDigit) input).a);
                }
                if (!locked) {
                    // LayoutUtils.a returning null sends nothing; the key is consumed whether or
                    // not anything changed.
                    TowerState updated = LayoutUtils.a(towerState, input);
                    if (updated != null) {
                        onChange.i(updated);
                    }
                }
                return true;
            }
        }
        // Reached by every break in the key branches, reporting the key as consumed.
        return true;
    }

    /**
     * Generic constructor for captured values that do not fit the typed one; each argument goes to
     * the field of the same name.
     */
    public ComposeLambda(Object source, Object state, Object sink, byte kind) {
        this.kind = kind;
        this.source = source;
        this.state = state;
        this.sink = sink;
    }
}
