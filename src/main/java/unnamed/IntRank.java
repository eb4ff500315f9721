/*
 * An IntValueBase holding an int, with UNSET as the shared -1 instance.
 */
package unnamed;

public final class IntRank extends IntValueBase {
    public static final IntRank UNSET = new IntRank(-1);

    public IntRank(int i) {
        super(i);
    }
}
