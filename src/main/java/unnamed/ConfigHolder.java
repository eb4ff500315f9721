package unnamed;

import java.time.format.DateTimeFormatter;

/**
 * A built date-time format (PuzzleLevelSource kind 23, InputValidator.DEFAULT_CONVERTER's value).
 */
public final class ConfigHolder {
    public final DateTimeFormatter format;
    public final byte kind;

    public ConfigHolder(DateTimeFormatter format, byte kind) {
        this.format = format;
        this.kind = kind;
    }
}
