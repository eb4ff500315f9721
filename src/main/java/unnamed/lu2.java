package unnamed;

/**
 * A snapshot mutable state seen with its mutation policy (e()): the saveable-state code only saves states whose
 * policy is one of the three standard ones.
 */
public interface lu2 {
    MutationPolicy e();

    Object getValue();
}
