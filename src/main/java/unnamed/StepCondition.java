package unnamed;

/** A condition checked at each animation step; isFinished advances it and tells whether it ended. */
public interface StepCondition {
    boolean isFinished();
}
