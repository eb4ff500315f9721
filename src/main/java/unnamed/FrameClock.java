package unnamed;

/**
 * The frame-end scheduler a host view is given (FrameCallbackRef: the recomposer's
 * scheduleFrameEndCallback); the host keeps it for the work it runs after a frame.
 */
public interface FrameClock {
}
