/*
 * Listener whose behaviour is chosen by a mode that each constructor sets; the six Object fields
 * hold different types in each mode. Mode 0 handles a tap on a puzzle cell: it keeps a pending
 * mark change, and a quick second tap on the same cell becomes a king toggle. Mode 1 clears cell,
 * moves a still-valid pending move into pending, and publishes the next mark and the highlight for
 * the touched cell. Mode 2 builds an animation job from a time value, schedules it and stores it
 * in a result holder.
 */
package unnamed;

public final class StateStep implements ChangeListener {
    /**
     * Picks the branch in apply: 0 and 1 have their own cases, and any other value runs the
     * animation branch.
     */
    public final byte mode;

    /**
     * Passed with the state and touch position to KingsPuzzle.cellIndexAt in modes 0 and 1, and to
     * RangeUtils.schedule in mode 2.
     */
    public final float timeout;
    public final Object state;
    public final Object cell;
    public final Object next;
    public final Object pending;
    public final Object clock;
    // Retyped from AlphaSource: mode 0 keeps a LongHolder here, mode 1 a MutableStateFlow, mode 2 an AnimationState.
    public final Object context;

    /**
     * Mode 0 listener; context holds the time of the last tap in milliseconds.
     */
    public StateStep(final float timeout, final KingsState state, final MutableStateFlow cell, final ChangeListener next, final MutableStateFlow pending, final IntBox clock, final LongHolder context) {
        this.mode = 0;
        this.timeout = timeout;
        this.state = state;
        this.cell = cell;
        this.next = next;
        this.pending = pending;
        this.clock = clock;
        this.context = context;
    }

    @Override
    public final Object apply(final Object o) {
        final byte mode = this.mode;
        final float timeout = this.timeout;
        final Object cell = this.cell;
        final Unit unit = Unit.INSTANCE;
        final Object context = this.context;
        final Object next = this.next;
        final Object pending = this.pending;
        final Object clock = this.clock;
        final Object state = this.state;
        switch (mode) {
            default: {
                final ResultHolder resultHolder = (ResultHolder)state;
                final TypedAnimationState source = (TypedAnimationState)pending;
                final AnimationVector bounds = (AnimationVector)clock;
                final AnimationState cursor = (AnimationState)context;
                final ChangeListener changeListener = (ChangeListener)next;
                // Here the argument is a long time value. It is passed twice into the scope and
                // again to RangeUtils.schedule.
                final long longValue = (long)o;
                final BoundsHolder converter = source.converter();
                final Object target = source.target();
                final Probe probe = new Probe(cursor, (byte)1);
                final Object initial = this.cell;
                final AnimationScope job = new AnimationScope(initial, converter, bounds, longValue, target, longValue, probe);
                RangeUtils.schedule(job, longValue, this.timeout, source, cursor, changeListener);
                // The new job is published through resultHolder.result after RangeUtils.schedule
                // returns.
                resultHolder.result = job;
                return unit;
            }
            case 1: {
                final KingsState kingsState = (KingsState)state;
                final MutableStateFlow selectedCell = (MutableStateFlow)cell;
                final MutableStateFlow pendingState = (MutableStateFlow)pending;
                final IntBox lastTapIndex = (IntBox)clock;
                final MutableStateFlow markState = (MutableStateFlow)next;
                final MutableStateFlow highlighted = (MutableStateFlow)context;
                final LongBox position = (LongBox)o;
                final KingsPuzzle instance = KingsPuzzle.INSTANCE;
                PendingMove pendingMove = (PendingMove)selectedCell.getValue();
                // A pending move counts only while its from is the very state this listener holds,
                // compared by reference; a move left over from an earlier state is discarded.
                if (pendingMove == null || pendingMove.from != kingsState) {
                    pendingMove = null;
                }
                // The surviving move goes to pending, cell is cleared, and lastTapIndex is reset
                // to -1, the same value mode 0 writes after a double tap.
                pendingState.setValue(pendingMove);
                selectedCell.setValue(null);
                lastTapIndex.set(-1);
                KingsState current;
                if (pendingMove != null) {
                    current = pendingMove.to;
                }
                else {
                    current = kingsState;
                }
                // The cell is located against the held state, but its mark is read from current,
                // which is the pending move's target when one exists.
                final int cellIndexAt = KingsPuzzle.cellIndexAt(timeout, kingsState, position.value);
                SquareKind mark = null;
                // Marks map by ordinal: 0 to BLOCKED, 1 to EMPTY and 2 to null; any other ordinal
                // is treated as unreachable.
                switch (((SquareKind)current.marks.get(cellIndexAt)).ordinal()) {
                    case 0: {
                        mark = SquareKind.BLOCKED;
                        break;
                    }
                    case 1: {
                        mark = SquareKind.EMPTY;
                        break;
                    }
                    case 2: {
                        break;
                    }
                    default: {
                        Assertions.unreachable();
                        return null;
                    }
                }
                markState.setValue(mark);
                Object squares;
                // This reads back the value just set. A null mark sets the highlight to NoSquares;
                // otherwise only that one cell is highlighted.
                if (markState.getValue() == null) {
                    squares = NoSquares.INSTANCE;
                }
                else {
                    squares = RectUtils.of(Integer.valueOf(cellIndexAt));
                }
                highlighted.setValue(squares);
                return unit;
            }
            case 0: {
                final KingsState kingsState = (KingsState)state;
                final MutableStateFlow selectedCell = (MutableStateFlow)cell;
                final ChangeListener onChange = (ChangeListener)next;
                final MutableStateFlow pendingState = (MutableStateFlow)pending;
                final IntBox lastTapIndex = (IntBox)clock;
                final LongHolder lastTapTime = (LongHolder)context;
                final LongBox position = (LongBox)o;
                // The selection gets the touched cell index, boxed, before any other state
                // changes.
                selectedCell.setValue(KingsPuzzle.cellIndexAt(timeout, kingsState, position.value));
                final int index = KingsPuzzle.cellIndexAt(timeout, kingsState, position.value);
                final long duration = TimeSource.elapsedNow(KingsPuzzle.startTime);
                long elapsedMillis;
                // When a duration is finite and has its low bit set, shifting it right once gives
                // the milliseconds. Any other duration is converted with Durations.toLong.
                if (((int)duration & 0x1) == 0x1 && !Durations.isInfinite(duration)) {
                    elapsedMillis = duration >> 1;
                }
                else {
                    elapsedMillis = Durations.toLong(duration, TimeUnits.MILLISECONDS);
                }
                PendingMove pendingMove = (PendingMove)pendingState.getValue();
                if (pendingMove == null || pendingMove.from != kingsState) {
                    pendingMove = null;
                }
                KingsState current;
                if (pendingMove != null) {
                    current = pendingMove.to;
                }
                else {
                    current = kingsState;
                }
                // a second tap on the same cell within 300 ms
                if (index == lastTapIndex.get() && elapsedMillis - lastTapTime.get() < 300L) {
                    // Resetting lastTapIndex to -1 keeps a third quick tap from counting as
                    // another double tap.
                    lastTapIndex.set(-1);
                    pendingState.setValue(null);
                    KingsState base;
                    // If the first tap of the pair left a pending mark on this cell, the toggle
                    // starts from that move's from state, which drops the mark. For example, taps
                    // on cell 4 at 1000 ms and 1200 ms give 200 < 300, so the king is toggled on
                    // the unmarked state.
                    if (pendingMove != null && pendingMove.index == index) {
                        base = pendingMove.from;
                    }
                    else {
                        base = current;
                    }
                    onChange.apply(base.toggleKing(index));
                }
                else {
                    // A single tap records its cell and time as the reference for the next tap.
                    lastTapIndex.set(index);
                    lastTapTime.set(elapsedMillis);
                    // A pending move on another cell is committed through onChange before the new
                    // one is built.
                    if (pendingMove != null && pendingMove.index != index) {
                        onChange.apply(pendingMove.to);
                    }
                    final KingsState cycleMark = current.cycleMark(index);
                    // A mark change becomes pending only when cycleMark returns a different
                    // object, compared by reference; otherwise any pending move is cleared.
                    if (cycleMark != current) {
                        pendingState.setValue(new PendingMove(index, current, cycleMark));
                    }
                    else {
                        pendingState.setValue(null);
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Mode 1 listener; next and context are the flows that receive the mark and the highlighted
     * squares.
     */
    public StateStep(final KingsState state, final MutableStateFlow cell, final MutableStateFlow pending, final IntBox clock, final float timeout, final MutableStateFlow next, final MutableStateFlow context) {
        this.mode = 1;
        this.state = state;
        this.cell = cell;
        this.pending = pending;
        this.clock = clock;
        this.timeout = timeout;
        this.next = next;
        this.context = context;
    }

    public StateStep(final ResultHolder state, final Object cell, final TypedAnimationState pending, final AnimationVector clock, final AnimationState context, final float timeout, final ChangeListener next) {
        // Mode 2 falls into the default branch of apply. Its animation types stand here under the build's names
        // (the first commit's Source, Bounds, Cursor, Converter and Job: the animation, the initial velocity, the
        // animation state, the type converter and the animation scope).
        this.mode = 2;
        this.state = state;
        this.cell = cell;
        this.pending = pending;
        this.clock = clock;
        this.context = context;
        this.timeout = timeout;
        this.next = next;
    }
}
