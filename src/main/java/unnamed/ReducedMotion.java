package unnamed;

/** The reduced-motion setting as the settings writer stores it (its name). */
public interface ReducedMotion {
    String name();
}
