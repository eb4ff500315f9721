package unnamed;

/**
 * The home route's first-run welcome (PuzzleScreenContent shows it while the welcome flag is TRUE): the app's mark
 * and name, the look to play in (Arcade / Classic, the current one filled; a tap sets it through onStyle) and a
 * Start button (onStart: RunnableTask kind 4 clears the flag and saves it, so the home follows).
 * ASSUMED: no file shows this screen (PuzzleScreenContent called it ColorUtils.runEffect); its layout is a guess.
 */
public final class WelcomeContent {
    private WelcomeContent() {
    }

    public static void show(StyleChoice style, Func1 onStyle, Thunk onStart, Composer composerArg, int changed) {
        UiComposer composer = (UiComposer) composerArg;
        composer.startReplaceGroup(1386790000);
        BoardInfo board = (BoardInfo) composer.consume(ConfigKey.local);
        TypeScale type = (TypeScale) composer.consume(TypographyLookup.local);
        EmptyModifier base = EmptyModifier.INSTANCE;
        CalendarGridScope.openNode(composer, ColumnLayout.columnMeasurePolicy(Arrangements.top, ComposeOps.centerHorizontally, composer, 48),
                FlowUtils2.padding(BackgroundModifiers.background(SizeMath.FILL_MAX_SIZE, board.background, FloatMath.rectangleShape), 24.0f));
        ActionRunner.spacer(composer, new WeightModifier(1.0f, true));
        AppLogo.draw(SizeMath.size(base, 72.0f), composer, 6);
        ActionRunner.spacer(composer, SizeMath.height(base, 16.0f));
        TextComposables.text("Daybook", null, board.onSurface, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, type.headlineSmall, composer, 6, 0, 131066);
        ActionRunner.spacer(composer, SizeMath.height(base, 24.0f));
        CalendarGridScope.openNode(composer, RowLayout.rowMeasurePolicy(Arrangements.start, ComposeOps.centerVertically, composer, 48), base);
        StyleChoice[] choices = StyleChoice.values();
        for (int i = 0; i < choices.length; i++) {
            final StyleChoice choice = choices[i];
            if (i > 0) {
                ActionRunner.spacer(composer, SizeMath.width(base, 8.0f));
            }
            String name = choice.name();
            String label = name.charAt(0) + name.substring(1).toLowerCase(java.util.Locale.ROOT);
            final Func1 setStyle = onStyle;
            pill(composer, label, choice == style, board, type, new Thunk() {
                @Override
                public Object invoke() {
                    return setStyle.invoke(choice);
                }
            });
        }
        composer.end(true);
        ActionRunner.spacer(composer, SizeMath.height(base, 24.0f));
        pill(composer, "Start", true, board, type, onStart);
        ActionRunner.spacer(composer, new WeightModifier(1.0f, true));
        composer.end(true);
        composer.endGroup(false);
    }

    /** A clickable pill with a label: filled with the primary colour when on, the surface colour otherwise. */
    static void pill(UiComposer composer, String label, boolean on, BoardInfo board, TypeScale type, Thunk onClick) {
        EmptyModifier base = EmptyModifier.INSTANCE;
        CornerShape shape = Shapes.roundedPercent(50);
        Modifier4 modifier = FlowUtils2.padding(Arrangements.clickable(BackgroundModifiers.background(Arrangements.clip(base, shape),
                on ? board.primary : board.surface, FloatMath.rectangleShape), false, label, null, onClick, 13), 20.0f, 10.0f);
        CalendarGridScope.openNode(composer, BoxLayout.boxMeasurePolicy(ComposeOps.center, false), modifier);
        TextComposables.text(label, null, on ? board.onAccent : board.onSurface, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                type.titleMedium, composer, 0, 0, 131066);
        composer.end(true);
    }
}
