package androidx.compose.foundation.layout;

import unnamed.BoxScope;

/**
 * BoxWithConstraintsScope under its obfuscated androidx name: b() the max height and c() the max
 * width in dp (infinite when unbounded); a(modifier, alignment) is BoxScope's align.
 */
public interface c extends BoxScope {
    float b();

    float c();
}
