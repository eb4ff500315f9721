/*
 * Descriptor that puts off building its real descriptor until one is first needed. The factory is
 * handed to a SynchronizedLazyImpl, and resolve returns the value it produces. Annotations,
 * nullability and inline status are answered directly as an empty list, false and false, without
 * resolving. Every other query, such as name, kind and the per-element lookups, resolves first and
 * then forwards the call.
 */
package unnamed;

import java.util.List;

public final class LazyDelegateTypeInfo implements Descriptor {

    public final SynchronizedLazyImpl lazyDelegate;

    @Override
    public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final String getSerialName() {
        return this.resolve().getSerialName();
    }

    public final Descriptor resolve() {
        // Kotlin's SynchronizedLazyImpl runs the factory once under a lock and caches the result
        // for later calls. The cast assumes that result is a Descriptor.
        return (Descriptor)this.lazyDelegate.getValue();
    }

    @Override
    public final SerialKind getKind() {
        return this.resolve().getKind();
    }

    @Override
    public final int getElementsCount() {
        return this.resolve().getElementsCount();
    }

    @Override
    public final String getElementName(final int n) {
        return this.resolve().getElementName(n);
    }

    @Override
    public final int getElementIndex(final String s) {
        return this.resolve().getElementIndex(s);
    }

    @Override
    public final List getElementAnnotations(final int n) {
        return this.resolve().getElementAnnotations(n);
    }

    @Override
    public final Descriptor getElementDescriptor(final int n) {
        return this.resolve().getElementDescriptor(n);
    }

    @Override
    public final boolean isElementOptional(final int n) {
        return this.resolve().isElementOptional(n);
    }

    public LazyDelegateTypeInfo(final ContentSource delegateFactory) {
        this.lazyDelegate = new SynchronizedLazyImpl(delegateFactory);
    }
}
