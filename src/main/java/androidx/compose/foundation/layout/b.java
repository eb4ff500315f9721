package androidx.compose.foundation.layout;

import unnamed.BoxScope;
import unnamed.BoxScopeImpl;

/**
 * BoxScopeInstance under its obfuscated androidx name: a is the box scope (a(modifier,
 * alignment) aligns a child); files also hold the instance under this type.
 */
public interface b extends BoxScope {
    BoxScopeImpl a = BoxScopeImpl.INSTANCE;
}
