package unnamed;

/** The card list's small action buttons: a text button with a one-line label. */
public final class ActionButtons {

    private ActionButtons() {
    }

    /** A text button labelled label that runs onClick; the label block is keyed by its text. */
    public static void textButton(String label, fn0 onClick, Composer composer, int changed) {
        Buttons.textButton(onClick, null, true, null, null, null, null, Buttons.label(label.hashCode(), label), composer,
                805306368, 510);
    }
    /**
     * A text button labelled text that runs onClick while enabled (WordWheelGame.drawHeading's form in the app's own
     * preview mode, where the themed pill is not drawn).
     */
    public static void previewButton(String text, boolean enabled, fn0 onClick, Composer composer, int changed) {
        Buttons.textButton(onClick, null, enabled, null, null, null, null, Buttons.label(text.hashCode(), text), composer,
                805306368, 506);
    }
}
