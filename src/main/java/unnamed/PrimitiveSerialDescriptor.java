/*
 * Describes a value that has no elements. The name and kind are fixed at construction, the element
 * count is 0 and the annotations are an empty list. Every per-element query throws
 * IllegalStateException, since no index is valid. The one-letter methods give the same answers,
 * either by calling the named methods or by returning the same fields.
 */
package unnamed;

import java.util.List;

/**
 * Descriptor of a primitive (no elements): its serial name and kind.
 */
public class PrimitiveSerialDescriptor implements SerialDescriptor, mp2 {
    public final String serialName;
    public final StateFactory2 kind;

    public PrimitiveSerialDescriptor(String serialName, StateFactory2 kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final StateFactory2 getKind() {
        return this.kind;
    }

    /**
     * A loop from 0 up to this count never calls the throwing per-element methods below.
     */
    @Override
    public final int getElementCount() {
        return 0;
    }

    @Override
    public final int indexOfElement(String name) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final String getElementName(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final List getElementAnnotations(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final SchemaDescriptor getElementDescriptor(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final boolean isElementOptional(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final List getAnnotations() {
        // An immutable empty list: adding to it throws UnsupportedOperationException.
        return java.util.Collections.emptyList();
    }

    @Override
    public int a(String name) {
        return indexOfElement(name);
    }

    @Override
    public String b() {
        return this.serialName;
    }

    @Override
    public StateFactory2 c() {
        return this.kind;
    }

    @Override
    public int d() {
        return 0;
    }

    @Override
    public String e(int index) {
        return getElementName(index);
    }

    @Override
    public List i(int index) {
        return getElementAnnotations(index);
    }

    /**
     * Throws here itself rather than calling getElementDescriptor, whose SchemaDescriptor result
     * is a different type; either way, every index throws the same exception.
     */
    @Override
    public mp2 j(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public boolean k(int index) {
        return isElementOptional(index);
    }

    @Override
    public String toString() {
        // A descriptor named Int prints as PrimitiveDescriptor(Int).
        return "PrimitiveDescriptor(" + this.serialName + ")";
    }

    /**
     * A primitive kind (INT, STRING, BOOLEAN...).
     */
    public static final class Kind extends StateFactory2 {
        /**
         * Shared constants; a Kind built elsewhere with the same name still equals these.
         */
        public static final Kind BOOLEAN = new Kind("BOOLEAN");
        public static final Kind INT = new Kind("INT");
        public static final Kind STRING = new Kind("STRING");
        public final String name;

        public Kind(String name) {
            this.name = name;
        }

        @Override
        public final String toString() {
            return this.name;
        }

        /** Kinds are equal by name (the same kind stands under several holder names). */
        @Override
        public final boolean equals(Object other) {
            // Any StateFactory2 whose toString matches this name counts as equal, whether or not
            // it is a Kind.
            return this == other || (other instanceof StateFactory2 && this.name.equals(other.toString()));
        }

        @Override
        public final int hashCode() {
            // Two Kinds with the same name hash alike, which matches equals.
            return this.name.hashCode();
        }
    }
}
