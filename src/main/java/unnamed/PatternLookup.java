package unnamed;

import java.util.List;

/**
 * The pearls board's animation selector (kind 1): given a group's index, whether that pearl's rule is met, that is
 * whether patterns (one entry per pearl, null while unmet) holds a group for it.
 */
public final class PatternLookup implements qn0 {
    public final List patterns;
    public final byte kind;

    public PatternLookup(List patterns, byte kind) {
        this.patterns = patterns;
        this.kind = kind;
    }

    @Override
    public final Object i(Object index) {
        int position = ((Number) index).intValue();
        return position >= 0 && position < patterns.size() && patterns.get(position) != null;
    }
}
