package unnamed;

/**
 * The play route's top bar (PuzzleScreenContent, provided in TitleSlot): Back and the game's name. Back returns to
 * the route shown before (hoverState, the previous route) or home. GUESS: no file shows the bar.
 */
public final class PuzzleTopBar implements Function2 {
    public final Game game;
    public final MutableState hoverState;
    public final Route screen;
    public final MutableState selectedState;

    public PuzzleTopBar(Game game, MutableState hoverState, Route screen, MutableState selectedState) {
        this.game = game;
        this.hoverState = hoverState;
        this.screen = screen;
        this.selectedState = selectedState;
    }

    /** Back: the previous route when there is one other than this, else home. */
    static void back(MutableState hoverState, Route screen, MutableState selectedState) {
        Object previous = hoverState.getValue();
        selectedState.setValue(previous instanceof Route && !previous.equals(screen) ? previous : HomeRoute.INSTANCE);
        // Used once, as the system back (BackNavigation) uses it: a later back elsewhere goes to its own parent.
        hoverState.setValue(null);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Colour colours = ComposeUtils.currentColours(composer);
        kotlin.jvm.functions.Function0<Object> onBack = () -> {
            back(this.hoverState, this.screen, this.selectedState);
            return kotlin.Unit.INSTANCE;
        };
        Draw.box(ModifierOps.clickable(ModifierOps.size(NoOpModifier.INSTANCE, 96.0F, RouteScreens.HEADER), true, onBack),
                Alignments.CENTER, new WordWheelBoard.Label("Back", colours.labelColor), composer, 0, 0);
        Draw.box(ModifierOps.height(ModifierOps.fillMaxWidth(ModifierOps.offset(NoOpModifier.INSTANCE, 96.0F, 0.0F), 1.0F), RouteScreens.HEADER),
                AlignmentValue.CenterStart, new WordWheelBoard.Label(this.game.displayName(), colours.textColor), composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
