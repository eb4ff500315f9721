package unnamed;

/** A component that reports its interactions to a source (none when it has no source). */
public interface InteractionOwner {
    InteractionSource getInteractionSource();
}
