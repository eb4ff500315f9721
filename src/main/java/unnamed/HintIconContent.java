package unnamed;

/**
 * The hint bubble's close button icon (HintComposables.HintBubble, kind 2; the button is StopHintAction, which
 * closes the hint): a 20 dp close cross in the board theme's secondary text colour. GUESS: the body stands in no
 * file; the icon follows the button's action.
 */
public final class HintIconContent implements kotlin.jvm.functions.Function2 {
    public final BoardTheme theme;
    public final byte kind;

    public HintIconContent(BoardTheme theme, byte kind) {
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconLabelComposables.drawIconWithLabel(GameIcons.closeIcon(), "Close hint", Size2.size(Fill.INSTANCE, 20.0F), theme.secondaryTextColor, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
