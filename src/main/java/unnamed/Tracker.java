package unnamed;

/**
 * The context an applied change-list operation (and a recompose scope) is tracked under; the
 * callers only pass and clear it.
 */
public class Tracker {
}
