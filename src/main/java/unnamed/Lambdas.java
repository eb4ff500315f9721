package unnamed;

/**
 * Shared two-argument lambdas. describe: the fold that prints a modifier chain (CombinedModifier.toString folds its
 * elements into "a, b, c" and ChainedTransform wraps that in brackets): the element alone at first, else appended
 * after ", ".
 */
public final class Lambdas implements BiFunction {
    public static final Lambdas describe = new Lambdas((byte) 0);

    public final byte kind;

    public Lambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        switch (this.kind) {
            case 0: {
                String text = (String) acc;
                return text.isEmpty() ? String.valueOf(element) : text + ", " + element;
            }
            default:
                throw new IllegalArgumentException("Lambdas has no kind " + this.kind);
        }
    }
}
