package unnamed;

/** A composition as its context sees it: what the context registers, composes and invalidates (see Composition). */
public interface ControlRef {
}
