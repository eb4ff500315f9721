package unnamed;

public class Options {
    public static Integer countAt(BitBoard p0, int p1, int p2) {
        // The count of set bits in the cell's mask, the same measure the comparator uses on the other side.
        return Integer.valueOf(Long.bitCount(p0.maskOf(p1, p2)));
    }
}
