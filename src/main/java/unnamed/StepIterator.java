package unnamed;

/** The iterator of a StepSequence: its source's elements for which mapper gives reversed. */
public final class StepIterator extends FilteringSequence.Filter {
    public final StepSequence sequence;

    public StepIterator(StepSequence sequence) {
        super(Sequences.iteratorOf(sequence.source), sequence.reversed, sequence.mapper);
        this.sequence = sequence;
    }
}
