package unnamed;

import java.time.format.DateTimeFormatter;

/**
 * A UTC offset format being built (PuzzleProvider kinds 0 and 1, built nowhere): the hours field (GoCommand), the
 * minutes field (AqCommand) and bind (a ':' after the field before it) are taken in order; finishScope appends the
 * offset to the structure, build() makes the formatter. Kind 1 (hours, minutes) is "+HHMM"; kind 0 (hours, bind,
 * minutes, bind) is "+HH:MM" with ":SS" seconds when they are not zero. GUESS: the fields' bodies stand in no file;
 * java.time's offset patterns do the printing and parsing.
 */
public final class ServiceScope implements ZeroDispatchable, UiRepository {
    public final ConfigDefaults registry;
    public final byte kind;
    private final StringBuilder pattern = new StringBuilder();

    public ServiceScope(ConfigDefaults registry, byte kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public void dispatch(CommandWrapper field) {
        if (field.command instanceof GoCommand) {
            this.pattern.append("+HH");
        } else if (field.command instanceof AqCommand) {
            this.pattern.append("MM");
        }
    }

    /** A ':' after the field before it; after the minutes it brings the optional seconds. */
    public static void bind(ServiceScope scope) {
        scope.pattern.append(':');
    }

    public static void finishScope(ServiceScope scope) {
        String p = scope.pattern.toString();
        if (p.endsWith("MM:")) {
            p = p + "ss";
        }
        // zero prints as the same digits, not "Z"
        String zero = p.contains(":") ? "+00:00" : "+0000";
        scope.registry.structure.appendOffset(p, zero);
    }

    public DateTimeFormatter build() {
        return this.registry.structure.toFormatter();
    }
}
