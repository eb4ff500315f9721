package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

/** protobuf's Utf8 under its short name: a is the processor, m decodes checked UTF-8. */
public final class dz1 {
    public static final dz1 a = new dz1();

    private dz1() {
    }

    /** The length bytes from offset as a string; malformed UTF-8 throws. */
    public String m(byte[] bytes, int offset, int length) throws zc0 {
        try {
            return StandardCharsets.UTF_8.newDecoder()
                    .onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(bytes, offset, length))
                    .toString();
        } catch (CharacterCodingException e) {
            throw new zc0("Protocol message had invalid UTF-8.");
        }
    }
}
