package unnamed;

/** A sequence that can give its own take (the empty sequence gives itself). */
public interface ValueSequence extends Sequence {
    ValueSequence take();
}
