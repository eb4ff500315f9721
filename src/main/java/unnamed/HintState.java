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

    /** The hint button's label: a fresh "Hint" when none is open or the last was confirmed. */
    public static String hintLabel(HintState hint) {
        if (!hint.isActive() || hint.getStage() == HintStage.CONFIRMED) {
            return "Hint";
        }
        return hint.getStage() == HintStage.NUDGE ? "Why?" : "Show me";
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

    /**
     * The open hint's card over the button bar (from its top, barTop in root pixels, across the
     * screen width): the explanation's title, and once asked "Why?" its detail too, in the level's
     * accent colour. A tap on it calls onTap (the next stage, then the move).
     */
    public static void drawHintOverlay(HintState hint, long accent, OffsetData offsets, BoundsData bounds, long rootSize, float width, float height,
            float barTop, float windowHeightPx, HintCallback onTap, Composer composer, int changed) {
        composer.startReplaceGroup(1360512745);
        Explanation explanation = hint.activeHint();
        if (explanation != null) {
            Colors colors = (Colors) composer.consume(AppColors.local);
            Dimens density = (Dimens) composer.consume(AndroidLocals.density);
            float top = density.toDp((int) barTop);
            Modifier card = androidx.compose.foundation.a.e(androidx.compose.foundation.a.b(ComposeUtils.clip(androidx.compose.foundation.layout.a.h(
                    ModifierOps.offset(androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE), 0.0F, top), 12.0F), Padding.rounded(16.0F)),
                    colors.cardBackground, ListFactory.rectangleShape), false, onTap, 15);
            String text = hint.getStage() == HintStage.NUDGE || explanation.detail == null || explanation.detail.isEmpty()
                    ? explanation.title : explanation.title + "\n" + explanation.detail;
            TextStyle style = ((TextStyleHolder) composer.consume(TextStyleKeys.local)).body;
            TextCompose.text(text, androidx.compose.foundation.layout.a.h(card, 14.0F), accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65528);
        }
        composer.endReplaceGroup();
    }
}
