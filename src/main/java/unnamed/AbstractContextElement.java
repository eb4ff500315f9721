/*
 * Base for a context element that also acts as a one-element context. Its key is fixed at
 * construction, plus, get and minusKey hand the work to BundleFactory, and fold runs the operation
 * once.
 */
package unnamed;

public abstract class AbstractContextElement implements ContextElement {
    public final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return BundleFactory.plus(this, context);
    }

    @Override
    public ContextElement get(ContextKey key) {
        return BundleFactory.get(this, key);
    }

    @Override
    public final Object fold(BinaryFunction operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public ExecutionContext minusKey(ContextKey key) {
        return BundleFactory.minusKey(this, key);
    }
}
