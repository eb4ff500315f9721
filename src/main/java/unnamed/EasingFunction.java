package unnamed;

/** Maps the elapsed fraction (0..1) of a timed animation to the fraction of the way travelled. */
public interface EasingFunction {
    float transform(float fraction);
}
