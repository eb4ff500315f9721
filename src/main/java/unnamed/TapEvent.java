package unnamed;

/** A tap on a grid (AmountLambda, kind 0): where it landed, as a packed point (x in the high 32 bits, y in the low, as float bits). */
public final class TapEvent {
    public final long position;

    public TapEvent(long position) {
        this.position = position;
    }
}
