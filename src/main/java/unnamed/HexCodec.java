/*
 * Fills two 256-entry lookup tables once at class load, so hex encoding and decoding can index
 * directly by byte value or character code instead of searching the digit strings. Only
 * HEX_ENCODE_TABLE and HEX_DECODE_TABLE are kept after initialisation.
 */
package unnamed;

public abstract class HexCodec {
    public static final long[] HEX_DECODE_TABLE;
    // the two lowercase hex digits of every byte value, high digit in the upper 8 bits
    public static final int[] HEX_ENCODE_TABLE = new int[256];

    static {
        int i = 0;
        int i2 = 0;
        while (i2 < 256) {
            // For example, byte 0xA7 (167) gives 167 >> 4 = 10, which is 'a', and 167 & 15 = 7,
            // which is '7', so the entry is ('a' << 8) | '7'.
            HEX_ENCODE_TABLE[i2] = ("0123456789abcdef".charAt(i2 >> 4) << 8) | "0123456789abcdef".charAt(i2 & 15);
            i2++;
        }
        int i3 = 0;
        while (i3 < 256) {
            "0123456789ABCDEF".charAt(i3 >> 4);
            "0123456789ABCDEF".charAt(i3 & 15);
            i3++;
        }
        int[] iArr = new int[256];
        for (int i4 = 0; i4 < 256; i4++) {
            iArr[i4] = -1;
        }
        int i5 = 0;
        int i6 = 0;
        while (i5 < "0123456789abcdef".length()) {
            iArr["0123456789abcdef".charAt(i5)] = i6;
            i5++;
            i6++;
        }
        int i7 = 0;
        int i8 = 0;
        while (i7 < "0123456789ABCDEF".length()) {
            iArr["0123456789ABCDEF".charAt(i7)] = i8;
            i7++;
            i8++;
        }
        // digit value per character code, -1 for anything that is not a hex digit
        long[] jArr = new long[256];
        // Reuses i, which is still 0 from its declaration at the top of the block.
        while (i < 256) {
            jArr[i] = -1;
            i++;
        }
        int i9 = 0;
        int i10 = 0;
        // Lowercase digits are written first, and the uppercase loop below gives 'A'–'F' the same
        // values 10–15, so 'b' and 'B' both decode to 11.
        while (i9 < "0123456789abcdef".length()) {
            jArr["0123456789abcdef".charAt(i9)] = (long) i10;
            i9++;
            i10++;
        }
        int i11 = 0;
        for (int i12 = 0; i12 < "0123456789ABCDEF".length(); i12++) {
            jArr["0123456789ABCDEF".charAt(i12)] = (long) i11;
            i11++;
        }
        HEX_DECODE_TABLE = jArr;
    }
}
