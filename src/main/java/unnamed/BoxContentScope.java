package unnamed;

/**
 * The Box content scope under another name (box content lambdas cast their receiver to it); BoxScopeImpl is one.
 */
public interface BoxContentScope extends BoxScope {
}
