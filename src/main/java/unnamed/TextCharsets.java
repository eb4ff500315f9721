/*
 * Holds UTF-8 as a shared constant charset; the class has no instances.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Kotlin's Charsets.UTF_8. */
public final class TextCharsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private TextCharsets() {
    }
}
