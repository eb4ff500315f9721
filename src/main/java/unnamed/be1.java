package unnamed;

/**
 * Measure policy under a short name, in the line of policy interfaces (be1 is the last).
 */
public interface be1 extends xh2 {
}
