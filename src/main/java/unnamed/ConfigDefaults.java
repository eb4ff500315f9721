package unnamed;

import java.time.format.DateTimeFormatterBuilder;

/**
 * The structure a date-time format is appended to (PuzzleLevelSource kind 23 builds one and hands it to a
 * ConfigBuilder). Parsing is case-insensitive, as in the year-month format beside it. GUESS: the steps of the
 * format stand in no file; java.time's builder does the appending.
 */
public final class ConfigDefaults {
    public final byte kind;
    public final DateTimeFormatterBuilder structure = new DateTimeFormatterBuilder().parseCaseInsensitive();

    public ConfigDefaults(byte kind) {
        this.kind = kind;
    }
}
