package unnamed;

/**
 * A scroll state under the other obfuscation's name (rememberScrollState's, UtilsKt.rememberFromCompose): the
 * position (ScrollState) and e, the interaction source its scrollable reports drags to. k is its saver: the position
 * is saved, and a state at that position is restored.
 */
public final class kl2 extends ScrollState {
    public static final Assignment k = new Assignment(
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, state) -> ((kl2) state).getValue(),
            (kotlin.jvm.functions.Function1<Object, Object>) saved -> new kl2(((Number) saved).intValue()));

    public final ts1 e = new ts1();

    public kl2(int initial) {
        super(initial);
    }
}
