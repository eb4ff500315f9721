package unnamed;

/** What a scroll step is handed to: takes a delta and gives back the part it consumed. */
public interface Interpolator {
    float interpolate(float delta);
}
