package unnamed;

import java.time.format.DateTimeFormatter;

/**
 * The parts of the ISO date-time format PuzzleLevelSource kind 23 builds (InputValidator.DEFAULT_CONVERTER):
 * prepare appends the date (year-month-day), separator the 'T' (any case when parsing), complete the time
 * (hour:minute, then optional seconds and fraction). GUESS: the parts stand in no file; this is the ISO
 * local date-time the converter's name and the year-month format beside it imply.
 */
public final class ConfigSetup {
    private ConfigSetup() {
    }

    public static void prepare(ConfigBuilder builder) {
        builder.defaults.structure.append(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public static void separator(ConfigBuilder builder) {
        builder.defaults.structure.appendLiteral('T');
    }

    public static void complete(ConfigBuilder builder) {
        builder.defaults.structure.append(DateTimeFormatter.ISO_LOCAL_TIME);
    }
}
