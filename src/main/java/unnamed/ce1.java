package unnamed;

/**
 * Modifier.weight(weight) on the empty modifier, under a short name.
 */
public final class ce1 {
    private ce1() {
    }

    public static Modifier4 a(float weight) {
        return ModifierOps.weight(NoOpModifier.INSTANCE, weight);
    }
}
