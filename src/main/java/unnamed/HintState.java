package unnamed;

/**
 * The game screen's hint session: BoardController's shown explanation plus how far the hint has
 * been opened (NUDGE, EXPLAIN, CONFIRMED), which names the hint button ("Hint", "Why?", "Show me").
 */
public final class HintState extends BoardController {
    public HintState() {
        super(null);
    }

    /** The explanation shown, or null when no hint is open. */
    public final Explanation activeHint() {
        return isActive() ? currentHint() : null;
    }

    /** The shown explanation's cells (BoardController.highlight), under the steps panel's name. */
    public final BoardHighlight getHighlight() {
        return highlight();
    }

    /** The shown explanation (null for none), under the steps panel's name. */
    public final Explanation getExplanation() {
        return currentHint();
    }

    /** Opens the hint one stage further: NUDGE, then EXPLAIN, then CONFIRMED. */
    public final void advance() {
        HintStage now = getStage();
        this.stageState.setValue(now == HintStage.NUDGE ? HintStage.EXPLAIN : HintStage.CONFIRMED);
    }

    /** Closes the hint; the next one starts again at NUDGE. */
    public final void dismiss() {
        clear();
    }

    /** A hint session remembered for key (a new one for each new starting state). */
    public static HintState rememberHintState(Object key, Composer composer) {
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || !(remembered instanceof HintState)) {
            remembered = new HintState();
            composer.updateRememberedValue(remembered);
        }
        return (HintState) remembered;
    }

    /**
     * The hint's effects on the board: whenever the current state changes the explanation shown no
     * longer applies and is dropped (a solved board closes the hint).
     */
    public static void hintEffects(HintState hint, GameLevel level, GameStateBase current, Composer composer, int changed) {
        composer.startReplaceGroup(-1622489453);
        ComposeUtils.launchedEffect(composer, new HintRunnerCoroutine(current, hint, null), current);
        composer.endReplaceGroup();
    }
}
