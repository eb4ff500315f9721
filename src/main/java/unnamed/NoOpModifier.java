package unnamed;

/**
 * The empty modifier: folding gives the initial value and then gives the other modifier.
 */
public final class NoOpModifier implements Modifier4, Modifier4.NoElements {
    public static final NoOpModifier INSTANCE = new NoOpModifier();
    public static final NoOpModifier a = INSTANCE;
    public static final NoOpModifier empty = INSTANCE;

    @Override
    public String toString() {
        return "Modifier";
    }
}
