package unnamed;

/** Scales animation durations (the system animator duration scale; 0 turns animations off). */
public interface DurationScale {
    float getScale();
}
