package unnamed;

/** The handle scheduleFrameEndCallback gives for the callback it took. */
public interface Effect {
}
