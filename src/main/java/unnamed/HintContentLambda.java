package unnamed;

/**
 * The hint bubble's step button content in preview (HintComposables.HintBubble): the label buttonLabel gives for
 * the controller's state ("Hint", "Why?", "Show me"...) in the card's text colour, on the bubble's background
 * tint, as the other branch draws it as a pill. GUESS: the body stands in no file; it shows what that branch shows.
 * A text button's content (its row scope first, as the share bar's NextBoardLabel), so ScrollActions.tryDispatch
 * (Buttons.iconButton) sizes the button to the label.
 */
public final class HintContentLambda implements kotlin.jvm.functions.Function3 {
    public final BoardController controller;
    public final long color;
    public final long background;

    public HintContentLambda(BoardController controller, long color, long background) {
        this.controller = controller;
        this.color = color;
        this.background = background;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            Typography typography = (Typography) composer.consume(TypographyLookup.TypographyLocal);
            Modifier3 pill = UtilsKt.applyColor(Arrangements.withRadius(Fill.INSTANCE, Shapes.rounded(16.0F)), background, ColorUtils.defaultShape);
            // The card's text colour in this look (HintBubble's textColor); the accent on its own tint does not read.
            long textColor = ((BoardTheme) composer.consume(ConfigKey.localTheme)).textColor;
            TextComposables.BasicText(HintComposables.buttonLabel(controller), FlowUtils2.paddingSymmetric(pill, 14.0F, 6.0F, 0), textColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, typography.labelLarge, composer, 0, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
