package unnamed;

import java.util.ArrayList;

/**
 * A line chart's points (DrawAction's default kind): entries, each an IndexedValue of its slot (0..7 across the
 * width) and its number, or null where the slot has none.
 */
public final class ChartData {
    public final ArrayList entries;

    public ChartData(ArrayList entries) {
        this.entries = entries;
    }
}
