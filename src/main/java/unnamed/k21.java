package unnamed;

/**
 * What makes layout nodes, under its short name (w81.T); NodeConstructor is one.
 */
public interface k21 {
}
