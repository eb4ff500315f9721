package unnamed;

/**
 * TrainingScreensKt.TrainingPage's screen body (kind 13): the page's intro in the muted body style, 16 dp of space,
 * then the page's own content (its list), in the screen's scrolling column. GUESS: the body stands in no file.
 */
public final class TrainingPageContent implements kotlin.jvm.functions.Function3, kotlin.jvm.functions.Function2 {
    public final String intro;
    public final Object content;
    public final byte kind;

    public TrainingPageContent(String intro, Object content, byte kind) {
        this.intro = intro;
        this.content = content;
        this.kind = kind;
    }

    /** ActionComposables.Screen (ScreenScaffold) calls its content with (composer, changed): no scope. */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        return invoke(null, composerArg, changedArg);
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            BoardTheme theme = (BoardTheme) composer.consume(ThemeLocals.LocalBoardTheme);
            Style style = ((Typography) composer.consume(TypographyLocals.LocalTypography)).bodyMedium;
            TextComposables.Text(this.intro, null, theme.muted, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
            Saveables.Spacer(composer, Size2.height(EmptyModifier.INSTANCE, 16.0F));
            Composer.call(this.content, scope, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
