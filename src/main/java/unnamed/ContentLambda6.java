/*
 * Holds six values captured at construction and, when invoked with a Composer, hands them to
 * BuildersKt.e in its own argument order, returning Unit.a.
 */
package unnamed;

public final class ContentLambda6 implements Function2 {
    public final Supplier contentFn;
    public final Modifier4 modifier;
    public final boolean enabled;
    public final PopupState state;
    public final Options options;
    public final Color3 content;

    public ContentLambda6(int i, Color3 content, Supplier contentFn, PopupState state, Modifier4 modifier, Options options, boolean enabled) {
        this.contentFn = contentFn;
        this.modifier = modifier;
        this.enabled = enabled;
        this.state = state;
        this.options = options;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // PuzzleUtils.Z(1572865) is computed again on every invocation, and the composer sits
        // between contentFn and state in the argument list.
        BuildersKt.e(PuzzleUtils.Z(1572865), this.content, this.contentFn, composer, this.state, this.modifier, this.options, this.enabled);
        return Unit.a;
    }
}
