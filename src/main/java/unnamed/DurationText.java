package unnamed;

/** A duration in seconds as the statistics show it: minutes:seconds (125 -> "2:05"). */
public final class DurationText {
    private DurationText() {
    }

    public static String format(int seconds) {
        return FormatReferences.formatClock(seconds);
    }
}
