package unnamed;

/**
 * The remember-event collector (see RememberEventDispatcher) under the name the merged lambdas cast it to.
 */
public final class AfTarget extends RememberEventDispatcher {
}
