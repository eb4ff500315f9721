package unnamed;

/**
 * The result view's size as StreakLambda kind 1 hands it on: only cast and passed on (or keyed on), no member is read. Nothing
 * builds a StreakLambda of that kind.
 */
public interface SizeOptions {
}
