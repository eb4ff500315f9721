package unnamed;

/** Smooths a value towards a target within a range (SmoothingFunction). */
public interface Smoothing {
    float apply(float value, float target, float range);
}
