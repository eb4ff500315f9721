package unnamed;

/**
 * A stage as StreakLambda kind 3 hands it on: only cast and passed on (or keyed on), no member is read. Nothing
 * builds a StreakLambda of that kind.
 */
public interface StageInfo {
}
