/*
 * Acts as a no-argument callback that releases its CompositionRef and returns Unit. Both branches
 * of run do the same, so kind does not change the outcome.
 */
package unnamed;

public final class WrappedAction implements Supplier // Action in the other naming: a no-argument function
{
    public final byte kind;
    public final CompositionRef composition;

    @Override
    public final Object run() {
        if (this.kind == 0) {
            final CompositionRef target = this.composition;
            target.release();
            return Unit.INSTANCE;
        }
        final CompositionRef target = this.composition;
        target.release();
        return Unit.INSTANCE;
    }

    public WrappedAction(final CompositionRef composition, final byte kind) {
        super();
        this.kind = kind;
        this.composition = composition;
    }
}
