package unnamed;

/** emptyContent: the composable lambda that composes nothing (a dialog's content before it is set). */
public final class ComposableDefaults {
    public static final ComposableBlock emptyContent = new ComposableBlock(-1, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                Composer c = (Composer) composer;
                int flags = ((Number) changed).intValue();
                if (!c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    c.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            });

    private ComposableDefaults() {
    }
}
