package unnamed;

public final class TutorialStep {
    public final String title;
    public final PuzzleState type;
    public final CellSelection position;
    public final String hint;
    public final String message;
    public final ActionFunction secondaryAction;
    public final ActionFunction tapAction;
    public final boolean cancelable;

    // Each bit of defaultsMask makes the matching argument take its default value.
    public TutorialStep(PuzzleState type, String title, CellSelection position, ActionFunction onTap, String hint, String message, ActionFunction tapAction, ActionFunction secondaryAction, int defaultsMask) {
        // Bits 1 and 2 are never read. For example, a mask of 48 keeps everything given except
        // hint and message.
        if ((defaultsMask & 4) != 0) {
            position = CellSelection.DEFAULT;
        }

        if ((defaultsMask & 8) != 0) {
            onTap = null;
        }

        if ((defaultsMask & 16) != 0) {
            hint = "Try the glowing square.";
        }

        if ((defaultsMask & 32) != 0) {
            message = "That's it.";
        }

        if ((defaultsMask & 128) != 0) {
            tapAction = null;
        }

        type.getClass();
        position.getClass();
        ActionFunction resolvedTap = null;
        // Bit 64 works the other way from the rest: setting it clears cancelable, so without it
        // the step can be cancelled.
        boolean cancelable = (defaultsMask & 64) == 0;
        ActionFunction secondary = (defaultsMask & 256) != 0 ? null : secondaryAction;
        this.type = type;
        this.title = title;
        this.position = position;
        this.hint = hint;
        this.message = message;
        this.cancelable = cancelable;
        this.secondaryAction = secondary;
        // A given tapAction always wins. onTap is wrapped in GestureMapper only when tapAction is
        // null, and with neither the step has no tap action.
        if (tapAction == null) {
            if (onTap != null) {
                resolvedTap = new GestureMapper(onTap, (byte) 6);
            }
        } else {
            resolvedTap = tapAction;
        }

        this.tapAction = resolvedTap;
    }
}
