package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** protobuf's Internal under its short name: a is UTF-8, b the empty byte array. */
public final class hc0 {
    public static final Charset a = StandardCharsets.UTF_8;
    public static final byte[] b = new byte[0];

    private hc0() {
    }
}
