package unnamed;

import java.util.List;

/**
 * The tutorial panel's body (StepsPanel.drawSteps): a header ("Step i of n" and Close, which calls supplier), the
 * step's title, the game's board on the step's state with the step's highlight (provided as HintLocals.LocalHint, the
 * local the boards read), then the step's hint after a refused move (its message once the step is done) and the buttons: Back, and
 * Continue or, on the last step, Finish (closes). A move on the board goes through the step's check
 * (completion): REJECT leaves the board as it was and marks the step RETRY, PROGRESS keeps it (WAITING), DONE keeps it
 * and marks the step done (as the first commit's step handler, SwitchCoroutine's last kind). The
 * free-play step (hintVisible) also has a Hint button. Continue
 * takes the player on from a step with no check or a done one. The board
 * takes moves while the step has a check and is not done (isLocked1), the free-play step's until it is done (its puzzle
 * complete). GUESS: the body stands in no file; the other
 * captured values (measurer, pager and offset states, two-column layout...) are kept and not read.
 */
public final class StepsPanelContent implements kotlin.jvm.functions.Function2 {
    public final DensityScope density;
    public final GameType gameType;
    public final Style titleStyle;
    public final Style labelStyle;
    public final TutorialStep step;
    public final HintState hintState;
    public final long tone;
    public final MutableState stepState;
    public final CoroutineScope2 controller;
    public final ValueHolder collector;
    public final float panelWidth;
    public final List list;
    public final TextLayoutFactory measurer;
    public final FloatState buttonHeight;
    public final boolean twoColumn;
    public final Supplier supplier;
    public final BoardTheme boardTheme;
    public final RefreshAction action;
    public final MutableState expandedState;
    public final boolean lastStep;
    public final FloatState duration;
    public final BoardHighlight highlight;
    public final Function1 completion;
    public final StepStatus status;
    public final MutableState waitingState;
    public final Supplier localSupplier;
    public final boolean canContinue;
    public final MutableState barState;
    public final boolean isLocked;
    public final boolean isLocked1;
    public final FloatState pagerState;
    public final MutableState offsetState;

    public StepsPanelContent(DensityScope density, GameType gameType, Style titleStyle, Style labelStyle, TutorialStep step,
            HintState hintState, long tone, MutableState stepState, CoroutineScope2 controller, ValueHolder collector,
            float panelWidth, List list, TextLayoutFactory measurer, FloatState buttonHeight, boolean twoColumn,
            Supplier supplier, BoardTheme boardTheme, RefreshAction action, MutableState expandedState, boolean lastStep,
            FloatState duration, BoardHighlight highlight, Function1 completion, StepStatus status, MutableState waitingState,
            Supplier localSupplier, boolean canContinue, MutableState barState, boolean isLocked, boolean isLocked1,
            FloatState pagerState, MutableState offsetState) {
        this.density = density;
        this.gameType = gameType;
        this.titleStyle = titleStyle;
        this.labelStyle = labelStyle;
        this.step = step;
        this.hintState = hintState;
        this.tone = tone;
        this.stepState = stepState;
        this.controller = controller;
        this.collector = collector;
        this.panelWidth = panelWidth;
        this.list = list;
        this.measurer = measurer;
        this.buttonHeight = buttonHeight;
        this.twoColumn = twoColumn;
        this.supplier = supplier;
        this.boardTheme = boardTheme;
        this.action = action;
        this.expandedState = expandedState;
        this.lastStep = lastStep;
        this.duration = duration;
        this.highlight = highlight;
        this.completion = completion;
        this.status = status;
        this.waitingState = waitingState;
        this.localSupplier = localSupplier;
        this.canContinue = canContinue;
        this.barState = barState;
        this.isLocked = isLocked;
        this.isLocked1 = isLocked1;
        this.pagerState = pagerState;
        this.offsetState = offsetState;
    }

    private static void label(String text, Object modifier, long color, Style style, Composer composer) {
        TextComposables.BasicText(text, (Modifier4) modifier, color, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style,
                composer, 0, 24576, 131064);
    }

    private static Object button(Object modifier, boolean enabled, kotlin.jvm.functions.Function0 onClick) {
        Object clickable = enabled ? Clickables.clickable((Modifier4) modifier, true, null, null, onClick, 0) : modifier;
        return ModifierOps.padding(clickable, 12.0F, 8.0F);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        mo0 mo = (mo0) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!mo.O(changed & 1, (changed & 3) != 2)) {
            mo.R();
            return fe3.a;
        }
        long text = ((ColorValue) composer.consume(ContentColorLocal.LOCAL)).value;
        long muted = Color2.withAlpha(0.6F, text);
        final RefreshAction action = this.action;
        final int index = action.getIntValue();
        final Supplier close = this.supplier;
        rp1 base = op1.a;
        ScreenScaffold.startNode(mo, nt.a(uo3.c, t3.k, mo, 0), ModifierOps.padding(ModifierOps.fillMaxSize(base, 1.0F), 16.0F));

        // Header: where the player is, and the way out.
        ScreenScaffold.startNode(mo, wh2.a(uo3.a, t3.p, mo, 48), ModifierOps.fillMaxWidth(base, 1.0F));
        label("Step " + (index + 1) + " of " + this.list.size(), new WeightModifier(1.0F, true), muted, this.labelStyle, composer);
        kotlin.jvm.functions.Function0 onClose = () -> {
            close.invoke();
            return kotlin.Unit.INSTANCE;
        };
        label("Close", button(NoOpModifier.INSTANCE, true, onClose), text, this.labelStyle, composer);
        mo.q(true);

        if (this.step.title != null) {
            label(this.step.title, ModifierOps.padding(NoOpModifier.INSTANCE, 0.0F, 8.0F), text, this.titleStyle, composer);
        }

        // The board on the step's state, lit by the step's highlight.
        final MutableState state = this.stepState;
        final MutableState waiting = this.waitingState;
        final Function1 check = this.completion;
        final GameType game = this.gameType;
        // A step with a judge takes moves until it is done; so does the free-play step (hintVisible: done when its
        // puzzle is complete). Any other step only shows its board.
        final boolean enabled = !this.isLocked1 || this.step.hintVisible && this.status != StepStatus.DONE;
        // A SuspendFunction1, as the play screen hands its boards (first-commit boards cast it so, e.g. TaggedLambda 1).
        SuspendFunction1 onMove = new SuspendFunction1() {
            @Override
            public Object invoke(Object next) {
                if (check == null) {
                    state.setValue(next);
                    return Unit.INSTANCE;
                }
                Object verdict = check.invoke(next);
                if (verdict == Progress.REJECT) {
                    // The board stays; the status change redraws the panel, and with it the board on the kept state
                    // (a refusal after a refusal changes it too).
                    waiting.setValue(StepStatus.WAITING);
                    waiting.setValue(StepStatus.RETRY);
                    return Unit.INSTANCE;
                }
                state.setValue(next);
                waiting.setValue(verdict == Progress.DONE ? StepStatus.DONE : StepStatus.WAITING);
                return Unit.INSTANCE;
            }
        };
        kotlin.jvm.functions.Function2 board = (c, ch) -> {
            GameTypes.call(game, "content", "select", state.getValue(), onMove, enabled, c, 0);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function3 inBox = (scope, c, flags) -> {
            LocalProviders.provide(HintLocals.LocalHint.provides(this.highlight), board, (Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        };
        Draw.box(ModifierOps.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F), AlignmentValue.Center, inBox, composer, 0, 0);

        // The step's message once done; on the free-play step, a hint asked for (its headline, then why); the step's
        // hint only after a refused move (RETRY), as the first commit's HowToPlayScreen's status line; else a blank line.
        HintState hint = this.hintState;
        Explanation shown = this.step.hintVisible ? hint.getExplanation() : null;
        String note = this.status == StepStatus.DONE && this.step.message != null ? this.step.message
                : shown != null ? (hint.getStage() == HintStage.NUDGE ? shown.title : shown.detail)
                : this.status == StepStatus.RETRY ? this.step.hint : "";
        if (note != null) {
            label(note, ModifierOps.padding(NoOpModifier.INSTANCE, 0.0F, 8.0F), text, this.labelStyle, composer);
        }

        // Back, then Continue or Finish.
        ScreenScaffold.startNode(mo, wh2.a(uo3.a, t3.p, mo, 48), ModifierOps.fillMaxWidth(base, 1.0F));
        boolean canGoBack = index > 0;
        kotlin.jvm.functions.Function0 onBack = () -> {
            action.setIntValue(index - 1);
            return kotlin.Unit.INSTANCE;
        };
        label("Back", button(NoOpModifier.INSTANCE, canGoBack, onBack), canGoBack ? text : muted, this.labelStyle, composer);
        Draw.box(new WeightModifier(1.0F, true), composer, 0);
        if (this.step.hintVisible && this.status != StepStatus.DONE) {
            // Hint, as the play screen's: the game's hint for the board (StepsPanel.launchValueEffect), then Why?,
            // then Show me plays its move through the step's check.
            final CoroutineScope2 scope = this.controller;
            kotlin.jvm.functions.Function0 onHint = () -> {
                if (shown == null || hint.getStage() == HintStage.CONFIRMED) {
                    StepsPanel.launchValueEffect(scope, state, hint, game);
                } else if (hint.getStage() == HintStage.NUDGE) {
                    hint.advance();
                } else {
                    hint.clear();
                    onMove.invoke(shown.apply((ItemState) state.getValue()));
                }
                return kotlin.Unit.INSTANCE;
            };
            label(HintComposables.buttonLabel(hint), button(NoOpModifier.INSTANCE, true, onHint), this.tone, this.labelStyle,
                    composer);
        }
        if (this.lastStep) {
            boolean canFinish = this.completion == null || this.status == StepStatus.DONE;
            label("Finish", button(NoOpModifier.INSTANCE, canFinish, onClose), canFinish ? this.tone : muted, this.labelStyle,
                    composer);
        } else {
            kotlin.jvm.functions.Function0 onNext = () -> {
                action.setIntValue(index + 1);
                return kotlin.Unit.INSTANCE;
            };
            // StepsPanel's canContinue is false on a step with nothing to do or once it is done: that is when Continue
            // takes the player on (a step whose move is done also moves on by itself).
            boolean canGoOn = this.completion == null || this.status == StepStatus.DONE;
            label("Continue", button(NoOpModifier.INSTANCE, canGoOn, onNext), canGoOn ? this.tone : muted,
                    this.labelStyle, composer);
        }
        mo.q(true);
        mo.q(true);
        return fe3.a;
    }
}
