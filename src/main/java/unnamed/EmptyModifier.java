package unnamed;

/**
 * The empty modifier: folding gives the initial value and then gives the other modifier.
 */
public final class EmptyModifier implements Modifier4, Modifier4.NoElements, EmptyMod {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public String toString() {
        return "Modifier";
    }
}
