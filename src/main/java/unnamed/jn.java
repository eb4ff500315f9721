package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The obfuscated name of the charsets: a is UTF-8. */
public final class jn {
    public static final Charset a = StandardCharsets.UTF_8;

    private jn() {
    }
}
