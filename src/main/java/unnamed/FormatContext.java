package unnamed;

import java.util.Locale;

/** How a duration is written: the locale for the digits and whether hours show even when zero (GUESS). */
public final class FormatContext {
    public final Locale locale;
    public final boolean alwaysHours;

    public FormatContext(Locale locale, boolean alwaysHours) {
        this.locale = locale;
        this.alwaysHours = alwaysHours;
    }
}
