/*
 * A fixed SchemaInfo: title returns name, summary returns key, items returns tags, keys returns
 * flags and label returns label. values builds a set from the range's two ints, or from an empty
 * set when there is no range, plus limit + 1000; range (2, 5) with limit 7 gives 2, 5 and 1007.
 */
package unnamed;

import java.util.Set;

public final class SettingsSnapshot implements SchemaInfo {
    public final String name;
    public final int limit;
    public final Placement2 range;
    public final Set tags;
    public final Set flags;
    public final String key;
    public final String label;
    /** name under the hint filter's word (HintSolver2 keeps the built hints of one kind). */
    public final String kind;

    public SettingsSnapshot(String name, int limit, Placement2 range, Set tags, Set flags, String key, String label) {
        // getClass throws NullPointerException when label is null.
        label.getClass();
        this.name = name;
        this.limit = limit;
        this.range = range;
        this.tags = tags;
        this.flags = flags;
        this.key = key;
        this.label = label;
        this.kind = name;
    }

    @Override
    public final Set keys() {
        return flags;
    }

    @Override
    public final Set values() {
        Placement2 r = range;
        // With a null range, the set holds only limit + 1000.
        return LinkedSetUtil.plus(r != null ? ArrayUtils.toSet(new Integer[]{r.first, r.second}) : EmptySet.INSTANCE, limit + 1000);
    }

    @Override
    public final String title() {
        return name;
    }

    @Override
    public final String summary() {
        return key;
    }

    @Override
    public final Set items() {
        return tags;
    }

    @Override
    public final String label() {
        return label;
    }
}
