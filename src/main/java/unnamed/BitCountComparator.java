/*
 * Orders integer-encoded cells by comparing two per-cell counts taken from a shared BitBoard. Each
 * index decodes into a row (value / 8) and a column (value % 8). The kind byte picks a branch, and
 * both branches perform the same comparison.
 */
package unnamed;

import java.util.Comparator;

public final class BitCountComparator implements Comparator {
    public final byte kind;
    public final BitBoard board;

    public BitCountComparator(Options options, BitBoard bitBoard, byte b) {
        this.kind = b;
        this.board = bitBoard;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        BitBoard gq = this.board;
        switch (this.kind) {
            case 0: {
                // obj2's countAt value is the receiver, so a positive result means obj2 counts
                // more than obj. For example, 19 decodes to row 2, column 3.
                int intValue = ((Number) obj2).intValue();
                Integer count = Options.countAt(gq, intValue / 8, intValue % 8);
                int intValue2 = ((Number) obj).intValue();
                return count.compareTo(Integer.valueOf(Long.bitCount(gq.maskOf(intValue2 / 8, intValue2 % 8))));
            }
            default: {
                int intValue = ((Number) obj2).intValue();
                Integer count = Options.countAt(gq, intValue / 8, intValue % 8);
                int intValue2 = ((Number) obj).intValue();
                return count.compareTo(Integer.valueOf(Long.bitCount(gq.maskOf(intValue2 / 8, intValue2 % 8))));
            }
        }
    }
}
