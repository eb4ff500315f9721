package unnamed;

/** A tap at a position (packed float offset). */
public final class TapEvent {
    public final long position;

    public TapEvent(long position) {
        this.position = position;
    }
}
