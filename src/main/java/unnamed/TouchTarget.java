package unnamed;

/**
 * A pointer's change in an event, under the name the event classifier reads; a Frame, so the
 * changes the dispatcher makes pass as the games' drag-callback changes too.
 */
public class TouchTarget extends Frame {
    public TouchTarget(long id, long uptimeMillis, long position, boolean pressed, long previousUptimeMillis,
            long previousPosition, boolean previousPressed, int type) {
        super(id, uptimeMillis, position, pressed, previousUptimeMillis, previousPosition, previousPressed, type);
    }
}
