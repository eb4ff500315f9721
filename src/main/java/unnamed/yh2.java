package unnamed;

/**
 * Column scope under its short name.
 */
public interface yh2 {
}
