package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The formatting half of a date-time format made of several parts (kotlinx-datetime's ConcatenatedFormatter): the
 * parts' formatters in order. ConcatenatedFormatStructure gives it when it has no part or several parts.
 */
public final class FormatResult implements HintSource {
    public final List formatters;

    public FormatResult() {
        this(Collections.emptyList());
    }

    public FormatResult(List formatters) {
        this.formatters = formatters;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FormatResult && this.formatters.equals(((FormatResult) other).formatters);
    }

    @Override
    public int hashCode() {
        return this.formatters.hashCode();
    }

    @Override
    public String toString() {
        return "ConcatenatedFormatter(" + this.formatters + ")";
    }
}
