package unnamed;

/** The enter/exit phase under its obfuscated name (same order as VisibilityPhase). */
public enum uf0 {
    PreEnter,
    Visible,
    PostExit
}
