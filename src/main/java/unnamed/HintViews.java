package unnamed;

/** The hint menu's column (DispatchLambda2 kind 3 is its restart). GUESS: no file shows it. */
public final class HintViews {
    private HintViews() {
    }

    /** A context-menu style column: content on the menu colours' background inside modifier. */
    public static void nextHint(ContextMenuColors colors, Modifier4 modifier, Color3 content, UiComposer composer,
            int changed) {
        Modifier4 panel = FlowUtils2.paddingSymmetric(
                ModifierOps.background(modifier != null ? modifier : NoOpModifier.INSTANCE, colors.backgroundColor, null),
                0.0f, 8.0f);
        Draw.box(panel, null, content, composer, 0, 2);
    }
}
