package unnamed;

import java.time.format.DateTimeFormatter;

/**
 * Builder of a date-time format over a ConfigDefaults structure: ConfigSetup appends its parts, build() makes the
 * formatter.
 */
public final class ConfigBuilder {
    public final ConfigDefaults defaults;
    public final byte kind;

    public ConfigBuilder(ConfigDefaults defaults, byte kind) {
        this.defaults = defaults;
        this.kind = kind;
    }

    public DateTimeFormatter build() {
        return this.defaults.structure.toFormatter();
    }
}
