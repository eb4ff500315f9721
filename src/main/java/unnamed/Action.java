/*
 * Wraps one refresh call as a supplier: each get() passes the stored value to
 * RefreshAction.refresh and returns Unit.INSTANCE, with selector 0 and every other selector doing
 * the same.
 */
package unnamed;

public final class Action implements Supplier {
    public final byte selector;
    public final int value;
    public final RefreshAction action;

    public Action(int i, RefreshAction refreshAction, byte b) {
        this.selector = b;
        this.value = i;
        this.action = refreshAction;
    }

    @Override // unnamed.LazyValue
    public final Object get() {
        switch (this.selector) {
            case 0:
                this.action.refresh(this.value);
                return Unit.INSTANCE;
            default:
                this.action.refresh(this.value);
                return Unit.INSTANCE;
        }
    }
}
