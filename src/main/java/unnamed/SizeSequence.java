package unnamed;

/** A sequence of candidate sizes (PuzzleGridContent's tile sizes): a Sequence under this name. */
public interface SizeSequence extends Sequence {
}
