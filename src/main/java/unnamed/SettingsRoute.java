/*
 * A stateless route value with a single shared INSTANCE, so every use refers to the same object.
 */
package unnamed;

/**
 * The settings screen.
 */
public final class SettingsRoute implements Route {
    public static final SettingsRoute INSTANCE = new SettingsRoute();

    private SettingsRoute() {
    }

    @Override
    public String toString() {
        return "Settings";
    }
}
