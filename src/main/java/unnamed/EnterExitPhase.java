package unnamed;

/** The phases of an enter/exit transition under the name SwitchedAction reads (the VisibilityPhase values). */
public final class EnterExitPhase {
    public static final VisibilityPhase PreEnter = VisibilityPhase.PreEnter;
    public static final VisibilityPhase Visible = VisibilityPhase.Visible;
    public static final VisibilityPhase PostExit = VisibilityPhase.PostExit;

    private EnterExitPhase() {
    }
}
