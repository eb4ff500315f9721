package unnamed;

/**
 * A yes/no answer read when needed (SettingsRepository asks it whether the user already has
 * progress, to skip the welcome and pick the timer default).
 */
public interface BooleanSource {
    boolean get();
}
