package unnamed;

/**
 * A reason value SameScorePair implements (a marker). HintFinder2 also builds `new ScoreKey(kind)`
 * selector lambdas under this name: another class whose bodies stand in no file.
 */
public interface ScoreKey {
}
