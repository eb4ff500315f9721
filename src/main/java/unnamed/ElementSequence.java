package unnamed;

/** A sequence under the name its implementers and readers use (see Sequence). */
public interface ElementSequence extends Sequence {
}
