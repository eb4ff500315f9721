package unnamed;

import java.util.List;

/**
 * A puzzle board's difficulty for a technique key (the board's store function): keys are ranked by
 * their position in the board's key list, read through source when first needed; positions below
 * hardFrom are STANDARD, below expertFrom HARD, the rest EXPERT. An unknown key is STANDARD.
 */
public final class Range implements qn0 {
    public final Object source;
    public final int hardFrom;
    public final int expertFrom;
    public final byte kind;

    public Range(Object source, int hardFrom, int expertFrom, byte kind) {
        this.source = source;
        this.hardFrom = hardFrom;
        this.expertFrom = expertFrom;
        this.kind = kind;
    }

    private List keys() {
        Object value = Composer.call(source);
        if (value instanceof List) {
            return (List) value;
        }
        // A PuzzleBoard (Kotlin, compiled apart): its keys field is the technique list.
        try {
            return (List) value.getClass().getField("keys").get(value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No key list in " + value, e);
        }
    }

    @Override
    public Object i(Object key) {
        int position = keys().indexOf(key);
        if (position < hardFrom) {
            return Difficulty.STANDARD;
        }
        if (position < expertFrom) {
            return Difficulty.HARD;
        }
        return Difficulty.EXPERT;
    }
}
