package unnamed;

/**
 * The settings selection lists' item labels, by kind: 2 a difficulty's label. Kind 3 (the other list's
 * Choice items) has no body here: Choice is not written yet and no file shows its label.
 */
public final class LabelTransform implements Transform {
    public final byte kind;

    public LabelTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object item) {
        if (this.kind == 2) {
            return ((Difficulty) item).label;
        }
        throw new IllegalStateException("LabelTransform kind " + this.kind + " has no body");
    }
}
