/*
 * Wraps a descriptor that a factory builds lazily: every descriptor query goes through original(),
 * which runs the factory on the first query, caches the result and forwards the query unchanged.
 * Nothing runs at construction, so the factory may refer to descriptors that are not yet
 * initialised when this object is made.
 */
package unnamed;

import java.util.List;

/**
 * A descriptor built on first use (kotlinx defer { ... }): lets descriptors that refer to each other, as the
 * JSON element descriptors do, be created without a cycle at class initialisation.
 */
public final class DeferredDescriptor implements SerialDescriptor {
    private final fn0 factory;
    /**
     * Null until the factory has returned a non-null value; a null result leaves it null, so the
     * factory runs again on the next query.
     */
    private SchemaDescriptor original;

    public DeferredDescriptor(fn0 factory) {
        this.factory = factory;
    }

    private SchemaDescriptor original() {
        if (this.original == null) {
            // The factory must return a SchemaDescriptor, or the first query fails with
            // ClassCastException.
            this.original = (SchemaDescriptor) this.factory.a();
        }
        return this.original;
    }

    @Override
    public boolean isNullable() {
        return original().isNullable();
    }

    @Override
    public List getAnnotations() {
        return original().getAnnotations();
    }

    @Override
    public boolean isInline() {
        return original().isInline();
    }

    @Override
    public int indexOfElement(String name) {
        return original().indexOfElement(name);
    }

    @Override
    public String getSerialName() {
        return original().getSerialName();
    }

    @Override
    public StateFactory2 getKind() {
        // Kind, element names and element descriptors all come from the built descriptor, so
        // element indexes follow its order.
        return original().getKind();
    }

    @Override
    public int getElementCount() {
        return original().getElementCount();
    }

    @Override
    public String getElementName(int index) {
        return original().getElementName(index);
    }

    @Override
    public List getElementAnnotations(int index) {
        return original().getElementAnnotations(index);
    }

    @Override
    public SchemaDescriptor getElementDescriptor(int index) {
        return original().getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return original().isElementOptional(index);
    }
}
