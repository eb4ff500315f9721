/*
 * Supplier that calls target.invoke(index) on each create() and returns Unit.INSTANCE.
 */
package unnamed;

public final class IndexedAction implements Supplier {
    public final byte kind;
    public final qn0 target;
    public final int index;

    public IndexedAction(qn0 target, int index, byte b) {
        this.kind = b;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object create() {
        // Both branches do the same thing, so kind does not change the outcome.
        switch (this.kind) {
            case 0:
                this.target.invoke(this.index);
                return Unit.INSTANCE;
            default:
                this.target.invoke(this.index);
                return Unit.INSTANCE;
        }
    }
}
