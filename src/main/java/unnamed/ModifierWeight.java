package unnamed;

/**
 * A row scope under another name (a button's content lambdas receive it): weight and align for the row's
 * children.
 */
public interface ModifierWeight {
    default Modifier4 weight(Object modifier, float weight, boolean fill) {
        return ModifierOps.weight(modifier, weight, fill);
    }

    default Modifier4 align(Object modifier, Object alignment) {
        return ModifierOps.align(modifier, alignment);
    }
}
