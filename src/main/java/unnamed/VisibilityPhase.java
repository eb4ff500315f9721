package unnamed;

/** Where an animated-visibility content is: entering, shown, or gone after its exit. */
public enum VisibilityPhase {
    PreEnter,
    Visible,
    PostExit
}
