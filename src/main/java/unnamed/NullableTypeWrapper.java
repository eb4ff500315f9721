/*
 * Marks an mp2 descriptor as nullable by wrapping it. Almost every query is forwarded to the
 * wrapped delegate, but the wrapper reports its own serial name and answers true from h(). Element
 * names are computed once in the constructor. Equality and hashing depend only on the delegate, so
 * two wrappers around equal delegates are equal.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class NullableTypeWrapper implements mp2, rk {
    public final Set elementNames;
    public final String serialName;
    public final mp2 delegate;

    public NullableTypeWrapper(mp2 original) {
        this.delegate = original;
        String serialName = original.b();
        // For example, a delegate named "Board" gives this wrapper the serial name "Board?".
        this.serialName = serialName + '?';
        // Computed once and cached, because g() returns this same set on every call.
        this.elementNames = ComposeUtils.n(original);
    }

    @Override
    public final int a(String name) {
        return this.delegate.a(name);
    }

    @Override
    public final String b() {
        return this.serialName;
    }

    @Override
    public final StateFactory2 c() {
        return this.delegate.c();
    }

    @Override
    public final int d() {
        return this.delegate.d();
    }

    @Override
    public final String e(int i) {
        return this.delegate.e(i);
    }

    @Override
    public final boolean equals(Object other) {
        boolean same;
        if (this != other) {
            if (other instanceof NullableTypeWrapper) {
                // Two wrappers are equal exactly when ListUtils2.j reports their delegates as
                // equal.
                if (ListUtils2.j(this.delegate, ((NullableTypeWrapper) other).delegate)) {
                    same = true;
                } else {
                    same = false;
                }
                if (same) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final boolean f() {
        return this.delegate.f();
    }

    @Override
    public final Set g() {
        return this.elementNames;
    }

    @Override
    public final List getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public final boolean h() {
        // Returns true regardless of what the delegate reports.
        return true;
    }

    @Override
    public final int hashCode() {
        // Derived from the delegate's hash alone, which keeps it consistent with equals while
        // differing from the delegate's own hash for any nonzero value.
        return this.delegate.hashCode() * 31;
    }

    @Override
    public final List i(int i) {
        return this.delegate.i(i);
    }

    @Override
    public final mp2 j(int i) {
        return this.delegate.j(i);
    }

    @Override
    public final boolean k(int i) {
        return this.delegate.k(i);
    }

    @Override
    public final String toString() {
        // Built from the delegate's toString, not from serialName, so the two strings can differ.
        return this.delegate + "?";
    }
}
