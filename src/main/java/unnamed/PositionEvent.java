package unnamed;

/** A position change sent over a channel: the distance moved (packed float offset). */
public final class PositionEvent {
    public final long distance;

    public PositionEvent(long distance) {
        this.distance = distance;
    }
}
