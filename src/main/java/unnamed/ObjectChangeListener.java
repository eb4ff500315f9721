package unnamed;

/** A 1-argument function under the name KingsPuzzle uses (update callbacks, draw blocks); see Callback1. */
public interface ObjectChangeListener extends Callback1 {
}
