package unnamed;

/** A fling along the watched axis: 1 forward (positive velocity), 2 backward. */
public final class SwipeEvent {
    public static final int FORWARD = 1;
    public static final int BACKWARD = 2;

    public final int direction;

    public SwipeEvent(int direction) {
        this.direction = direction;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SwipeEvent && ((SwipeEvent) o).direction == direction;
    }

    @Override
    public int hashCode() {
        return direction;
    }
}
