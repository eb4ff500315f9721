/*
 * Composable callback that passes its captured title, game type, difficulty, four callbacks and
 * mode, together with the Composer it receives, to drawActionButtons.
 */
package unnamed;

public final class RenderAction implements Function2 {
    public final String title;
    public final GameType source;
    public final Difficulty options;
    public final Supplier onClick;
    public final Supplier onLongClick;
    public final Supplier onDismiss;
    public final Supplier onSubmit;
    public final int flags;
    public final byte mode;

    public RenderAction(String title, GameType source, Difficulty optionsButtonBinding, Supplier onClick, Supplier onLongClick, Supplier onDismiss, Supplier onSubmit, int flags, int cap) {
        this.title = title;
        this.source = source;
        this.options = optionsButtonBinding;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.onSubmit = onSubmit;
        this.flags = flags;
        // cap is narrowed to a byte, so values outside -128..127 wrap.
        this.mode = (byte) cap;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // The change bits come from the stored flags with the lowest bit forced on, so they are
        // the same on every call, and the second argument is ignored.
        int g = PuzzleUtils.spreadBits(this.flags | 1);
        ResetHelper.drawActionButtons(this.title, this.source, this.options, this.onClick, this.onLongClick, this.onDismiss, this.onSubmit, composer, g, this.mode);
        return Unit.INSTANCE;
    }
}
