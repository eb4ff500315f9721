package unnamed;

/**
 * Opening from a calendar, by kind: 0 on the Days calendar, a game on a day opens that game's
 * archive at the day (back returns to Days); 1 in a game's archive, a day at a difficulty plays
 * that daily (back returns to the archive). The arguments are told apart by type.
 */
public final class ScreenAction implements BiCallback, Function2 {
    public final Route screen;
    public final MutableState routeState;
    public final byte kind;

    public ScreenAction(Route screen, MutableState routeState, byte kind) {
        this.screen = screen;
        this.routeState = routeState;
        this.kind = kind;
    }

    private static Object pick(Class<?> type, Object first, Object second) {
        if (type.isInstance(first)) {
            return first;
        }
        if (type.isInstance(second)) {
            return second;
        }
        throw new IllegalArgumentException("ScreenAction: no " + type.getSimpleName() + " in (" + first + ", " + second + ")");
    }

    @Override
    public Object invoke(Object first, Object second) {
        CalendarDate day = (CalendarDate) pick(CalendarDate.class, first, second);
        if (kind == 0) {
            DaysOption days = (DaysOption) screen;
            routeState.setValue(new ArchiveRoute((String) pick(String.class, first, second), day, true, days.fromStats));
        } else {
            ArchiveRoute archive = (ArchiveRoute) screen;
            Difficulty difficulty = (Difficulty) pick(Difficulty.class, first, second);
            routeState.setValue(new PlayRoute(archive.puzzleId, difficulty, day, 0L, true, null, archive.fromDays,
                    archive.fromStats));
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object f(Object first, Object second) {
        return invoke(first, second);
    }
}
