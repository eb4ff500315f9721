package androidx.compose.foundation.layout;

import unnamed.BoxScopeImpl;

/**
 * BoxScopeInstance under its obfuscated androidx name: a is the box scope (a(modifier,
 * alignment) aligns a child).
 */
public final class b {
    public static final BoxScopeImpl a = BoxScopeImpl.INSTANCE;

    private b() {
    }
}
