package unnamed;

/**
 * UTF-8 byte counts of strings, as the protobuf writer sizes its string fields.
 */
public final class Utf8Utils {
    private Utf8Utils() {
    }

    /**
     * The extra bytes (beyond one per char) the chars from start on take in UTF-8: one for chars
     * below 0x800 other than ASCII, two for the rest, and a surrogate pair (4 bytes for 2 chars) adds
     * two. An unpaired surrogate throws Utf8EncodingException.
     */
    public static int encodedLengthGeneral(CharSequence sequence, int start) {
        int length = sequence.length();
        int extra = 0;
        for (int i = start; i < length; i++) {
            char c = sequence.charAt(i);
            if (c < 0x800) {
                extra += (0x7f - c) >>> 31;
            } else {
                extra += 2;
                if (Character.isSurrogate(c)) {
                    int codePoint = Character.codePointAt(sequence, i);
                    if (codePoint < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                        throw new Utf8EncodingException(i, length);
                    }
                    i++;
                }
            }
        }
        return extra;
    }
}
