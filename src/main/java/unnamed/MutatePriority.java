package unnamed;

/**
 * The priority of a mutation of a scrollable or animated state (MutatePriority): a mutation of
 * lower priority than the running one is refused; an equal or higher one interrupts it.
 */
public enum MutatePriority {
    Default,
    UserInput,
    PreventUserInput
}
