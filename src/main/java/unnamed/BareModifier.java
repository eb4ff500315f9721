package unnamed;

/**
 * The empty modifier under another name (BareModifier.INSTANCE): no elements.
 */
public final class BareModifier implements Modifier4, Modifier4.NoElements {
    public static final BareModifier INSTANCE = new BareModifier();

    private BareModifier() {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
