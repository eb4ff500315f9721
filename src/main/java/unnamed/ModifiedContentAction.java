/*
 * Two-argument callback that calls GameScreens.ActionButton again with the captured binder, text,
 * modifier and click source on the supplied composer. The integer argument is read and discarded.
 * The stored changed flags are ORed with 1 before Recomposition.updateChangedFlags.
 */
package unnamed;

public final class ModifiedContentAction implements BiFunction {
    public final VectorIcon binder;
    public final String verb;
    public final Modifier modifier;
    public final ContentSource onClick;
    public final byte changed;

    public ModifiedContentAction(VectorIcon rowBinder, String str, Modifier modifier, ContentSource contentSource, int i) {
        this.binder = rowBinder;
        this.verb = str;
        this.modifier = modifier;
        this.onClick = contentSource;
        this.changed = (byte) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = Recomposition.updateChangedFlags(this.changed | 1);
        // onClick is cast to HintCallback, so a ContentSource of any other type fails here with
        // ClassCastException.
        GameScreens.ActionButton(this.binder, this.verb, this.modifier, (HintCallback) this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
