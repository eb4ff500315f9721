package unnamed;

/**
 * Parts of the game screen's dialogs (ResetHelper): the restart confirmation's title and text (the
 * same texts as the other game screen's restart dialog), the solved dialog's title, and
 * height(IntrinsicSize) for the option rows.
 */
public final class DialogParts {
    public static final DialogTitle confirmTitle = new DialogTitle("Start over?", (byte) 0);
    public static final DialogTitle confirmText = new DialogTitle(
            "Clear this board and try it again, or deal a new random one.", (byte) 0);
    public static final DialogTitle solvedTitle = new DialogTitle("Solved", (byte) 0);

    private DialogParts() {
    }

    /** The modifier with its height fixed to what the content takes at the incoming width (min or max intrinsic). */
    public static Modifier4 intrinsicHeight(Object modifier, IntrinsicSize size) {
        return UiUtilsKt.q(modifier, size);
    }
}
