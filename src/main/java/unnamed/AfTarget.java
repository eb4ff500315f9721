package unnamed;

/**
 * The remember-event collector (see af2) under the name the merged lambdas cast it to.
 */
public final class AfTarget extends af2 {
}
