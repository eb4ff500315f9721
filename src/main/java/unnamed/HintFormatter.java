package unnamed;

import java.util.Locale;

/** Turns Reach hints into the hint panel's Explanation, and writes durations as clock text. */
public final class HintFormatter {
    public static final HintFormatter INSTANCE = new HintFormatter();

    private HintFormatter() {
    }

    public static Explanation format(ReachHint hint) {
        return ShikakuPuzzle.toHint(hint.step);
    }

    /** GUESS: millis as "m:ss", or "h:mm:ss" from an hour on (or always when the context asks). */
    public static String formatDuration(long millis, FormatContext context) {
        long seconds = Math.max(0L, millis / 1000L);
        Locale locale = context != null && context.locale != null ? context.locale : Locale.ROOT;
        long hours = seconds / 3600L;
        if (hours > 0 || context != null && context.alwaysHours) {
            return String.format(locale, "%d:%02d:%02d", hours, seconds / 60L % 60L, seconds % 60L);
        }
        return String.format(locale, "%d:%02d", seconds / 60L, seconds % 60L);
    }
}
