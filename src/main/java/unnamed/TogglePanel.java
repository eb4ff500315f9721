package unnamed;

/** A panel composed with an on/off value (ParamsFunction's default kind restarts its render). */
public interface TogglePanel {
    void render(Boolean on, Composer composer, int changed);
}
