package unnamed;

/**
 * The how-to-play sheet's measured-size callbacks: kind 1 keeps the page body's height, kind 2
 * the footer's, in pixels, in the given cell.
 */
public final class TipsSource implements Lambda1 {
    public final FloatCell cell;
    public final byte kind;

    public TipsSource(FloatCell cell, byte kind) {
        this.cell = cell;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        cell.set(((Placeable) layer).measuredHeight);
        return Unit.INSTANCE;
    }
}
