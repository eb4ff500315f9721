package unnamed;

/** Receives the velocity (px/s, packed x and y) a drag ends with (MultiActionHandler kind 3). */
public interface FlingCallback {
    void dispatch(VelocityValue velocity);
}
