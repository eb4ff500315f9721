package unnamed;

/**
 * One check of a tutorial step: given the board the player has made, answers Boolean.TRUE when
 * the board has reached this check's stage. A step's checks are held in order by a BoundsHolder.
 */
public interface StepRule extends UnaryFunction {
}
