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
}
