package unnamed;

/** What a gesture owner did with an event: left it to others, or handled it. */
public enum EventResult {
    IGNORED,
    HANDLED
}
