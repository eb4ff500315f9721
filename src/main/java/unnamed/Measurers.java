package unnamed;

public class Measurers {
    /** rememberTextMeasurer(): the composition's remembered text measurer (TextMeasurerFactory.remember). */
    public static TextEngine rememberTextMeasurer(UiComposer composer) {
        return (TextEngine) TextMeasurerFactory.remember(composer);
    }
}
