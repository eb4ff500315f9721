package unnamed;

/**
 * The card of an alert dialog (ThemeDefaults2.ColoredLabel's content, Material's AlertDialog body):
 * ThemeDefaults2.BoxWithBackground with the buttons in a row (the dismiss button, 8 dp, then the
 * confirm button), the title and the text, in the dialog's shape and container colour (0 or 16: the
 * theme's surface, as AlertDialogs does), the buttons in the theme's accent (Material's action label
 * colour) and the other parts in their given colours.
 */
public final class ColoredLabelContent implements Function2 {
    public final Callback title;
    public final Callback text;
    public final Options shape;
    public final long containerColor;
    public final long iconColor;
    public final long titleColor;
    public final long textColor;
    public final Callback dismissButton;
    public final Callback confirmButton;

    public ColoredLabelContent(Callback title, Callback text, Options shape, long containerColor, long iconColor, long titleColor,
            long textColor, Callback dismissButton, Callback confirmButton) {
        this.title = title;
        this.text = text;
        this.shape = shape;
        this.containerColor = containerColor;
        this.iconColor = iconColor;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.dismissButton = dismissButton;
        this.confirmButton = confirmButton;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        BoardTheme theme = (BoardTheme) composer.consume(ThemeLocals.LocalBoardTheme);
        long container = this.containerColor;
        if (container == 0L || container == ColorValue.DEFAULT) {
            container = theme.surfaceColor;
        }
        final Callback dismiss = this.dismissButton;
        final Callback confirm = this.confirmButton;
        // The buttons row, remembered while the two buttons stay the same.
        boolean buttonsChanged = composer.changedInstance(dismiss) | composer.changedInstance(confirm);
        Object remembered = composer.rememberedValue();
        if (buttonsChanged || remembered == ComposerDefaults.EMPTY) {
            remembered = new Callback() {
                @Override
                public Object invoke(Object c, Object ch) {
                    Composer inner = (Composer) c;
                    if (dismiss != null) {
                        inner.startReplaceGroup(-1713263317);
                        Composer.call(dismiss, inner, 0);
                        Spacers.spacer(inner, ModifierOps.size(NoOpModifier.INSTANCE, 8.0f, 0.0f));
                        inner.endReplaceGroup();
                    } else {
                        inner.startReplaceGroup(-1713263316);
                        inner.endReplaceGroup();
                    }
                    Composer.call(confirm, inner, 0);
                    return kotlin.Unit.INSTANCE;
                }

                @Override
                public Object i(Object c) {
                    return invoke(c, 0);
                }
            };
            composer.updateRememberedValue(remembered);
        }
        Callback buttons = (Callback) remembered;
        ThemeDefaults2.BoxWithBackground(buttons, EmptyModifier.INSTANCE, this.title, this.text, this.shape, container,
                theme.primaryColor, this.iconColor, this.titleColor, this.textColor, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
