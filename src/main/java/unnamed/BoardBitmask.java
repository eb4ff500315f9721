/*
 * Builds a bit set sized by the domain's element count and presets every bit above that count to
 * 1. Up to 64 elements live in lastWordMask alone, and larger counts add a words array.
 */
package unnamed;

public final class BoardBitmask
{
    public static final long[] EMPTY_WORDS;

    public final SchemaDescriptor domain;
    public final SettingsWriter indexer;
    public final long[] words;
    public long lastWordMask;

    public BoardBitmask(SchemaDescriptor domain, SettingsWriter indexer) {
        this.domain = domain;
        this.indexer = indexer;
        int totalBits = domain.getElementCount();

        // 超出元素个数的高位预先置 1.
        if (totalBits <= 0x40) {
            long mask;

            // Java takes a long shift mod 64, so -1L << 64 would set every bit and a full word
            // needs the explicit 0. For example, 10 elements give -1L << 10, which sets bits 10 to
            // 63.
            if (totalBits == 0x40) {
                mask = 0L;
            }
            else {
                mask = -1L << totalBits;
            }

            this.lastWordMask = mask;
            this.words = EMPTY_WORDS;
        } else {
            this.lastWordMask = 0L;
            // For 100 elements, wordCount is 99 >>> 6 = 1 and tail is 36. The shift by 100 below
            // reduces mod 64 to -1L << 36, which sets bits 36 to 63 of words[0].
            int wordCount = totalBits - 1 >>> 6;
            this.words = new long[wordCount];

            int tail = totalBits & 0x3F;

            if (tail != 0) {
                int index = wordCount - 1;
                this.words[index] = -1L << totalBits;
            }
        }
    }

    static {
        EMPTY_WORDS = new long[0];
    }

}
