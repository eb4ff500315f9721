package unnamed;

/**
 * Measure policy under a short name, in the line of policy interfaces (xh2 is the last).
 */
public interface xh2 extends pt {
}
