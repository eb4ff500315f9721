package unnamed;

/** A two-argument function under the name its callers cast to (LexiconPuzzle's key handler, a (key, shift) -> action). */
public interface PairFunction extends Function2 {
}
