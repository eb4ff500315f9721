package unnamed;

/**
 * Decides whether a value written to a state counts as a change.
 */
public interface MutationPolicy extends StrongDelegate {
    boolean equivalent(Object a, Object b);

    /** Equal values (equals) are no change. */
    MutationPolicy DEFAULT = (a, b) -> a == null ? b == null : a.equals(b);

    MutationPolicy STRUCTURAL = DEFAULT;

    /** Only the same instance is no change. */
    MutationPolicy REFERENTIAL = (a, b) -> a == b;

    /** Every write is a change. */
    MutationPolicy NEVER_EQUAL = (a, b) -> false;

    /**
     * Applies a policy given as any object with an equivalent(a, b) method (the files also pass
     * policies of other classes); null means the structural policy.
     */
    static boolean isEquivalent(Object policy, Object a, Object b) {
        if (policy == null) {
            return DEFAULT.equivalent(a, b);
        }
        if (policy instanceof MutationPolicy) {
            return ((MutationPolicy) policy).equivalent(a, b);
        }
        try {
            java.lang.reflect.Method m = policy.getClass().getMethod("equivalent", Object.class, Object.class);
            return (Boolean) m.invoke(policy, a, b);
        } catch (ReflectiveOperationException e) {
            return DEFAULT.equivalent(a, b);
        }
    }
}
