package unnamed;

/**
 * derivedStateOf: a state calculated from other states (see DerivedValue).
 */
public final class DerivedStates {
    private DerivedStates() {
    }

    public static DerivedValue create(Object calculation) {
        return new DerivedValue(calculation, MutationPolicy.DEFAULT);
    }

    public static DerivedValue create(Object policy, Object calculation) {
        return new DerivedValue(calculation, policy);
    }
}
