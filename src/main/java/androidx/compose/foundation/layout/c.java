package androidx.compose.foundation.layout;

import unnamed.BoxScope;

/**
 * BoxWithConstraintsScope under its obfuscated androidx name: b the constraints the box is measured with (packed
 * px; the boards read it as a field), b() the max height and c() the max width in dp (infinite when unbounded);
 * a(modifier, alignment) is BoxScope's align. A class, not an interface, because callers read the field b.
 */
public abstract class c implements BoxScope {
    /** The constraints the box is measured with. */
    public long b;

    public abstract float b();

    public abstract float c();
}
