package unnamed;

/**
 * The game screen's hint session: BoardController's shown explanation plus how far the hint has
 * been opened (NUDGE, EXPLAIN, CONFIRMED), which names the hint button ("Hint", "Why?", "Show me").
 */
public final class HintState extends BoardController {
    private final MutableValue stage = MutableStates.mutableStateOf(HintStage.NUDGE);

    public HintState() {
        super(null);
    }

    /** The explanation shown, or null when no hint is open. */
    public final Explanation activeHint() {
        return isActive() ? currentHint() : null;
    }

    public final HintStage getStage() {
        return (HintStage) this.stage.getValue();
    }

    /** Opens the hint one stage further: NUDGE, then EXPLAIN, then CONFIRMED. */
    public final void advance() {
        HintStage now = getStage();
        this.stage.setValue(now == HintStage.NUDGE ? HintStage.EXPLAIN : HintStage.CONFIRMED);
    }

    /** Closes the hint; the next one starts again at NUDGE. */
    public final void dismiss() {
        clear();
        this.stage.setValue(HintStage.NUDGE);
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

    /** The hint button's label: a fresh "Hint" when none is open or the last was confirmed. */
    public static String hintLabel(HintState hint) {
        if (!hint.isActive() || hint.getStage() == HintStage.CONFIRMED) {
            return "Hint";
        }
        return hint.getStage() == HintStage.NUDGE ? "Why?" : "Show me";
    }
}
