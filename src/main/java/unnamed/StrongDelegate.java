package unnamed;

/**
 * A state's mutation policy as the state savers hand it on (SwitchLambda2 kind 24 keeps it to rebuild the
 * state); every MutationPolicy is one.
 */
public interface StrongDelegate {
}
