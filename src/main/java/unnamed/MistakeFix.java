package unnamed;

/**
 * The Who's Who anti-link mistake hint between two pills (Grid3): kind 4 takes the 'x' between them
 * away, kind 5 checks that it is gone.
 */
public final class MistakeFix implements SuspendFunction1 {
    public final int cell;
    public final int other;
    public final byte kind;

    public MistakeFix(int cell, int other, byte kind) {
        this.cell = cell;
        this.other = other;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Grid3 board = (Grid3) value;
        if (kind == 4) {
            return board.withMark(cell, other, '.');
        }
        return board.markAt(cell, other) != 'x';
    }
}
