package unnamed;

/**
 * The empty modifier: folding gives the initial value and then gives the other modifier.
 */
public final class ModifierRoot implements Modifier4, Modifier4.NoElements {
    public static final ModifierRoot INSTANCE = new ModifierRoot();
    public static final ModifierRoot BASE = INSTANCE;

    @Override
    public String toString() {
        return "Modifier";
    }
}
