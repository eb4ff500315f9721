package unnamed;

/**
 * The empty modifier: folding gives the initial value and then gives the other modifier.
 */
public final class BaseModifier implements Modifier4, Modifier4.NoElements {
    public static final BaseModifier INSTANCE = new BaseModifier();
    public static final BaseModifier EMPTY = INSTANCE;

    @Override
    public String toString() {
        return "Modifier";
    }
}
