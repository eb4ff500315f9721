package unnamed;

import java.time.format.DateTimeFormatter;

/** A built UTC offset format (PuzzleProvider kinds 0 and 1). */
public final class FormatHolder {
    public final DateTimeFormatter format;
    public final byte kind;

    public FormatHolder(DateTimeFormatter format, byte kind) {
        this.format = format;
        this.kind = kind;
    }
}
