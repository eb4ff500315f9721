package unnamed;

/**
 * The options of a labelled control row (ComposableLambda kind 1 checks them non-null before building the row).
 * No member of it is read in the sources.
 */
public interface ControlOptions {
}
