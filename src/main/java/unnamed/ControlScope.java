package unnamed;

/**
 * The row scope a labelled control row's content runs in (ComposableLambda kind 1 receives it and hands it on to
 * LabeledRows.labeledRow); RowScopeInstance is one under this name too.
 */
public interface ControlScope {
}
