package unnamed;

/**
 * Box scope under its short name.
 */
public interface si extends BoxScope {
}
