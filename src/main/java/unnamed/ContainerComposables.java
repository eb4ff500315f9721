package unnamed;

/** A plain container composable. */
public final class ContainerComposables {
    private ContainerComposables() {
    }

    /**
     * A Box with the modifier, its content composed inside it (ComposableThunk kind 9 restarts it). GUESS: no body
     * stands in any file and nothing calls it; the content is a (composer, changed) composable, so it gets no box
     * scope.
     */
    public static void container(UiModifier modifier, Callback2 content, Composer composer, int changed) {
        kotlin.jvm.functions.Function3 inBox = (scope, c, flags) -> content.f(c, Integer.valueOf(0));
        Draw.box(modifier, null, inBox, composer, 0, 2);
    }
}
