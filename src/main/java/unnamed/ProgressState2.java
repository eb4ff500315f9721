/*
 * Exposes three readings of a progress: fraction, active flag, velocity.
 */
package unnamed;

public interface ProgressState2 {
    float getFraction();

    boolean isActive();

    float getVelocity();
}
