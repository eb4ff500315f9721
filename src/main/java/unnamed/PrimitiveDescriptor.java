/*
 * Descriptor for a primitive, identified by a name and a kind object. It reports zero elements,
 * and each element query throws IllegalStateException through throwNoElements. Equality and
 * hashing combine name and kind.
 */
package unnamed;

import java.util.List;

public final class PrimitiveDescriptor extends PrimitiveSerialDescriptor implements mp2 {
    public final String name;
    public final ua2 owner;

    public PrimitiveDescriptor(String str, ua2 kind) {
        super(str, kind);
        kind.getClass();
        this.name = str;
        this.owner = kind;
    }

    public final void throwNoElements() {
        // Always throws, so the throw null after each call is never reached.
        throw new IllegalStateException(BoardGeometry.finishWith(new StringBuilder("Primitive descriptor "), this.name, " does not have elements"));
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PrimitiveDescriptor) && this.name.equals(((PrimitiveDescriptor) obj).name) && ListUtils2.areEqual(this.owner, ((PrimitiveDescriptor) obj).owner);
    }

    @Override
    public final int d() {
        // The element count is zero, so no index is valid for the element methods below.
        return 0;
    }

    @Override
    public final String e(int i) {
        throwNoElements();
        throw null;
    }

    @Override
    public final String b() {
        return this.name;
    }

    @Override
    public final StateFactory2 c() {
        return this.owner;
    }

    public final int hashCode() {
        // Kind hash times 31 plus name hash, which covers the same two fields that equals
        // compares.
        return this.owner.hashCode() * 31 + this.name.hashCode();
    }

    @Override
    public final int a(String str) {
        // A null name fails here, before the no-elements error is raised.
        str.getClass();
        throwNoElements();
        throw null;
    }

    public final String toString() {
        return "PrimitiveDescriptor(" + this.name + ")";
    }

    @Override
    public final List i(int i) {
        throwNoElements();
        throw null;
    }

    @Override
    public final mp2 j(int i) {
        throwNoElements();
        throw null;
    }

    @Override
    public final boolean k(int i) {
        throwNoElements();
        throw null;
    }
}
