package unnamed;

import java.util.List;

/** Sequence helpers under the name the dispatcher loader uses. */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static List toList(Object sequence) {
        return Sequences.toList(sequence);
    }
}
