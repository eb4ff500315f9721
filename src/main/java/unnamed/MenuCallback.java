package unnamed;

/**
 * Settings' "reset the order" (kind 2): stores an empty custom order, so the games go back to
 * the default order.
 */
public final class MenuCallback implements Supplier, Func0 {
    public final Function1 setPuzzleOrder;
    public final byte kind;

    public MenuCallback(Function1 setPuzzleOrder, byte kind) {
        this.setPuzzleOrder = setPuzzleOrder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        setPuzzleOrder.invoke(EmptyList.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object a() {
        return invoke();
    }
}
