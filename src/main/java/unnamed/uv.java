package unnamed;

/**
 * A modifier element built in the composition (Modifier.composed): d makes the real modifier from
 * (Modifier, composer, changed); materializing a modifier puts that in its place.
 */
public class uv implements ModifierVisitor, ModifierOps.ComposedModifier {
    public final vn0 d;

    public uv(vn0 factory) {
        this.d = factory;
    }

    /** A composed element that makes its modifier in compose (its factory d leads there). */
    protected uv() {
        this.d = (modifier, composer, changed) -> compose(composer);
    }

    @Override
    public Object compose(Object composer) {
        return this.d.c(NoOpModifier.INSTANCE, composer, 0);
    }
}
