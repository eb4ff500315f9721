package unnamed;

/**
 * A compiled suspend lambda that can make a fresh copy of itself for a run: p(completion, value)
 * (create under its short name; SuspendLambdaBase is one).
 */
public interface ig {
    dy p(dy completion, Object value);
}
