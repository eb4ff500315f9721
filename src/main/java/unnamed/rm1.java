package unnamed;

/**
 * Measure policy under a short name, in the line of policy interfaces (xh2 is the last).
 */
public interface rm1 extends vs0 {
}
