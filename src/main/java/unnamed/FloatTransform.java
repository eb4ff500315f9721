package unnamed;

/**
 * Turns a float into a Number, possibly suspending (compiled form: the frame is the caller's
 * continuation; returns the result or the suspension marker).
 */
public interface FloatTransform {
    Object invoke(float value, BaseContinuationFrame frame);
}
