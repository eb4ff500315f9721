/*
 * Routes one three-argument callback to one of two behaviours, fixed by which constructor built
 * it. Kind 0 runs in a BoxWithConstraints scope. When the composer lets the group run, it
 * remembers one StateCapture over the shared state and hands it, as the onGloballyPositioned
 * callback, to DaybookScreen with the date, the streak stats and four thunks. Kind 1 reads a key
 * mask: a key that maps to a step moves the selected cell kept in state, and an activate key taps
 * that cell through ArrowLevel.onTap. Kind 1 returns true when the key was handled and false when
 * it was not.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Chooses one of two behaviours by kind. Kind 0 composes the daybook screen, and kind 1 handles a
 * key event on an arrow board. Fields are stored as Object and cast back per kind.
 * (The first commit's StateAction.2.java, under the name ArrowLevel.Content constructs it by.)
 */
public final class ArrowTapAction implements Function3 {

    /**
     * Set only by the constructors: the board constructor stores 1 and the daybook constructor
     * stores 0. The switch in invoke sends every value other than 0 to the board branch.
     */
    public final byte kind;

    public ArrowTapAction(ArrowBoard first, pt1 state, ty second,
                       boolean flag, long[] third, ru2 fourth, qn0 fifth, pt1 sixth) {
        this.kind = 1;
        this.first = first;
        this.state = state;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * These slots are shared by both kinds and hold different types in each. For example, first
     * holds the board or the date, and third holds the marks or the first thunk. invoke casts them
     * back by kind.
     */
    public final Object first;
    public final pt1 state;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    public final FunctionBase fifth;
    public final Object sixth;

    public ArrowTapAction(boolean flag, CalendarDate first, StreakStats second, Thunk third,
                       Thunk fourth, Thunk fifth, Thunk sixth, MutableState state) {
        this.kind = 0;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (kind) {
            case 0: {
                CalendarDate date = (CalendarDate) first;
                StreakStats statistics = (StreakStats) second;
                Thunk firstAction = (Thunk) third;
                Thunk secondAction = (Thunk) fourth;
                Thunk thirdAction = (Thunk) fifth;
                Thunk fourthAction = (Thunk) sixth;
                LayoutScope $this$BoxWithConstraints = (LayoutScope) o;
                UiComposer $composer = (UiComposer) o1;
                int $changed = ((Integer) o2).intValue();
                $this$BoxWithConstraints.getClass();
                // The second argument is false exactly when ($changed & 17) is 16, that is, when
                // bit 4 is set and bit 0 is clear. Otherwise the composer decides whether the body
                // runs or the group is skipped.
                if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    // remember the content lambda across recompositions
                    Object cached = $composer.rememberedValue();
                    Object $this$content$iv;
                    // Empty.EMPTY marks a slot with nothing remembered yet. So the StateCapture is
                    // built and stored only on the first pass, and later recompositions reuse the
                    // same callback object.
                    if (cached == Empty.EMPTY) {
                        $this$content$iv = new StateCapture(this.state, (byte) 8);
                        $composer.updateRememberedValue($this$content$iv);
                    } else {
                        $this$content$iv = cached;
                    }

                    Function1 content = (Function1) $this$content$iv;
                    DaybookUi.DaybookScreen(
                            // GUESS: wrapContent stands in no file; from its form (a modifier from a state-writing function) the
                            // layout-position callback
                            Draw.onGloballyPositioned(NoOpModifier.INSTANCE, content),
                            this.flag,
                            date,
                            statistics,
                            firstAction,
                            secondAction,
                            thirdAction,
                            fourthAction,
                            $composer,
                            6
                    );
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            default: {
                ArrowBoard board = (ArrowBoard) first;
                ty scope = (ty) second;
                long[] marks = (long[]) third;
                ru2 snapshot = (ru2) fourth;
                qn0 callback = (qn0) fifth;
                pt1 extraState = (pt1) sixth;
                CellMask mask = (CellMask) o;
                ((Boolean) o1).getClass();
                boolean dragging = ((Boolean) o2).booleanValue();
                long maskBits = mask.bits;
                // A step from deltaFor takes priority over the activate bits. For example, a delta
                // of (1, 0) makes segment IntPair(1, 0), even if an activate bit is also set.
                ValuePair delta = PuzzleKeys.deltaFor(maskBits);
                Object selection = null;
                Object segment;
                if (delta != null) {
                    int dx = ((Number) delta.first).intValue();
                    int dy = ((Number) delta.second).intValue();
                    segment = new IntPair(dx, dy);
                } else if (CellMask.contains(maskBits, CellMask.ACTIVATE_PRIMARY)
                        || CellMask.contains(maskBits, CellMask.ACTIVATE_SECONDARY)
                        || CellMask.contains(maskBits, CellMask.ACTIVATE_TERTIARY)) {
                    segment = Marker.INSTANCE;
                } else {
                    segment = null;
                }

                // A null segment means the mask matched neither a step nor an activate key, so the
                // method falls through to return false.
                if (segment != null) {
                    if (segment instanceof IntPair) {
                        Integer current = (Integer) state.getValue();
                        int day = ((IntPair) segment).first;
                        int digit = ((IntPair) segment).second;
                        List groups = board.arrows;
                        // With no cell selected, the step direction is ignored. The selection goes
                        // to the first cell of the first arrow whose index is not in
                        // board.cleared. If every arrow is cleared, selection stays null and state
                        // is set to null.
                        if (current == null) {
                            // pick the first group that is not fixed
                            Iterable indices = ListUtils.indicesOf(groups);
                            Iterator iterator = indices.iterator();

                            Object found = null;
                            while (iterator.hasNext()) {
                                Object candidate = iterator.next();
                                int idx = ((Number) candidate).intValue();
                                if (!board.cleared.contains(idx)) {
                                    found = candidate;
                                    break;
                                }
                            }

                            Integer chosen = (Integer) found;
                            if (chosen != null) {
                                int ix = chosen.intValue();
                                Iterable values = (List) groups.get(ix);
                                // The chosen arrow's first listed cell becomes the selection; for
                                // an arrow listed as [2, 1, 0] that is cell 2.
                                selection = ((Number) CollectionUtils.firstOrNull(values)).intValue();
                            }
                        } else {
                            // With a cell already selected, nearestCell receives the current cell,
                            // the two step values, the board's width and height, and a Mapper2 of
                            // kind 28 over the board. Its result becomes the new selection.
                            selection = PuzzleKeys.nearestCell(
                                    current,
                                    day,
                                    digit,
                                    board.width,
                                    board.height,
                                    new Mapper2(board, (byte) 28)
                            );
                        }

                        // The step counts as handled even when the selection does not change.
                        state.setValue(selection);
                        return true;
                    }

                    if (!segment.equals(Marker.INSTANCE)) {
                        Errors.fail();
                        return selection;
                    }

                    // An activate key taps only when the pointer is not dragging and a cell is
                    // selected. Either way the key is reported as handled by the return at the
                    // end.
                    if (!dragging) {
                        Integer current = (Integer) state.getValue();
                        if (current != null) {
                            int target = current.intValue();
                            ArrowLevel.onTap(
                                    board,
                                    scope,
                                    flag,
                                    marks,
                                    snapshot,
                                    callback,
                                    extraState,
                                    target
                            );
                        }
                    }
                    return true;
                }

                return false;
            }
        }
    }
}
