/*
 * Captures the arguments of a day-cell composition and replays them. invoke casts its first
 * argument to Composer and calls ArchiveCalendarKt.showDayCell with the stored values and with
 * flags adjusted by PuzzleUtils.adjustChangedFlags.
 */
package unnamed;

public final class TransitionAction implements Function2 {
    public final CalendarDate startState;
    public final CalendarDate endState;
    public final long durationMs;
    public final boolean reverse;
    public final SuspendFunction1 spec;
    public final Supplier onEnd;
    public final Modifier4 clip;
    public final int flags;

    public TransitionAction(
        final CalendarDate startState,
        final CalendarDate endState,
        final long durationMs,
        final boolean reverse,
        final SuspendFunction1 spec,
        final Supplier onEnd,
        final Modifier4 clip,
        final int flags
    ) {
        this.startState  = startState;
        this.endState    = endState;
        this.durationMs  = durationMs;
        this.reverse     = reverse;
        this.spec        = spec;
        this.onEnd       = onEnd;
        this.clip        = clip;
        this.flags       = flags;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj1) {
        final var mo = (Composer) obj;

        ((Number) obj1).intValue();

        // flags | 1 sets bit 0 before the adjustment, so flags 6 becomes 7.
        final var changed                = this.flags | 1;
        final var transitionDurationMs   = this.durationMs;
        final var reverse                = this.reverse;
        final var endState          = this.endState;
        final var monthCalendar                  = this.startState;
        final var dateSelect             = this.spec;
        final var labelPadding            = this.onEnd;
        final var clip            = this.clip;

        // startState goes first and endState second. The second invoke argument is only cast to
        // Number and read, so a non-Number throws ClassCastException and a null throws
        // NullPointerException.
        ArchiveCalendarKt.showDayCell(monthCalendar, endState, transitionDurationMs, reverse, dateSelect, labelPadding, clip, mo, PuzzleUtils.adjustChangedFlags(changed));

        return Unit.INSTANCE;
    }
}
