package unnamed;

/**
 * The restart block of ResetHelper.drawKeyboardHints (kind 0 from its early end, 1 from its normal end; both the
 * same): invoke(composer, changed) calls it again with its last arguments, the changed flags marked for a restart
 * and the same defaults mask.
 */
public final class KeyHintEntry implements kotlin.jvm.functions.Function2 {
    public final GameType gameType;
    public final TextStyle style;
    public final long color;
    public final float spacing;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public KeyHintEntry(GameType gameType, TextStyle style, long color, float spacing, int changed, int defaults, byte kind) {
        this.gameType = gameType;
        this.style = style;
        this.color = color;
        this.spacing = spacing;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ResetHelper.drawKeyboardHints(gameType, style, color, spacing, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
