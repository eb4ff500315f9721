package unnamed;

/**
 * The restart block of WordWheelGame.drawHeading (kind 0 from its early end, 1 from its normal end; both the same):
 * invoke(composer, changed) calls it again with its last arguments and the changed flags marked for a restart.
 */
public final class HeadingUpdater implements kotlin.jvm.functions.Function2 {
    public final WordWheelGame owner;
    public final String text;
    public final boolean enabled;
    public final fn0 onClick;
    public final int changed;
    public final byte kind;

    public HeadingUpdater(WordWheelGame owner, String text, boolean enabled, fn0 onClick, int changed, byte kind) {
        this.owner = owner;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        owner.drawHeading(text, enabled, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
