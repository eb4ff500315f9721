package unnamed;

/**
 * The restart block of Cache.Handler: calls it again with the value it kept. The third argument
 * is the restart kind of the generated code (always 0).
 */
public final class HandlerRestart implements kotlin.jvm.functions.Function2 {
    public final ContentSource value;
    public final int changed;
    public final byte kind;

    public HandlerRestart(ContentSource value, int changed, byte kind) {
        this.value = value;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        Cache.Handler(this.value, (ComposeContext) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
