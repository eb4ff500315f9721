package unnamed;

import java.util.Iterator;

/** Sequence builders under this name. */
public final class SequenceUtil {
    private SequenceUtil() {
    }

    /** generateSequence(seed, next): seed, next(seed), next(next(seed)), ... until next gives null. */
    public static SizeSequence generate(Object seed, Object next) {
        final Sequence generated = SequenceBuilders.generate(seed, next);
        return new SizeSequence() {
            @Override
            public Iterator iterator() {
                return generated.iterator();
            }
        };
    }
}
