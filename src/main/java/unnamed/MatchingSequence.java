package unnamed;

/** A filtering sequence under the name ValueDispatcher uses (see FilteringSequence). */
public final class MatchingSequence extends FilteringSequence {
    public MatchingSequence(Object sequence, boolean sendWhen, Object predicate) {
        super(sequence, sendWhen, predicate);
    }
}
