/*
 * Builds PAIRS once, when the class loads. It is a fixed list of six PairKey entries, and each one
 * joins a Coordinate made from BASE_n with one made from PAIRED_n, for n from 1 to 6, in that
 * order.
 */
package unnamed;

import java.util.List;

public abstract class DefaultPairs {

    public static final List PAIRS;

    static {
        PAIRS = ListUtils.listOf(new PairKey[] {
                new PairKey(new Coordinate(Coordinate.BASE_1), new Coordinate(Coordinate.PAIRED_1)),
                new PairKey(new Coordinate(Coordinate.BASE_2), new Coordinate(Coordinate.PAIRED_2)),
                new PairKey(new Coordinate(Coordinate.BASE_3), new Coordinate(Coordinate.PAIRED_3)),
                new PairKey(new Coordinate(Coordinate.BASE_4), new Coordinate(Coordinate.PAIRED_4)),
                new PairKey(new Coordinate(Coordinate.BASE_5), new Coordinate(Coordinate.PAIRED_5)),
                new PairKey(new Coordinate(Coordinate.BASE_6), new Coordinate(Coordinate.PAIRED_6))
        });
    }
}
