/*
 * Wraps a PrimitiveDescriptor built from a serial name and a kind, and answers every mp2 method by
 * passing the call, with its index or name, straight to it. Equality, hash and text all come from
 * that wrapped descriptor, so two wa2 built from equal primitives stand in for each other as map
 * keys.
 */
package unnamed;

import java.util.List;

/**
 * The descriptor of a value written as one primitive (a serial name and a primitive kind, no
 * elements): PrimitiveDescriptor under this short name.
 */
public final class wa2 implements mp2 {
    public final PrimitiveDescriptor primitive;

    public wa2(String serialName, ua2 kind) {
        this.primitive = new PrimitiveDescriptor(serialName, kind);
    }

    @Override
    public int a(String name) {
        return this.primitive.a(name);
    }

    @Override
    public String b() {
        return this.primitive.b();
    }

    @Override
    public StateFactory2 c() {
        return this.primitive.c();
    }

    @Override
    public int d() {
        return this.primitive.d();
    }

    @Override
    public String e(int index) {
        return this.primitive.e(index);
    }

    @Override
    public List i(int index) {
        return this.primitive.i(index);
    }

    @Override
    public mp2 j(int index) {
        return this.primitive.j(index);
    }

    @Override
    public boolean k(int index) {
        return this.primitive.k(index);
    }

    @Override
    public boolean equals(Object other) {
        // Only another wa2 can be equal. A bare PrimitiveDescriptor with the same contents is not,
        // even though it would hash alike.
        return other instanceof wa2 && ((wa2) other).primitive.equals(this.primitive);
    }

    @Override
    public int hashCode() {
        // This matches equals because both rest on the wrapped descriptor alone.
        return this.primitive.hashCode();
    }

    @Override
    public String toString() {
        return this.primitive.toString();
    }
}
