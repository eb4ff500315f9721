package unnamed;

/** How a tutorial move compares with the step's goal: on the way, the goal itself, or off the path. */
public enum Progress {
    PROGRESS,
    DONE,
    REJECT
}
