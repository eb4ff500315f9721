/*
 * An immutable hint record exposed through SchemaInfo, where the interface accessors map onto
 * fields under different names. title() gives kind, summary() gives title, label() gives
 * explanation, keys() gives toMark and items() gives highlighted. values() joins the label map's
 * keys with the extra labels on each call.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Hint2 implements SchemaInfo {
    public final Map labels;
    public final List extraLabels;
    public final String kind;
    public final Set highlighted;
    public final Set toMark;
    public final String title;
    public final String explanation;

    public Hint2(String kind, Map map, List list, Set highlighted, Set toMark, String title, String explanation, int defaults) {
        // Bits 2 and 4 of defaults replace the map and the list with empty ones.
        Map labelMap = (defaults & 2) != 0 ? pf0.e : map;
        // Bit 4 swaps the passed list for of0.e; bit 2, on the line above, does the same for the
        // map with pf0.e. Any other bits are ignored.
        List labelList = (defaults & 4) != 0 ? of0.e : list;
        this.kind = kind;
        this.labels = labelMap;
        this.extraLabels = labelList;
        this.highlighted = highlighted;
        this.toMark = toMark;
        this.title = title;
        this.explanation = explanation;
    }

    @Override
    public final Set keys() {
        return this.toMark;
    }

    @Override
    public final Set values() {
        // Rebuilt on every call from the current map keys and list; since the result is a Set, a
        // label present in both appears once.
        return LinkedSetUtil.union(this.labels.keySet(), this.extraLabels);
    }

    @Override
    public final String title() {
        // This returns kind, not the title field; callers after the title text must use summary().
        return this.kind;
    }

    @Override
    public final String summary() {
        return this.title;
    }

    @Override
    public final Set items() {
        return this.highlighted;
    }

    @Override
    public final String label() {
        return this.explanation;
    }
}
