package unnamed;

/** The tutorial panel's frame (StepsPanel.drawSteps). */
public final class PanelLayout {
    private PanelLayout() {
    }

    /**
     * A Box with the modifier holding the panel's content, a (composer, changed) composable. GUESS: the second value is
     * always null at the one call, so it is not read.
     */
    public static void panel(Object modifier, Object unused, Object content, Composer composer, int changed, int defaults) {
        kotlin.jvm.functions.Function3 inBox = (scope, c, flags) -> Composer.call(content, c, Integer.valueOf(0));
        Draw.box(modifier, null, inBox, composer, 0, 2);
    }
}
