/*
 * Wraps a SerialDescriptorImpl2 built from the serial name, kind, element count, type parameters
 * and element builder. Every descriptor query, whole-descriptor and per-element alike, is
 * forwarded to it unchanged, so this class adds no state or rules of its own.
 */
package unnamed;

import java.util.List;

/**
 * A descriptor made by buildClassSerialDescriptor: the serial name, kind, element count, type
 * parameters and the elements the builder registered. It answers as a SerialDescriptorImpl2 of the
 * same parts.
 */
public final class BuiltDescriptor implements SerialDescriptor, NameSetSource {
    /**
     * Created once in the constructor and never replaced, so all answers come from the same parts.
     */
    private final SerialDescriptorImpl2 impl;

    public BuiltDescriptor(String serialName, StateFactory2 kind, int elementsCount, List typeParameters, ElementBuilder builder) {
        this.impl = new SerialDescriptorImpl2(serialName, kind, elementsCount, typeParameters, builder);
    }

    @Override
    public boolean isNullable() {
        return this.impl.isNullable();
    }

    @Override
    public List getAnnotations() {
        return this.impl.getAnnotations();
    }

    @Override
    public boolean isInline() {
        return this.impl.isInline();
    }

    @Override
    public int indexOfElement(String name) {
        return this.impl.indexOfElement(name);
    }

    @Override
    public String getSerialName() {
        return this.impl.getSerialName();
    }

    @Override
    public StateFactory2 getKind() {
        return this.impl.getKind();
    }

    @Override
    public int getElementCount() {
        return this.impl.getElementCount();
    }

    /**
     * Per-index queries pass the index through untouched; any range check is the wrapped
     * descriptor's.
     */
    @Override
    public String getElementName(int index) {
        return this.impl.getElementName(index);
    }

    @Override
    public List getElementAnnotations(int index) {
        return this.impl.getElementAnnotations(index);
    }

    @Override
    public SchemaDescriptor getElementDescriptor(int index) {
        return this.impl.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return this.impl.isElementOptional(index);
    }

    @Override
    public java.util.Set getElementNameSet() {
        return this.impl.getElementNameSet();
    }

    @Override
    public boolean equals(Object other) {
        // Equality is identity or equal wrapped descriptors, and hashCode and toString come from
        // that same wrapped object. Two BuiltDescriptors whose wrapped descriptors are equal
        // therefore behave as one key.
        return this == other || (other instanceof BuiltDescriptor && this.impl.equals(((BuiltDescriptor) other).impl));
    }

    @Override
    public int hashCode() {
        return this.impl.hashCode();
    }

    @Override
    public String toString() {
        return this.impl.toString();
    }
}
