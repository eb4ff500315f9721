package unnamed;

/** Runs an animation from an initial velocity; gives the velocity left at its end. */
public interface FloatAnimator {
    float animate(float initialVelocity);
}
